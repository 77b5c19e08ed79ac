package com.dream.api.infc;

/**
 * One getter per common manager; several of them, such as BatteryManager and RadioManager, declare
 * no methods.
 */
public interface CommonManager {
    RadioManager getRadioManager();

    DeviceManager getDeviceManager();

    BatteryManager getBatteryManager();

    TFCardManager getTFCardManager();

    WidgetKeyManager getWidgetKeyManager();

    SettingManager getSettingManager();

    LedVibrationManager getLedVibrationManager();

    AccessoryManager getAccessoryManager();

    LoneWorkerManager getLoneWorkerManager();

    MandownManager getMandownManager();

    SideKeyManager getSideKeyManager();

    MdmManger getMdmManger();

    SecurityManager getSecurityManager();
}
