package com.dream.api.infc;

public interface DeviceManager {
    boolean isVersionAfterTwo();

    boolean isExistShelterMode();

    int getDeviceType();

    String getCurrentDevice();

    String getDeviceImei();

    String getDeviceSN();

    String getDefaultImei();

    /**
     * getImeis and getImsis take an index i; the default variants take none.
     */
    String getImeis(int i);

    String getImsis(int i);

    String getDefaultImsi();
}
