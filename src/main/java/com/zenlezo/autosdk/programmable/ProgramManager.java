/*
 * Gives callers one shared, process-wide object for reading and writing a set of integer program
 * values that a system binder service holds. The constructor looks the service up once and caches
 * the proxy in mProgrammable. Each public getter and setter asks getStub for a proxy twice: first
 * as a null check, then to make the call. Either request can ping the proxy and, when the ping
 * fails, do a fresh lookup that replaces the cached proxy. Exceptions from the remote call never
 * reach the caller; they are logged and become a -1 result or a plain return.
 */
package com.zenlezo.autosdk.programmable;

import android.content.Context;
import android.os.IInterface;
import android.os.ServiceManager;
import android.util.Log;

/**
 * Client wrapper over the binder service registered under SERVER. Getters return -1 and setters
 * return quietly when a call fails.
 */
public class ProgramManager {

    public static final String TAG = "ProgramManager";

    /**
     * Registration name that both the constructor and getNewStub pass to
     * ServiceManager.getService, so a reconnect looks up the same service the first lookup found.
     */
    private static final String SERVER = "com.zenlezo.auto.IBINDER_PROGRAMMABLE";

    /**
     * Cached proxy that every method reads through getStub; it is null until a lookup finds the
     * service, and each getNewStub call overwrites it, with null if that lookup fails.
     */
    private IProgrammable mProgrammable;

    private Context mContext;

    /**
     * Set on the first getInstance call and never cleared, so every caller shares the same cached
     * proxy.
     */
    private static ProgramManager mInstance;

    /**
     * Performs the first lookup; a null proxy is accepted here because getStub repeats the lookup
     * on next use.
     */
    private ProgramManager() {
        mProgrammable = IProgrammable.Stub.asInterface(ServiceManager.getService(SERVER));
    }

    /**
     * Lazily creates the single instance, so the service lookup in the constructor runs on the
     * first call rather than when the class loads.
     */
    public static ProgramManager getInstance() {
        if (mInstance == null) {
            mInstance = new ProgramManager();
        }
        return mInstance;
    }

    /**
     * Overwrites the cached proxy with the new lookup result whatever it is, which is how a dead
     * proxy gets dropped.
     */
    private IProgrammable getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        mProgrammable = IProgrammable.Stub.asInterface(ServiceManager.getService(SERVER));
        return mProgrammable;
    }

    /**
     * Returns the cached proxy if it is alive and answers a ping, otherwise performs one fresh
     * lookup. Returns null when no proxy exists even after a retry.
     */
    private IProgrammable getStub() {
        if (mProgrammable == null) {
            getNewStub();
        }
        final IInterface binder = mProgrammable;
        if (binder == null) {
            Log.e(TAG, "Programmable service doesn't start");
            return null;
        }

        // Both checks must pass to reuse the cache: isBinderAlive reports whether the remote side
        // is still known to be alive, and pingBinder makes a round trip to confirm it answers.
        if (binder.asBinder().isBinderAlive() && binder.asBinder().pingBinder()) {
            Log.d(TAG, "Programmable.asBinder().isBinderAlive() true");
            return mProgrammable;
        } else {
            Log.d(TAG, "Programmable.asBinder().isBinderAlive() false");
            // Example: after the service process restarts, the old proxy fails the check above,
            // this lookup caches a proxy for the new registration, and the caller's second getStub
            // pings that new one.
            return getNewStub();
        }
    }

    public int getAProgram() {
        // The stub this check fetches is discarded, and the call below fetches and pings again.
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            // This second getStub repeats the liveness check, so one getter costs up to two pings.
            // When the first ping failed, the lookup done there is already cached for this call.
            return getStub().getAProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getBProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getBProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getLongAProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getLongAProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getLongBProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getLongBProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getLongPttProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getLongPttProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getLongSosProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getLongSosProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getLongVideoProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getLongVideoProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getPttProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getPttProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getSosProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getSosProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getVideoProgram() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getVideoProgram();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Setters follow the getter pattern but return nothing, so a missing service or a failed call
     * shows up only in the log; the value goes to the service unchanged.
     */
    public void setAProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setAProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setBProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setBProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setLongAProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setLongAProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setLongBProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setLongBProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setLongPttProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setLongPttProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setLongSosProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setLongSosProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setLongVideoProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setLongVideoProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setPttProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setPttProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setSosProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setSosProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Same rule as the other setters: the value is forwarded as is, and any failure is logged and
     * dropped.
     */
    public void setVideoProgram(int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setVideoProgram(value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
