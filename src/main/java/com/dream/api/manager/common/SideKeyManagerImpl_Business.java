/*
 * Translates side-key broadcasts from several handset models into one set of key codes and
 * operations, and reports them through the inherited callBackKey. addAction registers the
 * broadcast actions this class understands. dealReceiveData then reads the raw key code and
 * operation from each intent and picks a branch by the device model string. Short and long
 * smart-key presses are reported directly. Raw key events go through changeValue, which remaps the
 * key code with changeKeyCode and the operation with changeOperation before reporting them.
 */
package com.dream.api.manager.common;

import android.content.Intent;
import android.content.IntentFilter;

import com.dream.api.utils.LogUtil;
import com.dream.api.utils.PropUtil;

/**
 * @Description 个别型号有差异
 */
class SideKeyManagerImpl_Business extends SideKeyManagerImpl_Default {
    private static final String ACTION_OPERATION_SHORT_PRESS = "key.intent.action.smartkey.shortdefine";
    private static final String ACTION_OPERATION_LONG_PRESS = "key.intent.action.smartkey.longdefine";
    private static final String ACTION_SIDE_KEY = "key.intent.action.onkeyevent";
    /**
     * Holds the same string as ACTION_SIDE_KEY, so registering one action in addAction also
     * delivers the intents that the first model branch matches against this constant.
     */
    private static final String ACTION_SIDE_KEY_DEFAULT = "key.intent.action.onkeyevent";
    private static final String ACTION_SIDE_KEY_MEIG = "com.meigsmart.meigkeyaccessibility.onkeyevent";
    private static final int KEY_PNC560_SK1 = 338;
    private static final int KEY_TOP_BUTTON = 132;
    private static final int KEY_LOCK = 134;
    private static final int KEY_HAND_MICROPHONE = 138;
    private static final int KEY_PDC550_BLUETOOTH_RING = 139;
    private static final int KEY_PDC550_WIRELESS_HEADSET = 140;
    private static final int KEY_PDC550_WIRE_HEADSET = 141;
    private static final int KEY_PTT = 142;
    private static final int KEY_PDC550_TOP_BUTTON = 285;
    private static final int KEY_PDC550_SK1 = 288;
    private static final int KEY_PDC550_SK2 = 289;
    private static final int KEY_PDC550_CHANNEL_UP = 166;
    private static final int KEY_PDC550_CHANNEL_DOWN = 167;
    /**
     * Shares the value 292 with KEY_PDC550_CHANNEL_SWITCH, so changeKeyCode and changeOperation
     * read 292 as the PNC560 channel-up key. The PDC550 branch filters 292 out before it can reach
     * them.
     */
    public static final int KEY_PNC560_CHANNEL_UP = 292;
    private static final int KEY_PNC560_CHANNEL_DOWN = 293;
    private static final int KEY_PDC550_CHANNEL_SWITCH = 292;
    private static final int KEY_BEEP_VOLUME = 294;

    public SideKeyManagerImpl_Business() {
    }

    /**
     * Folds model-specific raw codes into shared codes, for example 134 or 338 become 1003, and
     * both channel directions become 1006. Any code not listed, including the default 0 from a
     * missing extra, passes through unchanged.
     */
    private int changeKeyCode(final int keyCode) {
        int tmpKeyCode;
        switch (keyCode) {
            case KEY_PNC560_SK1:
            case KEY_LOCK:
                tmpKeyCode = 1003;
                break;

            case KEY_TOP_BUTTON:
            case KEY_PDC550_TOP_BUTTON:
                tmpKeyCode = 1002;
                break;

            case KEY_HAND_MICROPHONE:
            case KEY_PDC550_BLUETOOTH_RING:
            case KEY_PDC550_WIRELESS_HEADSET:
            case KEY_PDC550_WIRE_HEADSET:
            case KEY_PTT:
                tmpKeyCode = 1001;
                break;

            case KEY_PDC550_SK1:
                tmpKeyCode = 1004;
                break;

            case KEY_PDC550_SK2:
                tmpKeyCode = 1005;
                break;

            case KEY_PDC550_CHANNEL_DOWN:
            case KEY_PDC550_CHANNEL_UP:
                tmpKeyCode = 1006;
                break;
            case KEY_PNC560_CHANNEL_DOWN:
            case KEY_PNC560_CHANNEL_UP:
                tmpKeyCode = 1006;
                break;
            case KEY_BEEP_VOLUME:
                tmpKeyCode = 2005;
                break;
            default:
                tmpKeyCode = keyCode;
                break;
        }
        return tmpKeyCode;
    }

