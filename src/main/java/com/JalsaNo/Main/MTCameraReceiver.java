/*
 * Handles a camera-button broadcast by turning it into an SOS or app-launch action. Under one
 * particular branding, with the main app alive, it opens SOSActivity only when the stored
 * camera-button preference is true. Otherwise, certain device models send an SOS through MTService
 * directly, and other devices start the app's activity when the service instance exists. Each path
 * that acts aborts the broadcast so receivers further down an ordered broadcast do not get it.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.branding.GeneralAvailability;
import com.JalsaNo.logs.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MTCameraReceiver extends Hilt_MTCameraReceiver {
    @Inject
    public SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base onReceive performs field injection, so it must run before
        // sharedPreferences is read.
        super.onReceive(context, intent);
        Log.v("PTT", "Camera Event Received in MTCameraReceiver Class");
        if ((BrandingManager.getBranding() instanceof GeneralAvailability) && JalsaNoMain.isAlive()) {
                boolean titanPreference = sharedPreferences.getBoolean("TitanCameraButton", false);
                if (titanPreference) {
                    this.abortBroadcast();
                    Log.v("PTT", "SOS Activity Launched on Camera Event");
                    Intent i = new Intent(context, SOSActivity.class);
                    i.setAction("SEND_SOS");
                    // NEW_TASK is needed because the activity is started from a receiver context,
                    // not an activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
        }
        else {
            String model = Build.MODEL;
            // The model string is lowercased before matching, so case differences in the reported
            // model do not matter.
            if ((model.toLowerCase().contains("rg220")) ||
                    (model.toLowerCase().contains("rg230")) ||
                    (model.toLowerCase().contains("rg500"))) {
                Log.v("PTT", "Camera Event Received in MTCameraReceiver Class 01");
                this.abortBroadcast();
                MTService.sendSos("Sos From UI");

            } else if (JalsaNoMain.isAlive() && MTService.theInst != null) {
                this.abortBroadcast();
                MTService.startActivity();
            } else {
                Log.v("PTT", "Camera Event !! Conditions not satisfied");
            }
        }
    }

}
