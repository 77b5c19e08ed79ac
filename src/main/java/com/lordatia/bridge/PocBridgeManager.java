/*
 * Coordinates a public-network intercom app with a DMR radio service on supported devices,
 * deciding which side currently owns the intercom (idle, public network or DMR). Static entry
 * points forward key presses, status and mode changes to an IntercomBridge and re-arbitrate the
 * active mode. A background HandlerThread runs a heartbeat loop: every 20000 ms it rebroadcasts
 * state and arms a 2000 ms timeout, which a DMR heartbeat reply cancels; otherwise the DMR side is
 * marked offline. initial must run first: it stores the context and starts the loop and receiver,
 * and deInit tears everything down and clears the statics.
 */
package com.lordatia.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Single instance owned through sInstance; most callers use the static methods, which return
 * defaults or do nothing until initial has run on a supported device.
 */
public class PocBridgeManager {
    private static final String TAG = "PocBridgeManager";

    /**
     * Default delay in milliseconds before falling back to idle once neither side is busy.
     */
    public static final long DEFAULT_ACTIVE_KEEP_TIME = 4000;
    /**
     * Read each time a delayed reset is scheduled, so a change made through setActiveKeepTime only
     * affects later schedules.
     */
    public static long sActiveKeepTime = DEFAULT_ACTIVE_KEEP_TIME;//刚刚结束讲话后，保持Active状态的时间
    /**
     * Set only in initial and cleared only in deInit, together with sInstance; many static methods
     * check it before doing anything.
     */
    private static Context mContext;
    private static PocBridgeManager sInstance;
    /**
     * Set true when the heartbeat times out or the DMR app closes, and back to false on a
     * heartbeat reply or DMR app start; pttInPoc uses it to route PTT to the public network.
     */
    public static boolean sDmrOffline = false;
    /**
     * Written only on the handler thread by the TTY status message and read through
     * isDmrUseTtyMT0.
     */
    public boolean mTtyMT0DmrUsing = false;

    /**
     * True after a PTT release has already forced idle; it makes updateActiveMode drop to idle at
     * once instead of after the keep time. A key press and forceResetIdle both clear it.
     */
    private boolean forceResetIdleIfReleasePtt = false;

    /**
     * All EventHandler messages run one at a time on this thread's looper.
     */
    private HandlerThread mHandlerThread;
    private EventHandler mHandler;

    /**
     * Registered listeners, kept free of duplicates by setIntercomStatusListener; it is iterated
     * both on the handler thread and on whatever thread calls setActiveMode or the repeater
     * methods.
     */
    private List<IIntercomStatusCallback> mCallbackList = new ArrayList<>();
    private IIntercomStatusCallback mCallback;

    /**
     * Message codes handled by EventHandler; the public ones can be posted from outside through
     * updateHandlerMsg.
     */
    public static final int HANDLER_SYNC_STATUS = 5;
    public static final int HANDLER_RESET_ACTIVE_IDLE = 6;
    public static final int HANDLER_CHANGE_MASTER_POC_DMR = 2;
    public static final int HANDLER_CHANGE_INTERCOM_STATUS = 3;
    /**
     * Self-rescheduling loop message; start and the handler are the only senders.
     */
    private static final int HANDLER_LOOP_BROADCAST_TO_DMR = 1;
    /**
     * A heartbeat reply cancels the pending timeout; if the timeout fires first, the DMR side is
     * treated as closed.
     */
    public static final int HANDLER_HEARTBEAT_DMR_TO_POC_REP = 8;
    public static final int HANDLER_HEARTBEAT_DMR_TO_POC_REP_TIMEOUT = 9;
    public static final int HANDLER_DMR_APP_START = 4;
    public static final int HANDLER_TTYMT0_STATUS_CHANGE = 7;

    private static final String MODELBRIDGE_THREADNAME = "PocBridge_ThreadName";

    //OUTER->操作IntercomBridge
    private IntercomBridge mIntercomBridge;

    /**
     * The object must match what the handler casts: a String for the master-change, status-change
     * and sync codes, and a Boolean for the TTY status code. Valid only before release, because
     * removeHandler sets mHandler to null.
     */
    public void updateHandlerMsg(int msgType, Object object) {
        mHandler.obtainMessage(msgType, object).sendToTarget();
    }

    public IntercomBridge getIntercomBridge() {
        return mIntercomBridge;
    }


    public enum KEY_TYPE {
        POC_PTT_KEY,//公网PTT键
        DMR_PTT_KEY,//DMR PTT键
    }

    public enum KEY_STATE {
        DOWN,
        UP
    }

