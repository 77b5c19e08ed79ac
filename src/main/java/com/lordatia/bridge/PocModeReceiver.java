/*
 * Receives bridge broadcasts and routes each action to PocBridgeManager. PTT press and release go
 * to the static dispatcherPocPttRequest. Most state changes go to getInstance().updateHandlerMsg
 * with an integer code and a payload: 2 for a master change, 3 for an intercom status, 4 for DMR
 * start, 5 for a sync, 7 for the ttyMT0 flag and 8 for a heartbeat reply. DMR close calls
 * setDmrAppClose, and a hang-up key press can force both sides back to idle. An action not listed
 * in the switch is logged and otherwise ignored.
 */
package com.lordatia.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class PocModeReceiver extends BroadcastReceiver {
    private static final String TAG = "PocModeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(TAG, "公网收到广播，action: " + action);
        // A null action would make the string switch throw a NullPointerException, so it is
        // dropped first.
        if (action == null) {
            return;
        }

        switch (action) {
            case ModeReceiverUtil.ACTION_DMR_PRESS_POC_PTT_DOWN: {
                // The key "speakerId" is a literal here, and the value may be null if the sender
                // omits it.
                String dmrId = intent.getStringExtra("speakerId");
                Log.i(TAG, "dmr press poc ptt down.speakerId=" + dmrId);
                PocBridgeManager.dispatcherPocPttRequest(true, dmrId);
                break;
            }
            case ModeReceiverUtil.ACTION_DMR_PRESS_POC_PTT_UP: {
                Log.i(TAG, "dmr press poc ptt up.");
                // A release passes an empty speaker id instead of reading one from the intent.
                PocBridgeManager.dispatcherPocPttRequest(false, "");
                break;
            }
            case ModeReceiverUtil.ACTION_CHANGE_MASTER_POC_DMR: {
                String masterMode = intent.getStringExtra(ModeReceiverUtil.EXTRA_CHANGE_MASTER_MODE);
                Log.d(TAG, "公网主从关系变化广播，masterMode: " + masterMode);
                // The raw extra string, possibly null, is passed through with code 2; parsing it
                // is left to the handler.
                PocBridgeManager.getInstance().updateHandlerMsg(2, masterMode);
                break;
            }
            case ModeReceiverUtil.ACTION_DMR_APP_START: {
                IntercomBridge intercomBridge = PocBridgeManager.getInstance().getIntercomBridge();
                if (intercomBridge != null) {
                    // forceSend true sends the cached names regardless of
                    // PocBridgeManager.sDmrOffline; the null check covers a manager without a
                    // bridge.
                    intercomBridge.notifyPocDisplayInfo(context, true);
                }
                PocBridgeManager.getInstance().updateHandlerMsg(4, "");
                break;
            }
            case ModeReceiverUtil.ACTION_DMR_APP_CLOSE: {
                Log.i(TAG, "dmr app has close.");
                PocBridgeManager.setDmrAppClose();
                break;
            }
            case ModeReceiverUtil.ACTION_DMR_CHANGE_INTERCOM_STATUS: {
                String intercomStatus = intent.getStringExtra(ModeReceiverUtil.EXTRA_CHANGE_INTERCOM_STATUS);
                String talkState = intent.getStringExtra(ModeReceiverUtil.EXTRA_TALK_STATE);
                if (!TextUtils.isEmpty(talkState)) {
                    // An empty or missing talk state is skipped, but any other text that is not a
                    // constant name makes valueOf throw IllegalArgumentException. The talk state
                    // is stored before the status message is posted.
                    PocBridgeManager.setDmrTalkState(PocBridgeManager.DMR_TALK_STATE.valueOf(talkState));
                }
                Log.d(TAG, "公网对讲机状态变化广播，intercomStatus: " + intercomStatus + " dmrTalkState=" + talkState);
                PocBridgeManager.getInstance().updateHandlerMsg(3, intercomStatus);
                break;
            }
            case ModeReceiverUtil.ACTION_SYNC_STATUS: {
                String intercomStatus = intent.getStringExtra(ModeReceiverUtil.EXTRA_CHANGE_INTERCOM_STATUS);
                // Reads the same extra as a status change but posts it under code 5.
                PocBridgeManager.getInstance().updateHandlerMsg(5, intercomStatus);
                break;
            }
            case ModeReceiverUtil.ACTION_LOOP_BROADCAST_POC_TO_DMR_REP: {
                Log.i(TAG, "receive dmr's heartbet response.");
                PocBridgeManager.getInstance()
                        .updateHandlerMsg(8, Boolean.FALSE);
                break;
            }
            case ModeReceiverUtil.ACTION_DMR_USE_TTYMT0_STATUS: {
                // A missing extra is read as false.
                boolean status = intent.getBooleanExtra(ModeReceiverUtil.EXTRA_TTYMT0_STATUS, false);
                PocBridgeManager.getInstance().updateHandlerMsg(7, status);
                break;
            }
            case ModeReceiverUtil.ACTION_HANGUP_SHORTPRESS: {
                Log.i(TAG, "force reset to idle ifneed."
                        + "dmrIdle=" + PocBridgeManager.isDmrIdle()
                        + " pocIdle=" + PocBridgeManager.isPocIdle());
                // A hang-up press resets only when both sides already report IDLE; any other
                // status leaves things alone.
                if (PocBridgeManager.isDmrIdle() && PocBridgeManager.isPocIdle()) {
                    PocBridgeManager.getInstance().forceResetIdle();
                }
                break;
            }
        }

    }

}
