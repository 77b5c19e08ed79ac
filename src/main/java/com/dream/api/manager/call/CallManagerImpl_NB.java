/*
 * Adapts the generic call manager to a narrowband radio device. PoC call activity reported by the
 * app is mapped to device priority levels and pushed to a DrmCallApi connection, while button,
 * call-end and incoming-call events from that connection are passed on to key and call listeners.
 * A map from call flag to device priority tracks running PoC calls: the device is told about a
 * start only when it raises the highest priority, and it is set idle once the map empties.
 * Conventional-mode call status, talk-around release and call-log broadcasts are turned into beans
 * for their own listener lists.
 */
package com.dream.api.manager.call;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.dsp.ens.EnsConventionalManager;
import android.dsp.ens.bean.DSEnsCCallStatus;
import android.dsp.proxy.DspManager;
import android.dsp.tftsb.TftsbCallControlManager;
import android.dsp.tftsb.bean.DuTftsbPCallLog;
import android.util.Log;

import com.dream.api.bean.DuTftsbPCallLogBean;
import com.dream.api.bean.GroupBean;
import com.dream.api.bean.NBCallInfoBean;
import com.dream.api.infc.CallManagerListener;
import com.dream.api.infc.NBCallInfoListener;
import com.dream.api.infc.TCallTalkAroundStatusListener;
import com.dream.api.utils.ClassUtil;
import com.dream.api.utils.LogUtil;
import com.dream.call.listener.DreamPhoneStateListener;
import com.dream.callapi.DrmCallApi;
import com.dream.callapi.poc.ResultInfo;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * Relies on mContext, listenerList and apiConnectedStatus from CallManagerImpl. mContext must
 * already be set by the superclass constructor, because the constructor below uses it at once.
 */
class CallManagerImpl_NB extends CallManagerImpl {

    private final String TAG = getClass().getSimpleName();

    /**
     * Copy-on-write lists let the DSP callbacks iterate while listeners are added or removed on
     * other threads, without ConcurrentModificationException.
     */
    private List<NBCallInfoListener> mEnsCCallListeners = new CopyOnWriteArrayList<>();
    private List<TCallTalkAroundStatusListener> mTCallTalkAroundStatusListeners = new CopyOnWriteArrayList<>();

    /**
     * getCurrentMode() must return this value before NB call info listeners are accepted or
     * removed.
     */
    private static final int MODE_ENS_C = 0;

    /**
     * PoC priority levels as understood by the device
     */
    private final static int POC_NORMAL = 0,
            POC_PRE_EMPTIVE = 1,
            POC_EMERGENCY = 2,
            POC_NORMAL_LEVEL1 = 3,
            POC_NORMAL_LEVEL2 = 4,
            POC_NORMAL_LEVEL3 = 5,
            POC_NORMAL_LEVEL4 = 6,
            POC_NORMAL_LEVEL5 = 7;

    /**
     * Added to the receiver's filter in addBroadcastActions and handled in onAnalysisBroadcast.
     */
    protected static final String ACTION_TFTSB_P_CALL_LOG = "com.dream.action.tftsb_p_call_log";
    protected static final String ACTION_SETUP_CALL = "com.dream.sdk.setup.call";
    protected static final String ACTION_POC_ID = "com.poc.id";

    protected static final String RESULT_UNSOL_DATA = "result_unsol_data";

