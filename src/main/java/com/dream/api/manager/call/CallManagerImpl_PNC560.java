/*
 * Binds the platform hooks to the device interface manager as CallManagerImpl_PNC550 does, and
 * also turns the base class's empty PoC notification hooks into outgoing broadcasts. Each notify
 * or set override forwards to a private sender, which builds an Intent with a fixed action and
 * extras and sends it through the inherited mContext. Every sender except the detail-status one
 * addresses a single fixed receiver package. For incoming broadcasts it adds the media-release
 * action, which goes to every listener as recordOrVideoRelease after the base handler runs.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.DreamInterfaceManager;
import android.provider.Settings;
import android.util.Log;

import com.dream.api.infc.CallManagerListener;

class CallManagerImpl_PNC560 extends CallManagerImpl_PNC {

    private static final String TAG = "CallManagerImpl_PNC560";
    /**
     * Actions for the outgoing broadcasts; receivers must match these strings and the extra keys
     * that the senders below use.
     */
    public static final String POC_DEFAULT_CONTACT_NAME_BROADCAST = "com.dream.poc.default_contact_name";
    public static final String POC_DISCONNECTED_BROADCAST = "com.dream.poc.disconneted";
    public static final String POC_CONNECTED_BROADCAST = "com.dream.poc.connected";
    public static final String POC_NOTIFY_POC_ID = "com.dream.poc.notify_poc_id";
    public static final String POC_CALLING_CONTACT_NAME = "com.dream.poc_calling_contact_name";
    public static final String POC_NOTIFY_DETAIL_CALL_STATUS = "com.dream.poc_notify_detail_call_status";

    private DreamInterfaceManager mDreamManager = DreamInterfaceManager.getInstance();

    private CallManagerImpl_PNC560() {

    }

    /**
     * Sends the name as the default_contact_name string extra; a null name is sent as a null
     * extra.
     */
    private void sendDefaultContactNameBroadcast(String name) {
        Log.d(TAG, "sendDefaultContactNameBroadcast: 111");
        Intent intent = new Intent(POC_DEFAULT_CONTACT_NAME_BROADCAST);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dream.pocwidget");
        intent.putExtra("default_contact_name", name);
        mContext.sendBroadcast(intent);
    }

    /**
     * Connection state travels as the string extra isConneted: "0" here and "1" in the connected
     * sender, each under its own action.
     */
    private void sendPocDisConnectedBroadcast() {
        Log.d(TAG, "sendPocDisConnectedBroadcast: 111");
        Intent intent = new Intent(POC_DISCONNECTED_BROADCAST);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dream.pocwidget");
        intent.putExtra("isConneted", "0");
        mContext.sendBroadcast(intent);
    }

    private void sendPocConnectedBroadcast() {
        Log.d(TAG, "sendPocConnectedBroadcast: 111");
        Intent intent = new Intent(POC_CONNECTED_BROADCAST);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dream.pocwidget");
        intent.putExtra("isConneted", "1");
        mContext.sendBroadcast(intent);
    }

    /**
     * Sends the ID and the name as two string extras on one broadcast.
     */
    private void sendNotifyPocId(String pocId, String pocName) {
        Log.d(TAG, "sendNotifyPocId: 111");
        Intent intent = new Intent(POC_NOTIFY_POC_ID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dream.pocwidget");
        intent.putExtra("poc_notify_id", pocId);
        intent.putExtra("poc_notify_name", pocName);
        mContext.sendBroadcast(intent);
    }

    /**
     * defaultName goes out as talking_name and contactName as call_contact_name, with callType as
     * an int extra.
     */
    private void sendSetCallingContactName(String defaultName, String contactName, int callType) {
        Log.d(TAG, "sendSetCallingContactName: 111");
        Intent intent = new Intent(POC_CALLING_CONTACT_NAME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage("com.dream.pocwidget");
        intent.putExtra("talking_name", defaultName);
        intent.putExtra("call_contact_name", contactName);
        intent.putExtra("call_type", callType);
        mContext.sendBroadcast(intent);
    }

    /**
     * Both statuses are sent as int extras, unconverted.
     */
    private void sendNotifyDetailCallStatus(int pocNotifyStatus, int contactStatus) {
        Log.d(TAG, "sendNotifyDetailCallStatus: 111");
        Intent intent = new Intent(POC_NOTIFY_DETAIL_CALL_STATUS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("poc_call_status", pocNotifyStatus);
        intent.putExtra("poc_calling_status", contactStatus);
        mContext.sendBroadcast(intent);
    }

    /**
     * This override and the five notify/set overrides that follow only pass their arguments to the
     * matching sender; this class keeps no state for them.
     */
    @Override
    public void notifyPocDetailCallStatus(int pocCallingStatus, int contactStatus) {
        sendNotifyDetailCallStatus(pocCallingStatus, contactStatus);
    }

    @Override
    public void notifyPocId(String pocID, String pocName) {
        sendNotifyPocId(pocID, pocName);
    }

    @Override
    public void notifyPocDisconnected() {
        sendPocDisConnectedBroadcast();
    }

    @Override
    public void notifyPocConnected() {
        sendPocConnectedBroadcast();
    }

    @Override
    public void setCallingContactName(String defaultName, String currentContact, int callType) {
        sendSetCallingContactName(defaultName, currentContact, callType);
    }

    @Override
    public void setDefaultContactName(String mDefaultContactName) {
        sendDefaultContactNameBroadcast(mDefaultContactName);
    }

    @Override
    public int getActiveCallType() {
        return mDreamManager.handup_getActiveCallType();
    }

    @Override
    public int getActiveCallPriority() {
        return mDreamManager.handup_getActiveCallPriority();
    }

    @Override
    public int setActiveCallTypePriority(int callType, int callPriority) {
        return mDreamManager.handup_setActiveCallTypePriority(callType, callPriority);
    }

    @Override
    public int setActiveCallType(int callType) {
        return mDreamManager.handup_setActiveCallType(callType);
    }

    @Override
    public void clearActiveCallType(int callType) {
        mDreamManager.handup_clearActiveCallType(callType);
    }

    @Override
    public String getActiveCallTypeChangedBroadcastAction() {
        return "com.dream.action.ACTIVE_CALL_TYPE_CHANGED";
    }

    @Override
    public int getPreferredCallPriority() {
        // Defaults to PREFERRED_NONE if the setting is not set.
        int preferredCallPriority = Settings.Secure.getInt(mContext.getContentResolver(),
                "preferred_voice_call_and_poc_priority_mode",
                PreferredPriority.PREFERRED_NONE);
        return preferredCallPriority;
    }

    @Override
    public void addBroadcastActions(IntentFilter filter) {
        super.addBroadcastActions(filter);
        filter.addAction("com.media.release");
    }

    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {
        // Base handling runs first; the media-release action then reaches every listener directly
        // in this call, not through mUIHandler.
        super.onAnalysisBroadcast(context, intent);
        String action = intent.getAction();
        if ("com.media.release".equals(action)) {
            for (CallManagerListener listener : listenerList) {
                listener.recordOrVideoRelease();
            }
        }
    }
}
