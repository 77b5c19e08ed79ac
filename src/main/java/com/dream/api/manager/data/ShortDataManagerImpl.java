/*
 * Shared base for short data managers. It validates outgoing data, keeps the app's send listeners,
 * and turns Ens or Tftsb stack callbacks into calls on those listeners. Subclasses set the payload
 * limit, do the actual send and convert received messages by overriding one analysisReceiveData
 * overload. initManager in the parent runs initEnsImpl or initTftsbImpl, which builds a stack
 * listener and registers it. Each callback converts or forwards once and then loops over the
 * shared listener list.
 */
package com.dream.api.manager.data;

import android.dsp.ens.bean.DSEnsShortData;
import android.dsp.proxy.EnsSMSManagerListener;
import android.dsp.proxy.TftsbSDSManagerListener;
import android.dsp.tftsb.bean.DsTftsbTReceivedShortData;
import android.os.Looper;

import com.dream.api.bean.ShortData;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class ShortDataManagerImpl extends BaseDataManager implements ShortDataManager {
    private EnsSMSManagerListener ensSMSManagerListener;

    /**
     * Copy-on-write, so the dispatch loops iterate a snapshot and a listener may add or remove
     * itself during a callback.
     */
    private List<ShortDataSendListener> shortDataSendListenerList;
    /**
     * Starts at 4 and is overwritten by every addShortDataListener(listener, subID) call, so the
     * last caller's value holds for all listeners.
     */
    int mSubID;

    public ShortDataManagerImpl() {
        mSubID = 4;
        shortDataSendListenerList = new CopyOnWriteArrayList<>();
    }

    @Override
    public void sendShortData(ShortData shortData) {

    }

    /**
     * The default returns null; the subclass for the matching stack overrides the overload its
     * callbacks feed, and a null result is still passed to receiveShortData.
     */
    public ShortData analysisReceiveData(DSEnsShortData shortData) {
        return null;
    }

    public ShortData analysisReceiveData(DsTftsbTReceivedShortData shortData) {
        return null;
    }

    public ShortData analysisReceiveData(int nE2EEType, int nCallingIDType, int nCallingMCC, int nCallingMNC, int nCallingISSI, int nCalledIDType, int nCalledMCC, int nCalledMNC, int nCalledISSI, byte[] pShortData) {
        return null;
    }

    /**
     * Maximum payload in bytes, checked by checkoutData against data.length.
     */
    public abstract int getLengthLimit();

    /**
     * Checks data before a send: null or empty data fails, data longer than getLengthLimit()
     * fails, and callType must be 0-6 in NB_Ens_C mode or 0 or 1 otherwise. On failure every
     * listener gets onSendShortDataReply(32768), and callers return without sending.
     */
    public boolean checkoutData(ShortData shortData) {
        boolean result = true;
        if (shortData == null || shortData.data == null || shortData.data.length == 0) {
            LogUtil.e("your inputted data is null");
            result = false;
        }
        // The result guard keeps this check from reading data when it is null.
        if (result && shortData.data.length > getLengthLimit()) {
            LogUtil.e("your inputted data must not more than %s" + getLengthLimit());
            result = false;
        }
        // Checked apart from the guards above because result may already be false; a null
        // shortData skips the callType check and goes straight to the failure notice.
        if (shortData != null) {
            if ("NB_Ens_C".equals(ClassUtil.getNbMode())) {
                if (shortData.callType != 0
                        && shortData.callType != 1
                        && shortData.callType != 2
                        && shortData.callType != 3
                        && shortData.callType != 4
                        && shortData.callType != 5
                        && shortData.callType != 6) {
                    LogUtil.e("callType must inputted 0-6 ");
                    result = false;
                }
            } else {
                if (shortData.callType != 0
                        && shortData.callType != 1) {
                    LogUtil.e("callType must inputted 0 or 1 ");
                    result = false;
                }
            }
        }

        if (!result) {
            for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                sendListener.onSendShortDataReply(32768);
            }
        }
        return result;
    }

    @Override
    public void addShortDataListener(ShortDataSendListener sendListener) {
        shortDataSendListenerList.add(sendListener);
    }

    @Override
    public void addShortDataListener(ShortDataSendListener sendListener, int subID) {
        mSubID = subID;
        shortDataSendListenerList.add(sendListener);
    }

    @Override
    public void removeShortDataListener(ShortDataSendListener sendListener) {
        shortDataSendListenerList.remove(sendListener);
    }

    @Override
    public void initEnsImpl() {
        // Guard so that repeated init calls register the Ens listener only once.
        if (ensSMSManagerListener != null) {
            return;
        }
        // Each Ens callback calls super first and then forwards to every registered listener; send
        // results are read from shortData.Result.
        ensSMSManagerListener = new EnsSMSManagerListener() {
            @Override
            public void solEnsCSendShortDataReply(int result) {
                super.solEnsCSendShortDataReply(result);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataReply(result);
                }
            }

            @Override
            public void solEnsTSendShortDataReply(int result) {
                super.solEnsTSendShortDataReply(result);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataReply(result);
                }
            }

            @Override
            public void unsolEnsTReceivedShortData(DSEnsShortData shortData) {
                super.unsolEnsTReceivedShortData(shortData);
                // Conversion runs once per message, and the same ShortData object goes to every
                // listener.
                ShortData data = analysisReceiveData(shortData);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.receiveShortData(data);
                }
            }

            @Override
            public void unsolEnsTSendShortDataResult(DSEnsShortData shortData) {
                super.unsolEnsTSendShortDataResult(shortData);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataResult(shortData.Result);
                }
            }

            @Override
            public void unsolEnsCReceivedShortData(DSEnsShortData shortData) {
                super.unsolEnsCReceivedShortData(shortData);
                ShortData data = analysisReceiveData(shortData);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.receiveShortData(data);
                }
            }

            @Override
            public void unsolEnsCSendShortDataResult(DSEnsShortData shortData) {
                super.unsolEnsCSendShortDataResult(shortData);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataResult(shortData.Result);
                }
            }
        };

        // A thread with its own Looper uses the plain registration; otherwise the context's main
        // Looper is passed so the callbacks have a Looper to run on.
        if (Looper.myLooper() != null) {
            mEnsSMSManager.registerEnsSMSManagerListener(ensSMSManagerListener);
        } else {

            mEnsSMSManager.registerEnsSMSManagerListener(ensSMSManagerListener, mContext.getMainLooper(), 0, null);

        }
    }

    @Override
    public void initTftsbImpl() {
        // Unlike initEnsImpl there is no stored listener or guard, so each call builds and
        // registers a new listener.
        TftsbSDSManagerListener tftsbListener = new TftsbSDSManagerListener() {


            // The D and T reply callbacks forward the same way, so listeners get nothing that says
            // which one fired.
            @Override
            public void HRCPP_TFTSB_D_SendShortData_Reply(int Result) {
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataReply(Result);
                }
            }

            @Override
            public void HRCPP_TFTSB_D_Broadcast_SendShortDataResult(int Result) {
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataResult(Result);
                }
            }

            // These receives arrive as separate fields and go through the ten-argument
            // analysisReceiveData; the T receive below arrives as a DsTftsbTReceivedShortData
            // object.
            @Override
            public void HRCPP_TFTSB_D_Broadcast_ReceivedShortData(int nE2EEType, int nCallingIDType, int nCallingMCC, int nCallingMNC, int nCallingISSI, int nCalledIDType, int nCalledMCC, int nCalledMNC, int nCalledISSI, byte[] pShortData) {
                ShortData data = analysisReceiveData(nE2EEType, nCallingIDType, nCallingMCC, nCallingMNC, nCallingISSI, nCalledIDType, nCalledMCC, nCalledMNC, nCalledISSI, pShortData);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.receiveShortData(data);
                }
            }

            @Override
            public void HRCPP_TFTSB_T_SendShortData_Reply(int Result) {
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataReply(Result);
                }
            }

            @Override
            public void HRCPP_TFTSB_T_Broadcast_SendShortDataResult(int Result) {
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.onSendShortDataResult(Result);
                }
            }

            @Override
            public void HRCPP_TFTSB_T_Broadcast_ReceivedShortData(DsTftsbTReceivedShortData data) {
                ShortData receivedData = analysisReceiveData(data);
                for (ShortDataSendListener sendListener : shortDataSendListenerList) {
                    sendListener.receiveShortData(receivedData);
                }
            }
        };

        if (Looper.myLooper() != null) {
            mTftsbSDSManager.registerTftsbSDSManagerListener(tftsbListener);
        } else {

            mTftsbSDSManager.registerTftsbSDSManagerListener(tftsbListener, mContext.getMainLooper(), 0, null);

        }
    }

}