    /**
     * Each callback builds a new NBCallInfoBean for every listener. The analog callbacks fill
     * callType and e2ee with -1 and the id and alias fields with null. The emergency callback
     * keeps operationType, while the analog call callback passes 0.
     */
    private EnsConventionalManager.EnsConventionalManagerListener mEnsCManagerListener = new EnsConventionalManager.EnsConventionalManagerListener() {
        public void HRCPP_ENS_C_Broadcast_CallStatus(DSEnsCCallStatus callStatus) {
            LogUtil.d("HRCPP_ENS_C_Broadcast_CallStatus");
            for (NBCallInfoListener listener : mEnsCCallListeners) {
                listener.onNBCallInfo(new NBCallInfoBean(callStatus.process, callStatus.source, callStatus.callType,
                        callStatus.e2ee, callStatus.operationType, callStatus.targetID, callStatus.senderID, callStatus.targetAlias, callStatus.senderAlias));
            }
        }

        public void HRCPP_ENS_C_Broadcast_AnalogCallStatus(int process, int source, int callType, int e2ee) {
            LogUtil.d("HRCPP_ENS_C_Broadcast_AnalogCallStatus");
            for (NBCallInfoListener listener : mEnsCCallListeners) {
                // The e2ee argument received here is not forwarded; -1 is sent in its place.
                listener.onNBCallInfo(new NBCallInfoBean(process, source, -1, -1, 0, null, null, null, null));
            }
        }

        public void HRCPP_ENS_C_Broadcast_AnalogEmergencyStatus(int process, int source, int operationType, int e2ee) {
            LogUtil.d("HRCPP_ENS_C_Broadcast_AnalogEmergencyStatus");
            for (NBCallInfoListener listener : mEnsCCallListeners) {
                listener.onNBCallInfo(new NBCallInfoBean(process, source, -1, -1, operationType, null, null, null, null));
            }
        }
    };
    /**
     * A status of 1 reports true with the gssi as a decimal string, so gssi 1001 becomes "1001".
     * Any other status reports false with a null group.
     */
    private TftsbCallControlManager.TftsbCallControlManagerListener mTmoCallControlManagerListener = new TftsbCallControlManager.TftsbCallControlManagerListener() {
        @Override
        public void HRCPP_TETRA_T_Broadcast_GroupCallRelease(int status, int gssi) {
            super.HRCPP_TETRA_T_Broadcast_GroupCallRelease(status, gssi);
            LogUtil.d("HRCPP_TETRA_T_Broadcast_GroupCallRelease Status = " + status + " ,Gssi= " + gssi);
            for (TCallTalkAroundStatusListener listener : mTCallTalkAroundStatusListeners) {
                if (status == 1) {
                    listener.onTCallTalkAroundStatus(true, "" + gssi);
                } else {
                    listener.onTCallTalkAroundStatus(false, null);
                }
            }
        }
    };


    private DspManager mDspManager;
    private DrmCallApi mManager;

    /**
     * Creating DrmCallApi starts the connection. Its outcome arrives later through the
     * connect-state callbacks, which also record it in apiConnectedStatus.
     */
    public CallManagerImpl_NB() {
        mDspManager = (DspManager) mContext.getSystemService("dsp_service");
        mManager = new DrmCallApi(mContext, new DrmCallApi.DrmCallApiConnectStateListener() {

            @Override
            public void onApiConnectResult(int result) {
                LogUtil.d("nb device onApiConnectResult result = " + result);
                // apiConnectedStatus is encoded as 1 for connected, 0 for a failed connect and 2
                // for disconnected. addCallManagerListener replays this stored value to listeners
                // that register after the callback.
                apiConnectedStatus = (result == 0) ? 1 : 0;
                for (CallManagerListener listener : listenerList) {
                    listener.onApiConnected(result == 0);
                }
            }

            @Override
            public void onApiDisconnected(int result) {
                apiConnectedStatus = 2;
                LogUtil.d("nb device is disConnected result = " + result);
                for (CallManagerListener listener : listenerList) {
                    listener.onApiDisconnected();
                }
            }
        });
        // Device button events become key events on ClassUtil's NB key listener. Each handler
        // checks for null, because no key listener may be set.
        mManager.addDreamPhoneStateListener(new DreamPhoneStateListener() {

            @Override
            public void onSetDefaultContact(String text) {
            }

            @Override
            public void onCallEnd() {
                LogUtil.d("Impl_NB onCallEnd listenerList size=" + listenerList.size());
                for (CallManagerListener listener : listenerList) {
                    LogUtil.d("onIncomingCall listener=" + listener.toString());
                    listener.onNbAndPhoneCallEnd();
                }
            }

            @Override
            public void onChannelButtonChanged(boolean b) {
                LogUtil.d("Impl_NB onChannelButtonChanged b:" + b);
                if (ClassUtil.getNbKeyListener() != null) {
                    // The channel button sends action 5 when b is true and 6 when it is false.
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1006, b ? 5 : 6);
                }
            }

            @Override
            public void onExtraTopButton(boolean b, boolean isInternalTK) {
                LogUtil.d("Impl_NB onExtraTopButton b: " + b + " ,isInternalTK: " + isInternalTK);
                if (ClassUtil.getNbKeyListener() != null) {
                    if (isInternalTK) {
                        // The press state is inverted: b false sends 1 and b true sends 0.
                        // isInternalTK chooses key code 1020 over 1019.
                        ClassUtil.getNbKeyListener().onNbKeyEvent(1020, !b ? 1 : 0);
                    } else {
                        ClassUtil.getNbKeyListener().onNbKeyEvent(1019, !b ? 1 : 0);
                    }
                }
            }

            @Override
            public void onIncomingCall() {
                LogUtil.d("Impl_NB onIncomingCall listenerList size=" + listenerList.size());
                for (CallManagerListener listener : listenerList) {
                    LogUtil.d("onIncomingCall listener=" + listener.toString());
                    // An incoming call makes every call manager listener end all of its PoC calls.
                    listener.endAllPocCall();
                }
            }

            @Override
            public void onNBRssiChange(int value) {
            }

            @Override
            public void onPTT(boolean b) {
                LogUtil.d("Impl_NB onPTT b:" + b);
                if (ClassUtil.getNbKeyListener() != null) {
                    // Uses the same inversion as the other press events: b false sends 1 and b
                    // true sends 0.
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1001, !b ? 1 : 0);
                }
            }

            @Override
            public void onTopButton(boolean b) {
                LogUtil.d("Impl_NB onTopButton b:" + b);
                if (ClassUtil.getNbKeyListener() != null) {
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1002, !b ? 1 : 0);
                }
            }

