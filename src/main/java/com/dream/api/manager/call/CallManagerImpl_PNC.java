/*
 * Arbitrates PoC calls against the device's other call types and reports PoC state to registered
 * listeners. Subclasses supply the platform hooks that read and set the active call type and
 * priority. PoCManager keeps the list of live PoC calls, writes their highest priority back as the
 * PTT_CALL active type, and posts status through mUIHandler. Incoming priorities use an SDK scale;
 * CallPriority converts them to the device scale before they are stored or compared, and back
 * again on the way out. The active-call-type-changed broadcast drives the phone enter/end events,
 * and it ends all PoC calls when another call type takes over.
 */
package com.dream.api.manager.call;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dream.DreamInterfaceManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dream.api.infc.CallManagerListener;
import com.dream.api.utils.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CallManagerImpl_PNC extends CallManagerImpl {

    protected static final String TAG = "CallManager";

    protected static final int MSG_UNSOL_POC_CALL_STATUS = 1;
    protected static final int MSG_END_ALL_POC_CALL = 2;
    protected static final int MSG_ON_PHONE_CALL_ENTER = 3;
    protected static final int MSG_ON_PHONE_CALL_END = 4;

    /**
     * Posts every listener callback onto the main looper, so listeners run on the main thread
     * whichever thread produced the event; each case walks the inherited listenerList in order.
     */
    protected Handler mUIHandler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UNSOL_POC_CALL_STATUS:
                    // msg.obj carries the SDK-scale priority from notifyPocCallStatusInternal,
                    // boxed as an Integer.
                    int POCStatus = (Integer) msg.obj;
                    Iterator iterator = listenerList.iterator();

                    while (iterator.hasNext()) {
                        CallManagerListener listener = (CallManagerListener) iterator.next();

                        listener.unsolPocCallStatus(POCStatus);
                    }
                    break;
                case MSG_END_ALL_POC_CALL:
                    iterator = listenerList.iterator();

                    while (iterator.hasNext()) {
                        CallManagerListener listener = (CallManagerListener) iterator.next();

                        listener.endAllPocCall();
                    }
                    break;
                case MSG_ON_PHONE_CALL_ENTER:
                    iterator = listenerList.iterator();

                    while (iterator.hasNext()) {
                        CallManagerListener listener = (CallManagerListener) iterator.next();

                        listener.onPhoneCallEnter();
                    }
                    break;
                case MSG_ON_PHONE_CALL_END:
                    iterator = listenerList.iterator();

                    while (iterator.hasNext()) {
                        CallManagerListener listener = (CallManagerListener) iterator.next();

                        listener.onPhoneCallEnd();
                    }
                    break;
            }
        }
    };

    public abstract int getActiveCallType();

    public abstract int getActiveCallPriority();

    public abstract int setActiveCallTypePriority(int callType, int callPriority);

    public abstract int setActiveCallType(int callType);

    public abstract void clearActiveCallType(int callType);

    public abstract String getActiveCallTypeChangedBroadcastAction();

    public abstract int getPreferredCallPriority();

    /**
     * Falls back when the platform has no priority query (NoSuchMethodError): any active call is
     * treated as NORMAL and no call as NONE. For example, an active VOLTE_CALL gives 30.
     */
    private int safeGetActiveCallPriority() {
        try {
            return getActiveCallPriority();
        } catch (NoSuchMethodError error) {
            logd("Not support getActiveCallPriority");
            return getActiveCallType() != CallType.NO_ACTIVE_CALL ? CallPriority.NORMAL : CallPriority.NONE;
        }
    }

    /**
     * Without the combined setter, only the call type is set and the priority is dropped; either
     * way the platform's return value is passed back.
     */
    private int safeSetActiveCallTypePriority(int callType, int callPriority) {
        try {
            return setActiveCallTypePriority(callType, callPriority);
        } catch (NoSuchMethodError error) {
            logd("Not support setActiveCallTypePriority");
            return setActiveCallType(callType);
        }
    }

    /**
     * Decides whether a PoC call at an SDK-scale priority may proceed. No active call, or an
     * active PoC call, allows it; otherwise device priorities are compared. Example: active
     * VOLTE_CALL at 30 and a request of SDK 2, which maps to 60; 60-30 > 0, so it is allowed. A
     * request of SDK 3 maps to 30, a tie, which is allowed only when the active call is a phone
     * call and the preference is PREFERRED_POC. FMC_CALL or PTT_V2 never lose a tie.
     */
    private boolean isPoCAllowParticipate(int callPriority) {
        int activeCallType = getActiveCallType();
        if (CallType.isNoCall(activeCallType)) {
            return true;
        }

        if (CallType.isPoCCall(activeCallType)) {
            return true;
        }

        // Unlisted SDK values map to NONE (0), so such a request wins only against an active
        // priority below 0, or ties at 0.
        callPriority = getDevicePriority(callPriority);
        int activeCallPriority = safeGetActiveCallPriority();

        if (CallPriority.compare(callPriority, activeCallPriority) > 0) {
            return true;
        }

        if (CallPriority.compare(callPriority, activeCallPriority) == 0) {
            if (CallType.isPhoneCall(activeCallType)) {
                return PreferredPriority.isPoCPreferred(getPreferredCallPriority());
            }
        }
        return false;
    }

    @Override
    public int getPocPriority(int callPriority) {
        int docPriority = CallPriority.toSDK(callPriority);
        return docPriority;
    }

    @Override
    public int getDevicePriority(int docPriority) {
        return CallPriority.formSDK(docPriority);
    }

    @Override
    public void addBroadcastActions(IntentFilter filter) {
        super.addBroadcastActions(filter);
        // Subscribes to the subclass's active-call-type-changed action so that onAnalysisBroadcast
        // sees the transitions.
        filter.addAction(getActiveCallTypeChangedBroadcastAction());
    }

    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals(getActiveCallTypeChangedBroadcastAction())) {
            int preFlag = intent.getIntExtra("PRE_FLAG", CallType.NO_ACTIVE_CALL);
            int prePriority = intent.getIntExtra("PRE_PRIORITY", CallPriority.NORMAL);
            int newFlag = intent.getIntExtra("NEW_FLAG", CallType.NO_ACTIVE_CALL);
            int newPriority = intent.getIntExtra("NEW_PRIORITY", CallPriority.NORMAL);

            // A move into VOICE_3G_CALL or VOLTE_CALL from any other type fires onPhoneCallEnter,
            // and the reverse fires onPhoneCallEnd; a move between the two phone types fires
            // neither.
            if (!CallType.isPhoneCall(preFlag) && CallType.isPhoneCall(newFlag)) {
                mUIHandler.obtainMessage(MSG_ON_PHONE_CALL_ENTER).sendToTarget();
            } else if (CallType.isPhoneCall(preFlag) && !CallType.isPhoneCall(newFlag)) {
                mUIHandler.obtainMessage(MSG_ON_PHONE_CALL_END).sendToTarget();
            }

            // When PoC loses the active slot to a different, non-empty call type, every tracked
            // PoC call is dropped; a move from PoC to no call leaves the list as it is.
            if (CallType.isPoCCall(preFlag) && !CallType.isNoCall(newFlag) && !CallType.isPoCCall(newFlag)) {
                getPoCManager().endCall();
            }
        }
    }

    /**
     * These notification hooks do nothing here; CallManagerImpl_PNC560 overrides some of them to
     * send broadcasts.
     */
    @Override
    public void notifyPocShortcut(String pocShortcut) {

    }

    @Override
    public void notifyPocValidDate(String pocValidDate) {

    }

    @Override
    public void notifyPocId(String pocID, String pocName) {

    }

    @Override
    public void setDefaultContactName(String mDefaultContactName) {

    }

    @Override
    public void notifyPocDisconnected() {

    }

    @Override
    public void notifyPocConnected() {

    }

    @Override
    public void setCallingContactName(String defaultName, String currentContact,
                                      int callType) {

    }

    @Override
    public void notifyPocDetailCallStatus(int pocCallingStatus, int contactStatus) {

    }

    @Override
    public void setEmegencyCall() {

    }

    @Override
    public void setGroupCallName(String groupName) {

    }

    private DreamInterfaceManager mDreamManager;

    private PoCManager mPoCManager;

    /**
     * Tracks live PoC calls keyed by their number string, each with a device-scale priority; its
     * public methods are synchronized on the PoCManager instance.
     */
    public class PoCManager {
        private List<CallData> mCallDataList;

        public class CallData {
            private String number;
            private int priority;

            public CallData(String number, int priority) {
                this.number = number;
                this.priority = priority;
            }

            public String getNumber() {
                return number;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            @Override
            public String toString() {
                return "CallData{" +
                        "number='" + number + '\'' +
                        ", priority=" + priority +
                        '}';
            }
        }

        public PoCManager() {
            clearActiveCallType(CallType.PTT_CALL);
            mCallDataList = new ArrayList<>();
        }

        /**
         * Recomputes the highest priority. When isEnd is true it writes that priority to the
         * platform, clearing PTT_CALL if no calls remain, then posts the SDK-scale value to
         * listeners. endCall passes false, so it leaves the active type untouched and reports 0.
         */
        private void notifyPocCallStatusInternal(boolean isEnd) {
            int result = isInPocCall();
            if (isEnd) {
                if (result == CallPriority.NONE) {
                    clearActiveCallType(CallType.PTT_CALL);
                } else {
                    safeSetActiveCallTypePriority(CallType.PTT_CALL, result);
                }
            }
            result = getPocPriority(result);
            mUIHandler.obtainMessage(MSG_UNSOL_POC_CALL_STATUS, result).sendToTarget();
        }

        /**
         * Adds, updates or removes the call for number, and ignores an empty or null number.
         * Example: calls "A" at 30 and "B" at 100 are tracked. Ending "B" leaves "A", so PTT_CALL
         * is set to 30 and listeners get 3. Ending "A" then clears PTT_CALL and listeners get 0.
         */
        public synchronized void notifyPocCallStatus(String number, int priority, boolean isEnd) {
            logd("notifyPocCallStatus callFlag=" + number +
                    ",priority=" + priority +
                    ",isEnd=" + isEnd);
            if (TextUtils.isEmpty(number)) {
                logd("notifyPocCallStatus error callFlag==null");
                return;
            }

            CallData activeCallData = null;
            // findCallData (activeCallData | null)
            Iterator iterator = mCallDataList.iterator();
            while (iterator.hasNext()) {
                CallData temp = (CallData) iterator.next();
                // Numbers must match exactly, and the first match wins; the add path adds a number
                // only when it is not already in the list.
                if (temp.getNumber().equals(number)) {
                    activeCallData = temp;
                    logd("activeCallData: " + activeCallData);
                    break;
                }
            }
            // operation to mCallDataList
            if (!isEnd) {
                if (activeCallData != null) {
                    activeCallData.setPriority(priority);
                    logd("updateCallData: " + activeCallData);
                } else {
                    CallData callData = new CallData(number, priority);
                    mCallDataList.add(callData);
                    logd("addCallData: " + callData);
                }
            } else if (activeCallData != null) {
                activeCallData.setPriority(priority);
                mCallDataList.remove(activeCallData);
                logd("removeCallData: " + activeCallData);
            }
            // ending an unknown call changes nothing
            if (isEnd && activeCallData == null) {
                return;
            }
            // Passing true even on add or update keeps the platform's PTT_CALL priority in step
            // with the highest live call.
            notifyPocCallStatusInternal(true);
        }

        /**
         * Returns the highest device-scale priority among tracked calls, or NONE (0) when the list
         * is empty.
         */
        public synchronized int isInPocCall() {
            int result = CallPriority.NONE;
            Iterator iterator = mCallDataList.iterator();
            while (iterator.hasNext()) {
                CallData temp = (CallData) iterator.next();
                if (result < temp.priority) {
                    result = temp.priority;
                }
            }
            logd("isInPocCall result=" + result);
            return result;
        }

        /**
         * Drops every tracked call and sends endAllPocCall before the status message; both go
         * through the same handler, so listeners see them in that order.
         */
        public synchronized void endCall() {
            mCallDataList.clear();
            mUIHandler.obtainMessage(MSG_END_ALL_POC_CALL).sendToTarget();
            notifyPocCallStatusInternal(false);
        }
    }

    /**
     * The first call builds the PoCManager, whose constructor clears any PTT_CALL active type
     * already set on the platform.
     */
    public PoCManager getPoCManager() {
        if (mPoCManager == null) {
            mPoCManager = new PoCManager();
        }
        return mPoCManager;
    }

    @Override
    public boolean isPocAllowedAcceptCall(int callPriority) {
        LogUtil.d("CallManagerImpl_PNC pocPriority= " + callPriority);
        return isPoCAllowParticipate(callPriority);
    }

    @Override
    public boolean isPocAllowedInitiateCall(int callPriority) {
        LogUtil.d("CallManagerImpl_PNC pocPriority= " + callPriority);
        return isPoCAllowParticipate(callPriority);
    }

    @Override
    public int getPocCallStatus() {
        // Reports the highest live PoC priority on the SDK scale, or 0 when idle.
        int result = getPocPriority(getPoCManager().isInPocCall());
        return result;
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int callPriority, boolean isEnd) {
        // Converts to the device scale once, here, so CallData always holds device-scale values
        // and isInPocCall compares like with like.
        callPriority = getDevicePriority(callPriority);
        getPoCManager().notifyPocCallStatus(callFlag, callPriority, isEnd);
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int callPriority, boolean isEnd, int extra) {
        notifyPocCallStatus(callFlag,callPriority,isEnd);
    }

    public void logd(String msg) {
        LogUtil.d(TAG + ": " + msg);
    }

    /**
     * Values of the preferred_voice_call_and_poc_priority_mode setting that subclasses read; only
     * PREFERRED_POC affects arbitration, by letting PoC win a tie with a phone call.
     */
    public static final class PreferredPriority {
        public static final int PREFERRED_POC = 0;
        public static final int PREFERRED_PHONE = 1;
        public static final int PREFERRED_NONE = 2;

        public static boolean isPoCPreferred(int priority) {
            return priority == PREFERRED_POC;
        }

        public static boolean isPhonePreferred(int priority) {
            return priority == PREFERRED_PHONE;
        }
    }

    /**
     * Active call type codes as the platform hooks return them; FMC_CALL and PTT_V2 count as
     * neither phone nor PoC in the helpers below.
     */
    public static final class CallType {
        public static final int NO_ACTIVE_CALL = 0;
        public static final int VOICE_3G_CALL = 1;
        public static final int VOLTE_CALL = 2;
        public static final int PTT_CALL = 4;
        public static final int FMC_CALL = 8;
        public static final int PTT_V2 = 22;

        private CallType() {}

        public static boolean isNoCall(int callType) {
            return callType == NO_ACTIVE_CALL;
        }

        public static boolean isPhoneCall(int callType) {
            return callType == VOICE_3G_CALL || callType == VOLTE_CALL;
        }

        public static boolean isPoCCall(int callType) {
            return callType == PTT_CALL;
        }
    }

    /**
     * Device-scale priorities, where a higher number outranks a lower one, so compare is positive
     * when the left side outranks the right; plain subtraction cannot overflow for values this
     * small.
     */
    public static final class CallPriority {
        public static final int NONE = 0;
        public static final int ENVIRONMENT_MONITOR = 10;
        public static final int NORMAL = 30;
        public static final int PRE_EMPTIVE = 60;
        public static final int EMERGENCY = 100;

        private CallPriority() {}

        public static int compare(int priorityL, int priorityR) {
            return priorityL - priorityR;
        }

        public static int toSDK(int priority) {
            switch (priority) {
                case EMERGENCY:
                    return 1;
                case ENVIRONMENT_MONITOR:
                    return 20;
                case PRE_EMPTIVE:
                    return 2;
                case NORMAL:
                    return 3;
            }

            return NONE;
        }

        /**
         * Inverse of toSDK for the four listed SDK codes; any other code, 0 included, becomes
         * NONE.
         */
        public static int formSDK(int priority) {
            switch (priority) {
                case 1:
                    return EMERGENCY;
                case 20:
                    return ENVIRONMENT_MONITOR;
                case 2:
                    return PRE_EMPTIVE;
                case 3:
                    return NORMAL;
            }
            return NONE;
        }
    }
}
