/*
 * Lock-state codes for device settings, passed as the int argument of the set...LockState methods
 * in SPCCControlManager and returned by its matching get...LockState methods. Every group uses the
 * same scheme: NONE 0, OFF 1, ON 2 and CURRENT 3, so a value can be passed unchanged between
 * groups.
 */
package com.britetia.spcclib.control;

public class SPCCControlConstants {
    /**
     * After a RemoteException, getBluetoothLockState returns -1, which is outside this range,
     * while the other int get...LockState methods return 0, the NONE value.
     */
    public static final int SPCC_BLUETOOTH_LOCK_STATE_NONE = 0;
    public static final int SPCC_BLUETOOTH_LOCK_STATE_OFF = 1;
    public static final int SPCC_BLUETOOTH_LOCK_STATE_ON = 2;
    public static final int SPCC_BLUETOOTH_LOCK_STATE_CURRENT = 3;
    public static final int SPCC_WIFI_LOCK_STATE_NONE = 0;
    public static final int SPCC_WIFI_LOCK_STATE_OFF = 1;
    public static final int SPCC_WIFI_LOCK_STATE_ON = 2;
    public static final int SPCC_WIFI_LOCK_STATE_CURRENT = 3;
    public static final int SPCC_MOBILE_DATA_LOCK_STATE_NONE = 0;
    public static final int SPCC_MOBILE_DATA_LOCK_STATE_OFF = 1;
    public static final int SPCC_MOBILE_DATA_LOCK_STATE_ON = 2;
    public static final int SPCC_MOBILE_DATA_LOCK_STATE_CURRENT = 3;
    public static final int SPCC_USB_CONNECTION_LOCK_STATE_NONE = 0;
    public static final int SPCC_USB_CONNECTION_LOCK_STATE_OFF = 1;
    public static final int SPCC_USB_CONNECTION_LOCK_STATE_ON = 2;
    public static final int SPCC_USB_CONNECTION_LOCK_STATE_CURRENT = 3;
    /**
     * Used with setNfcLockState and getNfcLockState.
     */
    public static final int SPCC_NFC_LOCK_STATE_NONE = 0;
    public static final int SPCC_NFC_LOCK_STATE_OFF = 1;
    public static final int SPCC_NFC_LOCK_STATE_ON = 2;
    public static final int SPCC_NFC_LOCK_STATE_CURRENT = 3;
    public static final int SPCC_LOCATION_LOCK_STATE_NONE = 0;
    public static final int SPCC_LOCATION_LOCK_STATE_OFF = 1;
    public static final int SPCC_LOCATION_LOCK_STATE_ON = 2;
    public static final int SPCC_LOCATION_LOCK_STATE_CURRENT = 3;
    public static final int SPCC_USB_DEBUGGING_LOCK_STATE_NONE = 0;
    public static final int SPCC_USB_DEBUGGING_LOCK_STATE_OFF = 1;
    public static final int SPCC_USB_DEBUGGING_LOCK_STATE_ON = 2;
    public static final int SPCC_USB_DEBUGGING_LOCK_STATE_CURRENT = 3;
    /**
     * This NONE constant is named without LOCK, unlike the other three in its group, but its value
     * matches every other NONE.
     */
    public static final int SPCC_DEV_OPTION_STATE_NONE = 0;
    public static final int SPCC_DEV_OPTION_LOCK_STATE_OFF = 1;
    public static final int SPCC_DEV_OPTION_LOCK_STATE_ON = 2;
    public static final int SPCC_DEV_OPTION_LOCK_STATE_CURRENT = 3;
    /**
     * Used with setAirplaneModeLockState and getAirplaneModeLockState.
     */
    public static final int SPCC_AIRPLANE_LOCK_STATE_NONE = 0;
    public static final int SPCC_AIRPLANE_LOCK_STATE_OFF = 1;
    public static final int SPCC_AIRPLANE_LOCK_STATE_ON = 2;
    public static final int SPCC_AIRPLANE_LOCK_STATE_CURRENT = 3;
}
