package com.dream.api.manager.common;

import com.dream.api.infc.LedVibrationManager;
import com.dream.api.utils.LogUtil;

/**
 * LED and vibration control for models without it: calls are only logged.
 */
class LedVibrationManagerImpl_Default implements LedVibrationManager {

    @Override
    public void controlLED(int ledIndex, int ledFlashMode, int ledFlashColor, int ledTimeOn, int ledTimeOff, int ledFlashNumber, int reserve) {
        // Only logs; the arguments are ignored and nothing is returned, so callers cannot detect
        // the lack of support.
        LogUtil.noSupportLog("controlLED is not supported on this device");
    }

    @Override
    public void controlVibration(int count, int oneTime, int interval, int type, int reserve) {
        LogUtil.noSupportLog("controlVibration is not supported on this device");
    }
}
