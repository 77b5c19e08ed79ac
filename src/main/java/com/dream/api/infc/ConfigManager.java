package com.dream.api.infc;

/**
 * isSwitchToBeidou and setSystemProp return int; the remaining setters return nothing.
 */
public interface ConfigManager {
    void applyCamera();

    String getDeviceSN();

    String getSystemProp(String propName);

    int isSwitchToBeidou();

    void releaseMedia(int type);

    void setChannelTipsEnable(boolean enable);

    void setGpsStatus(boolean status);

    void setHomeKeyDisable(boolean disable);

    void setScreenSleep();

    int setSystemProp(String propName, String value);
}
