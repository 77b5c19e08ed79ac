/*
 * Gives the device's last known position without asking for a new fix. getLocation picks a cached
 * Location from the GPS provider or, failing that, from the network provider, and the three
 * coordinate getters each read one field from it. No listener is registered, so values can be old
 * or missing, and a missing value is returned as 0.0.
 */
package com.zenlezo.autosdk.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class PositionManager {

    public static final String TAG = "PositionManager";

    private static PositionManager mInstance = null;

    private PositionManager() {
    }

    public static PositionManager getInstance() {
        if (mInstance == null) {
            mInstance = new PositionManager();
        }
        return mInstance;
    }

    public double getAltitude(Context context) {
        // getLocation runs twice here, so the returned field comes from the second lookup; when
        // there is no location the result is 0.0, the same value as a real reading of zero.
        if (getLocation(context) != null) {
            return getLocation(context).getAltitude();
        } else {
            return 0.0;
        }
    }

    public double getLatitude(Context context) {
        if (getLocation(context) != null) {
            return getLocation(context).getLatitude();
        } else {
            return 0.0;
        }
    }

    public double getLongitude(Context context) {
        if (getLocation(context) != null) {
            return getLocation(context).getLongitude();
        } else {
            return 0.0;
        }
    }

    public Location getLocation(Context context) {
        Location location = null;

        final LocationManager locationManager = ((LocationManager) context.getSystemService(
                Context.LOCATION_SERVICE));

        // GPS is preferred. The network provider is used when GPS is disabled or has no cached
        // fix, and only if the network provider is enabled; null is returned when neither gives a
        // fix.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null &&
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager
                    .NETWORK_PROVIDER);
        }
        return location;
    }

}
