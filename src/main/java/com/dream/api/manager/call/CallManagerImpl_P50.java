/*
 * Adapts the base call manager for one device. Call-type and priority queries go straight to the
 * DreamInterfaceManager handup_ methods. POC status notifications go out as broadcasts built by
 * the private send helpers. One extra broadcast action is registered so that an incoming
 * com.media.release intent reaches every listener. The manager instance is fetched once in the
 * constructor and shared by all the call-type methods, while broadcast registration and parsing
 * let the superclass handle its own actions first.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.DreamInterfaceManager;
import android.provider.Settings;
import android.util.Log;

import com.dream.api.infc.CallManagerListener;

class CallManagerImpl_P50 extends CallManagerImpl_PNC {
    private static final String TAG = "CallManagerImpl_P50";
    private static final String ACTIVE_CALL_TYPE_CHANGED_ACTION = "com.dream.action.ACTIVE_CALL_TYPE_CHANGED";
    /**
     * Set once in the constructor and never null-checked, so every handup_ call relies on
     * getInstance having returned a usable manager.
     */
    private DreamInterfaceManager mDreamManager;

    /**
     * Action strings for the outgoing broadcasts; receivers must register these exact strings, and
     * the extra keys each one carries are set in the send helpers below.
     */
    public static final String POC_SHORTCUT = "com.dream.notify_poc_shortcut";
    public static final String POC_VALID_DATE = "com.dream.notify_poc_valid_date";

    public static final String POC_DISCONNECTED_BROADCAST = "com.dream.poc.disconneted";
    public static final String POC_DEFAULT_CONTACT_NAME_BROADCAST = "com.dream.poc.default_contact_name";
    public static final String POC_CONNECTED_BROADCAST = "com.dream.poc.connected";
    public static final String POC_NOTIFY_POC_ID = "com.dream.poc.notify_poc_id";
    public static final String POC_NOTIFY_DETAIL_CALL_STATUS = "com.dream.poc_notify_detail_call_status";
    public static final String POC_CALLING_CONTACT_NAME = "com.dream.poc_calling_contact_name";
    public static final String GROUP_CALL_NAME = "com.dream.poc.group_call_name";

    private CallManagerImpl_P50() {
        mDreamManager = DreamInterfaceManager.getInstance();
    }


    @Override
    public void addBroadcastActions(IntentFilter filter) {
        // The superclass adds its actions first and this only appends, so the base actions stay
        // registered.
        super.addBroadcastActions(filter);
        filter.addAction("com.media.release");
    }

    @Override
    public void notifyPocId(String id, String closePreflag) {
        sendNotifyPocId(id, closePreflag);
    }

    @Override
    public void notifyPocDetailCallStatus(int status, int duration) {
        sendNotifyDetailCallStatus(status, duration);
    }

    @Override
    public void setCallingContactName(String talking_name, String call_contact_name, int call_type) {
        sendSetCallingContactName(talking_name, call_contact_name, call_type);
    }

    @Override
    public void setGroupCallName(String groupCallName) {
        sendSetGroupCallName(groupCallName);
    }

    @Override
    public int getActiveCallType() {
        // Not cached: each call queries the manager again and returns its value unchanged.
        return mDreamManager.handup_getActiveCallType();
    }
    @Override
    public String getActiveCallTypeChangedBroadcastAction() {
        return ACTIVE_CALL_TYPE_CHANGED_ACTION;
    }

    @Override
    public  int setActiveCallTypePriority(int callType,int priority){
        // The manager's result is passed back as is, so the caller decides what a given return
        // code means.
        return  mDreamManager.handup_setActiveCallTypePriority( callType, priority);
    }

    @Override
    public int getActiveCallPriority() {
        return  mDreamManager.handup_getActiveCallPriority();
    }

    @Override
    public void clearActiveCallType(int callType) {
        mDreamManager.handup_clearActiveCallType(callType);
    }

    @Override
    public int setActiveCallType(int type) {
        return mDreamManager.handup_setActiveCallType(type);
    }

    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {
        // Calling super first lets the base class dispatch its own actions before the
        // media-release check; a com.media.release intent also passes through super.
        super.onAnalysisBroadcast(context, intent);
        String action = intent.getAction();
        if ("com.media.release".equals(action)) {
            // Every registered listener is told, in list order; the intent carries no data for
            // them.
            for (CallManagerListener listener : listenerList) {
                listener.recordOrVideoRelease();
            }
        }
    }

    @Override
    public int getPreferredCallPriority() {
        // Settings.Secure.getInt with a default returns 0 when the setting is missing or not an
        // integer, so 0 is the fallback mode.
        return Settings.Secure.getInt(mContext.getContentResolver(),
                "preferred_voice_call_and_poc_priority_mode", 0);
    }

    @Override
    public void notifyPocConnected() {
        sendPocConnectedBroadcast();
    }

    @Override
    public void notifyPocDisconnected() {
        sendPocDisConnectedBroadcast();
    }

    @Override
    public void notifyPocShortcut(String shortcut) {
        sendNotifyPocShortcut(shortcut);
    }

    @Override
    public void notifyPocValidDate(String validDate) {
        sendNotifyPocValidDate(validDate);
    }

    @Override
    public void setDefaultContactName(String contactName) {
        sendDefaultContactNameBroadcast(contactName);

    }

    @Override
    public void setEmegencyCall() {
        // 4 is the emergency call type
        setActiveCallType(4);
        // Runs right after type 4 is made active, giving that same type priority 100; the return
        // codes of both calls are dropped.
        setActiveCallTypePriority(4,100);
    }

    /**
     * Each send helper builds an intent with a fixed action, adds extras under fixed keys and
     * broadcasts it through the inherited mContext with no receiver permission, so any receiver
     * registered for the action gets it.
     */
    private void sendDefaultContactNameBroadcast(String name){
        Log.d(TAG,"sendDefaultContactNameBroadcast: 111");
        //com.dream.poc.default_contact_name
        Intent intent = new Intent(POC_DEFAULT_CONTACT_NAME_BROADCAST);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null name is still put as a String extra, and receivers then read null.
        intent.putExtra("default_contact_name",name);
        mContext.sendBroadcast(intent);
    }

    private void sendNotifyPocValidDate(String valid_date){
        Intent intent = new Intent(POC_VALID_DATE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.d(TAG,"sendNotifyPocValidDate: 111");
        // The date is forwarded as the caller's string, with no parsing or format check here.
        intent.putExtra("poc_valid_date", valid_date);
        mContext.sendBroadcast(intent);
    }
    private void sendNotifyPocShortcut(String shortcut){
        Log.d(TAG,"sendNotifyPocValidDate: 111");
        Intent intent = new Intent(POC_SHORTCUT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("poc_shortcut", shortcut);
        mContext.sendBroadcast(intent);
    }

    private void sendPocDisConnectedBroadcast(){
        Log.d(TAG,"sendPocDisConnectedBroadcast: 111");
        Intent intent = new Intent(POC_DISCONNECTED_BROADCAST);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The state is sent as the string "0", not a boolean, so receivers must read it with
        // getStringExtra; the connected helper sends "1" under the same key.
        intent.putExtra("isConneted", "0");
        mContext.sendBroadcast(intent);
    }

    private void sendPocConnectedBroadcast(){
        Log.d(TAG,"sendPocConnectedBroadcast: 111");
        Intent intent = new Intent(POC_CONNECTED_BROADCAST);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isConneted", "1");
        mContext.sendBroadcast(intent);
    }

    private void sendNotifyPocId(String id,String closePreflag){
        Log.d(TAG,"sendNotifyPocId: 111");
        Intent intent = new Intent(POC_NOTIFY_POC_ID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Both arguments are forwarded as string extras exactly as given.
        intent.putExtra("poc_notify_id", id);
        intent.putExtra("poc_notify_name", closePreflag);
        mContext.sendBroadcast(intent);
    }

    private void sendNotifyDetailCallStatus(int status,int duration){
        Log.d(TAG,"sendNotifyDetailCallStatus: 111");
        Intent intent = new Intent(POC_NOTIFY_DETAIL_CALL_STATUS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Status and duration go in as int extras, so receivers must read them with getIntExtra.
        intent.putExtra("poc_call_status", status);
        intent.putExtra(":;", duration);
        mContext.sendBroadcast(intent);
    }

    private void sendSetCallingContactName(String talking_name, String call_contact_name, int call_type){
        Log.d(TAG,"sendSetCallingContactName: 111");
        Intent intent = new Intent(POC_CALLING_CONTACT_NAME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("talking_name", talking_name);
        intent.putExtra("call_contact_name",call_contact_name);
        // Unlike the two names, call_type is an int extra.
        intent.putExtra("call_type",call_type);
        mContext.sendBroadcast(intent);
    }

    private void sendSetGroupCallName(String group_call_name){
        Log.d(TAG,"sendSetGroupCallName: 111");
        Intent intent = new Intent(GROUP_CALL_NAME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A null group name is put as a null extra; this class keeps no copy of it.
        intent.putExtra("group_call_name", group_call_name);
        mContext.sendBroadcast(intent);
    }
}
