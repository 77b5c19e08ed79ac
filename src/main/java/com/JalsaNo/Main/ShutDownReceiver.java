/*
 * Handles a shutdown broadcast by saving the current volume to the "PTT_PREFS" preferences and
 * then calling JalsaNoMain.performExitStaticCall. On screenless LCD devices the sub-LCD is cleared
 * first, and a failure there is only logged. When Bluetooth is available the value goes under the
 * Bluetooth key, and it is the real volume only for models that needToStoreBTVol matches,
 * otherwise 0. Without Bluetooth the volume goes under the phone key. The callBrandingArchiver
 * flag is set in both cases.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.JalsaNo.Audio.Bluetooth;
import com.JalsaNo.Audio.MTAudioManager;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

public class ShutDownReceiver extends BroadcastReceiver{

	public ShutDownReceiver(){
	}

	/**
	 * Loaded on the first onReceive and reused by later calls on the same instance.
	 */
	public SharedPreferences preferences = null;
	
	public void onReceive(Context context, Intent intent){
		try{
			if(DeviceModel.isScreenLessWithLCDDevices()){
				Log.d("PTT","ShutDownReceiver for scrennless");
				JalsaNoMain.clearSublcdContent();
			}
		}catch(Exception e){
			Log.e("PTT", "onDestroy "+e);
		}
		int volFromPrefs = 0;
		Log.i("PTT","************ Device ShutDown ************");
        if (preferences== null) {
			preferences = context.getSharedPreferences("PTT_PREFS",Context.MODE_PRIVATE);
        }
		int currVolume;
		if(Bluetooth.getBT().isAvailable()){
			currVolume = 0;
			boolean isSky = needToStoreBTVol();
			if(isSky)
			{
				MTAudioManager mAudioManager = MTAudioManager.getAudioManager();
				currVolume = mAudioManager.getVolume();
			}
			preferences.edit().putInt("PREFS_LOCAL_BLUTOOTH_VOLUME", currVolume).apply();
		}else {
			MTAudioManager mAudioManager = MTAudioManager.getAudioManager();
			currVolume = mAudioManager.getVolume();
			preferences.edit().putInt("PREFS_LOCAL_PHONE_VOLUME", currVolume).apply();
		}
		preferences.edit().putBoolean("callBrandingArchiver", true).apply();

		// This value is read back only for the log line.
		volFromPrefs = preferences.getInt("PREFS_LOCAL_BLUTOOTH_VOLUME",0);
		Log.d("PTT","bluetooth onshutdown"+volFromPrefs);
		JalsaNoMain.performExitStaticCall();
	}
	/**
	 * Build.MODEL is lowercased and matched by substring, so "TELO_TE580" matches "telo_te580".
	 * The method also returns true when DeviceModel.isE880Device reports so.
	 */
	public static boolean needToStoreBTVol(){
		boolean isSkyDevice = false;
		String deviceModel = Build.MODEL;
		if(deviceModel.toLowerCase().contains("telo_te580") ||
				deviceModel.toLowerCase().contains("te580_mt") ||
				deviceModel.toLowerCase().contains("telo_te580_ish") ||
				deviceModel.toLowerCase().contains("te390_mt") ||
				deviceModel.toLowerCase().contains("telo_te390") ||
				DeviceModel.isE880Device() ||
				deviceModel.toLowerCase().contains("e980")){
			isSkyDevice = true;
		}
		return isSkyDevice;
	}
}
