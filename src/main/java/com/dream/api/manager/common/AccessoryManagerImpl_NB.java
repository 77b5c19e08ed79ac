/*
 * Bridges accessory traffic between the app and the DSP common accessory manager inherited from
 * BaseManagerImpl. Requests go out through mDspCommonAccManager only while at least one
 * AccessoryListener is registered. Replies and unsolicited state arrive on one shared
 * CommonAccManagerListener, which passes them on to every registered listener. Adding a listener
 * registers that adapter with the context's main looper, and removing the last listener
 * unregisters it. initManager hands setup to the inherited initCommonAccManager.
 */
package com.dream.api.manager.common;

import android.dsp.bean.CInt4Pracel;
import android.dsp.proxy.CommonAccManagerListener;
import android.os.Looper;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.bean.CInt4PracelBean;
import com.dream.api.infc.AccessoryListener;
import com.dream.api.infc.AccessoryManager;
import com.dream.api.utils.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

class AccessoryManagerImpl_NB extends BaseManagerImpl implements AccessoryManager {

    /**
     * Copy-on-write list: each dispatch loop iterates a snapshot, so a callback may add or remove
     * listeners without a ConcurrentModificationException. Duplicates are kept, so a listener
     * added twice is called twice.
     */
    private List<AccessoryListener> mListeners;
    private CommonAccManagerListener mCommonAccManagerListener;

    public AccessoryManagerImpl_NB() {
        mListeners = new CopyOnWriteArrayList<>();
        // One adapter serves all listeners: each handler calls the superclass first, then forwards
        // to every non-null listener in the list.
        mCommonAccManagerListener = new CommonAccManagerListener() {
            @Override
            public void HRCPP_NB_ACC_TransparentDataWithAP(int mSubCmdID, int mParam, byte[] mDatas) {
                super.HRCPP_NB_ACC_TransparentDataWithAP(mSubCmdID, mParam, mDatas);
                for (AccessoryListener listener : mListeners) {
                    if (listener != null) {
                        listener.HRCPP_NB_ACC_TransparentDataWithAP(mSubCmdID, mParam, mDatas);
                    }
                }
            }

            @Override
            public void getCurrentAccTypeAck(int nRet, CInt4Pracel cInt4Pracel) {
                super.getCurrentAccTypeAck(nRet, cInt4Pracel);
                for (AccessoryListener listener : mListeners) {
                    if (listener != null) {
                        // Each listener receives a newly built CInt4PracelBean holding the
                        // parcel's four ints, rather than the DSP parcel object itself.
                        listener.getCurrentAccTypeAck(nRet, new CInt4PracelBean(cInt4Pracel.mInt1, cInt4Pracel.mInt2, cInt4Pracel.mInt3, cInt4Pracel.mInt4));
                    }
                }
            }

            @Override
            public void unsolAccState(CInt4Pracel cInt4Pracel) {
                super.unsolAccState(cInt4Pracel);
                for (AccessoryListener listener : mListeners) {
                    if (listener != null) {
                        listener.unsolAccState(new CInt4PracelBean(cInt4Pracel.mInt1, cInt4Pracel.mInt2, cInt4Pracel.mInt3, cInt4Pracel.mInt4));
                    }
                }
            }
        };
    }

    @Override
    public void initManager() {
        initCommonAccManager();
    }

    /**
     * Returns true, after logging, when no listener is registered; callers then drop the request,
     * since its answer could only be delivered to listeners.
     */
    private boolean check() {
        if (mListeners.size() == 0) {
            LogUtil.e("AccessoryListener is null ,must addAccessoryListener first");
            return true;
        }
        return false;
    }

    @Override
    public void addAccessoryListener(AccessoryListener accessoryListener) {
        if (accessoryListener != null) {
            mListeners.add(accessoryListener);
            // The shared adapter is registered again on every add, always with the context's main
            // looper.
            mDspCommonAccManager.registerListener(mCommonAccManagerListener, mContext.getMainLooper());
        }
    }

    @Override
    public void addAccessoryListener(AccessoryListener accessoryListener, Looper looper) {
        if (accessoryListener != null) {
            mListeners.add(accessoryListener);
            mDspCommonAccManager.registerListener(mCommonAccManagerListener, mContext.getMainLooper());
        }
    }

    @Override
    public void removeAccessoryListener(AccessoryListener accessoryListener) {
        if (accessoryListener != null) {
            // Removes one occurrence only; the adapter stays registered until the list becomes
            // empty.
            mListeners.remove(accessoryListener);
            if (mListeners.size() == 0) {
                if (mCommonAccManagerListener != null) {
                    mDspCommonAccManager.unregisterListener(mCommonAccManagerListener);
                }
            }
        }
    }

    @Override
    public void accTransparentDataWithAP(int uSubCmdID, int uParam, byte[] btDatas) {
        if (check())return;
        // Sub-command, parameter and payload are passed to the DSP manager unchanged.
        mDspCommonAccManager.HRCPP_ACC_TransparentDataWithAP(uSubCmdID, uParam, btDatas);
    }

    @Override
    public void getCurrentAccType() {
        if (check())return;
        // Nothing is returned here; the result arrives later through getCurrentAccTypeAck on the
        // adapter and is forwarded to the listeners.
        mDspCommonAccManager.getCurrentAccType();
    }
}