    /**
     * Which side currently holds the intercom; the value is stored in the bridge and changed only
     * through setActiveMode.
     */
    public enum ACTIVE_MODE {
        ACTIVE_IDLE,//空闲状态
        ACTIVE_POC,//公网活跃状态
        ACTIVE_DMR,//DMR活跃状态
    }

    /**
     * Values received from the DMR side are parsed with valueOf, so the incoming strings must be
     * exactly IDLE or BUSY.
     */
    public enum INTERCOM_STATUS {
        IDLE,//空闲状态
        BUSY,//繁忙状态
    }

    //SOS/呼叫 触发新的activeTime时，用来保存呼叫类型
    private POC_CALL_TYPE mPocCallType = POC_CALL_TYPE.NONE;

    /**
     * Only SOS changes arbitration: when DMR is master, a busy SOS call keeps the public network
     * active even while DMR is busy.
     */
    public enum POC_CALL_TYPE {
        NONE, GROUP, SINGLE, SOS, ALL, DUPLEX
    }

    public enum DMR_TALK_STATE {
        IDLE,//空闲状态
        TALKING,//讲话状态
        LISTENING,//监听状态
    }

    public enum POC_TALK_STATE {
        IDLE,//空闲状态
        TALKING,//讲话状态
        LISTENING,//监听状态
    }

    /**
     * Remembers the last intercomPtt value passed to startDmrPtt, so a release is forwarded only
     * after a recorded press.
     */
    private boolean mDmrPttDown = false;

    /**
     * 初始化，只在静态方法里调用
     */
    private PocBridgeManager() {
        // The thread is started before getLooper is called, because HandlerThread only provides a
        // looper once it is running.
        mHandlerThread = new HandlerThread(MODELBRIDGE_THREADNAME);
        mHandlerThread.start();
        mHandler = new EventHandler(mHandlerThread.getLooper());
        mIntercomBridge = new IntercomBridge();
    }

    /**
     * 初始化方法
     *
     * @param context
     */
    public static void initial(Context context) {
        // On other devices nothing is created, so sInstance and mContext stay null and the static
        // queries return their defaults (isPocMaster returns true).
        if (!isDmrDevice(context)) {
            Log.w(TAG, "initial不是DMR机器，不初始化。");
            return;
        }
        // The context is stored first because start registers the receiver and sends broadcasts
        // through mContext.
        PocBridgeManager.mContext = context;
        PocBridgeManager.getInstance().start();
    }

    private void start() {
        // Removing first keeps a repeated start from running two loop chains; the first loop runs
        // after 10 ms on the handler thread.
        mHandler.removeMessages(HANDLER_LOOP_BROADCAST_TO_DMR);
        mHandler.sendEmptyMessageDelayed(HANDLER_LOOP_BROADCAST_TO_DMR, 10);
        registerReceiver();
        appStartSendBroadcast();
    }


    /**
     * Announces the app to the DMR side only when the DMR service is already running.
     */
    private void appStartSendBroadcast() {
        if (mContext != null) {
            boolean running = IntercomBridge.isDmrServiceRunning(mContext);
            Log.d(TAG, "公网APP启动，向DMR发送启动广播.....isDmrServiceRunning=" + running);
            if (running) {
                Intent intent = new Intent();
                intent.setAction("lordatia.action.POC_APP_START");
                mContext.sendBroadcast(intent);
            }
        }
    }


    /**
     * 终止方法
     */
    public static void deInit() {
        // Order matters: the DMR side is told it is master and that the public network is idle,
        // idle is forced while mContext is still set so its broadcast goes out, and only then is
        // the receiver unregistered, the thread stopped and the statics cleared.
        if (!isDmrDevice(mContext)) {
            Log.w(TAG, "deInit 不是DMR机器,直接返回。");
            return;
        }
        if (sInstance != null) {
            sInstance.mIntercomBridge.setMasterDmr(mContext, true);
            sInstance.mIntercomBridge.notifyPocStatus(mContext, INTERCOM_STATUS.IDLE, POC_TALK_STATE.IDLE);
            sInstance.forceResetIdle();
            sInstance.release();
            sInstance = null;
            mContext = null;
        }
    }

    public static Context getContext() {
        return mContext;
    }

    public static PocBridgeManager peekInstance() {
        return sInstance;
    }

    /**
     * Lazily creates the instance; creating it starts the handler thread but does not register a
     * receiver or start the loop, which only initial does.
     */
    public static PocBridgeManager getInstance() {
        if (sInstance == null) {
            sInstance = new PocBridgeManager();
        }
        return sInstance;
    }

    /**
     * These static helpers take the instance explicitly and let EventHandler reach private members
     * and fields.
     */
    public static EventHandler getHandler(PocBridgeManager obj) {
        return obj.mHandler;
    }

    public static void triggerLoopBroadcast(PocBridgeManager obj) {
        obj.sendLoopBroadcast();
    }

