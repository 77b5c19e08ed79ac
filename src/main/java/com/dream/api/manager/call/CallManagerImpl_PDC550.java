/*
 * Adapts the base call manager to a device whose call arbitration lives in a CallManager from a
 * separate call library. POC permission checks and status notifications pass through to that
 * manager after the caller's state value is turned into a device priority. The constructor creates
 * the manager with a callback that records the connection state in apiConnectedStatus and forwards
 * it to listeners. addCallManagerListener then replays that recorded state to each new listener.
 * Five extra broadcast actions are registered, and onAnalysisBroadcast turns each one into a
 * listener callback, reading the current status from system properties through PropUtil.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.LogUtil;
import com.dream.api.utils.PropUtil;
import com.dream.calljar.callapi.CallManager;
import com.dream.calljar.callapi.DrmCallApi;

class CallManagerImpl_PDC550 extends CallManagerImpl {
    private static final String ACTION_HAS_ONE_MORE_CALL = "com.dream.action.DREAM_NB_OR_PHONE_CALL_ENTER";
    private static final String ACTION_NB_AND_PHONE_CALL_END = "com.dream.action.DREAM_NB_AND_PHONE_CALL_END";
    private static final String ACTION_DREAM_CALL_STATUS = "com.dream.action.DREAM_CALL_STATUS";
    private static final String ACTION_END_ALL_POC_CALL="com.dream.action.END_ALL_POC_CALL";

    // POC device priority
    private static final int NONE = 0;
    /**
     * Priority scale passed to callManager; getDevicePriority maps incoming type numbers onto it
     * and getPocPriority maps it back.
     */
    private static final int COMMON = 1;
    private static final int EMERGENCY = 2;
    private static final int ADVANCE = 3;
    private static final int ENVIRONMENT = 4;

    /**
     * Created by init in the constructor, so it is set before any other method of this instance
     * can run.
     */
    private CallManager callManager;
    private CallManagerImpl_PDC550() {
        init();
    }

    private void init() {
        // apiConnectedStatus: 0 = not connected, 1 = connected, 2 = disconnected
        callManager = new CallManager(mContext, new DrmCallApi.DrmCallApiConnectStateListener() {
            // Each callback overwrites apiConnectedStatus before notifying, so a listener added
            // later still learns the latest state through the replay in addCallManagerListener.
            @Override
            public void onApiConnectFailed() {
                apiConnectedStatus = 0;
                for (CallManagerListener listener : listenerList) {
                    listener.onApiConnected(false);
                }
            }

            @Override
            public void onApiConnected() {
                apiConnectedStatus = 1;
                for (CallManagerListener listener : listenerList) {
                    listener.onApiConnected(true);
                }
            }

            @Override
            public void onApiDisconnected() {
                apiConnectedStatus = 2;
                for (CallManagerListener listener : listenerList) {
                    listener.onApiDisconnected();
                }
            }
        });

    }

    @Override
    public void addBroadcastActions(IntentFilter filter) {
        super.addBroadcastActions(filter);
        filter.addAction("com.dream.action.DREAM_POC_CALL_STATUS");
        filter.addAction(ACTION_END_ALL_POC_CALL);
        filter.addAction(ACTION_NB_AND_PHONE_CALL_END);
        filter.addAction(ACTION_HAS_ONE_MORE_CALL);
        filter.addAction(ACTION_DREAM_CALL_STATUS);
    }

    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {
        // Each action gets its own check, but an intent has a single action, so at most one branch
        // runs.
        String action = intent.getAction();
        if ("com.dream.action.DREAM_POC_CALL_STATUS".equals(action)) {
            for (CallManagerListener listener : listenerList) {
                // getPocCallStatus is evaluated inside the loop, so the property is re-read for
                // each listener rather than once per broadcast.
                listener.unsolPocCallStatus(getPocCallStatus());
            }
        }
        if (ACTION_END_ALL_POC_CALL.equals(action)) {
            for (CallManagerListener listener : listenerList) {
                listener.endAllPocCall();
            }
        }
        if (ACTION_NB_AND_PHONE_CALL_END.equals(action)) {
            for (CallManagerListener listener : listenerList) {
                listener.onNbAndPhoneCallEnd();
            }
        }
        if (ACTION_HAS_ONE_MORE_CALL.equals(action)) {
            // Missing extras default to false, so an intent without them reports neither kind of
            // call.
            boolean nbCall = intent.getBooleanExtra("call_in_nb_call", false);
            boolean callPhone = intent.getBooleanExtra("call_in_phone_call", false);
            for (CallManagerListener listener : listenerList) {
                listener.onNbOrPhoneCallEnter(nbCall, callPhone);
            }
        }
        if (ACTION_DREAM_CALL_STATUS.equals(action)) {
            for (CallManagerListener listener : listenerList) {
                listener.unsolNbCallStatus(getNbCallStatus());
            }
        }

    }

    @Override
    public int getDevicePriority(int type) {
        // Type 3 becomes COMMON (1), 1 becomes EMERGENCY (2), 2 becomes ADVANCE (3), 20 becomes
        // ENVIRONMENT (4), and any other type falls through to NONE (0).
        int priority = NONE;
        switch (type) {
            case 3:
                priority = COMMON;
                break;
            case 1:
                priority = EMERGENCY;
                break;
            case 2:
                priority = ADVANCE;
                break;
            case 20:
                priority = ENVIRONMENT;
                break;
        }
        return priority;
    }

    @Override
    public int getNbCallStatus() {
        return PropUtil.getDreamCallStatus();
    }

    @Override
    public int getPocCallStatus() {
        // The property value is read as a device priority and turned back into a type; for
        // example, a property of 2 (EMERGENCY) gives 1.
        return getPocPriority(PropUtil.getThirdCallStatus());
    }

    @Override
    public int getPocPriority(int callType) {
        // This inverts getDevicePriority: for type 20, getDevicePriority gives 4 and this gives
        // back 20, and the same round trip holds for 1, 2 and 3. Any input outside 0 to 4 returns
        // 0.
        int priority = 0;
        switch (callType) {
            case NONE:
                priority = 0;
                break;
            case COMMON:
                priority = 3;
                break;
            case EMERGENCY:
                priority = 1;
                break;
            case ADVANCE:
                priority = 2;
                break;
            case ENVIRONMENT:
                priority = 20;
                break;
        }
        return priority;
    }

    @Override
    public void addCallManagerListener(CallManagerListener listener) {
        LogUtil.d("impl_pdc550 addCallManagerListener listener=" + listener);
        // A null listener is ignored and gets no callback.
        if (listener != null) {
            listenerList.add(listener);
            // Replays the recorded connection state so that a late listener does not miss a
            // callback that has already fired; other values of apiConnectedStatus replay nothing.
            if (apiConnectedStatus == 0) {
                listener.onApiConnected(false);
            } else if (apiConnectedStatus == 1) {
                listener.onApiConnected(true);
            } else if (apiConnectedStatus == 2) {
                listener.onApiDisconnected();
            }

        }
    }

    @Override
    public boolean isPocAllowedAcceptCall(int currentPOCState) {
        // The state is translated first, for example 20 to 4; an unmapped state reaches
        // callManager as 0.
        return callManager.isPocAllowedAcceptCall(getDevicePriority(currentPOCState));
    }

    @Override
    public boolean isPocAllowedInitiateCall(int currentPOCState) {
        return callManager.isPocAllowedInitiateCall(getDevicePriority(currentPOCState));
    }

    @Override
    public void notifyPocCallStatus(String id, int currenPOCState, boolean open) {
        callManager.notifyPocCallStatus(id, getDevicePriority(currenPOCState), open);
    }

    @Override
    public void notifyPocCallStatus(String id, int currenPOCState, boolean open, int extra) {
        // The extra value is ignored on this device, and the call behaves like the three-argument
        // form.
        notifyPocCallStatus(id, currenPOCState, open);
    }

    @Override
    public void notifyPocActivityStatus(boolean launched) {
        callManager.notifyPocActivityStatus(launched);
    }

    @Override
    public void notifyPocConnected() {
        callManager.notifyPocConnected();
    }

    @Override
    public void notifyPocDisconnected() {
        callManager.notifyPocDisconnected();
    }

}
