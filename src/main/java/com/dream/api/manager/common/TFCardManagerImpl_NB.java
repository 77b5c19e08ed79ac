/*
 * Relays raw byte data between SDK callers and a TF card through the common manager.
 * sendDatatoTFCard sends bytes out, and replies arrive on a common-manager listener that passes
 * them to every registered TFCardListener.
 */
package com.dream.api.manager.common;

import android.dsp.proxy.CommonManagerListener;
import android.os.Looper;

import com.dream.api.base.BaseManagerImpl;
import com.dream.api.infc.TFCardListener;
import com.dream.api.infc.TFCardManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class TFCardManagerImpl_NB extends BaseManagerImpl implements TFCardManager {

    private List<TFCardListener> mListeners;

    @Override
    public void initManager() {
        initCommonManager();
    }

    public TFCardManagerImpl_NB() {
        mListeners = new CopyOnWriteArrayList<>();
    }

    /**
     * A single shared listener instance, so the object that is registered is the same one later
     * unregistered.
     */
    CommonManagerListener mCommonManagerListener = new CommonManagerListener() {
        @Override
        public void HRCPP_SendtoTF_Reply(byte[] value) {
            super.HRCPP_SendtoTF_Reply(value);
            for (TFCardListener listener : mListeners) {
                listener.SendDatatoTFCard_Reply(value);
            }
        }
    };

    @Override
    public void registerListener(final TFCardListener tfCardListener) {
        if (tfCardListener != null) {
            mListeners.add(tfCardListener);
            // Registration repeats on each non-null add. It uses the caller's looper, or the main
            // looper on a thread without one.
            if (Looper.myLooper() != null) {
                mCommonManager.registerCommonManagerListener(mCommonManagerListener);
            } else {
                mCommonManager.registerCommonManagerListener(mCommonManagerListener, mContext.getMainLooper());
            }
        }
    }

    /**
     * 给TF卡发送数据
     */
    @Override
    public void sendDatatoTFCard(final byte[] sendData) {
        mCommonManager.HRCPP_SendtoTF(sendData);
    }

    @Override
    public void unregisterListener(final TFCardListener tfCardListener) {
        if (tfCardListener != null) {
            mListeners.remove(tfCardListener);
            // The common-manager listener is dropped only when the list is empty; a listener added
            // twice needs two removes.
            if (mListeners.size() == 0) {
                mCommonManager.unregisterCommonManagerListener(mCommonManagerListener);
            }
        }
    }
}
