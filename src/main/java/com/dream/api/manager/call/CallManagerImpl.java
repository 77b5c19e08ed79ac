/*
 * Base for call-manager implementations that owns the listener list and a broadcast receiver.
 * Subclasses feed the receiver through addBroadcastActions and onAnalysisBroadcast. Construction
 * takes the SDK context and registers the receiver at once, so SDKManager.init must have run.
 * Interface methods without subclass behaviour get defaults here, mostly no-ops or fixed values
 * such as -1, false or null. Incoming broadcasts first pass environment-break requests to
 * listeners and then always reach the subclass hook.
 */
package com.dream.api.manager.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.dream.api.bean.GroupBean;
import com.dream.api.infc.CallManager;
import com.dream.api.infc.CallManagerListener;
import com.dream.api.infc.NBCallInfoListener;
import com.dream.api.infc.TCallTalkAroundStatusListener;
import com.dream.api.manager.SDKManager;
import com.dream.api.utils.LogUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

abstract class CallManagerImpl implements CallManager {
    protected static final String ACTION_THIRD_CALL_STATUS = "com.dream.action.DREAM_POC_CALL_STATUS";
    protected static final String ACTION_NEED_ENVIRONMENT_BREAK = "com.dream.REQUEST_HARDWARE_ACTION";
    protected static final String ACTION_RECORD_VIDEO_RELEASE = "com.media.release";
    protected static final String ACTION_TFTSB_P_CALL_LOG = "com.dream.action.tftsb_p_call_log";
    protected static final String ACTION_DREAM_ACTIVE_CALL_TYPE_CHANGED = "com.dream.action.ACTIVE_CALL_TYPE_CHANGED";
    protected static final String RESULT_UNSOL_DATA = "result_unsol_data";
    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    private final String TAG = this.getClass().getSimpleName();
    private CallTypeReceiver callTypeReceiver;
    /**
     * Copy-on-write so a broadcast can iterate while listeners are added or removed on other
     * threads; each iterator sees a snapshot.
     */
    protected List<CallManagerListener> listenerList = new CopyOnWriteArrayList<>();
    protected int apiConnectedStatus = -1;
    protected Context mContext;

    public CallManagerImpl() {
        this.mContext = SDKManager.getApplicationContext();
        // addBroadcastActions can be overridden and runs here during base construction, before
        // subclass field initializers, so an override may only use state that is already set.
        this.initReceiver();
    }

    private void initReceiver() {
        // The guard keeps one receiver per instance; the constructor is its only caller.
        if (this.callTypeReceiver == null) {
            this.callTypeReceiver = new CallTypeReceiver();
            IntentFilter filter = new IntentFilter();
            addBroadcastActions(filter);
            this.mContext.registerReceiver(this.callTypeReceiver, filter);
        }
    }

    /**
     * Receives every broadcast that matched the filter, after the environment-break handling, on
     * the main thread because registerReceiver is given no handler.
     */
    public abstract void onAnalysisBroadcast(Context context, Intent intent);

    /**
     * An override that skips super drops these two actions, and the environment-break handling
     * then never fires.
     */
    public void addBroadcastActions(IntentFilter filter) {
        filter.addAction(ACTION_THIRD_CALL_STATUS);
        filter.addAction(ACTION_NEED_ENVIRONMENT_BREAK);
    }

    /**
     * Null is ignored. A listener added twice is stored twice and notified twice.
     * onApiConnected(true) runs synchronously on the caller's thread before this returns.
     */
    public void addCallManagerListener(CallManagerListener listener) {
        LogUtil.d("impl addCallManagerListener listener=" + listener);
        if (listener != null) {
            this.listenerList.add(listener);
            listener.onApiConnected(true);
        }
    }

    /**
     * The default mapping is identity, so priority 3 returns 3; the POC variant below behaves the
     * same.
     */
    public int getDevicePriority(int priority) {
        return priority;
    }

    public int getPocPriority(int priority) {
        return priority;
    }

    /**
     * The defaults refuse: both allow checks return false and both group-info variants return
     * null.
     */
    public boolean isPocAllowedInitiateCall(int priority) {
        return false;
    }

    public boolean isPocAllowedAcceptCall(int priority) {
        return false;
    }

    public GroupBean isAllowedInitiateCallForGroupInfo(int priority) {
        return null;
    }

    public GroupBean isAllowedAcceptCallForGroupInfo(int priority) {
        return null;
    }

    public void notifyPocActivityStatus(boolean isPocInActiveState) {
    }

    /**
     * -1 is the default status for both POC and NB calls when a subclass reports none.
     */
    public int getPocCallStatus() {
        return -1;
    }

    public int getNbCallStatus() {
        return -1;
    }

    public void notifyPocId(String userId, String groupId) {
    }

    public void notifyPocShortcut(String pocShortcut) {
    }

    public void notifyPocValidDate(String validDate) {
    }

    public void notifyPocConnected() {
    }

    public void notifyPocDisconnected() {
    }

    public void notifyPocDetailCallStatus(int statusCode, int failCode) {
    }

    public void notifyPocCallStatus(String callNumber, int activeStatus, boolean isIncomingCall, int callType) {
    }

    public void notifyPocCallStatus(String callNumber, int activeStatus, boolean isIncomingCall) {
    }


    public void setDefaultContactName(String name) {
    }

    public void setGroupCallName(String groupName) {
    }

    public void notifyNormalCallPriorityLevel(int deviceCallPriorityLevel) {
    }

    public void notifyPocInfoToNb(String callingId, String groupId, int pocAction) {
    }

    /**
     * Removes only the first matching entry, so a listener added twice needs two removals.
     */
    public void removeCallManagerListener(CallManagerListener listener) {
        if (listener != null) {
            LogUtil.d("removeCallManagerListener listener=" + listener.toString());
            this.listenerList.remove(listener);
        }
    }

    public void setupNBCCall(String callNumber, int callType) {
    }

    public void setEmegencyCall() {
    }

    public void releaseNBCCall() {
    }

    public void registerNBCallInfoListener(NBCallInfoListener listener) {
    }

    public void unRegisterNBCallInfoListener(NBCallInfoListener listener) {
    }

    public void registerTTalkAroundListener(TCallTalkAroundStatusListener listener) {
    }

    public void unRegisterTTalkAroundListener(TCallTalkAroundStatusListener listener) {
    }

    public void setCallingContactName(String callingName, String group_name, int state) {
    }

    public class CallTypeReceiver extends BroadcastReceiver {
        public CallTypeReceiver() {
        }

        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Log.d(CallManagerImpl.this.TAG, " action= " + intent.getAction());
            if (CallManagerImpl.ACTION_NEED_ENVIRONMENT_BREAK.equals(action)) {
                Iterator<CallManagerListener> iterator = CallManagerImpl.this.listenerList.iterator();

                while(iterator.hasNext()) {
                    CallManagerListener listener = iterator.next();
                    // A missing type extra reads as 0; every listener gets the same value.
                    int type = intent.getIntExtra("type", 0);
                    listener.releaseEnvironmentCall(type);
                }
            }

            // Called for every action, including the environment-break one after its listeners
            // were notified.
            CallManagerImpl.this.onAnalysisBroadcast(context, intent);
        }
    }
}
