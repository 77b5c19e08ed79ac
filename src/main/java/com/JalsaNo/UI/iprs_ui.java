/*
 * Turns the callbacks declared by Iiprs_ui into UI work through the MTController: dialogs,
 * notification-bar entries, toasts, spoken text and LCD text on screenless models. The talker
 * callback is the busiest path: it tracks who is talking in public static fields, starts and stops
 * audio, and writes call-log rows through MTService.callLogDbAdapter. That adapter is opened
 * lazily by the talker path and closed when the connection state drops to 0, so the next talker
 * reopens it. The static session fields suppress a second log row when the same talker is reported
 * again in the same session. Other callbacks map core integer codes to string resources and to a
 * fixed dialog or notification id.
 */
package com.JalsaNo.UI;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.JalsaNo.DB.CallLogDbAdapter;
import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.AirplaneMode;
import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.BurstOperations;
import com.JalsaNo.Main.CurrentTalkerRowData;
import com.JalsaNo.Main.MTConstants;
import com.JalsaNo.Main.MTController;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Main.R;
import com.JalsaNo.Main.RowData;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.MTJavaDialogInfo;
import com.JalsaNo.Util.MTJavaMessage;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.logs.Log;
import com.JalsaNo.usecase.calllog.CallLogFileNameGenerator;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Most tracking state is static, so it is shared by every instance and lives across calls; only
 * the controller, preferences and burst operations belong to one instance.
 */
public class iprs_ui implements Iiprs_ui {

    /**
     * Session type of the last named remote talker. When talk ends, type 2 selects
     * LastCallTalkerName over LastTalker as the label.
     */
    public static Long LastCallSessionType;
    /**
     * Talker label with the session name in brackets, for example "Dana[Alpha]". It is kept after
     * the talker stops so the end-of-talk path can show it again.
     */
    public static String LastCallTalkerName;
    /**
     * Plain name of the last remote talker. It is set to "" when the local user talks and to null
     * by onCallEnded; the end-of-talk path treats both as "no name".
     */
    public static String LastTalker;
    /**
     * Id of the last remote talker, nulled when the local user talks. It is the fallback for a
     * contact-name lookup when LastTalker is empty.
     */
    public static Long LastTalkerId;
    /**
     * Set by the first remote talker and cleared when talk ends. While it is true, later talker
     * updates skip the notification 99 update.
     */
    public static boolean isSomeoneTalking;
    /**
     * Last state passed to iprs_ui_set_state, stored after 7 has been mapped to 6 on
     * is780EteraDevice models.
     */
    public static int state;
    private final CurrentTalkerRowData emptyTalkerRowData;
    private final RowData emptyRowData;
    /**
     * Title for notification 99. It is reset to "" and rebuilt by iprs_ui_call_modified and
     * iprs_ui_set_incoming_call.
     */
    private String sessionTitle;
    /**
     * The session id, talker id and inserted flag together form the key of the last call-log row.
     * A talker update with the same key inserts nothing.
     */
    public static AtomicReference<Long> LastSessionID = new AtomicReference<>(0L);
    public static AtomicReference<Long> LastSessionTalkerID = new AtomicReference<>(0L);
    /**
     * Cleared by iprs_ui_set_incoming_call for call types 10 and 11, so the next talker in such a
     * call always gets a new row even with an unchanged key.
     */
    public static AtomicBoolean isLastLogInserted = new AtomicBoolean(false);
    /**
     * Part of the duplicate check on the remote-talker path only, and set true together with the
     * other key fields there.
     */
    public  static AtomicBoolean hasLastDisablePTT = new AtomicBoolean(true);
    private BurstOperations burstOperations;

    /**
     * Copied from each talker update and passed to every showTalker call made from the talker
     * path.
     */
    public  static boolean isAudioPacketEncrypted = false;


    /**
     * Static entry point that lets code holding only a receiver reach the private dialog method.
     */
    public static void showIncomingCallDialog(iprs_ui receiver) {
        receiver.showIncomingCallDialogInternal();
    }

    public static void showIncomingAlertDialog(iprs_ui receiver) {
        receiver.showIncomingAlertDialogInternal();
    }

    /**
     * Sets the shared field to null after closing, so openCallLogDbAdapter creates a new adapter
     * on its next call instead of reusing a closed one.
     */
    private void closeCallLogDbAdapter() {
        if (MTService.callLogDbAdapter != null) {
            MTService.callLogDbAdapter.close();
        }
        MTService.callLogDbAdapter = null;
    }

    private void showIncomingCallDialogInternal() {
        controller.showDialog(10);
    }

    /**
     * Models matching any of the four screenless checks never get dialog 11. They call
     * avoidAlertMEFromScreenlessUI instead, and only while the main activity instance exists.
     */
    private void showIncomingAlertDialogInternal() {
        if (!DeviceModel.isScreenLessDevices() && !DeviceModel.isE880Device() && !DeviceModel.is780EteraDevice() && !DeviceModel.isScreenLessWithLCDDevices()) {
            controller.showDialog(11);
        } else {
            if (JalsaNoMain.getInstance() != null) {
                JalsaNoMain.getInstance().avoidAlertMEFromScreenlessUI();
            }
        }

    }

    private void NullifyCallLogDbAdapter() {
        closeCallLogDbAdapter();
    }

    public final MTController controller;
    private final SharedPreferences sharedPreferences;

    /**
     * Builds placeholder row objects and flags the service binding as complete in MTService as a
     * side effect, so constructing this class changes global state.
     */
    public iprs_ui(MTController controller, SharedPreferences sharedPreferences, BurstOperations burstOperations) {
        emptyRowData = new RowData(0, 0, 0L, null, 0, false, 0, 0, false, false);
        emptyTalkerRowData = new CurrentTalkerRowData(emptyRowData, 0L, 0L, null, false, false, false);
        this.sharedPreferences = sharedPreferences;
        this.controller = controller;
        this.burstOperations = burstOperations;
        MTService.isServiceBindComplete = true;
    }

     /**
      * Does nothing if an adapter is already open. Otherwise it uses the main activity as context,
      * falling back to the service instance, and passes the current TCP connection ID as a string
      * to the new adapter.
      */
     private void openCallLogDbAdapter() {
        if (MTService.callLogDbAdapter == null) {
            Context temp = (JalsaNoMain.getInstance() == null) ? MTService.theInst : JalsaNoMain.getInstance();
            MTService.callLogDbAdapter = new CallLogDbAdapter(temp, String.valueOf(TCPKeekAliveService.theTCPConnectionInfo.getID()));
            MTService.callLogDbAdapter.open();
        }
    }

