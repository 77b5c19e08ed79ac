/*
 * Wraps a system binder service, found by name through ServiceManager, in one process-wide
 * singleton whose public methods each forward to the remote method of the same name. Every wrapper
 * gets its proxy from getStub, which keeps the proxy cached in a field and replaces it with a
 * fresh lookup when the cached one is missing, dead or does not answer a ping. Every remote call
 * sits inside a catch of Exception, so no Exception from a call reaches the caller. Getters
 * instead return a fixed fallback (false, true, an empty string, or an int such as 3, 1 or 0), and
 * setters silently do nothing. Callers obtain the object through getInstance; there is no separate
 * connect or release step.
 */
package com.zenlezo.autosdk.user;

import android.content.Context;
import android.os.IInterface;
import android.os.ServiceManager;
import android.util.Log;

public class UserSettingManager {
    public static final String TAG = "UserSettingManager";
    /**
     * Registration name passed to ServiceManager.getService; both the constructor and getNewStub
     * look the service up by this exact key, so changing it moves every wrapper to a different
     * service.
     */
    private static final String SERVER = "com.zenlezo.HyUserManage.IHyteraUserManager";
    /**
     * Created lazily by getInstance and held for the life of the process, so the cached proxy
     * inside it is shared by every caller.
     */
    private static UserSettingManager mInstance = null;
    private Context mContext;
    /**
     * Cached proxy to the remote service. It stays null until a lookup succeeds, and getNewStub
     * overwrites it with each new result, including null.
     */
    private IHyteraUserManager mHyteraUserManager;

    /**
     * Private so that instances come only from getInstance.
     */
    private UserSettingManager() {
        // The first lookup runs eagerly here. If the service is not registered yet, the field
        // stays null and getStub retries on first use.
        mHyteraUserManager = IHyteraUserManager.Stub.asInterface(ServiceManager.getService(SERVER));
    }