            @Override
            public void onTopButtonLongClick() {
                LogUtil.d("Impl_NB onTopButtonLongClick");
                if (ClassUtil.getNbKeyListener() != null) {
                    // Long and short clicks reuse the press event's key code, with action 4 for a
                    // long click and 2 for a short one.
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1002, 4);
                }
            }

            @Override
            public void onTopButtonShortClick() {
                LogUtil.d("Impl_NB onTopButtonShortClick");
                if (ClassUtil.getNbKeyListener() != null) {
                    ClassUtil.getNbKeyListener().onNbKeyEvent(1002, 2);
                }
            }

            @Override
            public void onExtraTopButtonLongClick(boolean isInternalTK) {
                LogUtil.d("Impl_NB onExtraTopButtonLongClick isInternalTK: " + isInternalTK);
                if (ClassUtil.getNbKeyListener() != null) {
                    if (isInternalTK) {
                        ClassUtil.getNbKeyListener().onNbKeyEvent(1020, 4);
                    } else {
                        ClassUtil.getNbKeyListener().onNbKeyEvent(1019, 4);
                    }
                }
            }

            @Override
            public void onExtraTopButtonShortClick(boolean isInternalTK) {
                LogUtil.d("Impl_NB onExtraTopButtonShortClick isInternalTK: " + isInternalTK);
                if (ClassUtil.getNbKeyListener() != null) {
                    if (isInternalTK) {
                        ClassUtil.getNbKeyListener().onNbKeyEvent(1020, 2);
                    } else {
                        ClassUtil.getNbKeyListener().onNbKeyEvent(1019, 2);
                    }
                }
            }

            @Override
            public void hangUp() {
            }

            @Override
            public void onNewCallSetup(String callNumber) {
            }
        });
    }

    @Override
    public void addBroadcastActions(IntentFilter intentFilter) {
        super.addBroadcastActions(intentFilter);
        intentFilter.addAction(ACTION_TFTSB_P_CALL_LOG);
    }

    @Override
    public void onAnalysisBroadcast(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(TAG, " action= " + action);
        if (ACTION_TFTSB_P_CALL_LOG.equals(action)) {
            for (CallManagerListener listener : listenerList) {
                // The record is read once per listener, so nothing is parsed when there are no
                // listeners. The extra must be present, because reading fields of a null record
                // throws NullPointerException.
                DuTftsbPCallLog duTftsbPCallLog = intent.getParcelableExtra(RESULT_UNSOL_DATA);
                DuTftsbPCallLogBean duTftsbPCallLogBean = new DuTftsbPCallLogBean(duTftsbPCallLog.type, duTftsbPCallLog.numtye,
                        duTftsbPCallLog.year, duTftsbPCallLog.month, duTftsbPCallLog.day, duTftsbPCallLog.hour,
                        duTftsbPCallLog.minute, duTftsbPCallLog.number, duTftsbPCallLog.CallMode);
                // Only record types 1, 2, 4 and 5 reach listeners. A type 3 record, for example,
                // has its bean built and then dropped.
                if (duTftsbPCallLog.type == 5 || duTftsbPCallLog.type == 4 || duTftsbPCallLog.type == 2 || duTftsbPCallLog.type == 1) {
                    listener.notifyBuildSuccessCallInfo(duTftsbPCallLogBean);
                    Log.d(TAG, " duTftsbPCallLog= " + duTftsbPCallLog.toString());
                }
            }
        }
    }

    /**
     * Maps each running PoC call's flag to its device priority. Entries are added when a call
     * starts and removed when it ends, and the largest value sets the device state. Starting the
     * same flag again overwrites its earlier priority.
     */
    private Map<String, Integer> mCallFlagMap = new HashMap<String, Integer>();

    /**
     * Maps API priority to device level: 1 gives 2, 2 gives 1, 3 and 20 give 0, and 4 through 8
     * give 3 through 7. Any other value gives -1. Callers compare these raw numbers, so API 8
     * (device 7) ranks above API 1 (device 2).
     */
    @Override
    public int getDevicePriority(int priority) {
        switch (priority) {
            case 1:
                priority = POC_EMERGENCY;
                break;
            case 2:
                priority = POC_PRE_EMPTIVE;
                break;
            case 3:
                priority = POC_NORMAL;
                break;
            case 4:
                priority = POC_NORMAL_LEVEL1;
                break;
            case 5:
                priority = POC_NORMAL_LEVEL2;
                break;
            case 6:
                priority = POC_NORMAL_LEVEL3;
                break;
            case 7:
                priority = POC_NORMAL_LEVEL4;
                break;
            case 8:
                priority = POC_NORMAL_LEVEL5;
                break;
            case 20:
                priority = POC_NORMAL;
                break;
            default:
                priority = -1;
                break;
        }
        return priority;
    }

    /**
     * Returns -1 for an empty map. That is below every mapped level, so the first call started
     * always counts as a rise.
     */
    private int getMaxDevicePriority() {
        if (!mCallFlagMap.isEmpty()) {
            return Collections.max(mCallFlagMap.values());
        } else {
            return -1;
        }
    }

    /**
     * Accepts 1 through 8 only. Callers that also allow 20 test for it separately, so
     * notifyPocCallStatus rejects 20.
     */
    private boolean isPriorityAvailable(int priority) {
        return priority == 1 || priority == 2
                || priority == 3 || priority == 4
                || priority == 5 || priority == 6
                || priority == 7 || priority == 8;
    }

    @Override
    public synchronized void notifyPocCallStatus(String callFlag, int priority, boolean isEnd) {
        // A normalCallType of -1 selects the single-argument setCallStateRunning overload.
        notifyPocCallStatus(callFlag, priority, isEnd, -1);
    }

    @Override
    public void notifyPocCallStatus(String callFlag, int priority, boolean isEnd, int normalCallType) {
        LogUtil.d("notifyPocCallStatus callFlag:" + callFlag + ",priority:" + priority + ",isEnd:" + isEnd + ",callType:" + normalCallType);
        if (!isPriorityAvailable(priority)) {
            LogUtil.d("the priority input only support 1 ,2 or 3");
            return;
        }
        int devicePriority = getDevicePriority(priority);
        if (!isEnd) {
            // Worked trace from an empty map: starting flag A at priority 3 stores 0, which beats
            // -1, so running(0) is sent. Starting B at priority 1 stores 2, which beats 0, so
            // running(2) is sent. Ending B leaves a max of 0, which is below 2, so running(0) is
            // sent. Ending A empties the map and the device goes idle.
            int oldMaxDevicePriority = getMaxDevicePriority();
            // The old maximum is read before the put; otherwise the new value would be compared
            // with itself and never count as a rise.
            mCallFlagMap.put(callFlag, devicePriority);
            if (devicePriority > oldMaxDevicePriority) {
                if (normalCallType == -1) {
                    mManager.setCallStateRunning(devicePriority);
                } else {
                    mManager.setCallStateRunning(devicePriority, normalCallType);
                }
            }
        } else {
            // Ending an unknown flag changes nothing. On end, the priority argument is only
            // validated, and the stored priority is what gets compared.
            Integer removeOldPriority = mCallFlagMap.remove(callFlag);
            if (removeOldPriority != null) {
                int newMaxDevicePriority = getMaxDevicePriority();
                if (newMaxDevicePriority < 0) {
                    mManager.setCallStateIdle();
                } else {
                    // If the call that ended was not the highest, the device state stays
                    // unchanged.
                    if (newMaxDevicePriority < removeOldPriority) {
                        if (normalCallType == -1) {
                            mManager.setCallStateRunning(newMaxDevicePriority);
                        } else {
                            mManager.setCallStateRunning(newMaxDevicePriority, normalCallType);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getPocPriority(int priority) {
        switch (priority) {
            case 0:
                priority = 3;
                break;
            case 1:
                priority = 2;
                break;
            case 2:
                priority = 1;
                break;
            default:
                priority = 0;
                break;
        }
        return priority;
    }

    @Override
    public void addCallManagerListener(CallManagerListener listener) {
        LogUtil.d("impl_nb addCallManagerListener listener=" + listener);
        if (listener != null) {
            // Replays the last recorded connection state to the new listener. A status other than
            // 0, 1 or 2 sends nothing.
            listenerList.add(listener);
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
    public boolean isPocAllowedInitiateCall(int priority) {
        // Priority 20 is allowed here and is checked at the same device level as 3.
        if (isPriorityAvailable(priority) || priority == 20) {
            return mManager.isAllowedInitiateCall(getDevicePriority(priority));
        } else {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            return false;
        }
    }

    @Override
    public boolean isPocAllowedAcceptCall(int priority) {
        if (isPriorityAvailable(priority) || priority == 20) {
            return mManager.isAllowedAcceptCall(getDevicePriority(priority));
        } else {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            return false;
        }
    }

    @Override
    public void setCallingContactName(String contactName, String calledId, int callType) {
        mManager.setPocCallingContact(contactName, calledId, callType);
    }

    @Override
    public void notifyNormalCallPriorityLevel(int priorityLevel) {
        LogUtil.d("notifyNormalCallPriorityLevel,priorityLevel = " + priorityLevel);
        mManager.setNormalCallPriorityLevel(priorityLevel);
    }

    @Override
    public void notifyPocId(String pocId, String pocIdName) {
        // Carries the sender's package name with the id, so receivers can tell which app sent it.
        Intent intent = new Intent(ACTION_POC_ID);
        intent.putExtra("pocPackageName", mContext.getPackageName());
        intent.putExtra("pocId", pocId);
        intent.putExtra("pocIdName", pocIdName);
        mContext.sendBroadcast(intent);
    }

    @Override
    public void notifyPocConnected() {
        mManager.setRegisterStatus(true);
    }

    @Override
    public void notifyPocDisconnected() {
        mManager.setRegisterStatus(false);
    }

    @Override
    public void notifyPocInfoToNb(String name, String id, int type) {
        LogUtil.d("notifyPocInfo contactName:" + name + ",contactId:" + id + ",contactType:" + type);
        // Does nothing when the DSP manager or its WB manager is missing.
        if (mDspManager != null && mDspManager.getWBManager() != null) {
            // UTF-16BE uses two bytes for each BMP character. An id of "12" gives 4 bytes, so data
            // has length 5, with the type in data[0]. The cast to byte keeps only the low 8 bits
            // of type.
            byte[] bNameByte = name.getBytes(StandardCharsets.UTF_16BE);
            byte[] bIdByte = id.getBytes(StandardCharsets.UTF_16BE);
            // first byte carries the contact type, followed by the id bytes
            byte[] data = new byte[bIdByte.length + 1];
            data[0] = (byte) type;
            System.arraycopy(bIdByte, 0, data, 1, bIdByte.length);
            for (int i = 0; i < data.length; i++) {
                LogUtil.d("notifyPocInfo data:" + i + ", " + data[i]);
            }
            mDspManager.getWBManager().HRCPP_WB_Broadcast_POCContactInfo(2, bNameByte, data);
        }
    }

    @Override
    public void setDefaultContactName(String contactName) {
        mManager.setPocContactName(contactName);
    }

    @Override
    public GroupBean isAllowedAcceptCallForGroupInfo(int priority) {
        // Starts as not allowed with an empty number, so a rejected priority returns that state.
        GroupBean bean = new GroupBean(false, "");
        if (isPriorityAvailable(priority) || priority == 20) {
            // The number of the existing call and the allowed flag both come from the same
            // ResultInfo query.
            ResultInfo resultInfo = mManager.isAllowedAcceptCallForResultInfo(getDevicePriority(priority));
            String exitCalledName = resultInfo.getExistCallNum();
            boolean isAllowed = resultInfo.isAllowed();
            bean.setNum(exitCalledName);
            bean.setAllowed(isAllowed);
        } else {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            bean.setNum("");
            bean.setAllowed(false);
        }
        return bean;
    }

    @Override
    public GroupBean isAllowedInitiateCallForGroupInfo(int priority) {
        GroupBean bean = new GroupBean(false, "");
        if (isPriorityAvailable(priority) || priority == 20) {
            ResultInfo resultInfo = mManager.isAllowedInitiateCallForResultInfo(getDevicePriority(priority));
            String exitCalledName = resultInfo.getExistCallNum();
            boolean isAllowed = resultInfo.isAllowed();
            bean.setNum(exitCalledName);
            bean.setAllowed(isAllowed);
        } else {
            LogUtil.e("the priority input only support 1 ,2 ,3 or 20");
            bean.setNum("");
            bean.setAllowed(false);
        }
        return bean;
    }

    @Override
    public void setupNBCCall(String calledNumber, int normalCallLogType) {
        LogUtil.d("setupNBCCall");
        Intent i = new Intent(ACTION_SETUP_CALL);
        // The explicit component means only that receiver is targeted, not every app listening for
        // the action.
        i.setComponent(new ComponentName("com.dream.radio", "com.dream.module_contacts.dialpad.SetupCallReceiver"));
        i.putExtra("callNumber", calledNumber);
        i.putExtra("callType", normalCallLogType);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.sendBroadcast(i);
    }

    @Override
    public void releaseNBCCall() {
        LogUtil.d("releaseNBCCall");
        // Hangs up through the conventional manager directly rather than through DrmCallApi.
        mDspManager.getEnsConventionalManager().HRCPP_ENS_C_Hangup_Call();
    }

    @Override
    public void registerNBCallInfoListener(NBCallInfoListener listener) {
        // A listener is added only when the DSP type is 0 and the mode is MODE_ENS_C; otherwise it
        // is silently ignored. The DSP listener is registered again on every add, and callbacks
        // run on the main looper.
        if (mDspManager.getDspType() == 0 && (mDspManager.getEnsManager().getCurrentMode() == MODE_ENS_C)) {
            mEnsCCallListeners.add(listener);
            mDspManager.getEnsConventionalManager().registerEnsConventionalManagerListener(mEnsCManagerListener, mContext.getMainLooper());
        }
    }

    @Override
    public void unRegisterNBCallInfoListener(NBCallInfoListener listener) {
        if (mDspManager.getDspType() == 0 && (mDspManager.getEnsManager().getCurrentMode() == MODE_ENS_C)) {
            mEnsCCallListeners.remove(listener);
            // The DSP listener is unregistered only once the last NB listener is gone. If the type
            // or mode has changed since registration, nothing is removed.
            if (mEnsCCallListeners.isEmpty()) {
                mDspManager.getEnsConventionalManager().unregisterListener(mEnsCManagerListener);
            }
        }
    }

    @Override
    public void registerTTalkAroundListener(TCallTalkAroundStatusListener listener) {
        if (listener != null) {
            mTCallTalkAroundStatusListeners.add(listener);
            // The listener is kept for any DSP type, but the talk-around DSP listener is
            // registered only when the type is 1.
            if (1 == mDspManager.getDspType()) {
                mDspManager.getTftsbCallControlManager().registerListener(mTmoCallControlManagerListener);
            }
        }
    }

    @Override
    public void unRegisterTTalkAroundListener(TCallTalkAroundStatusListener listener) {
        if (listener != null) {
            mTCallTalkAroundStatusListeners.remove(listener);
        }
        // This check runs even when the listener is null, so passing null still unregisters the
        // DSP listener if the list is empty.
        if (mTCallTalkAroundStatusListeners.size() == 0 && 1 == mDspManager.getDspType()) {
            mDspManager.getTftsbCallControlManager().unregisterListener(mTmoCallControlManagerListener);
        }
    }

}
