package com.britetia.spcclib.control;

import android.content.Context;
import android.os.RemoteException;

import com.britetia.spccservice.aidl.IServiceInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Thin wrapper over the SPCC service for device policy controls. Most methods catch only
 * RemoteException and then return a fixed fallback, which differs from method to method. A null
 * serviceInterface is not caught and raises NullPointerException.
 */
public class SPCCControlManager {

    public final IServiceInterface serviceInterface;
    public final SSIDList ssidList;

    /**
     * The context is not kept. Only the interface and a fresh, empty SSID store are stored.
     */
    public SPCCControlManager(final IServiceInterface serviceInterface, final Context context) {
        this.serviceInterface = serviceInterface;
        ssidList = new SSIDList();
    }

    /**
     * enableSSIDWhiteListing
     *
     * @return boolean
     */
    public boolean enableSSIDWhiteListing() {
        try {
            // Sends every stored list plus the active name as one JSON string; see
            // getSSIDListJsonString for the format. If building the JSON fails, null is sent
            // instead.
            String ssids = ssidList.getSSIDListJsonString();
            return serviceInterface.enableSSIDWhiteListing(ssids);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * disableSSIDWhiteListing
     *
     * @return boolean
     */
    public boolean disableSSIDWhiteListing() {
        try {
            return serviceInterface.disableSSIDWhiteListing();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * setWifiState
     *
     * @param state
     * @return boolean
     */
    public boolean setWifiState(boolean state) {
        try {
            return serviceInterface.setWifiState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * setBluetoothState
     *
     * @param state
     * @return boolean
     */
    public boolean setBluetoothState(boolean state) {
        try {
            return serviceInterface.setBluetoothState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * setMobileDataState
     *
     * @param state
     * @return boolean
     */
    public boolean setMobileDataState(boolean state) {
        try {
            return serviceInterface.setMobileDataState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * setWifiConnection
     *
     * @param ssidNumber
     * @param password
     * @return int
     */
    public int setWifiConnection(String ssidNumber, String password) {
        try {
            // Returns -1 when the remote call fails. Any other value comes from the service.
            return serviceInterface.setWifiConnection(ssidNumber, password);
        } catch (RemoteException e) {
            return -1;
        }
    }

    /**
     * Get Bluetooth lock state.
     *
     * @return integer value
     */
    public int getBluetoothLockState() {
        try {
            // On failure this returns -1. The other lock-state getters return 0 on failure, which
            // is the same value as the NONE constants.
            return serviceInterface.getBluetoothLockState();
        } catch (RemoteException e) {
            return -1;
        }
    }

    /**
     * Set the Bluetooth lock state.
     *
     * @param state Locks state of the Bluetooth settings
     * @return boolean
     */
    public boolean setBluetoothLockState(int state) {
        try {
            return serviceInterface.setBluetoothLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get Wi-Fi lock state.
     *
     * @return integer value
     */
    public int getWifiLockState() {
        try {
            // A 0 returned on failure cannot be told apart from SPCC_WIFI_LOCK_STATE_NONE.
            return serviceInterface.getWifiLockState();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /**
     * Set the Wi-Fi lock state.
     *
     * @param state Locks state of the Wi-Fi settings
     * @return boolean
     */
    public boolean setWifiLockState(int state) {
        try {
            return serviceInterface.setWifiLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get Mobile Data lock state.
     *
     * @return integer value
     */
    public int getMobileDataLockState() {
        try {
            return serviceInterface.getMobileDataLockState();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /**
     * Set the Mobile Data lock state.
     *
     * @param state Locks state of the Mobile Data settings
     * @return boolean
     */
    public boolean setMobileDataLockState(int state) {
        try {
            return serviceInterface.setMobileDataLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get USB Connection lock state.
     *
     * @return integer value
     */
    public int getUsbConnectionLockState() {
        try {
            return serviceInterface.getUsbConnectionLockState();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /**
     * set the USB connection lock state.
     *
     * @param state Locks state of the USB Connection settings
     * @return boolean
     */
    public boolean setUsbConnectionLockState(int state) {
        try {
            return serviceInterface.setUsbConnectionLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get Location lock state.
     *
     * @return integer value
     */
    public int getLocationLockState() {
        try {
            return serviceInterface.getLocationLockState();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /**
     * set the location lock state.
     *
     * @param state Locks state of the Location settings
     * @return boolean
     */
    public boolean setLocationLockState(int state) {
        try {
            return serviceInterface.setLocationLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get Developer Options lock state.
     *
     * @return integer value
     */
    public int getDeveloperOptionLockState() {
        try {
            return serviceInterface.getDeveloperOptionLockState();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /**
     * set the developer options lock state.
     *
     * @param state Locks state of the Developer Option settings
     * @return boolean
     */
    public boolean setDeveloperOptionLockState(int state) {
        try {
            return serviceInterface.setDeveloperOptionLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get USB Debugging lock state.
     *
     * @return integer value
     */
    public int getUsbDebuggingLockState() {
        try {
            return serviceInterface.getUsbDebuggingLockState();
        } catch (RemoteException e) {
            return 0;
        }
    }

    /**
     * set the USB Debugging lock state.
     *
     * @param state Locks state of the USB Debugging settings
     * @return boolean
     */
    public boolean setUsbDebuggingLockState(int state) {
        try {
            return serviceInterface.setUsbDebuggingLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Set the camera lock state.
     *
     * @param state Locks/enables the camera
     * @return boolean
     */
    public boolean setCameraLockState(boolean state) {
        try {
            return serviceInterface.setCameraLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get Camera lock state.
     *
     * @return boolean
     */
    public boolean getCameraLockState() {
        try {
            return serviceInterface.getCameraLockState();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * set the Stealth mode state.
     *
     * @param state Enables/disables the stealth mode
     * @return boolean
     */
    public boolean setStealthModeState(boolean state) {
        try {
            return serviceInterface.setStealthModeState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get Stealth mode state.
     *
     * @return boolean
     */
    public boolean getStealthModeState() {
        try {
            return serviceInterface.getStealthModeState();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * set the USB connection state.
     *
     * @param state Enables/disables the USB connection
     * @return boolean
     */
    public boolean setUsbConnectionState(boolean state) {
        try {
            return serviceInterface.setUsbConnectionState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * set the Developer Option state.
     *
     * @param state Enables/disables the Developer Options
     * @return boolean
     */
    public boolean setDeveloperOptionState(boolean state) {
        try {
            return serviceInterface.setDeveloperOptionState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * set the USB Debugging state.
     *
     * @param state Enables/disables the USB Debugging
     * @return boolean
     */
    public boolean setUsbDebuggingState(boolean state) {
        try {
            return serviceInterface.setUsbDebuggingState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * set the shutdown lock state.
     *
     * @param state Lock/unlock the shutdown of the device
     * @return boolean
     */
    public boolean setShutdownLockState(boolean state) {
        try {
            return serviceInterface.setShutdownLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get the shutdown lock state.
     *
     * @return boolean
     */
    public boolean getShutdownLockState() {
        try {
            return serviceInterface.getShutdownLockState();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * set the Screenshot lock state.
     *
     * @param state Lock/Unlock the screenshot option of the device
     * @return boolean
     */
    public boolean setScreenshotLockState(boolean state) {
        try {
            return serviceInterface.setScreenshotLockState(state);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * Get the screenshot lock state.
     *
     * @return boolean
     */
    public boolean getScreenshotLockState() {
        try {
            return serviceInterface.getScreenshotLockState();
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * set the Shutter Sound state.
     *
     * @param state Enable/Disable shutter sound
     * @return boolean
     */
    public boolean setCameraShutterSoundState(boolean state) {
        try {
            return serviceInterface.setCameraShutterSoundState(state);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get the shutter sound state.
     *
     * @return boolean
     */
    public boolean getCameraShutterSoundState() {
        try {
            return serviceInterface.getCameraShutterSoundState();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Enable bluetooth white listing
     *
     * @param uuidString entries to white-list
     * @return boolean
     * @throws RemoteException
     */
    public boolean enableBluetoothWhiteListing(List<String> uuidString) throws RemoteException {
        // Unlike most methods here, a RemoteException reaches the caller.
        return serviceInterface.enableBluetoothWhiteListing(uuidString);
    }

    /**
     * A RemoteException reaches the caller here as well.
     */
    public boolean disableBluetoothWhiteListing() throws RemoteException {
        return serviceInterface.disableBluetoothWhiteListing();
    }

    /**
     * Allow or disallow Safe Mode
     *
     * @param allow
     * @return boolean
     */
    public boolean allowSafeMode(boolean allow) {
        try {
            // Returns false on failure, so false does not prove that the service refused the
            // request.
            return serviceInterface.allowSafeMode(allow);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * Allow or disallow Factory Reset
     *
     * @param allow
     * @return boolean
     */
    public boolean allowFactoryReset(boolean allow) {
        try {
            return serviceInterface.allowFactoryReset(allow);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * Check if Safe Mode is allowed
     *
     * @return boolean
     */
    public boolean isSafeModeAllowed() {
        try {
            // A failed call reports true, so a failure reads as "allowed".
            return serviceInterface.isSafeModeAllowed();
        } catch (RemoteException e) {
        }
        return true;
    }

    /**
     * Check if Factory Reset is allowed
     *
     * @return boolean
     */
    public boolean isFactoryResetAllowed() {
        try {
            // A failed call also reports true here.
            return serviceInterface.isFactoryResetAllowed();
        } catch (RemoteException e) {
        }
        return true;
    }

    /**
     * @param name    Name of SSID list.
     * @param ssidStr List of SSID names to add in the list
     */
    public void createSSIDList(String name, List<String> ssidStr) {
        // Stored locally only. Nothing reaches the service until enableSSIDWhiteListing is called.
        ssidList.createSSIDList(name, ssidStr);
    }

    /**
     * @param name Name of the SSID list to enable stored in the device
     */
    public void setActiveSSIDList(String name) {
        // Also local only. The name is not checked against the created lists and is sent exactly
        // as given.
        ssidList.setActiveSSIDList(name);
    }

    /**
     * @param fcPin Factory Pin to be set for Factory Reset
     * @return boolean
     */
    public boolean setFactoryResetPin(String fcPin) {
        try {
            return serviceInterface.setFactoryResetPin(fcPin);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * @param enable Enable the mock location mode
     * @return boolean value
     */
    public boolean setMockLocationEnable(boolean enable) {
        try {
            return serviceInterface.setMockLocationEnable(enable);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * @param enable Bluetooth visibility to set
     * @return boolean value
     */
    public boolean setBluetoothVisibility(boolean enable) {
        try {
            return serviceInterface.setBluetoothVisibility(enable);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * @param enable Bluetooth scan mode to set
     * @return boolean value
     */
    public boolean setBluetoothScanMode(boolean enable) {
        try {
            return serviceInterface.setBluetoothScanMode(enable);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * @return int value
     */
    public int getAirplaneModeLockState() {
        try {
            return serviceInterface.getAirplaneModeLockState();
        } catch (RemoteException e) {
        }
        // A 0 here may mean SPCC_AIRPLANE_LOCK_STATE_NONE or a failed call.
        return 0;
    }

    /**
     * @param state value to set the Airplane mode lock policy.
     * @return boolean value
     */
    public boolean setAirplaneModeLockState(int state) {
        try {
            return serviceInterface.setAirplaneModeLockState(state);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * @param state value to enable Airplane mode
     * @return boolean value
     */
    public boolean setAirplaneModeState(boolean state) {
        try {
            return serviceInterface.setAirplaneModeState(state);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * @return boolean value
     */
    public boolean getDeviceAdminLockState() {
        try {
            return serviceInterface.getDeviceAdminLockState();
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * @param state value to set the Device Admin lock state
     * @return boolean value
     */
    public boolean setDeviceAdminLockState(boolean state) {
        try {
            return serviceInterface.setDeviceAdminLockState(state);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * @param state Lock/Unlock the NFC settings
     * @return boolean value
     */
    public boolean setNfcLockState(int state) {
        try {
            return serviceInterface.setNfcLockState(state);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * @return integer value
     */
    public int getNfcLockState() {
        try {
            return serviceInterface.getNfcLockState();
        } catch (RemoteException e) {
        }
        return 0;
    }

    /**
     * @param state State to be set for NFC  Enabled/Disabled
     * @return boolean value
     */
    public boolean setNfcState(boolean state) {
        try {
            return serviceInterface.setNfcState(state);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * @param state Enable/disable location
     * @return boolean value
     */
    public boolean setLocationState(boolean state) {
        try {
            return serviceInterface.setLocationState(state);
        } catch (RemoteException e) {
        }
        return false;
    }

    /**
     * @param state enable battery saver mode
     * @return boolean value
     */
    public boolean setBatterySaverMode(boolean state) {
        try {
            return serviceInterface.setBatterySaverMode(state);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Local store of named SSID lists. It is non-static and privately constructed, so only an
     * enclosing SPCCControlManager can create one. Its contents last only as long as that manager.
     */
    public class SSIDList {
        private static final String ENABLED_LIST_KEY = "enabledList";
        private Map<String, List<String>> mSSIDList;
        private String mEnabledSSIDListName;

        private SSIDList ( ) {
            mSSIDList = new HashMap<>();
        }

        /**
         * @param name    Name for the SSID list
         * @param ssidStr list of SSID names
         */
        public void createSSIDList(String name, List<String> ssidStr) {
            // A second call with the same name replaces the earlier list. The list object itself
            // is kept, so later changes to it appear in the next JSON.
            mSSIDList.put(name, ssidStr);
        }

        /**
         * @return SSID formatted in Json String.
         */
        public String getSSIDListJsonString() {
            // Example: with active name "office" and lists office=[a,b] and home=[c], the result
            // is {"enabledList":"office","office":["a","b"],"home":["c"]}. Key order follows the
            // map, so it is not fixed.
            try {
                JSONObject ssidObject = new JSONObject();

                // A null active name drops this key from the JSON rather than writing null.
                ssidObject.put(ENABLED_LIST_KEY, mEnabledSSIDListName);

                for ( Map.Entry<String, List<String>> entry : mSSIDList.entrySet() ) {
                    // A null list becomes an empty array.
                    JSONArray subSSIDObject = new JSONArray(entry.getValue());
                    // A list named "enabledList" overwrites the active name, because its entry is
                    // written later.
                    ssidObject.put(entry.getKey(), subSSIDObject);
                }

                return ssidObject.toString();
            } catch ( JSONException exception ) {
                // Raised, for example, by a null list name. The caller then sends null to the
                // service.
                return null;
            }
        }

        /**
         * @param name Sets the active SSID list by name
         */
        public void setActiveSSIDList(String name) {
            mEnabledSSIDListName = name;
        }
    }
}
