/*
 * Exposes device configuration operations. Most setters send broadcasts with no reply through the
 * application context. System-property and home-key calls go through a DreamInterfaceManager
 * chosen by device model. Location queries read LocationManager, Settings.Secure and a persisted
 * GNSS-mode property. The context is captured once in the constructor from SDKManager, so SDK init
 * must already have run. isSwitchToBeidou combines the three location sources into one numeric
 * code.
 */
package com.dream.api.manager;

import android.content.Context;
import android.content.Intent;
import android.dream.DreamInterfaceManager;
import android.location.LocationManager;
import android.os.SystemProperties;
import android.provider.Settings;
import android.text.TextUtils;

import com.dream.api.infc.ConfigManager;
import com.dream.api.utils.PropUtil;

public class ConfigManagerImpl implements ConfigManager {
    private static final String ACTION_SLEEP_SCREEN = "com.dream.sleep.screen";
    private static final String ACTION_CHANNEL_TIPS_ENABLE = "com.dream.channel.tips.enable";
    private static final String ACTION_ENVIRONMENT_CALL_RELEASE = "com.dream.environment.call.release";
    private static final String LOCATION_SETTING_ACTION = "com.dream.setting.LOCATION_SETTING";
    private final String KEY_DREAM_GNSS_MODE = "persist.sys.dream.gnssmode";
    /**
     * Application context taken at construction; every broadcast and every service lookup in this
     * class uses it.
     */
    private Context mContext;

    /**
     * Throws SDKException through SDKManager.getApplicationContext if SDKManager.init has not run
     * yet.
     */
    public ConfigManagerImpl() {
        mContext = SDKManager.getApplicationContext();
    }

    /**
     * Returns null when the persisted property is unset, since null is passed as the default.
     */
    public static String getGnssMode() {
        return SystemProperties.get("persist.sys.dream.gnssmode", null);
    }

    /**
     * Reports whether the network location provider is enabled, not whether there is data
     * connectivity.
     */
    public static boolean getNetworkStatus(Context context) {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static boolean isGpsLocationEnabled(Context context) {
        return Settings.Secure.isLocationProviderEnabled(context.getContentResolver(), LocationManager.GPS_PROVIDER);
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager isLocation = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        boolean is = false;

        // A failure of the provider query is printed and treated as disabled, so the settings
        // fallback below still runs.
        try {
            is = isLocation.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to the secure location_mode setting; any nonzero mode counts as enabled, and
        // a missing setting reads as 0.
        if(!is) {
            is = Settings.Secure.getInt(context.getContentResolver(), "location_mode", 0) != 0;
        }

        return is;
    }

    /**
     * Sends a bare release-camera broadcast with no extras.
     */
    public void applyCamera() {
        Intent intent = new Intent();
        intent.setAction("com.dream.RELEASE_CAMERA_ACTION");
        this.mContext.sendBroadcast(intent);
    }

    public String getDeviceSN() {
        return PropUtil.getDeviceSN();
    }

    /**
     * Returns null for a null or empty name without querying the manager, although the manager is
     * still looked up first.
     */
    public String getSystemProp(String propName) {
        DreamInterfaceManager manager;
        // One exact device-model string uses the DreamInterfaceManager singleton; every other
        // model fetches it as a system service by name.
        if (PropUtil.getDeviceMode().equals("HYT-P50 Pro")) {
            manager = DreamInterfaceManager.getInstance();
        } else {
            manager = (DreamInterfaceManager) mContext.getSystemService("dream_interface_service");
        }
        return !TextUtils.isEmpty(propName)? manager.handup_getSystemProp(propName):null;
    }

    /**
     * Encodes GNSS mode, network-provider state and GPS-provider state as 0 to 5. With a mode set
     * and the network provider on, it gives 3 if GPS is off, then 4 for beidou and 5 for gps. With
     * the network provider off it gives 0, 1 or 2 in the same order. Any other mode string falls
     * through to 0.
     */
    public int isSwitchToBeidou() {
        if(!TextUtils.isEmpty(getGnssMode())) {
            if(getNetworkStatus(mContext)) {
                if (!isGpsLocationEnabled(mContext)) {
                    return 3;
                }
                String mode = SystemProperties.get("persist.sys.dream.gnssmode", null);
                if (mode.equals("beidou")) {
                    return 4;
                } else if (mode.equals("gps")) {
                    return 5;
                }
            } else {
                if (!isGpsLocationEnabled(mContext)) {
                    return 0;
                }
                String mode = SystemProperties.get("persist.sys.dream.gnssmode", null);
                if (mode.equals("beidou")) {
                    return 1;
                } else if (mode.equals("gps")) {
                    return 2;
                }
            }
        } else if(getNetworkStatus(mContext) || isGpsLocationEnabled(mContext)) {
            if (isGpsLocationEnabled(mContext)) {
                return getNetworkStatus(mContext) ? 5 : 2;
            } else if (getNetworkStatus(mContext)) {
                // GPS was just found disabled on this path, so the ternary yields 3 unless the
                // setting changes between the two reads.
                return isGpsLocationEnabled(mContext) ? 5 : 3;
            }
        }

        return 0;
    }

    /**
     * Broadcasts the environment-call release action with the caller's type as the "type" extra;
     * delivery is asynchronous and nothing comes back.
     */
    public void releaseMedia(int type) {
        Intent intent = new Intent();
        intent.setAction(ACTION_ENVIRONMENT_CALL_RELEASE);
        intent.putExtra("type", type);
        this.mContext.sendBroadcast(intent);
    }

    public void setChannelTipsEnable(boolean enable) {
        Intent intent = new Intent();
        intent.setAction(ACTION_CHANNEL_TIPS_ENABLE);
        intent.putExtra("channel_tips_enable", enable);
        this.mContext.sendBroadcast(intent);
    }

    /**
     * The new state travels only as the location_status extra of a broadcast; this method does not
     * touch location settings itself.
     */
    public void setGpsStatus(boolean status) {
        Intent intent = new Intent();
        intent.setAction(LOCATION_SETTING_ACTION);
        intent.putExtra("location_status", status);
        this.mContext.sendBroadcast(intent);
    }

    public void setHomeKeyDisable(boolean disable) {
        DreamInterfaceManager manager;
        // Same model-based choice of manager as getSystemProp.
        if (PropUtil.getDeviceMode().equals("HYT-P50 Pro")) {
            manager = DreamInterfaceManager.getInstance();
        } else {
            manager = (DreamInterfaceManager) mContext.getSystemService("dream_interface_service");
        }
        manager.handup_setHomeKeyDisable(disable);
    }

    public void setScreenSleep() {
        Intent intent = new Intent();
        intent.setAction(ACTION_SLEEP_SCREEN);
        this.mContext.sendBroadcast(intent);
    }

    /**
     * Returns 0 whatever the manager call does; the name and value are passed through without
     * checks.
     */
    public int setSystemProp(String propName, String value) {
        DreamInterfaceManager manager;
        if (PropUtil.getDeviceMode().equals("HYT-P50 Pro")) {
            manager = DreamInterfaceManager.getInstance();
        } else {
            manager = (DreamInterfaceManager) mContext.getSystemService("dream_interface_service");
        }
        manager.handup_setSystemProp(propName, value);
        return 0;
    }
}