    /**
     * Tears down an unanswered alert. It cancels vibration, clears the incoming notification (id
     * 108 on Android O and later, 93 before), posts missed-alert notification 97, removes dialog
     * 11 and locks the screen.
     */
    public void iprs_ui_abort_query_incoming_alert() {
        try {
            // destroying alert screen

            if (JalsaNoMain.getInstance() != null) {
                // The repeating alert tone is cancelled here only when the call-log tab is open or
                // the device is an Lordatia screenless model, which also clears the alert flag set
                // when the alert arrived.
                if (JalsaNoMain.getInstance().isCalllogTabOpen()) {
                    controller.cancelRepeatAlertTone();
                }
            }
            //Check If device Controler is on Screenless
            if (DeviceModel.isLordatiaScreenLessDevices()) {
                controller.cancelRepeatAlertTone();
                controller.setIsInAlertCallFlag(false);
            }

            // An IllegalArgumentException from any step jumps to the catch, so the steps after it
            // are skipped and only a log line remains.
            controller.cancelVibrate();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                controller.notificationBarCancel(108);
            } else {
                controller.notificationBarCancel(93);
            }
            controller.notificationBar(97, R.drawable.missed_alert_notification,
                    controller.getString(R.string.missed_alert), 17);
            controller.removeDialog(11);
            controller.lockScreen();
        } catch (IllegalArgumentException e) {
            Log.e("PTT", "iprs_ui " + e.getMessage());
        }
    }

    /**
     * Same teardown as the alert version, but for calls: it cancels notification 107 on O and
     * later (93 before), posts the missed-call notification, and removes dialog 10. Here the
     * repeat tone is always cancelled and an exception is dropped without logging.
     */
    public void iprs_ui_abort_query_incoming_call() {
        try {
            controller.cancelRepeatAlertTone();
            controller.cancelVibrate();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                controller.notificationBarCancel(107);
            } else {
                controller.notificationBarCancel(93);
            }
            controller.notificationBar(97, R.drawable.missed_notification,
                    controller.getString(R.string.missed_call), 17);
            controller.removeDialog(10);
            controller.lockScreen();
        } catch (IllegalArgumentException e) {
        }
    }

    public void iprs_ui_call_history_changed(int missedCall) {
        controller.refreshCallLog(false);
    }

    /**
     * Every branch posts notification 99 with the new title and returns true. Types 1, 2, 4, 6 and
     * 7 use the name, 3 uses the ad-hoc label, 10 and 11 use the broadcast labels, and any other
     * type uses the generic incoming-call text. For example, type 2 with name "Ops" gives
     * "<in_call_with> Ops".
     */
    public boolean iprs_ui_call_modified(int call_type, String name) {
        sessionTitle = "";
        switch (call_type) {
            case 1:
            case 2:
            case 4:
            case 6:
            case 7:
                JalsaNoMain.strCurrentCallText = name;
                sessionTitle = controller.getString(R.string.in_call_with) + " " + name;
                controller.UpdateCurrentCallName(call_type, name);
                controller.notificationBar(99, R.drawable.active_call, sessionTitle,
                        0);
                return true;
            case 3:
                sessionTitle = controller.getString(R.string.in_call_with) + " " + controller.getString(R.string.ESessionType_EST_ADHOC);
                JalsaNoMain.strCurrentCallText = "adhoc";
                controller.UpdateCurrentCallName(call_type, name);
                controller.notificationBar(99, R.drawable.active_call, sessionTitle,
                        0);
                return true;
            // The default branch leaves JalsaNoMain.strCurrentCallText at its previous value.
            default:
                sessionTitle = controller.getString(R.string.incoming_call);
                controller.UpdateCurrentCallName(call_type, name);
                controller.notificationBar(99, R.drawable.active_call, sessionTitle,
                        0);
                return true;
            case 10:
                JalsaNoMain.strCurrentCallText = name;
                sessionTitle = String.format(controller.getString(R.string.in_call_with_type), controller.getString(R.string.groups_broadcast));
                controller.UpdateCurrentCallName(call_type, name);
                controller.notificationBar(99, R.drawable.active_call, sessionTitle,
                        0);
                return true;
            case 11:
                JalsaNoMain.strCurrentCallText = name;
                sessionTitle = String.format(controller.getString(R.string.in_call_with_type), controller.getString(R.string.organization_broadcast));
                controller.UpdateCurrentCallName(call_type, name);
                controller.notificationBar(99, R.drawable.active_call, sessionTitle,
                        0);
                return true;
        }
    }

    /**
     * Clears the deferred-alert flag that iprs_ui_show_message case 5 sets when the app lacks
     * focus. Dialog 110 is removed only if it is the active dialog.
     */
    public void iprs_ui_close_service_discovery_alert() {
        MTService.needToShowServiceAlert = false;
        if ((JalsaNoMain.getInstance() != null)
                && (JalsaNoMain.getInstance().activeDialogID == 110)) {
            JalsaNoMain.getInstance().removeDialog(JalsaNoMain.getInstance().activeDialogID);
        }
    }

    @Override
    public boolean iprs_ui_contact_state_changed(int i, int i1, int i2, int j) {
        return false;
    }

    /**
     * The name is stored as the controller's temp object before dialog 38 is shown. The same
     * set-then-show order is used for dialogs 10 and 33.
     */
    public void iprs_ui_contact_system_name(String name) {
        controller.setTempObject(name);
        controller.showDialog(38);
    }

    public void iprs_ui_message_added(int type, MTJavaMessage msg) {
        boolean isArtSupported = JalsaNoMain.isArtSupported;
        // Dialog info is looked up from the message type and the ART flag, and its id and name are
        // copied into the message before it is forwarded.
        MTJavaDialogInfo dialog = (MTJavaDialogInfo) controller.coreGetDialogInfo(type, isArtSupported);
        msg.dialogId = dialog.mId;
        msg.dialogName = dialog.mDialogName;
        controller.message_added(type, msg);
    }

    /**
     * The message status codes used by these callbacks are: 1 failed, 2 sent, 3 delivered, 4 read
     * per message, and 5 read in bulk for an array of contexts.
     */
    public void iprs_ui_message_bulk_read(int ctxts[], int len) {
        Log.v("PTT", "iprs_ui_message_bulk_read "+len+" : Read");
        controller.updateMsgBulkStatus(5, ctxts, len);
    }

    public void iprs_ui_message_delivered(long ctxt) {
        Log.v("PTT", ctxt+" : Delivered");
        controller.updateMsgStatus(3, ctxt);
    }

    public void iprs_ui_message_failed(long ctxt) {
        Log.v("PTT", ctxt+" : Failed");
        controller.updateMsgStatus(1, ctxt);
    }

    public void iprs_ui_message_read(long ctxt) {
        Log.v("PTT", ctxt+" : Read");
        controller.updateMsgStatus(4, ctxt);
    }

    public void iprs_ui_message_sent(long ctxt) {
        Log.v("PTT", ctxt+" : Sent");
        controller.updateMsgStatus(2, ctxt);
    }

    /**
     * The caller label is chosen in order: type 3 gives the ad-hoc group string, a null or empty
     * name gives the generic group string, and otherwise the name is used. For example, type 1
     * with "" shows "<query_incoming_call> <EGroupType_EGT_GROUP>?".
     */
    public void iprs_ui_query_incoming_call(int groupType, String groupName) {
        String from;
        if (groupType == 3) {
            from = controller.getString(R.string.adhoc_group);
        } else if ((groupName == null) || (groupName.equalsIgnoreCase(""))) {
            from = controller.getString(R.string.EGroupType_EGT_GROUP);
        } else {
            from = groupName;
        }
        String temp = controller.getString(R.string.query_incoming_call) + " " + from + "?";
        // If an active dialog had to be cancelled, showing the new one is deferred by 50 ms
        // through a dispatcher posted to a Handler on the calling thread's looper. The no-argument
        // Handler constructor throws if that thread has no Looper.
        boolean isDialogCanceled = controller.cancelActiveDialog();
        controller.setTempObject(temp);
        if (isDialogCanceled) {
            Handler handler = new Handler();
            handler.postDelayed(new IprsUiDispatcher(this, 1), 50);
            return;
        }
        controller.showDialog(10);

    }

    /**
     * Records the request id with the controller, then shows a notification whose text starts with
     * the numeric id.
     */
    public void iprs_ui_query_incoming_contact_request(long id) {
        controller.addContactRequest(id);
        controller.showCRNotification(R.drawable.active_call, id + " " + controller.getString(R.string.contactRequest), 97, 10);

    }

    public void iprs_ui_resume(int reason) {
        controller.setPTTStatusBar("");
        controller.initTabs(reason);
    }

    /**
     * Four cases, chosen from the talker data: the local user is talking, a named remote talker,
     * an unnamed remote talker with a positive id, or talk has ended (no name and a null or
     * non-positive id). Only the last three reach the showTalker call at the end.
     */
    public void iprs_ui_set_current_talker(CurrentTalkerRowData talker, boolean youAreTalker) {
        Long id = talker.getID();
        String name = talker.getName();
        isAudioPacketEncrypted =  talker.isAudioPacketEncrypted;
        // The database is opened before any branch can insert a call-log row.
        openCallLogDbAdapter();
        if(MTService.isUserInEmergencyAndSpeaking()){
            controller.UpdateCurrentTalkerListenerAnimation(youAreTalker);
        }
        String tempName = null;
        if (youAreTalker) {
            tempName = controller.getString(R.string.you_are_talking);
            // Only session type 2 appends the session name, for example
            // "<you_are_talking>[Alpha]".
            if(talker.currentSessionType == 2 && !TextUtils.isEmpty(talker.currentSessionName)){
                tempName = tempName + "[" + talker.currentSessionName + "]";
            }


            controller.notificationBar(99, R.drawable.active_call, tempName, 0);
            // Clearing LastTalkerId and setting LastTalker to "" makes the later end-of-talk path
            // find neither a name nor an id, so it cancels notification 99 instead of relabelling
            // it.
            LastTalkerId = null;
            controller.showTalker(tempName,isAudioPacketEncrypted,true);

            // Alarm 28 is cancelled whenever someone starts talking and restarted when talk ends,
            // but only when multi-channel is allowed.
            if (UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()) {
                MTService.iprs_ui_cancel_ui_alarm_call_back(28);
            }

            LastTalker = "";
            // A row is logged for the local user's own talk only when the talker data flags PTT as
            // disabled. It uses log kind 3 rather than the 1 used for remote talkers.
            if(talker.isPttDisable) {
                int currentSessionType = (int) talker.currentSessionType;
                final long sessionId;
                final Long tId = TCPKeekAliveService.theTCPConnectionInfo.getID();
                final long senderId = tId.longValue();
                // id is unboxed here, so this path requires a non-null talker id.
                final long tarId = id.longValue();
                String comment = MTService.theInst.getString(R.string.you_are_talking);
                // Choosing the stored session id: type 3 stores 0. For types 4, 6 and 7 it stores
                // MTService.mCurrentCallId when our own ID equals the talker id, and the talker id
                // otherwise. Other types store the talker's session id. For example, type 6 with
                // our ID 500 and talker 700 stores 700.
                switch (currentSessionType) {

                    case 3:
                        sessionId = 0;
                        break;
                    case 4:
                    case 6:
                    case 7:
                        if (senderId == tarId)
                            sessionId = MTService.mCurrentCallId;
                        else
                            sessionId = tarId;
                        break;
                    default:
                        sessionId = talker.currentSessionId;
                        break;
                }

                // The key is checked once without the lock and again inside it, so two callers
                // racing on the same key insert only one row. The key uses talker.currentSessionId
                // even when the stored sessionId differs.
                if (!(LastSessionID.get().equals(talker.currentSessionId) && LastSessionTalkerID.get().equals(tId) && isLastLogInserted.get())) {
                    synchronized (this) {
                        if (!(LastSessionID.get().equals(talker.currentSessionId) && LastSessionTalkerID.get().equals(tId) && isLastLogInserted.get())) {
                            LastSessionID.set(talker.currentSessionId);
                            LastSessionTalkerID.set(tId);
                            isLastLogInserted.set(true);
                            String fname =  CallLogFileNameGenerator.INSTANCE.getCallLogFileName(3, (int) talker.currentSessionType, talker.currentSessionName, senderId, comment);
                            MTService.callLogDbAdapter.insertCallLog(sessionId, 3, (int) talker.currentSessionType, comment, senderId, -1L, 2, fname);
                            controller.refreshCallLog(false);
                        }
                    }
                }
            }
            // Returning here skips the final showTalker call, since showTalker was already called
            // above with the local-talker flag set to true.
            return;

        } else {

            // A named remote talker sets the label, the shared talker fields, audio playback and a
            // call-log row.
            if (talker.hasName) {
                if (UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()) {
                    MTService.iprs_ui_cancel_ui_alarm_call_back(28);
                }
                // the label is only built once a non-blank character is found in the name
                for (int i = 0, len = name.length(); i < len; ) {
                    int c = name.codePointAt(i);
                    if (Character.isWhitespace(c)) {
                        i += Character.charCount(c);
                        continue;
                    }
                    long callType = talker.currentSessionType;
                    // Session types 1, 2 and 4 with a non-empty session name get a bracketed label
                    // and select that session in the scan list. For example, "Dana" in "Alpha"
                    // gives "Dana[Alpha]".
                    if (callType != 0 && (callType == 2 || callType == 1 || callType == 4)
                            && !TextUtils.isEmpty(talker.currentSessionName)) {
                        String tempSessionName = "[" + talker.currentSessionName + "]";
                        controller.setCurrentSelectedRadioInScanList(talker.currentSessionId);
                        tempName = name + tempSessionName;
                        LastCallTalkerName = tempName;
                    } else {
                        // For broadcast types 10 and 11 only the stored label is extended; the
                        // label shown now stays the plain name.
                        if (callType == 10) {
                            LastCallTalkerName = name + "[ " + controller.getString(R.string.group_broadcast) + "]";
                        } else if (callType == 11) {
                            LastCallTalkerName = name + "[ " + controller.getString(R.string.organization_broadcast) + "]";
                        } else {
                            LastCallTalkerName = name;
                        }
                        tempName = name;
                    }
                    break;
                }

                // Only the first talker in a run of talk updates changes notification 99, because
                // the flag is set just below and stays true until talk ends.
                if (!isSomeoneTalking)
                    controller.notificationBar(99, R.drawable.active_call, LastCallTalkerName,
                            0);
                LastCallSessionType=talker.currentSessionType;
                LastTalkerId = id;
                LastTalker = name;
                isSomeoneTalking = true;
                controller.startAudioPlay();
                // The priority button is shown only on models that pass the first device check and
                // none of the three excluding checks.
                if (!DeviceModel.isSonimXp5Device() && DeviceModel.isPNC360sHyteraDevice()) {
                    if(!DeviceModel.isPNC380sHyteraDevice() && !DeviceModel.isRG190()){
                        controller.showPriorityButton(true);
                    }

                }

                /**Display contact name LORDATIA PNC flow **/
                if (DeviceModel.isScreenLessWithLCDDevices() && (MTUtil.isValidNummbers(LastTalker) || MTUtil.isValid(LastTalker) || !MTUtil.isContainHebrew(LastTalker))) {
                    Context lcdContext = (JalsaNoMain.getInstance() == null) ? MTService.theInst : JalsaNoMain.getInstance().getBaseContext();
                    controller.drawTextForLcdScreenWithDelay(lcdContext, 0, 20, 128, 20, 20, LastTalker, 16777215, 1, 0, 5000L);
                }
                // Session ids for remote rows differ from the local case. Type 3 stores 0 and
                // moves this id to the end of the priority-call handling by removing and re-adding
                // it; types 6 and 7 store the talker id; type 4 always stores
                // MTService.mCurrentCallId; others store the session id.
                final long senderId = id.longValue();
                long sessionId;
                int sessionType = (int) talker.currentSessionType;
                switch (sessionType) {
                    case 3:
                        sessionId = 0;
                        JalsaNoMain.callprio.remove(id);
                        UtilFunction.AddPriorityCall(id);
                        break;
                    case 6:
                    case 7:
                        sessionId = id;
                        break;
                    case 4:
                        sessionId = MTService.mCurrentCallId;
                        break;
                    default:
                        sessionId = talker.currentSessionId;
                        break;
                }

                Log.v("PTT", "Insert calls.." );
                // Same double-checked duplicate guard as the local path, with hasLastDisablePTT as
                // a fourth key part. Two bursts by talker 700 in session 42 give one row, and a
                // burst in session 43 adds a second.
                if (!(LastSessionID.get().equals(talker.currentSessionId) && LastSessionTalkerID.get().equals(id) && isLastLogInserted.get() && hasLastDisablePTT.get())) {
                    synchronized (this) {
                        Log.v("PTT", "Insert calls..1" );

                        if (!(LastSessionID.get().equals(talker.currentSessionId) && LastSessionTalkerID.get().equals(id) && isLastLogInserted.get() && hasLastDisablePTT.get())) {
                            LastSessionID.set(talker.currentSessionId);
                            LastSessionTalkerID.set(id);
                            isLastLogInserted.set(true);
                            hasLastDisablePTT.set(true);
                            String fname =  CallLogFileNameGenerator.INSTANCE.getCallLogFileName(1, (int) talker.currentSessionType, talker.currentSessionName, id.longValue(), name);
                            MTService.callLogDbAdapter.insertCallLog(sessionId, 1, (int) talker.currentSessionType, name, senderId, -1L, 2 ,fname);
                            controller.refreshCallLog(false);
                        }
                    }
                }
            } else if (id != null && id > 0) {
                if (UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed()) {
                    MTService.iprs_ui_cancel_ui_alarm_call_back(28);
                }
                tempName = null;
                if (!isSomeoneTalking)
                    controller.notificationBar(99, R.drawable.active_call, tempName,
                            0);
                LastTalkerId = id;
                isSomeoneTalking = true;
                controller.startAudioPlay();

                /**Display contact name LORDATIA PNC flow **/
                if (DeviceModel.isScreenLessWithLCDDevices() && (MTUtil.isValidNummbers(LastTalker) || MTUtil.isValid(LastTalker) || !MTUtil.isContainHebrew(LastTalker))) {
                    controller.drawTextForLcdScreenWithDelay(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, LastTalker, 16777215, 1, 0, 5000L);
                }


            } else {
                controller.notificationBarCancel(99);
                isSomeoneTalking = false;

                if (sharedPreferences != null) {
                    if (UserAccessRightsProvider.getMultiChannel().isMultiChannelAllowed() && MTService.isApprovedByServer) {
                        // The preference holds seconds, defaulting to
                        // MTService.privateCallTimeOutMax, and is converted to milliseconds for
                        // alarm 28. For example, 30 becomes 30000 ms.
                        int reselectDrcInScanlistInterval = sharedPreferences.getInt("privateIdleTOWithinInterval", MTService.privateCallTimeOutMax);

                        Log.v("PTT", "reselectDrcInScanlistInterval : " + reselectDrcInScanlistInterval);
                        reselectDrcInScanlistInterval = reselectDrcInScanlistInterval * 1000;
                        MTService.iprs_ui_start_ui_alarm_call_back(28, reselectDrcInScanlistInterval,0 , false);
                    }
                }
                // The end-of-talk label is chosen in order: the last talker's name (its bracketed
                // form if the last session type was 2), then the contact name for LastTalkerId,
                // and otherwise no label with notification 99 cancelled.
                if (LastTalker != null && !LastTalker.isEmpty()) {
                    if (LastCallSessionType != null && LastCallSessionType == 2 && LastCallTalkerName != null && !LastCallTalkerName.isEmpty())
                        tempName = LastCallTalkerName;
                    else
                        tempName = LastTalker;
                } else if (LastTalkerId != null && LastTalkerId > 0) {
                    if (controller.getContactNameFromId(LastTalkerId) != null)
                        tempName = controller.getContactNameFromId(LastTalkerId);

                } else {
                    controller.notificationBarCancel(99);
                }
                controller.stopAudioPlay();
            }

        }

        // showTalker always receives a non-null label; "" is passed when no name could be found.
        if (tempName == null)
            tempName = "";
        controller.showTalker(tempName,isAudioPacketEncrypted,false);
    }


    /**
     * Builds the call title, may bring the app to the foreground, then updates the call name and
     * reports the call start to the controller. It always returns true.
     */
    public boolean iprs_ui_set_incoming_call(int call_type, String message) {
        sessionTitle = "";
        // Broadcast calls clear the inserted flag, so the first talker of the call is logged even
        // if the session and talker match the last row.
        if (call_type == 11 || call_type == 10) {
            isLastLogInserted.set(false);
        }

        switch (call_type) {
            case 1:
            case 2:
            case 4:
                sessionTitle = message + " " + controller.getString(R.string.EGroupType_EGT_GROUP);

                break;
            case 3:
                sessionTitle = controller.getString(R.string.in_call_with) + " " + controller.getString(R.string.ESessionType_EST_ADHOC);
                JalsaNoMain.strCurrentCallText = "adhoc";

                break;
            case 6:
            case 7:
                sessionTitle = controller.getString(R.string.in_call_with) + ":" + message;
                break;
            default:
                sessionTitle = controller.getString(R.string.incoming_call);

                break;
            case 10:
                sessionTitle = String.format(controller.getString(R.string.in_call_with_type), controller.getString(R.string.groups_broadcast));
                break;
            case 11:
                sessionTitle = String.format(controller.getString(R.string.in_call_with_type), controller.getString(R.string.organization_broadcast));
                break;


        }

        // Foregrounding happens only while the main activity exists and no GSM call is in progress
        // or ringing. With the bringAppToFGButton preference on (default true, but off when
        // preferences are null), every type except 2 is brought forward. With it off, only types 6
        // and 7 are.
        if ((JalsaNoMain.getInstance() != null) && (!MTUtil.isGSmCallInProgress(JalsaNoMain.getInstance()) && !MTUtil.isGSmCallRinging(JalsaNoMain.getInstance()))) {
            boolean forceBringToFGOnCallStartedIfNeeded = sharedPreferences != null && sharedPreferences.getBoolean("bringAppToFGButton", true);
            if (forceBringToFGOnCallStartedIfNeeded && (call_type != 2)) {
                Log.v("PTT", "IPRS_UI->Set Incoming Call bring to FG when session type" + call_type);
                controller.bringToForeground();
            } else if (call_type == 7 || call_type == 6) {
                Log.v("PTT", "IPRS_UI->Set Incoming Call bring to FG when session type" + call_type);
                controller.bringToForeground();
            }
        }

        controller.UpdateCurrentCallName(call_type, message);
        // Type 2 calls get no notification 99 here; the talker path sets it once someone speaks.
        if(call_type != 2){
            controller.notificationBar(99, R.drawable.active_call, sessionTitle,
                    0);
        }
        controller.onCallStarted(call_type, false);
        return true;
    }

    /**
     * tx_name must be non-null, since equalsIgnoreCase is called on it. A case-insensitive match
     * of "<default>" marks the call as one on the default group.
     */
    public boolean iprs_ui_set_originate_call(int sessionType, String tx_name) {

        boolean isDefaultGroup = tx_name.equalsIgnoreCase("<default>");
        controller.UpdateCurrentCallName(sessionType, tx_name);
        controller.onCallStarted(sessionType, isDefaultGroup);
        return true;
    }

    /**
     * Reasons without a case, such as 4 or 12, leave stringId at -1, so no toast or UI event 9 is
     * raised. The teardown at the end still runs for every reason.
     */
    public boolean iprs_ui_set_originate_call_failed(int reason) {
        Log.v("PTT", "iprs_ui_set_originate_call_failed with" + reason);
        int stringId = -1;
        switch (reason) {
            case 0:
                stringId = R.string.ECallFailReason_CALL_FAILED_UNKNOWN_REASON;
                // Because && binds tighter than ||, the network and non-empty group checks apply
                // only to the isScreenLessWithLCDDevices term. The three other device checks need
                // only a non-null radio-group vector.
                if (JalsaNoMain.getRadioGroupsVector() != null
                        && (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice()
                        || DeviceModel.isScreenLessWithLCDDevices()
                        && JalsaNoMain.isNetworkAvailable(controller.getContext())
                        && !JalsaNoMain.getRadioGroupsVector().isEmpty())) {
                    JalsaNoMain.speakOut(controller.getString(R.string.ECallFailReason_CALL_FAILED_UNKNOWN_REASON), sharedPreferences.getBoolean("text_to_speech_enable", false));
                    if (DeviceModel.isScreenLessWithLCDDevices() && JalsaNoMain.getRadioGroupsVector().isEmpty()) {
                        JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance(), 0, 20, 128, 20, 20, controller.getString(R.string.ECallFailReason_CALL_FAILED_UNKNOWN_REASON), 16777215, 1, 0);
                    }
                }

                break;
            case 13:
                stringId = R.string.ECallFailReason_CALL_FAILED_NOT_A_MEMBER;
                break;
            case 2:
                stringId = R.string.ECallFailReason_CALL_FAILED_INVALID_NUMBER;
                break;
            case 3:
                stringId = R.string.ECallFailReason_CALL_FAILED_OWN_NUMBER;
                break;
            case 7:
                stringId = R.string.ECallFailReason_CALL_FAILED_USER_UNAVAILABLE;
                // On screenless models the unavailable-user text is spoken, and on LCD models it
                // is also drawn with the 5000 ms delay value.
                if (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || DeviceModel.isScreenLessWithLCDDevices()) {
                    JalsaNoMain.speakOut(controller.getString(R.string.ECallFailReason_CALL_FAILED_USER_UNAVAILABLE), sharedPreferences.getBoolean("text_to_speech_enable", false));
                    if (DeviceModel.isScreenLessWithLCDDevices()) {
                        Context screenLessWithLCDDevicesContext = JalsaNoMain.getInstance().getBaseContext();
                        String textToDisplay = controller.getString(R.string.ECallFailReason_CALL_FAILED_USER_UNAVAILABLE);
                        controller.drawTextForLcdScreenWithDelay(screenLessWithLCDDevicesContext, 0, 20, 128, 20, 20, textToDisplay, 16777215, 1, 0, 5000L);
                    }
                }
                break;
            case 5:
                stringId = R.string.ECallFailReason_CALL_FAILED_NO_PERMISSION;
                break;
            case 1:
                stringId = R.string.ECallFailReason_CALL_FAILED_ORIGINATION_ABORTED;
                break;
            case 8:
                stringId = R.string.ECallFailReason_CALL_FAILED_GROUP_UNAVAILABLE;
                break;
            case 9:
                stringId = R.string.ECallFailReason_CALL_FAILED_SERVER_CONFIG;
                break;
            case 10:
                stringId = R.string.ECallFailReason_CALL_FAILED_NO_VOCODER;
                break;
            case 6:
                stringId = R.string.ECallFailReason_CALL_FAILED_NO_CREDIT;
                break;
            case 11:
                stringId = R.string.UIM_CONTACT_IN_ANOTHER_CALL;
                break;
        }

        if (stringId != -1) {
            controller.makeText(stringId, 1);
            controller.onUIEvent(9, 0L);
        }
        // The call is torn down in the same order for every reason: end callback, call name reset
        // to no session, empty status bar, and notification 99 cleared.
        controller.onCallEnded(reason);
        controller.UpdateCurrentCallName(R.string.UIM_NO_SESSION);
        controller.setPTTStatusBar("");
        controller.notificationBarCancel(99);
        return true;
    }

    /**
     * Maps a connection state to the sign-in progress view, voice and LCD feedback, and the status
     * notification 98. States 2 and anything unlisted return before notification 98 is posted.
     */
    @Override
    public boolean iprs_ui_set_state(int state) {

        Log.v("PTT", getClass().getSimpleName() + " iprs_ui_set_state state=" + state);

        // is780EteraDevice models treat state 7 as 6, and the mapped value is the one stored and
        // handled.
        if (state == 7 && DeviceModel.is780EteraDevice())
            state = 6;

        iprs_ui.state = state;
        // Both in-progress flags are cleared before the switch; state 5 sets the connection flag
        // back to true.
        JalsaNoMain.isConnectionInProgress = false;

        if(JalsaNoMain.getInstance()!=null){
            JalsaNoMain.getInstance().handleSpeakerButtonState();
        }

        // The Handler posts to the calling thread's looper. It is used only when
        // isDeviceRequireDelay is true, to show or hide sign-in progress after 100 ms instead of
        // at once.
        Handler handler = new Handler();

        int stringId;
        JalsaNoMain.isPresenceChangeinProgress = false;
        int iconId = R.drawable.connecting;
        switch (state) {
            case 0:
                controller.restartOnOffline();
                stringId = R.string.UI_STATE_OFFLINE;
                iconId = R.drawable.offline_notification;
                // Closing the adapter when offline means the next talker update opens a new one
                // with the connection ID current at that time.
                NullifyCallLogDbAdapter();
                break;
            case 1:
                // Failures while cancelling tone or vibration are logged and ignored, so the state
                // is still reported.
                try {
                    controller.cancelRepeatAlertTone();
                    controller.cancelVibrate();
                }catch(Exception e){
                    Log.e("PTT", "iprs_ui "+e.getMessage());
                }
                if (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || DeviceModel.isScreenLessWithLCDDevices()) {
                    // Disconnecting is spoken only outside an in-progress login, at stage NO_LOGIN
                    // or LOGIN_COMPLETED.
                    if (JalsaNoMain.LOGIN_STAGE == MTConstants.LoginStage.NO_LOGIN || (JalsaNoMain.LOGIN_STAGE == MTConstants.LoginStage.LOGIN_COMPLETED)) {
                        JalsaNoMain.speakOut(controller.getString(R.string.UI_STATE_DISCONNECTING), sharedPreferences.getBoolean("text_to_speech_enable", false));
                    }
                    if (DeviceModel.isScreenLessWithLCDDevices()) {
                        JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, controller.getString(R.string.UI_STATE_DISCONNECTING), 16777215, 1, 0);
                    }
                }
                stringId = R.string.UI_STATE_DISCONNECTING;
                iconId = R.drawable.disconnecting;
                break;
            case 2:
                // State 2 only hides sign-in progress and removes notification 98, returning true
                // without posting a new one.
                controller.showSignInProgress(false, false);
                controller.notificationBarCancel(98);
                return true;
            case 3:
                if (!DeviceModel.isDeviceRequireDelay()) {
                    controller.showSignInProgress(true, false);
                } else {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            controller.showSignInProgress(true, false);

                        }
                    }, 100);
                }

                // States 3 and 4 keep the default connecting icon, since they never change iconId.
                stringId = R.string.UI_STATE_ACQUIRING_NETWORK;
                break;
            case 4:
                Log.d("PTT", getClass().getSimpleName() + " iprs_ui_set_state: ");
                if (!DeviceModel.isDeviceRequireDelay()) {
                    controller.showSignInProgress(true, false);
                } else {
                    handler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            controller.showSignInProgress(true, false);

                        }
                    }, 100);
                }
                if (DeviceModel.isScreenLessWithLCDDevices()) {
                    Log.d("PTT", "UI State, conection to server");
                    JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, controller.getString(R.string.UI_STATE_CONNECTED_SYNC), 16777215, 1, 0);
                }
                stringId = R.string.UI_STATE_CONNECTING;
                break;
            case 5:
                // Connected-sync marks sign-in as successful and server-approved in both the
                // service and the application. The talker path reads the approval flag before
                // restarting alarm 28.
                JalsaNoMain.isConnectionInProgress = true;
                MTService.isCoreSignInSuccess=true;
                MTService.isApprovedByServer = true;
                JalsaNoApplication.getInstance().setIsCoreSignInSuccess(true);
                if (JalsaNoMain.getInstance() != null) {
                    JalsaNoMain.getInstance().applyRingerModeChangedWhileRegistering();
                }
                Log.d("PTT", "iprs_ui_set_state: is set to true");
                MTService.setNeedToSignInAfterConnected(false);
                if (!DeviceModel.isDeviceRequireDelay()) {
					controller.showSignInProgress(false, false);
				} else {
					handler.postDelayed(new Runnable() {

						@Override
						public void run() {
							controller.showSignInProgress(false, false);
						}
					}, 100);
				}

                stringId = R.string.UI_STATE_CONNECTED_SYNC;
                iconId = R.drawable.sync;
                break;
            case 6:
                // Online state restores the UI. On LCD models it draws the stored knob group as a
                // one-based index plus name. For example, a group found at index 2 named "Alpha"
                // shows "3 Alpha", and a negative stored id shows "1 " with no name.
                controller.showSignInProgress(false, true);
                controller.restoreUIState();
                stringId = R.string.UI_STATE_CONNECTED_ONLINE;
                if (DeviceModel.isScreenLessWithLCDDevices()) {
                    try {
                        if (JalsaNoMain.getRadioGroupsVector() != null && !(JalsaNoMain.getRadioGroupsVector().isEmpty())) {
                            long id = JalsaNoMain.getStoredKnobGroupId(sharedPreferences);
                            int knob = JalsaNoMain.getInstance().indexOfRadioGroupById(id);
                            String talkgroupname = "";
                            if (id >= 0) {
                                RowData data = JalsaNoMain.getInstance().getRadioGroupById(id);
                                if (data != null) {
                                    talkgroupname = data.getName();
                                }
                            } else {
                                knob = 0;
                            }
                            JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, knob + 1 + " " + talkgroupname, 16777215, 1, 0);
                        } else {
                            Log.d("PTT", "UI state Online, group is null");
                            JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, controller.getString(R.string.no_groups), 16777215, 1, 0);
                        }
                    } catch (Exception e) {
                        Log.e("PTT", e.getMessage());
                    }
                }
                iconId = R.drawable.online_notification;
                break;
            case 7:
                controller.showSignInProgress(false, true);
                controller.restoreUIState();
                stringId = R.string.UI_STATE_CONNECTED_PAGE_ME;
                if (DeviceModel.isScreenLessWithLCDDevices()) {
                    JalsaNoMain.speakOut(controller.getString(R.string.UI_STATE_CONNECTED_PAGE_ME), sharedPreferences.getBoolean("text_to_speech_enable", false));
                    Context screenLessWithLCDDevicesContext = JalsaNoMain.getInstance().getBaseContext();
                    String textToDisplay = controller.getString(R.string.UI_STATE_CONNECTED_PAGE_ME);
                    controller.drawTextForLcdScreenWithDelay(screenLessWithLCDDevicesContext, 0, 20, 128, 20, 20, textToDisplay, 16777215, 1, 0, 5000L);
                }
                iconId = R.drawable.pageme_notification;
                break;
            case 8:
                controller.showSignInProgress(false, true);
                controller.restoreUIState();
                stringId = R.string.UI_STATE_CONNECTED_DND;
                iconId = R.drawable.busy_notification;
                break;
            case 10:
                controller.showSignInProgress(false, false);
                stringId = R.string.UI_STATE_ERROR_NO_SERVICE;
                if (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || DeviceModel.isScreenLessWithLCDDevices()) {
                    JalsaNoMain.speakOut(controller.getString(R.string.UI_STATE_ERROR_NO_SERVICE), sharedPreferences.getBoolean("text_to_speech_enable", false));
                    if (DeviceModel.isScreenLessWithLCDDevices()) {
                        JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, controller.getString(R.string.UI_STATE_ERROR_NO_SERVICE), 16777215, 1, 0);
                    }
                }
                // No-service forces the UI offline after the spoken and LCD notice.
                controller.forceUIOffline();
                iconId = R.drawable.no_service;
                break;
            case 9:
                controller.showSignInProgress(false, false);
                Log.d("PTT", "iprs_ui_set_state: No network");
                stringId = R.string.UI_STATE_ERROR_NO_NETWORK;
                if (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || DeviceModel.isScreenLessWithLCDDevices()) {
                    // This speech call defaults text-to-speech to true when the preference is
                    // unset, unlike the other states, which default to false.
                    JalsaNoMain.speakOut(controller.getString(R.string.UI_STATE_ERROR_NO_NETWORK), sharedPreferences.getBoolean("text_to_speech_enable", true));
                    if (DeviceModel.isScreenLessWithLCDDevices()) {
                        JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, controller.getString(R.string.UI_STATE_ERROR_NO_NETWORK), 16777215, 1, 0);
                    }
                }
                // On the listed airplane-capable setups, toggleAirplaneMode is called when
                // airplane mode is on. Otherwise toggleDataMode is called and emergency and UI are
                // forced offline; other devices only get the forced exit and offline.
                if ((AirplaneMode.isWithAirplaneAndInstaller()) || (AirplaneMode.isWithAirplaneForSonimDevices())
                        || DeviceModel.isLordatiaIRC380andS380()
                        || (AirplaneMode.isCyrusHasFW(JalsaNoMain.getInstance().getBaseContext()))) {
                    AirplaneMode mAirplaneMode = new AirplaneMode();
                    Log.d("PTT", "No NetWork is Airplane mode status? ");

                    if (mAirplaneMode.IsAirModeOn(JalsaNoMain.getInstance().getBaseContext())) {
                        JalsaNoMain.getInstance().toggleAirplaneMode();
                    } else {
                        JalsaNoMain.getInstance().toggleDataMode(JalsaNoMain.getInstance().getBaseContext());
                        Log.d("PTT", "No NetWork, change Data");
                        controller.forceEmergencyExit();
                        controller.forceUIOffline();
                    }
                } else {
                    controller.forceEmergencyExit();
                    controller.forceUIOffline();
                }

                iconId = R.drawable.no_network;
                break;
            // An unknown state hides sign-in progress and returns false without touching
            // notification 98.
            default:
                controller.showSignInProgress(false, false);
                return false;
        }

        // The last argument, 2, is passed for every state that reaches this line.
        controller.notificationBar(98, iconId, controller.getString(stringId),
                2);

        return true;
    }

    /**
     * Maps a brief-message code to a toast string. Some codes also change flags or clear
     * selections. Code 22 returns true with no toast, and unknown codes return false.
     */
    @Override
    public boolean iprs_ui_show_brief_message(int msg_id) {
        int stringId;
        switch (msg_id) {
            case 0:
                stringId = R.string.UIM_GENERAL_ERROR;
                break;
            case 1:
                stringId = R.string.UIM_BAD_DEFAULT_GROUP;
                break;
            case 2:
                stringId = R.string.UIM_CONTACT_OFFLINE;
                break;
            case 3:
                stringId = R.string.UIM_BAD_PTT;
                break;
            case 4:
                stringId = R.string.UIM_NO_ADD_CONTACT;
                break;
            case 5:
                stringId = R.string.UIM_NO_EDIT_CONTACT;
                break;
            case 6:
                stringId = R.string.UIM_NO_REMOVE_CONTACT;
                break;
            case 7:
                stringId = R.string.UIM_CONTACT_NOT_FOUND;
                break;
            case 8:
                stringId = R.string.UIM_ADD_OWN_ID;
                break;
            case 9:
                stringId = R.string.UIM_CONTACT_ALREADY_EXISTS;
                break;
            case 10:
                stringId = R.string.UIM_NO_ADD_GROUP;
                break;
            case 24:
                stringId = R.string.UIM_NO_ADD_GROUP_MAX_LIMIT;
                break;
            case 25:
                stringId = R.string.UIM_NO_ADD_MEMBER_MAX_LIMIT;
                break;
            case 26:
                stringId = R.string.UIM_SELECT_CONTACT_MAX_LIMIT;
                break;
            case 27:
                stringId = R.string.UIM_NO_PERMISSION_OCL_CONTACT;
                break;
            case 11:
                stringId = R.string.UIM_NO_EDIT_GROUP;
                break;
            case 12:
                stringId = R.string.UIM_NO_REMOVE_GROUP;
                break;
            case 13:
                JalsaNoMain.isGroupAddedMessageShown = false;
                stringId = R.string.UIM_GROUP_ALREADY_EXISTS;
                break;
            case 14:
                stringId = R.string.UIM_INVALID_ID_ENTERED;
                break;
            case 15:
                stringId = R.string.UIM_NO_CREDIT;
                break;
            case 16:
                stringId = R.string.UIM_INVALID_CHARACTERS;
                break;
            case 17:
                JalsaNoMain.isNoSessionActive = true;
                stringId = R.string.UIM_NO_SESSION;
                break;
            case 18:
                stringId = R.string.UIM_NO_PERMISSION;
                break;
            case 19:
                stringId = R.string.UIM_NOT_SUPPORTED;
                break;
            case 20:
                stringId = R.string.UIM_CONTACT_UNAVAILABLE;
                if (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || DeviceModel.isScreenLessWithLCDDevices()) {
                    JalsaNoMain.speakOut(controller.getString(R.string.UIM_CONTACT_UNAVAILABLE), sharedPreferences.getBoolean("text_to_speech_enable", false));
                    if ((DeviceModel.isScreenLessWithLCDDevices() && MTUtil.isValidNummbers(controller.getString(R.string.UIM_CONTACT_UNAVAILABLE))) || MTUtil.isValid(controller.getString(R.string.UIM_CONTACT_UNAVAILABLE))) {
                        Context screenLessWithLCDDevicesContext = JalsaNoMain.getInstance().getBaseContext();
                        String textToDisplay = controller.getString(R.string.UIM_CONTACT_UNAVAILABLE);
                        controller.drawTextForLcdScreenWithDelay(screenLessWithLCDDevicesContext, 0, 20, 128, 20, 20, textToDisplay, 16777215, 1, 0, 5000L);
                    }
                }
                break;
            case 21:
            case 41:
                stringId = R.string.UIM_NO_SEND_TEXT_MESSAGE;
                break;
            case 30:
                controller.showSignInProgress(false, false);
                // Web-service errors are counted in MTService.signInRetrieve, incremented before
                // the comparison. The first two errors (counter 1 and 2) retry sign-in. The third
                // (3 > 2) shows dialog 121 if the user logged in before, leaving the counter as it
                // is, or resets it to 0 and switches to login otherwise.
                controller.makeText(controller.getString(R.string.web_service_error), 10000);
                int WS_MAX_RETRY = 2;
                if ((++MTService.signInRetrieve) > WS_MAX_RETRY) {
                    if (JalsaNoMain.isPreviouslyLoggedIn(sharedPreferences)) {
                        controller.showDialog(121);
                    } else {
                        MTService.signInRetrieve = 0; // reset retry counter for new login.
                        controller.changeLogin();
                    }
                } else {
                    MTService.theInst.doSignIn();
                    controller.changeLogin();
                }
                return true;
            case 31:
                stringId = R.string.group_permission_denied;
                // Access-denied codes 31 to 35 clear the access-right selection. Only 32 to 35 get
                // the extra "not allowed" suffix below.
                controller.clearSelectionForAccessRight(true);
                break;
            case 32:
                stringId = R.string.access_denied_adhoc;
                controller.clearSelectionForAccessRight(true);
                break;
            case 33:
                stringId = R.string.access_denied_radio;
                controller.clearSelectionForAccessRight(true);
                break;
            case 34:
                stringId = R.string.access_denied_private;
                controller.clearSelectionForAccessRight(true);
                break;
            case 35:
                stringId = R.string.access_denied_pgroup;
                controller.clearSelectionForAccessRight(true);
                break;
            case 39:
                stringId = R.string.UIM_TOO_MANY_GROUPS_FOR_USER;
                break;
            case 40:
                stringId = R.string.UIM_TOO_MANY_USERS_IN_GROUP;
                break;
            case 38:
                stringId = R.string.UIM_GROUP_EDITED_SUCCESSFULLY;
                break;
            case 28:
                if (JalsaNoMain.getInstance() != null) {
                    JalsaNoMain.getInstance().updateContactVector();
                }
                stringId = R.string.add_new_contact_success_msg;
                break;
            case 42:
                stringId = R.string.group_muted;
                break;
            case 29:
                stringId = R.string.UIM_NO_CALL_TO_REPEAT;
                break;
            case 22:
                return true;
            default:
                return false;
        }

        // Code 2 (contact offline) also cancels the pending dialog before the toast is shown.
        if (msg_id == 2) {
            controller.cancelDialogForPending();
        }

        if (msg_id == 34
                || msg_id == 35
                || msg_id == 33
                || msg_id == 32) {
            controller.makeText(controller.getString(stringId)
                    + " " + controller.getString(R.string.not_allowed), 1);
            return true;
        }
        controller.makeText(controller.getString(stringId), 1);
        return true;

    }

    /**
     * Unknown codes fall back to the edrNone string. The toast appears only after a sign-in button
     * press and never for code 13, but sign-in progress is always hidden and true is returned.
     */
    public boolean iprs_ui_show_denial_reason(int error) {
        int stringId;
        switch (error) {
            case 1:
                stringId = R.string.EDenialReason_edrWrongVersion;
                break;
            case 2:
                stringId = R.string.EDenialReason_edrUnrecognized;
                break;
            case 3:
                stringId = R.string.EDenialReason_edrUnknownNetwork;
                break;
            case 4:
                stringId = R.string.EDenialReason_edrOutOfSync;
                break;
            case 5:
                stringId = R.string.EDenialReason_edrInvalidParams;
                break;
            case 6:
                stringId = R.string.EDenialReason_edrTransientAuthError;
                break;
            case 7:
                stringId = R.string.EDenialReason_edrAuthError;
                break;
            case 8:
                stringId = R.string.EDenialReason_edrCreditError;
                break;
            case 9:
                stringId = R.string.EDenialReason_edrServerError;
                break;
            case 10:
                stringId = R.string.EDenialReason_edrNatAddress;
                break;
            case 13:
                stringId = R.string.EDenialReason_edrWrongIMSI;
                break;
            default:
                stringId = R.string.EDenialReason_edrNone;
        }
        if (JalsaNoMain.isSignInButtonPress) {
            if (error != 13)
                controller.makeText(controller.getString(stringId), 1);
        }

        controller.showSignInProgress(false, false);

        return true;
    }

    /**
     * Codes 1 to 4 show dialog 33 with the mapped string. Codes 5 and 6 return early, and unknown
     * codes return false.
     */
    @Override
    public boolean iprs_ui_show_message(int msg_id) {
        int stringId;
        switch (msg_id) {
            case 1:
                if (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || DeviceModel.isScreenLessWithLCDDevices()) {
                    JalsaNoMain.speakOut(controller.getString(R.string.UIM_LOGGED_OUT_LOGGED_IN_ELSEWHERE), sharedPreferences.getBoolean("text_to_speech_enable", false));
                    if (DeviceModel.isScreenLessWithLCDDevices()) {
                        JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance(), 0, 20, 128, 20, 20, controller.getString(R.string.UIM_LOGGED_OUT_LOGGED_IN_ELSEWHERE), 16777215, 1, 0);
                    }
                }
                // Code 1 (logged in elsewhere) sets a service flag that code 2 does not; code 2
                // instead cancels tones for the forced sign-out.
                MTService.isWakerShouldNotSigned=true;
                stringId = R.string.UIM_LOGGED_OUT_LOGGED_IN_ELSEWHERE;
                break;
            case 2:
                MTService.cancelTonesOnForceSignOut();
                stringId = R.string.UIM_LOGGED_OUT_SUSPENDED_OR_DELETED;
                break;
            case 3:
                stringId = R.string.UIM_LOGGED_OUT_NO_CREDIT;
                break;
            case 4:
                stringId = R.string.UIM_ERROR_BINDING_SOCKET;
                break;

            case 5:
                // Without focus, the service alert is only flagged, and
                // iprs_ui_close_service_discovery_alert clears that flag later.
                if (JalsaNoMain.bHaveFocus) {
                    controller.showDialog(110);
                    MTService.needToShowServiceAlert = false;
                } else {
                    MTService.needToShowServiceAlert = true;
                }
                return true;

            case 6:
                Log.v("PTT", "start login with imsi. reason: imsi filed is set by admin in ITO");
                controller.startLoginWithIMSIAfterDelay();
                return true;
            default:
                return false;
        }

        // While the activity is not finishing, the string id becomes dialog 33's temp object.
        // Otherwise the finishing flag is reset and a toast prefixed with the general-error text
        // is shown instead.
        if (!JalsaNoMain.isActivityFinishing()) {
            controller.setTempObject(stringId);
            JalsaNoMain.show_Sign_In_Progress(false, false);
            controller.showDialog(33);
        } else {
            JalsaNoMain.isActivityStateFinishing = false;
            controller.makeText(controller.getString(R.string.UIM_GENERAL_ERROR) + ": " + controller.getString(stringId),
                    1);
        }
        return true;
    }

    public void iprs_ui_suspend(int reason) {
        Log.v("PTT", getClass().getSimpleName() + " iprs_ui_suspend reason=" + reason);
        // Only reason 1 changes the UI, showing "please wait" in the status bar; other reasons are
        // just logged.
        if (reason == 1) {
            controller.setPTTStatusBar(R.string.please_wait);
        } else {
            Log.v("PTT", getClass().getSimpleName() + " iprs_ui_suspend reason=" + reason);
        }

    }

    /**
     * Clearing both talker fields makes a later end-of-talk update cancel notification 99 rather
     * than show a stale name.
     */
    public void onCallEnded() {
        controller.UpdateCurrentCallName(R.string.UIM_NO_SESSION);
        LastTalkerId = null;
        LastTalker = null;
        controller.showTalker("",false,true);
        controller.notificationBarCancel(99);
    }

    /**
     * Alert counterpart of the incoming-call query. It speaks and draws the caller on screenless
     * models, then uses the same cancel-and-defer step, posting dispatcher code 0 where the call
     * query posts 1.
     */
    public void iprs_ui_query_incoming_call(String alertFrom) {
        Log.v("PTT", "iprs_ui_query_incoming_call is not finishing");
        String temp = controller.getString(R.string.query_incoming_alert) + " " + alertFrom + "?";

        if (DeviceModel.isScreenLessDevices() || DeviceModel.isE880Device() || DeviceModel.is780EteraDevice() || DeviceModel.isScreenLessWithLCDDevices() || DeviceModel.isLordatiaScreenLessDevices()) {
            // The alert speech defaults text-to-speech to true when the preference is unset.
            JalsaNoMain.speakOut(alertFrom, sharedPreferences.getBoolean("text_to_speech_enable", true));
            /**Display contact name LORDATIA PNC flow **/
            if (DeviceModel.isScreenLessWithLCDDevices() && (MTUtil.isValidNummbers(alertFrom) || MTUtil.isValid(alertFrom) || !MTUtil.isContainHebrew(alertFrom))) {
                Context screenLessWithLCDDevicesContext = JalsaNoMain.getInstance().getBaseContext();
                String textToDisplay = alertFrom;
                controller.drawTextForLcdScreenWithDelay(screenLessWithLCDDevicesContext, 0, 20, 128, 20, 20, textToDisplay, 16777215, 1, 0, 5000L);
            }
        }
        boolean isDialogCanceled = controller.cancelActiveDialog();

        controller.setTempObject(temp);
        if (isDialogCanceled) {
            Handler handler = new Handler();
            handler.postDelayed(new IprsUiDispatcher(this, 0), 50);
            return;
        }

        // Lordatia screenless and LCD devices signal the alert with a repeating tone and LED instead
        // of dialog 11, and set the flag that the abort path clears.
        if (DeviceModel.isLordatiaScreenLessDevices() || DeviceModel.isScreenLessWithLCDDevices()) {
            controller.setIsInAlertCallFlag(true);
            JalsaNoMain.getInstance().repeatAlertTone(9);
            JalsaNoMain.getInstance().notificationLed(108, R.drawable.incoming_alert_notification);
        } else {
            controller.showDialog(11);
        }

    }

}
