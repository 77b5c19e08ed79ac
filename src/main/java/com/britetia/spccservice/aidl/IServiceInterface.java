package com.britetia.spccservice.aidl;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/**
 * Binder interface of the SPCC system service (a device service). Stub.asInterface returns the
 * object the binder carries in this process, or null when there is none.
 */
public interface IServiceInterface extends IInterface {
    /**
     * Every method throws RemoteException when the binder call to the service fails, for example
     * after the service process died.
     */
    boolean addPolygonGeoFence(String packageName, int geoId, double[] latitudes, double[] longitudes, PendingIntent intent) throws RemoteException;

    boolean addRectangularGeoFence(String packageName, int geoId, double[] latitudes, double[] longitudes, PendingIntent intent) throws RemoteException;

    boolean allowFactoryReset(boolean allow) throws RemoteException;

    boolean allowPttKeyWakeup(boolean allow) throws RemoteException;

    boolean allowSafeMode(boolean allow) throws RemoteException;

    boolean answerCall() throws RemoteException;

    int createApn(String name, String apn, String user, String password) throws RemoteException;

    boolean createApnDefault(String name, String apn, String user, String password, boolean defaultApn) throws RemoteException;

    boolean deleteApn(String carrier, String apn) throws RemoteException;

    boolean disableBluetoothWhiteListing() throws RemoteException;

    boolean disableHideSentSMS(String packageName) throws RemoteException;

    void disableInetStatusUpdate() throws RemoteException;

    boolean disableSSIDWhiteListing() throws RemoteException;

    void disableSentrifyPrivileges(String packageName) throws RemoteException;

    boolean enableBluetoothWhiteListing(List<String> uuidString) throws RemoteException;

    boolean enableHideSentSMS(String packageName) throws RemoteException;

    void enableInetStatusUpdate(int interval) throws RemoteException;

    boolean enableSSIDWhiteListing(String ssids) throws RemoteException;

    void enableSentrifyPrivileges(String packageName, boolean disableUninstall, boolean disableKill, boolean enableRestartCrash) throws RemoteException;

    void enableSentrifyService(boolean enableSentrify) throws RemoteException;

    boolean enableVolumeKeyEvent(boolean enable) throws RemoteException;

    boolean endCall() throws RemoteException;

    int getAirplaneModeLockState() throws RemoteException;

    boolean getAppInstallLock() throws RemoteException;

    int getAppPrivileges(String packageName) throws RemoteException;

    boolean getAppUninstallLock() throws RemoteException;

    int getBluetoothLockState() throws RemoteException;

    boolean getCameraLockState() throws RemoteException;

    boolean getCameraShutterSoundState() throws RemoteException;

    int getDeveloperOptionLockState() throws RemoteException;

    boolean getDeviceAdminLockState() throws RemoteException;

    String[] getEmergencyNumbers() throws RemoteException;

    int getLocationLockState() throws RemoteException;

    int getMobileDataLockState() throws RemoteException;

    int getNfcLockState() throws RemoteException;

    String getPackageAssignedToKey(int keyCodeFromStringKEYCODE_PTT) throws RemoteException;

    List<RunningTaskDetail> getRunningTaskDetail(int maxNum) throws RemoteException;

    boolean getScreenshotLockState() throws RemoteException;

    boolean getShutdownLockState() throws RemoteException;

    boolean getStealthModeState() throws RemoteException;

    int getUsbConnectionLockState() throws RemoteException;

    int getUsbDebuggingLockState() throws RemoteException;

    boolean getVolumeKeyEventStatus() throws RemoteException;

    int getWifiLockState() throws RemoteException;

    boolean isApnExists(String carrier, String apn) throws RemoteException;

    boolean isFactoryResetAllowed() throws RemoteException;

    boolean isPrivilegedApplication(String packageName) throws RemoteException;

    boolean isPttKeyWakeupAllowed() throws RemoteException;

    boolean isSafeModeAllowed() throws RemoteException;

    boolean isSentrifyEnabled() throws RemoteException;

    void onSystemEventTaskComplete(String packageName, int task) throws RemoteException;

    boolean placeEmergencyCall(String phone) throws RemoteException;

    void registerDeathRecepient(Binder mBinder, String packageName) throws RemoteException;