    /**
     * Also accepts a channel key code in place of an operation, because dealReceiveData puts the
     * key code into the operation for channel keys. That code is turned into a direction: 5 for up
     * and 6 for down. Other values, including -1 from a missing extra, pass through unchanged.
     */
    private int changeOperation(final int operation) {
        int tmpOperation;
        switch (operation) {
            case ACTION_DOWN:
                tmpOperation = 0;
                break;

            case ACTION_UP:
                tmpOperation = 1;
                break;

            case KEY_PDC550_CHANNEL_UP:
            case KEY_PNC560_CHANNEL_UP:
                tmpOperation = 5;
                break;

            case KEY_PDC550_CHANNEL_DOWN:
            case KEY_PNC560_CHANNEL_DOWN:
                tmpOperation = 6;
                break;

            default:
                tmpOperation = operation;
                break;
        }
        return tmpOperation;
    }

    /**
     * Only the key code is ever passed to changeKeyCode, so a channel direction survives only
     * through the operation. For example, PNC560 code 293 becomes callBackKey(1006, 6).
     */
    private void changeValue(final int keyCode, final int operation) {
        final int tmpKeyCode = changeKeyCode(keyCode);
        final int tmpOperation = changeOperation(operation);

        callBackKey(tmpKeyCode, tmpOperation);
    }

    @Override
    public void addAction(final IntentFilter intentFilter) {
        intentFilter.addAction(ACTION_OPERATION_SHORT_PRESS);
        intentFilter.addAction(ACTION_OPERATION_LONG_PRESS);
        intentFilter.addAction(ACTION_SIDE_KEY);
        intentFilter.addAction(ACTION_SIDE_KEY_MEIG);
    }

    @Override
    public void dealReceiveData(final Intent intent) {
        String action = intent.getAction();
        // A missing "keycode" extra gives 0 and a missing "action" extra gives -1. Both values
        // reach callBackKey unchanged through the default cases.
        int keyCode = intent.getIntExtra("keycode", 0);
        int operate = intent.getIntExtra("action", -1);

        LogUtil.d("SideKeyManager keycode= " + keyCode + " doAction: " + operate);

        // The model branches use separate if statements rather than else-if, but each compares
        // against different model strings, so at most one branch handles a given intent.
        if (PropUtil.getDeviceMode().startsWith("PNC380") || "PNC360S".equals(PropUtil.getDeviceMode()) || "RPC 360s".equals(PropUtil.getDeviceMode()) ||
                "PNC370SE".equals(PropUtil.getDeviceMode()) || "POC868".equals(PropUtil.getDeviceMode())
                || "RT-580".equals(PropUtil.getDeviceMode()) || "MNC360".equals(PropUtil.getDeviceMode()) || "TR5POC".equals(PropUtil.getDeviceMode())
                || "POC5".equals(PropUtil.getDeviceMode())) {
            // Smart-key short and long presses carry no key code and are always reported as key
            // 1003, with operation 2 for a short press and 4 for a long press.
            if (ACTION_OPERATION_SHORT_PRESS.equals(action)) {
                callBackKey(1003, 2);
            }
            if (ACTION_OPERATION_LONG_PRESS.equals(action)) {
                callBackKey(1003, 4);
            }
            if (ACTION_SIDE_KEY_DEFAULT.equals(action)) {
                changeValue(keyCode, operate);
            }
        }

        if ("PNC560".equals(PropUtil.getDeviceMode()) || "PNC460".equals(PropUtil.getDeviceMode())
                || "ST-500R".equals(PropUtil.getDeviceMode()) || "ST-400R".equals(PropUtil.getDeviceMode())
                 || "HYT-P50 Pro".equals(PropUtil.getDeviceMode())
                 || "HYT-P50".equals(PropUtil.getDeviceMode())) {
            if (ACTION_OPERATION_SHORT_PRESS.equals(action)) {
                callBackKey(1003, 2);
            }
            if (ACTION_OPERATION_LONG_PRESS.equals(action)) {
                callBackKey(1003, 4);
            }
            if (ACTION_SIDE_KEY_MEIG.equals(action)) {
                // For channel keys 292 and 293, the raw operation is replaced by the key code
                // itself, so changeOperation can produce the direction (5 or 6) instead of a
                // down/up state.
                operate = (keyCode == KEY_PNC560_CHANNEL_DOWN || keyCode == KEY_PNC560_CHANNEL_UP)
                        ? keyCode : operate;
                changeValue(keyCode, operate);
            }
        }

        if ("PDC550".equals(PropUtil.getDeviceMode()) &&
                ACTION_SIDE_KEY.equals(action)) {
            // Code 292 is dropped entirely on PDC550. Without this check it would be treated as
            // the PNC560 channel-up key and reported as (1006, 5).
            if (keyCode != KEY_PDC550_CHANNEL_SWITCH) { // 频道上下切换键不做处理
                operate = (keyCode == KEY_PDC550_CHANNEL_DOWN || keyCode == KEY_PDC550_CHANNEL_UP)
                        ? keyCode : operate;
                changeValue(keyCode, operate);
            }
        }

        // PNC550 forwards raw MEIG side-key events without the channel-key substitution. Its
        // channel codes therefore keep the intent's own operation value.
        if ("PNC550".equals(PropUtil.getDeviceMode()) && ACTION_SIDE_KEY_MEIG.equals(action)) {
            changeValue(keyCode, operate);
        }

    }

}
