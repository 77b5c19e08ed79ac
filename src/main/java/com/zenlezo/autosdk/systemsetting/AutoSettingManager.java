/*
 * Reads and writes a set of setting values held by a system binder service, through one lazily
 * created shared instance. The constructor looks the service up once and caches the proxy in
 * mAutoSetting. Before each use, getStub rechecks that proxy with a liveness check and a ping, and
 * looks the service up again when the check fails. Every public method calls getStub twice: once
 * to return early when no proxy exists, and once to make the remote call. Reads take no camera id
 * and return -1 on failure, except getOSDValue, which falls back to a fixed string. Writes take a
 * camera id plus a value and drop failures after logging them.
 */
package com.zenlezo.autosdk.systemsetting;

import android.content.Context;
import android.os.IInterface;
import android.os.ServiceManager;
import android.util.Log;

public class AutoSettingManager {

    public static final String TAG = "AutoSettingManager";

    /**
     * Registration name used for every ServiceManager lookup in this class, by the constructor and
     * by getNewStub alike.
     */
    private static final String SERVER = "com.zenlezo.auto.IBINDER_AUTOSETTING";

    /**
     * Shared cached proxy; it may be null, and it is replaced, possibly by null, whenever
     * getNewStub runs.
     */
    private IAutoSetting mAutoSetting;

    private Context mContext;

    /**
     * Single shared instance, set on the first getInstance call and never cleared.
     */
    private static AutoSettingManager mInstance;

    /**
     * First lookup of the service; if nothing is registered yet, the proxy stays null and the next
     * getStub repeats the lookup.
     */
    private AutoSettingManager() {
        mAutoSetting = IAutoSetting.Stub.asInterface(ServiceManager.getService(SERVER));
    }

    /**
     * Check-then-create setup: the first caller pays for the service lookup done in the
     * constructor.
     */
    public static AutoSettingManager getInstance() {
        if (mInstance == null) {
            mInstance = new AutoSettingManager();
        }
        return mInstance;
    }

    /**
     * Overwrites mAutoSetting with the lookup result in every case, which discards a proxy whose
     * remote side has died.
     */
    private IAutoSetting getNewStub() {
        Log.i(TAG, "getNewStub() invoked");
        mAutoSetting = IAutoSetting.Stub.asInterface(ServiceManager.getService(SERVER));
        return mAutoSetting;
    }

    /**
     * Returns a live proxy when the cached one passes isBinderAlive and pingBinder. Otherwise it
     * looks up once more and returns that result unchecked, possibly null. Also returns null when
     * both the stored proxy and an immediate retry are null.
     */
    private IAutoSetting getStub() {
        if (mAutoSetting == null) {
            getNewStub();
        }
        // The null and liveness checks below read this local copy; when the field was null, the
        // lookup above has already refreshed it.
        final IInterface binder = mAutoSetting;
        if (binder == null) {
            Log.e(TAG, "AutoSetting service doesn't start");
            return null;
        }

        // The cache is reused only when both checks pass: isBinderAlive reports whether the remote
        // side is still known to be alive, and pingBinder calls into the remote process to confirm
        // it still answers.
        if (binder.asBinder().isBinderAlive() && binder.asBinder().pingBinder()) {
            Log.d(TAG, "AutoSetting.asBinder().isBinderAlive() true");
            return mAutoSetting;
        } else {
            Log.d(TAG, "AutoSetting.asBinder().isBinderAlive() false");
            // Example: after the service process restarts, the old proxy fails the check above,
            // this lookup caches a proxy for the new registration, and the caller's next getStub
            // finds it alive.
            return getNewStub();
        }
    }

    public int getAntibanding() {
        // A null return means no service could be found.
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            // getStub runs again here, so a proxy that died between the two calls is replaced
            // before use; an exception thrown by the remote call itself still ends in the catch
            // below.
            return getStub().getAntibanding();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getInfrared() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getInfrared();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getLanguage() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getLanguage();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getLoopVideo() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getLoopVideo();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The only getter with a non-numeric result; both failure paths return the same hard-coded
     * string instead of -1, so a failure never yields null.
     */
    public String getOSDValue() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return "0000000000000010";  //default value
        }

        try {
            // The service's string is returned as received, with no check on its length or content
            // here.
            return getStub().getOSDValue();
        } catch (Exception e) {
            e.printStackTrace();
            return "0000000000000010";  //default value
        }
    }

    public int getPhotoQuality() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getPhotoQuality();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getPhotoResolution() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getPhotoResolution();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getPostRecordMute() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getPostRecordMute();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Time values come back as the service's raw int, with no unit conversion in this wrapper; -1
     * here can also mean a failed call.
     */
    public int getPostRecordTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getPostRecordTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getPreRecordMute() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getPreRecordMute();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getPreRecordTime() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getPreRecordTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getRealResolution() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getRealResolution();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getRecordResolution() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getRecordResolution();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getStorageSegment() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getStorageSegment();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getStrikeSensitivity() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getStrikeSensitivity();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getSwitchAES() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getSwitchAES();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getVideoEncoder() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getVideoEncoder();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getVolume() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getVolume();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public int getWaterMark() {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return -1;
        }

        try {
            return getStub().getWaterMark();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Setters pass camId and value to the service unchanged and check the range of neither; the
     * getters have no camId argument at all.
     */
    public void setAntibanding(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            // A failure here is only printed as a stack trace, and the method returns normally
            // either way.
            getStub().setAntibanding(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Unlike most setters, the payload is a String, which goes to the proxy unchanged.
     */
    public void setEvent(int camId, String value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setEvent(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setInfrared(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setInfrared(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setLanguage(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setLanguage(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setLoopVideo(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setLoopVideo(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Write counterpart of getOSDValue; the string is sent unchanged, and a failed write is only
     * logged, so callers cannot assume the value took effect.
     */
    public void setOSDValue(int camId, String value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setOSDValue(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setPhotoQuality(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setPhotoQuality(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setPhotoResolution(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setPhotoResolution(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setPostRecordMute(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setPostRecordMute(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setPostRecordTime(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setPostRecordTime(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setPreRecordMute(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setPreRecordMute(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The time is sent exactly as given; this wrapper does no unit or range handling.
     */
    public void setPreRecordTime(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setPreRecordTime(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setRealResolution(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setRealResolution(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setRecordResolution(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setRecordResolution(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setStorageSegment(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setStorageSegment(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setStrikeSensitivity(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setStrikeSensitivity(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setSwitchAES(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setSwitchAES(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    public void setVideoEncoder(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setVideoEncoder(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The volume is forwarded without clamping; this wrapper applies no limits of its own.
     */
    public void setVolume(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setVolume(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Last of the setters; like the rest, it returns normally whether the call reached the
     * service, threw, or found no service.
     */
    public void setWaterMark(int camId, int value) {
        if (getStub() == null) {
            Log.e(TAG, "stub is null");
            return;
        }

        try {
            getStub().setWaterMark(camId, value);
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
