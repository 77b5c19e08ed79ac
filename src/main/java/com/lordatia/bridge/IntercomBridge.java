/*
 * Holds the bridge's local view of a paired POC/DMR intercom and forwards changes to the DMR side
 * as Android broadcasts. That view covers which side is master, both intercom statuses, the DMR
 * talk state, the active mode, and the repeater, dual-transmission and fixed-channel flags. Each
 * outgoing message is an Intent built from ModeReceiverUtil action and extra names. Nearly every
 * sender first calls isDmrServiceRunning, which only reads PocBridgeManager.sDmrOffline, and
 * returns without sending when DMR is offline. The flag and status setters update their field
 * before that check, so local state changes even when nothing is sent. The master choice is
 * persisted through PocSpSettingsUtil, and the display names are cached so they can be resent
 * later.
 */
package com.lordatia.bridge;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

public class IntercomBridge {
    private static final String TAG = "IntercomBridge";
    /**
     * 转采广播回复超时时间（ms）
     */
    public static final int LOOP_BROADCAST_TIMEOUT_TIME = 20000;

    //对讲机主从选择标志
    public static final String KEY_MASTER_POC_DMR = "master_poc_dmr";
    /**
     * poc主
     */
    public static final String VALUE_MASTER_POC = "master_poc";
    /**
     * dmr主
     */
    public static final String VALUE_MASTER_DMR = "master_dmr";

    //poc主状态
    public static final String KEY_POC_INTERCOM_STATUS = "poc_intercom_status";
    //dmr主状态
    public static final String KEY_DMR_INTERCOM_STATUS = "dmr_intercom_status";

    //当前主机
    private String mCurMaster = VALUE_MASTER_DMR;
    //当前注册状态
    private PocBridgeManager.ACTIVE_MODE mActiveMode = PocBridgeManager.ACTIVE_MODE.ACTIVE_IDLE;
    //DMR的状态
    private PocBridgeManager.INTERCOM_STATUS mDmrStatus = PocBridgeManager.INTERCOM_STATUS.IDLE;
    //POC主的对讲机状态
    private PocBridgeManager.INTERCOM_STATUS mPocStatus = PocBridgeManager.INTERCOM_STATUS.IDLE;
    //是否中继模式
    private boolean mIsRepeaterMode = false;
    //是否双向组呼
    private boolean mIsDualTransmission = false;
    //是否固定通道
    private boolean mIsFixedPTT = false;
    //DMR通话状态
    private PocBridgeManager.DMR_TALK_STATE mDmrTalkState = PocBridgeManager.DMR_TALK_STATE.IDLE;

    /**
     * Null until setPocDisplayInfo is first called; while it is null, notifyPocDisplayInfo sends
     * nothing, even when forced.
     */
    private PocDisplayInfo mPocDisplayInfo = null;

    /**
     * 判断dmr是否运行
     *
     * @param context
     * @return
     */
    public static boolean isDmrServiceRunning(Context context) {
        // The context is ignored; the result is just the negation of the static
        // PocBridgeManager.sDmrOffline flag, so it is only as current as whatever updates that
        // flag.
        return !PocBridgeManager.sDmrOffline;
    }

