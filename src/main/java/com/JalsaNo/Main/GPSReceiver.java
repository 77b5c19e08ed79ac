/*
 * On a location-providers change broadcast, reads whether the GPS provider is enabled and, only
 * while MTService.theInst exists, reports that flag through set_client_gps_callback; the GPS
 * capability update follows only when all location permissions are granted. Without a service
 * instance the change is just logged.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.logs.Log;

public class GPSReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().matches("android.location.PROVIDERS_CHANGED"))
		{
			LocationManager locationManager =
				(LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			boolean result = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			if(result)
			{
				if(MTService.theInst != null) {
					MTService.set_client_gps_callback(true);
					if(PositionProvider.checkAllLocationPermissions()){
						MTService.updateGPSCapabilities(true);
					}
				}
				Log.v("PTT", "GPS enabled");
			}
			else
			{
				if(MTService.theInst != null) {
					MTService.set_client_gps_callback(false);
					if(PositionProvider.checkAllLocationPermissions()) {
						MTService.updateGPSCapabilities(false);
					}
				}
				Log.v("PTT", "GPS disabled");
			}
		}
	}

}
