/*
 * Shared table of broadcast action strings and extra keys for the POC/DMR bridge. IntercomBridge
 * builds its outgoing intents from these names, and PocModeReceiver switches on the incoming
 * actions and reads the extras. Both ends match on the exact text, so changing a value breaks the
 * link unless the peer uses the same new value. Most actions come with one or more extra keys
 * declared right after them.
 */
package com.lordatia.bridge;

public class ModeReceiverUtil {

    /**
     * dmr to poc
     * 公网PTT按键广播
     */
    public final static String ACTION_DMR_PRESS_POC_PTT_DOWN = "lordatia.action.DMR_PRESS_POC_PTT_DOWN";
    /**
     * Paired with the DOWN action; on DOWN, PocModeReceiver also reads a "speakerId" string extra
     * whose key is not declared in this class.
     */
    public final static String ACTION_DMR_PRESS_POC_PTT_UP = "lordatia.action.DMR_PRESS_POC_PTT_UP";

    /**
     * poc to dmr
     * DMR PTT按键广播
     */
    public final static String ACTION_POC_PRESS_DMR_PTT_DOWN = "lordatia.action.POC_PRESS_DMR_PTT_DOWN";
    /**
     * Sent by IntercomBridge.startDmrPtt with no extras.
     */
    public final static String ACTION_POC_PRESS_DMR_PTT_UP = "lordatia.action.POC_PRESS_DMR_PTT_UP";

    /**
     * dmr to poc
     * 公私网切换对讲机广播
     */
    public final static String ACTION_CHANGE_MASTER_POC_DMR = "lordatia.action.CHANGE_MASTER_POC_DMR";
    /**
     * Carries VALUE_MASTER_POC or VALUE_MASTER_DMR as a string.
     */
    public final static String EXTRA_CHANGE_MASTER_MODE = "key_change_master_mode";

    /**
     * Boolean extra put only by IntercomBridge.setMasterDmr(context, closePoc).
     */
    public final static String EXTRA_CLOSE_POC = "close_poc";

    /**
     * poc to dmr
     * 对讲机状态变化广播
     */
    public final static String ACTION_POC_CHANGE_INTERCOM_STATUS = "lordatia.action.POC_CHANGE_INTERCOM_STATUS";
    /**
     * dmr to poc
     * 对讲机状态变化广播
     */
    public final static String ACTION_DMR_CHANGE_INTERCOM_STATUS = "lordatia.action.DMR_POC_CHANGE_INTERCOM_STATUS";
    /**
     * Shared by both intercom-status actions and ACTION_SYNC_STATUS; the value is the status
     * enum's text.
     */
    public final static String EXTRA_CHANGE_INTERCOM_STATUS = "key_change_intercom_status";

    /**
     * Optional; PocModeReceiver parses it with DMR_TALK_STATE.valueOf, so the text must be an
     * exact constant name.
     */
    public final static String EXTRA_TALK_STATE = "talk_state";

    /**
     * poc to dmr
     * 注册状态变化广播
     */
    public final static String ACTION_ACTIVE_MODE_CHAGE = "lordatia.action.ACTIVE_MODE_CHAGE";
    public final static String EXTRA_CHANGE_ACTIVE_MODE = "key_change_active_mode";

    //挂断按键短按
    public final static String ACTION_HANGUP_SHORTPRESS = "com.android.extKey.Hangup.shortpress";

    /**
     * 同步状态广播
     */
    public final static String ACTION_SYNC_STATUS = "lordatia.action.SYNC_STATUS";

    /**
     * 修改保存路径
     */
    public final static String ACTION_MODIFY_MP3_RECORD_PATH = "lordatia.action.MODIFY_MP3_RECORD_PATH";

    /**
     * 修改固定通道广播
     */
    public final static String ACTION_FIXEDPTT_CHANGE = "lordatia.action.FIXEDPTT_CHANGE";
    /**
     * Boolean carrying the new fixed-channel state, not a toggle.
     */
    public final static String EXTRA_FIXED_PTT = "fixed_ptt";

    /**
     * 修改双向组呼广播
     */
    public final static String ACTION_DUAL_TRANSMISSION_CHANGE = "lordatia.action.DUAL_TRANSMISSION_CHANGE";
    /**
     * Boolean carrying the new dual-transmission state, true on enter and false on exit.
     */
    public final static String EXTRA_DUAL_TRANSMISSION = "dual_transmission";

    /**
     * 修改中继模式广播
     */
    public final static String ACTION_REPEATER_MODE_CHANGE = "lordatia.action.REPEATER_MODE_CHANGE";
    /**
     * Boolean carrying the new repeater-mode state, sent by enterRepeaterMode and
     * exitRepeaterMode.
     */
    public final static String EXTRA_REPEATER_MODE = "repeater_mode";

    public static final String ACTION_POC_APP_START = "lordatia.action.POC_APP_START";
    public static final String ACTION_POC_APP_CLOSE = "lordatia.action.POC_APP_CLOSE";

    /**
     * On DMR start, PocModeReceiver force-resends the cached display info and posts handler code
     * 4.
     */
    public static final String ACTION_DMR_APP_START = "lordatia.action.DMR_APP_START";
    /**
     * On DMR close, PocModeReceiver calls PocBridgeManager.setDmrAppClose.
     */
    public static final String ACTION_DMR_APP_CLOSE = "lordatia.action.DMR_APP_CLOSE";

    public static final String ACTION_PTT_KEY_EVENT = "lordatia.action.PTT_KEY_EVENT";
    /**
     * The key type and state are sent as enum text by IntercomBridge.applyPTTKey.
     */
    public static final String EXTRA_KEY_TYPE = "key_type";
    public static final String EXTRA_KEY_STATE = "key_state";

    /**
     * 是否使用ttyMT0名字的串口
     */
    public static final String ACTION_DMR_USE_TTYMT0_STATUS = "lordatia.action.DMR_USE_TTYMT0_STATUS";
    /**
     * Boolean; PocModeReceiver treats a missing extra as false.
     */
    public static final String EXTRA_TTYMT0_STATUS = "key_ttymt0_status";

    //poc发给dmr的心跳广播
    public static final String ACTION_LOOP_BROADCAST_POC_TO_DMR = "lordatia.action.LOOP_BROADCAST_POC";
    //dmr的心跳回复
    public static final String ACTION_LOOP_BROADCAST_POC_TO_DMR_REP = "lordatia.action.LOOP_BROADCAST_POC_REP";


    //poc通知dmr显示信息
    public static final String ACTION_NOTIFY_POC_DISPLAY_INFO = "lordatia.action.NOTIFY_POC_DISPLAY_INFO";
    /**
     * These three keys carry the cached PocDisplayInfo names, and any of them may hold null.
     */
    public static final String EXTRA_POC_GROUPNAME = "poc_groupname";
    public static final String EXTRA_POC_DEFAULTNAME = "poc_defaultname";
    public static final String EXTRA_POC_TALKINGNAME = "poc_talkingname";
}
