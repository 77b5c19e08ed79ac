/*
 * Gives the process one entry point to a device service looked up by name through ServiceManager.
 * getInstance lazily creates a single instance. Each public method first asks getStub for a live
 * binder, then forwards the call through the IDevice proxy. Failures are only printed, so callers
 * never see a RemoteException. All methods share the cached mDevice, which is replaced whenever
 * its binder is found dead.
 */
package com.zenlezo.autosdk.device;

import android.content.Context;
import android.os.ServiceManager;
import android.util.Log;

public class DeviceManager {
    private static final String SERVER = "com.zenlezo.auto.IBINDER_DEVICE";
    public static final String TAG = "DeviceManager";
    private static DeviceManager mInstance;
    private Context mContext;
    /**
     * Looked up once, when the singleton is built. It is null if the service is not registered
     * yet, and getStub then repeats the lookup.
     */
    private IDevice mDevice = IDevice.Stub.asInterface(ServiceManager.getService(SERVER));

    private DeviceManager() {
    }

    public static DeviceManager getInstance() {
        if (mInstance == null) {
            mInstance = new DeviceManager();
        }
        return mInstance;
    }

    private IDevice getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        // Overwrites the cache even with null, so a vanished service leaves mDevice null and the
        // next getStub tries the lookup again.
        this.mDevice = IDevice.Stub.asInterface(ServiceManager.getService(SERVER));
        return this.mDevice;
    }

    /**
     * Returns null when no service can be found. A cached binder that is dead or fails ping is
     * replaced by a fresh lookup, which returns null if the service has gone.
     */
    private IDevice getStub() {
        if (this.mDevice == null) {
            getNewStub();
        }
        if (this.mDevice == null) {
            Log.e(TAG, "Device service doesn't start");
            return null;
        } else if (this.mDevice.asBinder().isBinderAlive() && this.mDevice.asBinder().pingBinder()) {
            Log.d(TAG, "Device.asBinder().isBinderAlive() true");
            return this.mDevice;
        } else {
            Log.d(TAG, "Device.asBinder().isBinderAlive() false");
            return getNewStub();
        }
    }

    public String getDeviceId() {
        // A missing service and failures of the remote call both give null.
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return null;
        }
        String str = null;
        try {
            // getStub is called again here and checks liveness a second time. If the binder died
            // after the null test, this call may get a new stub or null. A null causes an
            // exception that the catch below turns into the null result.
            return getStub().getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            return str;
        }
    }

    public void setDeviceMode(String key, String val) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setDeviceMode(key, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserName(String username, String val) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setUserName(username, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUserPasswd(String passwd, String val) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }
        try {
            getStub().setUserPasswd(passwd, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