    /**
     * Builds the singleton on the first call and returns that same object on every later call.
     */
    public static UserSettingManager getInstance() {
        if (mInstance == null) {
            mInstance = new UserSettingManager();
        }
        return mInstance;
    }
    /**
     * Does an unconditional new lookup, stores the result in the cache even when it is null, and
     * returns it. The info log marks each reconnect.
     */
    private IHyteraUserManager getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        mHyteraUserManager = IHyteraUserManager.Stub.asInterface(ServiceManager.getService(SERVER));
        return mHyteraUserManager;
    }

    /**
     * Before returning the cached stub, this checks isBinderAlive and then pingBinder, and the
     * ping is a round trip to the service. The public wrappers call this twice per operation, so
     * each operation pays for two checks. It returns null when neither the cache nor a fresh
     * lookup gives a stub.
     */
    private IHyteraUserManager getStub() {
        // Retries once when there is no cached proxy, for example when the constructor ran before
        // the service was registered.
        if (null == mHyteraUserManager) {
            getNewStub();
        }
        // The retry also failed, so the service is not registered under the name and callers get
        // null.
        if (null == mHyteraUserManager) {
            Log.e(TAG, "HyteraUserManager service doesn't start");
            return null;
        } else {
            // Fetch a fresh stub when the remote binder is no longer alive
            if (mHyteraUserManager.asBinder().isBinderAlive() && mHyteraUserManager.asBinder().pingBinder()) {
                Log.d(TAG, "HyteraUserManager.asBinder().isBinderAlive() true");
                return mHyteraUserManager;
            } else {
                Log.d(TAG, "HyteraUserManager.asBinder().isBinderAlive() false");
                // The new proxy is returned without its own liveness check, so it can be null when
                // the service has gone. Example: after the service process restarts, the old proxy
                // fails isBinderAlive, this lookup fetches the new one into the cache, and the
                // next call finds it alive and skips the lookup.
                return getNewStub();
            }
        }
    }


    /**
     * All wrappers follow this pattern. A null result from the first getStub call is only
     * logged here. The second getStub inside the try then looks the service up
     * again, and any exception from it or from the remote call makes this return false.
     */
    public boolean CheckBWCEnable() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        // Catching Exception covers RemoteException from a binder that dies mid-call as well as
        // the NullPointerException when getStub gives null. Both only print a stack trace.
        try {
            return getStub().CheckBWCEnable();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Reached only through the catch. False therefore stands for both a reported false and an
        // unreachable service, and the caller cannot tell the two apart.
        return false;
    }

    /**
     * There is no result to report. A missing stub only surfaces as a NullPointerException caught
     * below, and the caller gets no sign that the mode was left unchanged.
     */
    public void DisableBWCMode() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            getStub().DisableBWCMode();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Falls back to false when the service is absent or the call throws.
     */
    public boolean GetAutoCollectByWifi() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetAutoCollectByWifi();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to true rather than false, so an unreachable service reads to the caller as a
     * true status.
     */
    public boolean GetBtUiStatus() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetBtUiStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * A null first lookup returns the same empty string as the catch path. Both failure routes
     * give identical output, and no remote call is tried without a proxy.
     */
    public String GetCollectStartTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetCollectStartTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetCollectStopTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetCollectStopTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Both failure routes give 3. A caller that receives 3 cannot tell it from a 3 that the
     * service actually reported.
     */
    public int GetCollectWay() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return 3;
        }
        try {
            return getStub().GetCollectWay();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 3;
    }

    /**
     * There is no early return. With no service the second getStub also yields null, the call
     * throws NullPointerException, and the catch leads to the empty string.
     */
    public String GetCompanyIC() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetCompanyIC();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns early with an empty string when no proxy is available.
     */
    public String GetConfigVersion() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetConfigVersion();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to false. A missing proxy takes the NullPointerException route into the catch.
     */
    public boolean GetContinuousShoot() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetContinuousShoot();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The count comes back as a string, and it is an empty string on either failure route rather
     * than a number.
     */
    public String GetContinuousShootNum() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetContinuousShootNum();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to true, like GetBtUiStatus.
     */
    public boolean GetDemUiStatus() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetDemUiStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The key s is handed to the remote call unchanged. While the service is down, every key
     * yields the same empty string.
     */
    public String GetDemValue(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetDemValue(s);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns early with an empty string. The two identity getters that follow behave the same
     * way.
     */
    public String GetDevCode() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetDevCode();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetDevID() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetDevID();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetDevName() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetDevName();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to true, so an unreachable service reports this flag as set.
     */
    public boolean GetGPSEnable() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetGPSEnable();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * There is no early return. The empty-string fallback comes through the caught
     * NullPointerException when no proxy exists.
     */
    public String GetGpsFrequency() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetGpsFrequency();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to true, like GetGPSEnable.
     */
    public boolean GetGpsStore() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetGpsStore();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Returns an empty string on either failure route, never null from this wrapper itself.
     */
    public String GetIMEI() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetIMEI();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to false.
     */
    public boolean GetMdmForceStatus() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetMdmForceStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to true, while the neighbouring getters with Mdm in their names fall back to
     * false or an empty string.
     */
    public boolean GetMdmUiStatus() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetMdmUiStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The port is handled as a string, and it is empty on failure rather than a numeric default.
     */
    public String GetMdmUpdatePort() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetMdmUpdatePort();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetMdmUpdateServer() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetMdmUpdateServer();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to false.
     */
    public boolean GetMdmUpdateStatus() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetMdmUpdateStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The key is forwarded unchanged, with the same empty-string fallback as GetDemValue.
     */
    public String GetMdmValue(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetMdmValue(s);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetMeid() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetMeid();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns early with an empty string when no proxy is available.
     */
    public String GetMotionlessAlarm() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetMotionlessAlarm();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to false.
     */
    public boolean GetMpuOfflineVoiceEnable() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetMpuOfflineVoiceEnable();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both failure routes give 1, so a caller cannot tell an unreachable service from a reported
     * 1.
     */
    public int GetPocLandingMode() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return 1;
        }
        try {
            return getStub().GetPocLandingMode();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 1;
    }

    /**
     * GetPocValue and GetPocValue1 call two separate remote methods with the same key argument,
     * and each falls back to an empty string.
     */
    public String GetPocValue(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetPocValue(s);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetPocValue1(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetPocValue1(s);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetPolicePosition() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetPolicePosition();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetPoliceRank() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetPoliceRank();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to false.
     */
    public boolean GetRecordWithWifi() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetRecordWithWifi();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to false.
     */
    public boolean GetSSLEnable() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetSSLEnable();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    public String GetSerialNo() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetSerialNo();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls through to the catch when no proxy exists, so the caller still gets an empty string.
     */
    public String GetSeviceHytalk() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetSeviceHytalk();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetSleepSpecial() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetSleepSpecial();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetUnitName() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetUnitName();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetUnitNumber() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetUnitNumber();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Both failure routes give 0, the only getter here whose fallback is 0.
     */
    public int GetUpgradeMSGRemindTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return 0;
        }
        try {
            return getStub().GetUpgradeMSGRemindTime();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Falls back to 3 on both routes. The value is the same as GetCollectWay's but is kept in its
     * own literal, so changing one leaves the other as it is.
     */
    public int GetUpgradeMSGRepeat() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return 3;
        }
        try {
            return getStub().GetUpgradeMSGRepeat();
        }catch (Exception e){
            e.printStackTrace();
        }
        return 3;
    }

    public String GetUserName() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetUserName();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public String GetUserNumber() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetUserNumber();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to false.
     */
    public boolean GetVideoPullingVoiceEnable() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetVideoPullingVoiceEnable();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The argument is forwarded as the lookup key, and failures give an empty string.
     */
    public String GetWiFiPassword(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetWiFiPassword(s);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The argument is forwarded as the lookup key, and failures give an empty string.
     */
    public String GetWiFiSSID(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetWiFiSSID(s);
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns early with an empty string when no proxy is available.
     */
    public String GetWiFiWorkMode() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().GetWiFiWorkMode();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Falls back to true, like the other getters whose names end in UiStatus.
     */
    public boolean GetWlanUiStatus() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().GetWlanUiStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Each setter from here returns early when the first lookup gives null, so no remote call is
     * tried. A null from the second lookup or a remote failure is caught and dropped, and in every
     * case the caller is not told that the value was not stored.
     */
    public void SetCollectStartTime(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetCollectStartTime(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetCollectStopTime(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetCollectStopTime(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The int is passed through as given, with no range check on this side.
     */
    public void SetCollectWay(int i) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetCollectWay(i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetCompanyIC(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetCompanyIC(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is forwarded as given.
     */
    public void SetContinuousShoot(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetContinuousShoot(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetContinuousShootNum(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetContinuousShootNum(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both strings are forwarded in the order received, with s first and s1 second.
     */
    public void SetDemValue(String s, String s1) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetDemValue(s,s1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is forwarded as given.
     */
    public void SetGPSEnable(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetGPSEnable(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetGpsFrequency(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetGpsFrequency(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is forwarded as given.
     */
    public void SetGpsStore(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetGpsStore(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is forwarded as given.
     */
    public void SetMdmForceStatus(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetMdmForceStatus(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The port is forwarded as a string without parsing or validation here.
     */
    public void SetMdmUpdatePort(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetMdmUpdatePort(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetMdmUpdateServer(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetMdmUpdateServer(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetMdmUpdateStatus(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetMdmUpdateStatus(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both strings are forwarded in the order received.
     */
    public void SetMdmValue(String s, String s1) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetMdmValue(s,s1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetMpuOfflineVoiceEnable(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetMpuOfflineVoiceEnable(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The mode is forwarded unchecked. Reading it back while the service is down gives 1, whatever
     * was set.
     */
    public void SetPocLandingMode(int i) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetPocLandingMode(i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * SetPocValue and SetPocValue1 write through two separate remote methods, each receiving the
     * pair in the order given.
     */
    public void SetPocValue(String s, String s1) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetPocValue(s,s1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetPocValue1(String s, String s1) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetPocValue1(s,s1);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetPolicePosition(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetPolicePosition(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetPoliceRank(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetPoliceRank(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The string is forwarded unchanged.
     */
    public void SetSeviceHytalk(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetSeviceHytalk(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetSleepSpecial(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetSleepSpecial(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetUnitName(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetUnitName(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetUnitNumber(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetUnitNumber(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The int is passed through as given. While the service is down, reading it back gives 0.
     */
    public void SetUpgradeMSGRemindTime(int i) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetUpgradeMSGRemindTime(i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The int is passed through as given. While the service is down, reading it back gives 3.
     */
    public void SetUpgradeMSGRepeat(int i) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetUpgradeMSGRepeat(i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The string is forwarded unchanged.
     */
    public void SetUserName(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetUserName(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void SetUserNumber(String s) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetUserNumber(s);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is forwarded as given.
     */
    public void SetVideoPullingVoiceEnable(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().SetVideoPullingVoiceEnable(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Both strings are forwarded in order. False comes back on both failure routes, so a caller
     * treating false as a rejection also rejects whenever the service is unreachable.
     */
    public boolean UserKeyAuthentification(String s, String s1) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return false;
        }
        try {
            return getStub().UserKeyAuthentification(s, s1);
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns early with an empty string when no proxy is available.
     */
    public String getCharMark() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "";
        }
        try {
            return getStub().getCharMark();
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * There is no early return. A missing proxy ends in the catch and returns false.
     */
    public boolean getDevPwrAutoRec() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().getDevPwrAutoRec();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * There is no early return. A missing proxy ends in the catch and returns false.
     */
    public boolean getDevPwrPasswdStatus() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().getDevPwrPasswdStatus();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Falls back to false, so an unreachable service reads as this mode being off.
     */
    public boolean getMassStorage() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
        }
        try {
            return getStub().getMassStorage();
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes the flag that getDevPwrAutoRec reads back.
     */
    public void setDevPwrAutoRec(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setDevPwrAutoRec(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Writes the flag that getDevPwrPasswdStatus reads back.
     */
    public void setDevPwrPasswdStatus(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setDevPwrPasswdStatus(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The flag is forwarded as given, and getMassStorage reads the state back.
     */
    public void switchToMassStorage(boolean b) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().switchToMassStorage(b);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
