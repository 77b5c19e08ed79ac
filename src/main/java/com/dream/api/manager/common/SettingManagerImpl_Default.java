package com.dream.api.manager.common;

import com.dream.api.infc.GetRadioInfoListener;
import com.dream.api.infc.SettingManager;
import com.dream.api.utils.LogUtil;

/**
 * Radio settings for models without an NB radio: empty alias and ESN, network off, scene 0;
 * the setters are only logged and no radio information is ever reported.
 */
class SettingManagerImpl_Default implements SettingManager {

    @Override
    public String getRadioAlias() {
        // Empty string, never null, so callers can use the alias without a null check.
        return "";
    }

    @Override
    public byte[] getEsnNumber() {
        // A new zero-length array on each call, never null.
        return new byte[0];
    }

    @Override
    public boolean getNBNetworkEnable() {
        // false: no NB network on these models.
        return false;
    }

    @Override
    public int getSceneMode() {
        return 0;
    }

    @Override
    public void setRadioBackgroundWaterMark(int x, int y, float fontSize, int color, String content) {
        LogUtil.noSupportLog("setRadioBackgroundWaterMark is not supported on this device");
    }

    @Override
    public void setBackHomeFeature(boolean enabled, String packageName, String className) {
        LogUtil.noSupportLog("setBackHomeFeature is not supported on this device");
    }

    @Override
    public void sendWBCallStatus(int sipcallId, int actionType, int callStatus, int callType, String phoneNumber, String callerName) {
        LogUtil.noSupportLog("sendWBCallStatus is not supported on this device");
    }

    @Override
    public void getRadioInformation(int operate, GetRadioInfoListener radioInformationListener) {
        // The listener is never called, so a caller waiting on it gets no answer.
        LogUtil.noSupportLog("getRadioInformation is not supported on this device");
    }
}