    /**
     * 用来判断服务是否运行.
     *
     * @param mContext
     * @param className 判断的服务名字：包名+类名
     * @return true 在运行  false 不在运行
     */
    public static boolean isServiceRunning(Context mContext, String className) {
        // A null context or a null or empty class name yields false before any system service is
        // queried; "".equals(null) is false, so checking null second still works.
        if (mContext == null || "".equals(className) || className == null) {
            return false;
        }
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 running services are inspected, so a matching service beyond that count is
        // reported as not running.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(100);
        for (int i = 0; i < serviceList.size(); i++) {
            // Compares the fully qualified class name exactly and stops at the first match.
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 切换为poc为主，dmr副
     *
     * @param context
     */
    private void setMasterPoc(Context context) {

        // Sends nothing when DMR is offline; unlike setMasterDmr, this broadcast carries no
        // EXTRA_CLOSE_POC extra.
        boolean isServiceRunning = isDmrServiceRunning(context);
        Log.i(TAG, "setMasterPoc----isDmrServiceRunning=" + isServiceRunning);

        if (!isServiceRunning) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_CHANGE_MASTER_POC_DMR);

        intent.putExtra(ModeReceiverUtil.EXTRA_CHANGE_MASTER_MODE, VALUE_MASTER_POC);
        context.sendBroadcast(intent);
    }

    /**
     * 目前对讲机是主从模式，当做公网对讲机时，需要切换成主
     *
     * @param context
     * @param masterPoc
     */
    public void setMasterMode(Context context, boolean masterPoc) {
        // The broadcast may be skipped when DMR is offline, but the two lines after the branch
        // still record and persist the choice, so isPocMaster reports the requested mode either
        // way.
        if (masterPoc) {
            setMasterPoc(context);
        } else {
            setMasterDmr(context);
        }
        this.mCurMaster = masterPoc ? VALUE_MASTER_POC : VALUE_MASTER_DMR;
        // Stored as VALUE_MASTER_POC or VALUE_MASTER_DMR in the "Master_Poc_Dmr" preferences file;
        // isPocMaster reads this stored string rather than mCurMaster.
        PocSpSettingsUtil.putSpStr(context, KEY_MASTER_POC_DMR, mCurMaster);
    }

    /**
     * 将公网PTT命令转发给DMR
     *
     * @param context
     * @param isDown
     */
    public void startDmrPtt(Context context, boolean isDown) {
        // isDown picks the DOWN or the UP action; neither broadcast carries extras, so the
        // receiver tells press from release by the action alone.
        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        if (isDown) {
            intent.setAction(ModeReceiverUtil.ACTION_POC_PRESS_DMR_PTT_DOWN);
        } else {
            intent.setAction(ModeReceiverUtil.ACTION_POC_PRESS_DMR_PTT_UP);
        }
        context.sendBroadcast(intent);
    }

    /**
     * 通知DMR修改录音保存路径
     *
     * @param context
     */
    public void modifyMp3RecordPath(Context context) {
        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }
        // The broadcast carries no extras, only the action.
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_MODIFY_MP3_RECORD_PATH);
        context.sendBroadcast(intent);
    }

    /**
     * 通知DMR公网对讲机当前所处的状态
     *
     * @param context
     * @param state
     * @param value
     */
    public void notifyPocStatus(Context context, PocBridgeManager.INTERCOM_STATUS state, PocBridgeManager.POC_TALK_STATE value) {
        // The POC status is stored before the running check, so getPocStatus, isPocIdle and
        // isPocBusy stay current even when DMR is offline and no broadcast goes out.
        setPocStatus(state);

        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_POC_CHANGE_INTERCOM_STATUS);
        // The enum travels as its toString() text through string concatenation; a null state would
        // be sent as the text "null".
        intent.putExtra(ModeReceiverUtil.EXTRA_CHANGE_INTERCOM_STATUS, state + "");
        // When value is null the talk-state extra is left out entirely, rather than sent as
        // "null".
        if (value != null) {
            intent.putExtra(ModeReceiverUtil.EXTRA_TALK_STATE, value + "");
        }
        context.sendBroadcast(intent);
    }

    /**
     * 设置固定通道并通知DMR
     *
     * @param context
     * @param isFixedPTT
     */
    public void setFixedPTT(Context context, boolean isFixedPTT) {
        // The flag is stored before the running check, so isFixedPTT reflects the last request
        // even when nothing is broadcast.
        mIsFixedPTT = isFixedPTT;

        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_FIXEDPTT_CHANGE);
        intent.putExtra(ModeReceiverUtil.EXTRA_FIXED_PTT, mIsFixedPTT);
        context.sendBroadcast(intent);
        // Logged only after a broadcast was actually sent; the early return skips it.
        Log.i(TAG, "setFixedPTT mIsFixedPTT=" + mIsFixedPTT);
    }

    /**
     * Sets the flag and then broadcasts its new value, true here, with the same action as
     * exitDualTransmission; the receiver therefore gets an absolute state, not a toggle.
     */
    public void enterDualTransmission(Context context) {
        mIsDualTransmission = true;
        boolean isServiceRunning = isDmrServiceRunning(context);
        Log.i(TAG, "enterDualTransmission mIsDualTransmission=" + mIsDualTransmission + " isServiceRunning=" + isServiceRunning);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_DUAL_TRANSMISSION_CHANGE);
        intent.putExtra(ModeReceiverUtil.EXTRA_DUAL_TRANSMISSION, mIsDualTransmission);
        context.sendBroadcast(intent);
    }

    /**
     * Mirror of enterDualTransmission with the flag cleared; the flag is stored even if DMR is
     * offline.
     */
    public void exitDualTransmission(Context context) {
        mIsDualTransmission = false;
        boolean isServiceRunning = isDmrServiceRunning(context);
        Log.i(TAG, "exitDualTransmission mIsDualTransmission=" + mIsDualTransmission + " isServiceRunning=" + isServiceRunning);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_DUAL_TRANSMISSION_CHANGE);
        intent.putExtra(ModeReceiverUtil.EXTRA_DUAL_TRANSMISSION, mIsDualTransmission);
        context.sendBroadcast(intent);
    }

    /**
     * Stores true and broadcasts it with ACTION_REPEATER_MODE_CHANGE; exitRepeaterMode sends the
     * same action with false.
     */
    public void enterRepeaterMode(Context context) {
        mIsRepeaterMode = true;
        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_REPEATER_MODE_CHANGE);
        intent.putExtra(ModeReceiverUtil.EXTRA_REPEATER_MODE, mIsRepeaterMode);
        context.sendBroadcast(intent);
    }

    /**
     * The flag is cleared before the running check, so isRepeaterMode returns false even when no
     * broadcast was sent.
     */
    public void exitRepeaterMode(Context context) {
        mIsRepeaterMode = false;
        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_REPEATER_MODE_CHANGE);
        intent.putExtra(ModeReceiverUtil.EXTRA_REPEATER_MODE, mIsRepeaterMode);
        context.sendBroadcast(intent);
    }

    /**
     * Reads the persisted value, not mCurMaster; a missing key comes back as "" from loadData, so
     * a device where the master was never set reports false.
     */
    public boolean isPocMaster(Context context) {
        String masterPoc = PocSpSettingsUtil.getSpStr(context, KEY_MASTER_POC_DMR);
        if (TextUtils.isEmpty(masterPoc)) {
            return false;
        }

        return VALUE_MASTER_POC.equals(masterPoc);
    }


    /**
     * 设置为dmr为主，poc副
     *
     * @param context
     */
    public void setMasterDmr(Context context) {
        // Shorthand for the two-argument form with closePoc set to false.
        setMasterDmr(context, false);
    }

    /**
     * 设置为dmr为主，poc副
     *
     * @param context
     * @param closePoc
     */
    public void setMasterDmr(Context context, boolean closePoc) {
        // Only broadcasts; it neither updates mCurMaster nor persists anything, which only
        // setMasterMode does.
        Log.i(TAG, "setMasterDmr----");
        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_CHANGE_MASTER_POC_DMR);
        intent.putExtra(ModeReceiverUtil.EXTRA_CHANGE_MASTER_MODE, VALUE_MASTER_DMR);
        intent.putExtra(ModeReceiverUtil.EXTRA_CLOSE_POC, closePoc);
        context.sendBroadcast(intent);
    }

    /**
     * The key type and key state are sent as their toString() text under EXTRA_KEY_TYPE and
     * EXTRA_KEY_STATE.
     */
    public void applyPTTKey(Context context, PocBridgeManager.KEY_TYPE keyType, PocBridgeManager.KEY_STATE keyState) {
        boolean isServiceRunning = isDmrServiceRunning(context);
        if (!isServiceRunning) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_PTT_KEY_EVENT);
        intent.putExtra(ModeReceiverUtil.EXTRA_KEY_TYPE, keyType + "");
        intent.putExtra(ModeReceiverUtil.EXTRA_KEY_STATE, keyState + "");
        context.sendBroadcast(intent);
    }

    /**
     * Only stores and logs the status; notifyPocStatus calls this and then also broadcasts it.
     */
    public void setPocStatus(PocBridgeManager.INTERCOM_STATUS mPocStatus) {
        Log.i(TAG, "setPocStatus status: " + mPocStatus);
        this.mPocStatus = mPocStatus;
    }

    public PocBridgeManager.INTERCOM_STATUS getPocStatus() {
        return mPocStatus;
    }

    /**
     * Compares against one constant, so any status other than IDLE or BUSY makes both isPocIdle
     * and isPocBusy false.
     */
    public boolean isPocIdle() {
        return this.mPocStatus == PocBridgeManager.INTERCOM_STATUS.IDLE;
    }

    public boolean isPocBusy() {
        return this.mPocStatus == PocBridgeManager.INTERCOM_STATUS.BUSY;
    }

    /**
     * Logs the flag on every call before returning it.
     */
    public boolean isDualTransmission() {
        Log.i(TAG, "isDualTransmission mIsDualTransmission=" + mIsDualTransmission);
        return mIsDualTransmission;
    }

    public boolean isRepeaterMode() {
        return mIsRepeaterMode;
    }

    public boolean isFixedPTT() {
        return mIsFixedPTT;
    }

    public PocBridgeManager.DMR_TALK_STATE getDmrTalkState() {
        return mDmrTalkState;
    }

    public PocBridgeManager.INTERCOM_STATUS getDmrStatus() {
        return mDmrStatus;
    }

    /**
     * As with the POC checks, a status that is neither IDLE nor BUSY makes both isDmrIdle and
     * isDmrBusy false.
     */
    public boolean isDmrIdle() {
        return mDmrStatus == PocBridgeManager.INTERCOM_STATUS.IDLE;
    }

    public boolean isDmrBusy() {
        return mDmrStatus == PocBridgeManager.INTERCOM_STATUS.BUSY;
    }

    /**
     * Plain setters with no broadcast; the DMR status, the talk state and the active mode change
     * only when callers push them in.
     */
    public void setDmrStatus(PocBridgeManager.INTERCOM_STATUS mDmrStatus) {
        this.mDmrStatus = mDmrStatus;
    }

    public void setDmrTalkState(PocBridgeManager.DMR_TALK_STATE mDmrTalkState) {
        this.mDmrTalkState = mDmrTalkState;
    }

    public void setActiveMode(PocBridgeManager.ACTIVE_MODE activeMode) {
        this.mActiveMode = activeMode;
    }

    public PocBridgeManager.ACTIVE_MODE getActiveMode() {
        return mActiveMode;
    }

    /**
     * Replaces the cached names with a new object, then tries a non-forced send, which is skipped
     * while DMR is offline.
     */
    public void setPocDisplayInfo(Context context, String groupName, String defaultName, String talkingName) {
        mPocDisplayInfo = new PocDisplayInfo(groupName, defaultName, talkingName);
        notifyPocDisplayInfo(context, false);
    }

    public void notifyPocDisplayInfo(Context context, boolean forceSend) {
        // Non-short-circuit OR; both operands are evaluated, and forceSend true sends the cache
        // even when sDmrOffline is set. PocModeReceiver uses this forced path when DMR announces
        // its start.
        boolean isServiceRunning = isDmrServiceRunning(context) | forceSend;

        if (!isServiceRunning || mPocDisplayInfo == null) {
            return;
        }

        Log.i(TAG, "notifyPocDisplayInfo -- " + mPocDisplayInfo);

        Intent intent = new Intent();
        intent.setAction(ModeReceiverUtil.ACTION_NOTIFY_POC_DISPLAY_INFO);
        // Each name is copied from the cached object at send time, so edits made through
        // PocDisplayInfo setters after caching are what get sent.
        intent.putExtra(ModeReceiverUtil.EXTRA_POC_GROUPNAME, mPocDisplayInfo.getGroupName());
        intent.putExtra(ModeReceiverUtil.EXTRA_POC_DEFAULTNAME, mPocDisplayInfo.getDefaultName());
        intent.putExtra(ModeReceiverUtil.EXTRA_POC_TALKINGNAME, mPocDisplayInfo.getTalkingName());
        context.sendBroadcast(intent);
    }
}
