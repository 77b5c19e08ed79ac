/*
 * Gives app code a process-wide entry point to the wireless settings service. One shared instance
 * looks up the binder registered under a fixed service name, wraps it with
 * IWirelessSetting.Stub.asInterface and forwards each call to it. Before every call, getStub
 * checks that the cached handle still responds and looks the service up again if not, so a service
 * that restarts is picked up on a later call. The public methods catch exceptions from the
 * forwarded call: getters then return null or -1, and setters do nothing.
 */
package com.zenlezo.autosdk.wireless;

import android.content.Context;
import android.os.IInterface;
import android.os.ServiceManager;
import android.util.Log;

public class WirelessSettingManager {

    public static final String TAG = "WirelessManager";

    /**
     * Name under which the service must be registered with ServiceManager; a lookup under any
     * other name finds nothing, and getService then yields null.
     */
    private static final String SERVER = "com.zenlezo.auto.IBINDER_WIRELESSSETTING";

    private Context mContext;

    /**
     * Cached handle shared by all methods; each lookup replaces it, and it is null while the
     * service is not registered.
     */
    private IWirelessSetting mSetting;

    private static WirelessSettingManager mInstance;

    private WirelessSettingManager() {
        mSetting = IWirelessSetting.Stub.asInterface(ServiceManager.getService(SERVER));
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards. The
     * constructor's lookup runs at that moment, so an instance created before the service starts
     * holds a null handle until getStub looks again.
     */
    public static WirelessSettingManager getInstance() {
        if (mInstance == null) {
            mInstance = new WirelessSettingManager();
        }
        return mInstance;
    }

    /**
     * Always queries ServiceManager and overwrites mSetting with the outcome, null included, so a
     * failed lookup also discards the old handle.
     */
    private IWirelessSetting getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        mSetting = IWirelessSetting.Stub.asInterface(ServiceManager.getService(SERVER));
        return mSetting;
    }

    /**
     * Returns the cached handle while its binder is alive and answers a ping, and otherwise looks
     * the service up again. If there is still no handle after the first lookup, this returns
     * null, and so does a failed re-lookup after the binder died.
     */
    private IWirelessSetting getStub() {
        if (mSetting == null) {
            this.getNewStub();
        }

        if (mSetting != null) {
            // isBinderAlive is tested first. pingBinder then sends a request to the service
            // process, so a binder that is reported alive but does not answer also counts as gone.
            if (mSetting.asBinder().isBinderAlive()
                    && mSetting.asBinder().pingBinder()) {
                Log.d(TAG, "WirelessSetting.asBinder().isBinderAlive() true");
                return mSetting;
            } else {
                Log.d(TAG, "WirelessSetting.asBinder().isBinderAlive() false");
                // The freshly looked-up handle is handed back without being pinged.
                return this.getNewStub();
            }
        } else {
            Log.e(TAG, "WirelessSetting service doesn't start");
            return null;
        }
    }

    /**
     * Every method follows this pattern. getStub runs once for the null check and again for the
     * call, so the service is pinged twice per call. A null from the first getStub returns the
     * fallback value at once. Any other failure, including a null from the
     * second getStub, is caught and ends in null.
     */
    public String getBluetoothMac() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return getStub().getBluetoothMac();
        } catch (Exception e) {
            // printStackTrace writes to standard error rather than to the TAG log, and the method
            // then falls through to the fallback return.
            e.printStackTrace();
        }

        return null;
    }

    public String getBluetoothName() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return getStub().getBluetoothName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Int getters fall back to -1, so a caller cannot tell a failure from a service that itself
     * returns -1; string getters have the same problem with null.
     */
    public int getBluetoothState() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getBluetoothState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    public int getNetworkState() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getNetworkState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    public String getWifiAPName() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return getStub().getWifiAPName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getWifiAPPasswd() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return getStub().getWifiAPPasswd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public String getWifiMac() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        try {
            return getStub().getWifiMac();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getWifiMode() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getWifiMode();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return -1;
    }

    public int getWifiState() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }
        try {
            return getStub().getWifiState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return -1;
    }

    /**
     * Setters share the getters' pattern but return nothing. The Proxy sends them one-way, so the
     * catch can see only errors raised while sending, and the caller has no way to learn whether
     * the change took effect.
     */
    public void setBluetoothEnable(int reserve, int enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setBluetoothEnable(reserve, enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBluetoothMac(int reserve, String mac) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setBluetoothMac(reserve, mac);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBluetoothName(int reserve, String name) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setBluetoothName(reserve, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * json is forwarded unchanged, null included, and the Proxy writes a null as a null string.
     */
    public void setEvent(int reserve, String json) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setEvent(reserve, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNetworkEnable(int reserve, int enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setNetworkEnable(reserve, enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWifiAPName(int reserve, String name) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setWifiAPName(reserve, name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWifiAPPasswd(int reserve, String passwd) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setWifiAPPasswd(reserve, passwd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWifiEnable(int reserve, int enable) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setWifiEnable(reserve, enable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setWifiMac(int reserve, String mac) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setWifiMac(reserve, mac);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mode is forwarded without any range check; which values are valid is left to the service.
     */
    public void setWifiMode(int reserve, int mode) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setWifiMode(reserve, mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
