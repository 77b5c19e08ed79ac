/*
 * On screenless devices with an LCD, turns PTT broadcasts into actions, and ignores them on other
 * devices. A PTT down marks the main UI as alive and shown, then calls onPTT when a JalsaNoMain
 * instance exists. A PTT up hands off to MTPTTSOSReceiver with the injected preferences. START_PTT
 * launches JalsaNoMain. Other actions are ignored.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SubLcdReceiver extends Hilt_SubLcdReceiver {

	@Inject
	public SharedPreferences sharedPreferences;

	@Override
	public void onReceive(Context context, Intent intent) {
		// The Hilt base receiver injects sharedPreferences here, so this call must run before the
		// PTT-up case uses it.
		super.onReceive(context, intent);

		if ( intent.getAction() == null)
			return;

		if (DeviceModel.isScreenLessWithLCDDevices())
		{
			Log.d("PTT",intent.getAction());
			switch (intent.getAction()){
				case"android.intent.action.PTT.down":
					Log.d("PTT",intent.getAction() + " ptt press");
					MTService.isMainTabsUIAlive = true;
					MTService.isMainTabsUIShown = true;
					JalsaNoMain.mIn = false;
					if (JalsaNoMain.getInstance() != null) {
						JalsaNoMain.getInstance().onPTT();
					}
					break;

				case"android.intent.action.PTT.up":
					Log.d("PTT",intent.getAction() + " ptt release");
					MTPTTSOSReceiver.onPTTHardKeyRelease(context, sharedPreferences);
					break;

				case"com.android.action.START_PTT":
					Log.d("PTT","START_PTT");
					try{
						// Reuses the received intent, keeping its action and extras, but retargets
						// it at JalsaNoMain in a new task.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.setClass(context, JalsaNoMain.class);
						context.startActivity(intent);
						MTService.isMainTabsUIAlive = true;
						MTService.isMainTabsUIShown = true;
					}
					catch(RuntimeException e) {
						Log.d("PTT",e.getMessage());
					}
					break;
			}
		}
	}
}