    public static List getCallbackList(PocBridgeManager obj) {
        return obj.mCallbackList;
    }

    public static void triggerActiveModeUpdate(PocBridgeManager obj) {
        obj.updateActiveMode();
    }

    public static void handleDmrClosed(PocBridgeManager obj) {
        obj.dmrHasClose();
    }

    /**
     * Sets whichever mode is passed; the reset timer passes ACTIVE_IDLE.
     */
    public static void resetActiveIdle(ACTIVE_MODE msg) {
        setActiveMode(msg);
    }

    public static IntercomBridge getIntercomBridgeOf(PocBridgeManager obj) {
        return obj.mIntercomBridge;
    }

    /**
     * After forwarding the key to the bridge, releasing the PTT key of the side that is currently
     * active drops to idle at once. Example: public network active and its PTT released leads to
     * ACTIVE_IDLE plus the flag set, so the later idle status notification goes straight to idle
     * with no 4000 ms wait.
     */
    public static void applyPTTKey(KEY_TYPE keyType, KEY_STATE keyState) {
        if (sInstance != null && mContext != null) {
            sInstance.mIntercomBridge.applyPTTKey(mContext, keyType, keyState);
            // A new press clears the flag so the next release follows the normal delayed reset.
            if (keyState == KEY_STATE.DOWN) {
                sInstance.forceResetIdleIfReleasePtt = false;
            }
            if (isPocActive()) {
                if (keyType == KEY_TYPE.POC_PTT_KEY && keyState == KEY_STATE.UP) {
                    Log.i(TAG, "applyPTTKey reset idle if poc active.");
                    // forceResetIdle clears the flag itself, so the flag must be set after this
                    // call, not before.
                    sInstance.forceResetIdle();
                    sInstance.forceResetIdleIfReleasePtt = true;
                }
            } else if (isDmrActive()) {
                if (keyType == KEY_TYPE.DMR_PTT_KEY && keyState == KEY_STATE.UP) {
                    Log.i(TAG, "applyPTTKey reset idle if dmr active.");
                    sInstance.forceResetIdle();
                    sInstance.forceResetIdleIfReleasePtt = true;
                }
            }
        }
    }

