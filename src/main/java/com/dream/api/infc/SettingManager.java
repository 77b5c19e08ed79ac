package com.dream.api.infc;

public interface SettingManager {
    String getRadioAlias();

    byte[] getEsnNumber();

    boolean getNBNetworkEnable();

    int getSceneMode();

    void setRadioBackgroundWaterMark(int x, int y, float fontSize, int color, String content);

    void setBackHomeFeature(boolean enabled, String packageName, String className);

    void sendWBCallStatus(int sipcallId, int actionType, int callStatus, int callType, String phoneNumber, String callerName);

    /**
     * Answers through the listener rather than a return value; the Default implementation only
     * logs and never calls it.
     */
    void getRadioInformation(int operate, GetRadioInfoListener radioInformationListener);
}