    boolean registerPreciseCallStateListener(String packageName, IPreciseCallStateListener callBack, int listenState) throws RemoteException;

    boolean registerSensorEventListener(String packageName, ISensorEventListener callBack, int listen, int getFallHeight, int getImpactThreshold) throws RemoteException;

    boolean registerSystemEventListener(String packageName, ISystemEventListener callBack, int listen) throws RemoteException;

    boolean removePolygonGeofence(int geoId, String requestId) throws RemoteException;

    boolean removeRectangularGeofence(int geoId, String requestId) throws RemoteException;

    boolean setAirplaneModeLockState(int state) throws RemoteException;

    boolean setAirplaneModeState(boolean state) throws RemoteException;

    boolean setAppInstallLock(boolean lockEnabled) throws RemoteException;

    boolean setAppUninstallLock(boolean lockEnabled) throws RemoteException;

    boolean setApplicationEnabled(String packageName, boolean enabled) throws RemoteException;

    boolean setBatterySaverMode(boolean state) throws RemoteException;

    boolean setBluetoothLockState(int state) throws RemoteException;

    boolean setBluetoothScanMode(boolean enable) throws RemoteException;

    boolean setBluetoothState(boolean state) throws RemoteException;

    boolean setBluetoothVisibility(boolean enable) throws RemoteException;

    boolean setCameraLockState(boolean state) throws RemoteException;

    boolean setCameraShutterSoundState(boolean state) throws RemoteException;

    void setDebugMockLocation(String packageName, int hasAltitude, double altitude, double longitude, boolean latitude) throws RemoteException;

    boolean setDefaultApn(String carrier, String apn) throws RemoteException;

    boolean setDeveloperOptionLockState(int state) throws RemoteException;

    boolean setDeveloperOptionState(boolean state) throws RemoteException;

    boolean setDeviceAdminLockState(boolean state) throws RemoteException;

    boolean setFactoryResetPin(String fcPin) throws RemoteException;

    boolean setGPSState(boolean toggle) throws RemoteException;

    boolean setLocationLockState(int state) throws RemoteException;

    boolean setLocationState(boolean state) throws RemoteException;

    boolean setMobileDataLockState(int state) throws RemoteException;

    boolean setMobileDataState(boolean state) throws RemoteException;

    boolean setMockLocationEnable(boolean enable) throws RemoteException;

    boolean setNfcLockState(int state) throws RemoteException;

    boolean setNfcState(boolean state) throws RemoteException;

    boolean setScreenshotLockState(boolean state) throws RemoteException;

    boolean setShutdownLockState(boolean state) throws RemoteException;

    boolean setStealthModeState(boolean state) throws RemoteException;

    boolean setUsbConnectionLockState(int state) throws RemoteException;

    boolean setUsbConnectionState(boolean state) throws RemoteException;

    boolean setUsbDebuggingLockState(int state) throws RemoteException;

    boolean setUsbDebuggingState(boolean state) throws RemoteException;

    int setWifiConnection(String ssidNumber, String password) throws RemoteException;

    boolean setWifiLockState(int state) throws RemoteException;

    boolean setWifiState(boolean state) throws RemoteException;

    void startActivity(Intent intent) throws RemoteException;

    int startCapturingIncomingSMS(String phoneNumber, String packageName) throws RemoteException;

    boolean stopCapturingIncomingSMS(String phoneNumber, String packageName) throws RemoteException;


    abstract class Stub extends Binder implements IServiceInterface {
        /**
         * queryLocalInterface matches this string exactly, so the implementing object and
         * asInterface must use the same descriptor.
         */
        private static final String DESCRIPTOR = "IServiceInterface";

        public Stub() {
            // This registers the object under DESCRIPTOR, which is what lets asInterface find it
            // in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public static IServiceInterface asInterface(IBinder obj) {
            // A null binder, as before a connection, gives null instead of throwing.
            if (obj == null) {
                return null;
            }
            // A binder from another process returns null here, and nothing wraps it, so
            // asInterface gives null for a cross-process binder too.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IServiceInterface) {
                return (IServiceInterface) iin;
            }
            return null;
        }

        @Override
        public IBinder asBinder() {
            // The Stub is the binder itself, so handing it out passes this same object.
            return this;
        }
    }
}