    /**
     * 获取当前的状态类型
     *
     * @return
     */
    public static ACTIVE_MODE getActiveMode() {
        // Without an instance the mode reads as idle.
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            return sInstance.mIntercomBridge.getActiveMode();
        }
        return ACTIVE_MODE.ACTIVE_IDLE;
    }

    public static DMR_TALK_STATE getDmrTalkState() {
        if (sInstance != null && mContext != null) {
            return sInstance.mIntercomBridge.getDmrTalkState();
        }
        return DMR_TALK_STATE.IDLE;
    }

    /**
     * 获取当前状态类型
     *
     * @return 是否处于空闲状态
     */
    public static boolean isActiveIdle() {
        // Unlike getActiveMode, this returns false when there is no instance.
        return sInstance != null && sInstance.mIntercomBridge != null && getActiveMode() == ACTIVE_MODE.ACTIVE_IDLE;
    }

    /**
     * 获取当前状态类型
     *
     * @return DMR是否活跃
     */
    public static boolean isDmrActive() {
        return sInstance != null && sInstance.mIntercomBridge != null && getActiveMode() == ACTIVE_MODE.ACTIVE_DMR;
    }

    /**
     * 获取当前状态类型
     *
     * @return 公网是否活跃
     */
    public static boolean isPocActive() {
        return sInstance != null && sInstance.mIntercomBridge != null && getActiveMode() == ACTIVE_MODE.ACTIVE_POC;
    }

    /**
     * @return DMR是否繁忙状态
     */
    public static boolean isDmrBusy() {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            return sInstance.mIntercomBridge.isDmrBusy();
        }

        return false;
    }

    /**
     * Matches Build.MODEL against a fixed set of models; one model also requires the
     * ro.build.flavor property to contain a fixed marker. With a null context the property is not
     * read, so that model does not match.
     */
    public static boolean isDmrDevice(Context context) {
        boolean matchFlavor = false;
        if (context != null) {
            String flavor = SystemPropertiesProxy.get(context, "ro.build.flavor");
            if (!TextUtils.isEmpty(flavor)) {
                matchFlavor = flavor.contains("t368");
            }
        }
        String model = android.os.Build.MODEL;
        return "tvz803".equals(model) || "T368".equals(model) || (model.equals("T320") && matchFlavor) || isPD03Phone();
    }

    /**
     * Two more models treated as DMR devices.
     */
    private static boolean isPD03Phone() {
        String model = Build.MODEL;
        return model.equals("PD03") || model.equals("IRC380");
    }

    /**
     * @return DMR是否空闲状态
     */
    public static boolean isDmrIdle() {
        // Without an instance this returns false, so isDmrIdle and isDmrBusy are then both false.
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            return sInstance.mIntercomBridge.isDmrIdle();
        }

        return false;
    }

    public static boolean isDmrOffline() {
        return sDmrOffline;
    }

    public static boolean isDmrUseTtyMT0() {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            return sInstance.mTtyMT0DmrUsing;
        }

        return false;
    }

    public static boolean isDualTransmission() {
        if (sInstance != null && mContext != null) {
            return sInstance.mIntercomBridge.isDualTransmission();
        }

        return false;
    }

    public static boolean isFixedPTT() {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            return sInstance.mIntercomBridge.isFixedPTT();
        }

        return false;
    }

    /**
     * Non-DMR devices and an uninitialised manager count as public-network master. mContext and
     * sInstance are set and cleared together, so a non-null context means an instance exists.
     */
    public static boolean isPocMaster() {
        //非DMR机器，默认为POC程序
        if (!isDmrDevice(mContext) || mContext == null) {
            return true;
        }

        return sInstance.mIntercomBridge.isPocMaster(mContext);
    }

    public static boolean isPocIdle() {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            return sInstance.mIntercomBridge.isPocIdle();
        }
        return false;
    }

    public static boolean isRepeateMode() {
        if (sInstance == null) {
            return false;
        }
        return sInstance.mIntercomBridge.isRepeaterMode();
    }

    public static void setActiveKeepTime(long time) {
        sActiveKeepTime = time;
    }

    /**
     * Stores the mode in the bridge, broadcasts it to a running DMR service, and then passes the
     * current DMR status (not the new mode) to every listener. It runs on the caller's thread, and
     * the log includes a stack trace of the caller.
     */
    private static void setActiveMode(ACTIVE_MODE activeMode) {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            Log.i(TAG, "setActiveMode activeMode=" + activeMode + " callbackList=" + sInstance.mCallbackList, new Throwable());
            sInstance.mIntercomBridge.setActiveMode(activeMode);
            sInstance.notifyActiveMode(activeMode);

            if (sInstance != null && sInstance.mCallbackList != null) {
                for (IIntercomStatusCallback callback : sInstance.mCallbackList) {
                    callback.onIntercomStatusChange(sInstance.mIntercomBridge.getDmrStatus());
                }
            }
        }
    }

    // 通知DMR当前的活跃状态
    private void notifyActiveMode(ACTIVE_MODE activeMode) {
        // The mode travels as its enum name in a string extra.
        if (mContext == null || !IntercomBridge.isDmrServiceRunning(mContext)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("lordatia.action.ACTIVE_MODE_CHAGE");
        intent.putExtra("key_change_active_mode", "" + activeMode);
        mContext.sendBroadcast(intent);
    }

    public static void setDmrAppClose() {
        if (sInstance != null) {
            sInstance.dmrHasClose();
        }
    }

    /**
     * Marks DMR offline; if DMR held the intercom, its status is cleared and the mode drops to
     * idle so the public network can take over. The UPDATE_POWER broadcast is sent whether or not
     * the mode changed.
     */
    private void dmrHasClose() {//DMR程序心跳消失或DMR程序关闭

        sDmrOffline = true;
        if (mIntercomBridge != null) {
            if (mIntercomBridge.getActiveMode() == ACTIVE_MODE.ACTIVE_DMR) {
                Log.i(TAG, "超时未收到DMR的心跳，说明DMR异常退出。");
                mIntercomBridge.setDmrStatus(INTERCOM_STATUS.IDLE);
                setActiveMode(ACTIVE_MODE.ACTIVE_IDLE);
            }
        }
        Intent intent1 = new Intent("intent.action.UPDATE_DMR_STATE");
        intent1.putExtra("action_type", "UPDATE_POWER");
        mContext.sendBroadcast(intent1);
    }

    public static void setDmrTalkState(DMR_TALK_STATE state) {
        if (sInstance != null && mContext != null) {
            sInstance.mIntercomBridge.setDmrTalkState(state);
        }
    }

    public static void setFixedPTT(boolean fixedPtt) {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            sInstance.mIntercomBridge.setFixedPTT(mContext, fixedPtt);
        }
    }

    /**
     * After the master changes, the mode is forced idle and then re-arbitrated, so a side that is
     * still busy is picked again under the new master's priority rules.
     */
    public static void setMasterMode(boolean masterPoc) {
        Log.i(TAG, "====setMasterMode-->" + masterPoc + " -- " + sInstance);
        if (sInstance != null && mContext != null) {
            sInstance.mIntercomBridge.setMasterMode(mContext, masterPoc);
            sInstance.forceResetIdle();
            sInstance.updateActiveMode();
        }
    }

    public static void setPocDisplayInfo(String address, String name, String number) {
        if (sInstance != null && mContext != null) {
            sInstance.mIntercomBridge.setPocDisplayInfo(mContext, address, name, number);
        }
    }

    /**
     * The one-argument form passes a null talk state; the two-argument form passes call type NONE.
     */
    public static void notifyPocStatus(INTERCOM_STATUS status) {
        notifyPocStatus(status, null);
    }

    /**
     * The call type and bridge status are stored before updateActiveMode because arbitration reads
     * both; the DMR side is notified only after the new active mode is set.
     */
    public static void notifyPocStatus(INTERCOM_STATUS status, POC_TALK_STATE pocState, POC_CALL_TYPE type) {
        if (sInstance != null && mContext != null) {
            sInstance.setPocCallType(type);
            sInstance.mIntercomBridge.setPocStatus(status);
            sInstance.updateActiveMode();
            sInstance.mIntercomBridge.notifyPocStatus(mContext, status, pocState);
        }
    }

    private void setPocCallType(POC_CALL_TYPE type) {
        mPocCallType = type;
    }

    public static void notifyPocStatus(INTERCOM_STATUS status, POC_TALK_STATE pocState) {
        notifyPocStatus(status, pocState, POC_CALL_TYPE.NONE);
    }

    /**
     * A press is always forwarded, but a release only if the previous call was a press. Example:
     * true, false, false sends start, stop, then nothing. stopDmrPtt bypasses this check and
     * leaves mDmrPttDown unchanged.
     */
    public static void startDmrPtt(Context context, boolean intercomPtt) {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            if (!intercomPtt) {
                if (sInstance.mDmrPttDown) {
                    sInstance.mIntercomBridge.startDmrPtt(context, intercomPtt);
                }
            } else {
                sInstance.mIntercomBridge.startDmrPtt(context, intercomPtt);
            }

            sInstance.mDmrPttDown = intercomPtt;
        }
    }

    public static void stopDmrPtt(Context context) {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            sInstance.mIntercomBridge.startDmrPtt(context, false);
        }
    }

    /**
     * Each listener gets the request; the reason string is passed through unchanged.
     */
    public static void dispatcherPocPttRequest(boolean down, String reason) {
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            if (sInstance != null && sInstance.mCallbackList != null) {
                for (IIntercomStatusCallback callback : sInstance.mCallbackList) {
                    callback.onRequestPocPtt(down, reason);
                }
            }
        }
    }

    public static void enterDualTransmission() {
        Log.i(TAG, "enterDualTransmission----");
        if (sInstance != null && mContext != null) {
            sInstance.mIntercomBridge.enterDualTransmission(mContext);
        }
    }

    /**
     * Listeners receive the DMR status after the bridge switches to repeater mode.
     */
    public static void enterRepeateMode() {
        if (sInstance != null && mContext != null) {
            Log.i(TAG, "enterRepeateMode----------");
            sInstance.mIntercomBridge.enterRepeaterMode(mContext);
            if (sInstance != null && sInstance.mCallbackList != null) {
                for (IIntercomStatusCallback callback : sInstance.mCallbackList) {
                    callback.onIntercomStatusChange(sInstance.mIntercomBridge.getDmrStatus());
                }
            }
        }
    }

    public static void exitDualTransmission() {
        if (sInstance != null && mContext != null) {
            Log.i(TAG, "exitDualTransmission----------");
            sInstance.mIntercomBridge.exitDualTransmission(mContext);
        }
    }

    /**
     * Forces idle before leaving repeater mode; while repeater mode is on, updateActiveMode
     * changes nothing.
     */
    public static void exitRepeateMode() {
        if (sInstance != null && mContext != null) {
            sInstance.forceResetIdle();
            Log.i(TAG, "exitRepeateMode----------");
            sInstance.mIntercomBridge.exitRepeaterMode(mContext);
            if (sInstance != null && sInstance.mCallbackList != null) {
                for (IIntercomStatusCallback callback : sInstance.mCallbackList) {
                    callback.onIntercomStatusChange(sInstance.mIntercomBridge.getDmrStatus());
                }
            }
        }
    }

    /**
     * Routes PTT to the public network when it is active or when all is idle and it is master or
     * DMR is offline; otherwise to DMR. Example: DMR master, idle, DMR online gives false; the
     * same with DMR offline gives true. Non-DMR or uninitialised devices give true.
     */
    public static boolean pttInPoc() {
        boolean inPoc = true;
        if (!isDmrDevice(mContext)) {
            return inPoc;
        }
        if (sInstance != null && sInstance.mIntercomBridge != null) {
            if (isActiveIdle()) {
                if (isPocMaster()) {//公网主  ptt键触发公网对讲请求
                    inPoc = true;
                } else {
                    if (isDmrOffline()) {//DMR离线时 ptt键触发公网
                        inPoc = true;
                    } else {
                        inPoc = false;
                    }

                }
            } else if (isPocActive()) {
                inPoc = true;
            } else {
                inPoc = false;
            }
        }

        return inPoc;
    }

    public static void modifyMp3RecordPath() {
        if (sInstance != null && mContext != null) {
            sInstance.mIntercomBridge.modifyMp3RecordPath(mContext);
        }
    }

    /**
     * After mHandler is nulled, forceResetIdle and resetIdleAfter4Sec skip their timer work
     * because they check for null.
     */
    private void removeHandler() {
        if (mHandler != null) {
            mHandler.removeMessages(HANDLER_LOOP_BROADCAST_TO_DMR);
            mHandler.removeMessages(HANDLER_CHANGE_MASTER_POC_DMR);
            mHandler.removeMessages(HANDLER_CHANGE_INTERCOM_STATUS);
            mHandler.removeMessages(HANDLER_DMR_APP_START);
            mHandler.removeMessages(HANDLER_SYNC_STATUS);
            mHandler.removeMessages(HANDLER_RESET_ACTIVE_IDLE);
            mHandler = null;
        }
    }

    /**
     * The receiver is unregistered while mContext is still set; quitting the looper discards any
     * messages still queued.
     */
    private void release() {
        unregisterReceiver();
        removeHandler();
        if (mHandlerThread != null) {
            if (mHandlerThread.isAlive()) {
                mHandlerThread.quit();
            }
            mHandlerThread.interrupt();
            mHandlerThread = null;
        }
    }

    /**
     * Works through sInstance rather than this; registering the same listener again is ignored,
     * and mCallback always points to the most recent one.
     */
    public void setIntercomStatusListener(IIntercomStatusCallback callback) {
        if (!sInstance.mCallbackList.contains(callback)) {
            sInstance.mCallbackList.add(callback);
        }

        sInstance.mCallback = callback;
    }

    /**
     * 根据公网/DMR的忙闲状态更新当前活跃状态
     */
    private void updateActiveMode() {
        // Arbitrates only outside repeater mode. If the public network is master, its busy state
        // wins over DMR; if DMR is master, DMR busy wins unless the public network is busy with an
        // SOS call. If neither side is busy, idle comes at once when the release flag is set, else
        // after sActiveKeepTime. Example: public network master, public network idle schedules a
        // 4000 ms reset; DMR turning busy within that time cancels it and selects DMR.
        if (sInstance == null || sInstance.mIntercomBridge == null) {
            return;
        }
        Log.i(TAG, "isPocMaster=" + isPocMaster() + " isDmrBusy=" + isDmrBusy() + " isPocBusy=" + sInstance.mIntercomBridge.isPocBusy() + " mPocCallType=" + mPocCallType, new Throwable());
        if (!isRepeateMode()) {
            if (isPocMaster()) {
                if (sInstance.mIntercomBridge.isPocBusy()) {
                    // A busy side cancels any pending reset so the timer cannot idle it out from
                    // under the call.
                    mHandler.removeMessages(HANDLER_RESET_ACTIVE_IDLE);
                    setActiveMode(ACTIVE_MODE.ACTIVE_POC);
                } else if (isDmrBusy()) {
                    mHandler.removeMessages(HANDLER_RESET_ACTIVE_IDLE);
                    setActiveMode(ACTIVE_MODE.ACTIVE_DMR);
                } else {
                    if (sInstance.forceResetIdleIfReleasePtt) {
                        forceResetIdle();
                    } else {
                        resetIdleAfter4Sec();
                    }
                }
            } else {
                if (isDmrBusy()) {
                    mHandler.removeMessages(HANDLER_RESET_ACTIVE_IDLE);
                    if (sInstance.mIntercomBridge.isPocBusy() && mPocCallType == POC_CALL_TYPE.SOS) {
                        setActiveMode(ACTIVE_MODE.ACTIVE_POC);
                    } else {
                        setActiveMode(ACTIVE_MODE.ACTIVE_DMR);
                    }
                } else if (sInstance.mIntercomBridge.isPocBusy()) {
                    mHandler.removeMessages(HANDLER_RESET_ACTIVE_IDLE);
                    setActiveMode(ACTIVE_MODE.ACTIVE_POC);
                } else {
                    if (sInstance.forceResetIdleIfReleasePtt) {
                        forceResetIdle();
                    } else {
                        resetIdleAfter4Sec();
                    }
                }
            }
        }

        Log.i(TAG, "当前活跃状态，activeStatus: " + getActiveMode());
    }

    /**
     * The null check prevents a second registration; mContext must already be set.
     */
    private void registerReceiver() {
        if (mPocModeReceiver == null) {
            mPocModeReceiver = new PocModeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("lordatia.action.CHANGE_MASTER_POC_DMR");
            filter.addAction("lordatia.action.LOOP_BROADCAST_POC_REP");
            filter.addAction("lordatia.action.DMR_POC_CHANGE_INTERCOM_STATUS");
            filter.addAction("lordatia.action.SYNC_STATUS");
            filter.addAction("lordatia.action.DMR_APP_START");
            filter.addAction("lordatia.action.DMR_APP_CLOSE");
            filter.addAction("lordatia.action.DMR_USE_TTYMT0_STATUS");
            filter.addAction("lordatia.action.DMR_PRESS_POC_PTT_DOWN");
            filter.addAction("lordatia.action.DMR_PRESS_POC_PTT_UP");
            filter.addAction("com.android.extKey.Hangup.shortpress");
            mContext.registerReceiver(mPocModeReceiver, filter);
        }
    }

    private void unregisterReceiver() {
        if (mPocModeReceiver != null) {
            mContext.unregisterReceiver(mPocModeReceiver);
            mPocModeReceiver = null;
        }
    }

    /**
     * Clears the release flag first, then cancels any pending reset and sets idle only when not
     * already idle, so repeated calls do not rebroadcast.
     */
    public void forceResetIdle() {
        sInstance.forceResetIdleIfReleasePtt = false;
        if (getActiveMode() != ACTIVE_MODE.ACTIVE_IDLE) {
            if (mHandler != null) {
                mHandler.removeMessages(HANDLER_RESET_ACTIVE_IDLE);
            }
            Log.i(TAG, "forceResetIdle======");
            setActiveMode(ACTIVE_MODE.ACTIVE_IDLE);
        }
    }

    /**
     * Uses sActiveKeepTime, not a fixed 4 seconds. Each call restarts the delay: calls at 0 and
     * 1000 ms with 4000 ms fire at 5000 ms. Nothing is scheduled when already idle.
     */
    private void resetIdleAfter4Sec() {
        if (getActiveMode() != ACTIVE_MODE.ACTIVE_IDLE) {
            if (mHandler != null) {
                mHandler.removeMessages(HANDLER_RESET_ACTIVE_IDLE);
                mHandler.sendEmptyMessageDelayed(HANDLER_RESET_ACTIVE_IDLE, sActiveKeepTime);
            }
        }
    }

    /**
     * Re-arbitrates, sends master mode, public network status and repeater flag if the DMR service
     * runs, records the master mode, and arms the 2000 ms heartbeat timeout. The timeout is armed
     * even when the service is not running, so a DMR side that does not reply becomes offline.
     */
    private void sendLoopBroadcast() {
        boolean isDmrActive = IntercomBridge.isDmrServiceRunning(mContext);
        Log.d(TAG, "sendLoopBroadcast 向DMR循环发送广播.....pocStatus: " + mIntercomBridge.getPocStatus() + " isDmrServiceRunning=" + isDmrActive);
        if (mContext != null) {
            updateActiveMode();
            if (isDmrActive) {
                Intent intent = new Intent();
                intent.setAction("lordatia.action.LOOP_BROADCAST_POC");
                // The same two strings are what the master-change message compares against.
                intent.putExtra("key_change_master_mode", isPocMaster() ? "master_poc" : "master_dmr");
                intent.putExtra("key_change_intercom_status", mIntercomBridge.getPocStatus() + "");
                intent.putExtra("repeater_mode", isRepeateMode());
                mContext.sendBroadcast(intent);
            }
            //记录当前主模式
            mIntercomBridge.setMasterMode(mContext, isPocMaster());


            if (mHandler != null) {
                mHandler.removeMessages(HANDLER_HEARTBEAT_DMR_TO_POC_REP_TIMEOUT);
                mHandler.sendEmptyMessageDelayed(HANDLER_HEARTBEAT_DMR_TO_POC_REP_TIMEOUT, 2000L);
            }

        }
    }

    /**
     * Methods may be called on the handler thread (master, status, sync and TTY messages) or on
     * the caller's thread (setActiveMode, repeater changes and PTT requests).
     */
    public interface IIntercomStatusCallback {
        void onMasterChange(boolean masterPoc);

        void onIntercomStatusChange(INTERCOM_STATUS status);

        void onTtyMT0UseChange(boolean status);

        void onRequestPocPtt(boolean down, String who);
    }

    private PocModeReceiver mPocModeReceiver;

    /**
     * Runs on mHandlerThread; each case reaches the manager through the static helpers.
     */
    public class EventHandler extends Handler {
        public EventHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_LOOP_BROADCAST_TO_DMR:
                    triggerLoopBroadcast(PocBridgeManager.this);
                    // Reschedules itself every 20000 ms, so each loop sends a broadcast and arms a
                    // new heartbeat timeout.
                    getHandler(PocBridgeManager.this).sendEmptyMessageDelayed(HANDLER_LOOP_BROADCAST_TO_DMR, 20000);
                    break;

                case HANDLER_CHANGE_MASTER_POC_DMR://切换公网主、DMR主
                    // Any value other than master_poc, null included, is reported as DMR master;
                    // only the listeners are told, and the bridge is not changed here.
                    String masterModeChange = (String) msg.obj;
                    if (getCallbackList(PocBridgeManager.this) != null) {
                        Log.i(TAG, "master poc or dmr,callbackList=" + getCallbackList(PocBridgeManager.this).size());
                        for (IIntercomStatusCallback callback : (List<IIntercomStatusCallback>) getCallbackList(PocBridgeManager.this)) {
                            callback.onMasterChange("master_poc".equals(masterModeChange));
                        }
                    }
                    break;
                case HANDLER_CHANGE_INTERCOM_STATUS:
                    // The DMR status is stored before listeners are called and before
                    // re-arbitration, so updateActiveMode sees the new value.
                    INTERCOM_STATUS pocIntercomStatus = INTERCOM_STATUS.valueOf((String) msg.obj);
                    PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).setDmrStatus(pocIntercomStatus);
                    if (getCallbackList(PocBridgeManager.this) != null) {
                        for (IIntercomStatusCallback callback : (List<IIntercomStatusCallback>) getCallbackList(PocBridgeManager.this)) {
                            callback.onIntercomStatusChange(INTERCOM_STATUS.valueOf((String) msg.obj));
                        }
                    }
                    triggerActiveModeUpdate(PocBridgeManager.peekInstance());
                    break;
                case HANDLER_DMR_APP_START:///重要
                    // Marks DMR online, sends state at once (which also arms a timeout), then
                    // re-applies dual transmission, the current fixed PTT setting and repeater
                    // mode to the restarted DMR side.
                    sDmrOffline = false;
                    triggerLoopBroadcast(PocBridgeManager.this);

                    if (PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).isDualTransmission()) {//公网主进入双工模式
                        PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).enterDualTransmission(PocBridgeManager.getContext());
                    }

                    PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).setFixedPTT(PocBridgeManager.getContext(), PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).isFixedPTT());

                    if (PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).isRepeaterMode()) {
                        PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).enterRepeaterMode(PocBridgeManager.getContext());
                    }
                    break;
                case HANDLER_SYNC_STATUS:
                    // Same sequence as the status-change case: store, notify listeners,
                    // re-arbitrate.
                    PocBridgeManager.peekInstance().getIntercomBridgeOf(PocBridgeManager.peekInstance()).setDmrStatus(INTERCOM_STATUS.valueOf((String) msg.obj));
                    if (getCallbackList(PocBridgeManager.this) != null) {
                        for (IIntercomStatusCallback callback : (List<IIntercomStatusCallback>) getCallbackList(PocBridgeManager.this)) {
                            callback.onIntercomStatusChange(INTERCOM_STATUS.valueOf((String) msg.obj));
                        }
                    }
                    triggerActiveModeUpdate(PocBridgeManager.peekInstance());
                    break;
                case HANDLER_RESET_ACTIVE_IDLE:
                    Log.i(TAG, "时间到啦，将活跃状态恢复为空闲");
                    // Fires sActiveKeepTime after the latest schedule and sets idle without
                    // rechecking busy state; busy transitions remove this message beforehand.
                    resetActiveIdle(ACTIVE_MODE.ACTIVE_IDLE);
                    break;
                case HANDLER_HEARTBEAT_DMR_TO_POC_REP:
                    // A reply marks DMR online and cancels the timeout armed by the loop.
                    sDmrOffline = false;
                    removeMessages(HANDLER_HEARTBEAT_DMR_TO_POC_REP_TIMEOUT);
                    break;
                case HANDLER_HEARTBEAT_DMR_TO_POC_REP_TIMEOUT:
                    handleDmrClosed(PocBridgeManager.this);
                    break;
                case HANDLER_TTYMT0_STATUS_CHANGE:
                    // obj must be a Boolean; the new value is stored before listeners are told.
                    PocBridgeManager.this.mTtyMT0DmrUsing = (boolean) msg.obj;
                    if (getCallbackList(PocBridgeManager.this) != null) {
                        for (IIntercomStatusCallback callback : (List<IIntercomStatusCallback>) getCallbackList(PocBridgeManager.this)) {
                            callback.onTtyMT0UseChange(PocBridgeManager.this.mTtyMT0DmrUsing);
                        }
                    }
                    break;
            }
        }
    }
}
