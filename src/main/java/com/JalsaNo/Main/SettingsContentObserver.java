/*
 * Reacts to content changes by reading the music stream volume, storing it in
 * MTService.currentAudioVolume and applying it through MTAudioManager. The constructor seeds
 * lastVolume with the current volume, so the first onChange compares against a real value. When
 * the volume differs from lastVolume and a JalsaNoMain instance exists, it shows the low-volume
 * text, saves isSpeakerOn as true and applies the volume according to the device model. It then
 * posts a MainActionRunnable with code 5 on the UI thread. lastVolume is refreshed on every call.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;

import com.JalsaNo.Audio.MTAudioManager;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

public class SettingsContentObserver extends ContentObserver{

	public final Context context;
	private SharedPreferences sharedPreferences;
	public final MTService mtService;

	public int lastVolume;

	public SettingsContentObserver(Context c, MTService m, Handler handler, SharedPreferences sharedPreferences){
		super(handler);
		this.sharedPreferences = sharedPreferences;
		context = c;
		mtService = m;
		int currentVolume = 0;
		AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
		lastVolume = currentVolume;
		// On devices flagged as having no earpiece, a starting volume of 0 or 1 is raised to the
		// stream maximum.
		if (DeviceModel.isNoEarpieaceDeviceEnabled()) {
			int curvol = currentVolume;
			if (curvol < 2) {
				MTAudioManager.SetVolume(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),0);
			}
		}
		mtService.currentAudioVolume = lastVolume;

	}
	
	public boolean deliverSelfNotifications(){
		return super.deliverSelfNotifications();
	}

	public void onChange(boolean selfChange, Uri uri){
		super.onChange(selfChange, uri);

		AudioManager audio = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);

		mtService.currentAudioVolume = currentVolume;
		JalsaNoMain m = JalsaNoMain.getInstance();
		String str;
		// A positive delta means the volume went down; a delta of zero is logged as an increase.
		int delta = lastVolume - currentVolume;
		if (delta > 0) {
			str = "Vol Decreased";
		}
		else {
			str = "Vol Increased";
		}
		Log.d("PTT", str);

		// For example, lastVolume 5 and currentVolume 5 only log a message; with no main instance
		// nothing is applied either.
		if(lastVolume!=currentVolume && m != null){
			m.displayLowVolumeText(currentVolume);

			if (sharedPreferences != null) {
				sharedPreferences.edit().putBoolean("isSpeakerOn",true).apply();
			}

			boolean isNoEarpieaceDeviceEnabled = DeviceModel.isNoEarpieaceDeviceEnabled();

			// On these models the new volume is only logged, not forwarded to MTAudioManager,
			// though the UI runnable still runs.
			if (DeviceModel.isRG725() || DeviceModel.isRG750() || DeviceModel.isArmorX8()) {
				Log.d("PTT", "Ignored volume change for the RG725,RG750,ArmorX8 devices");
			}
			else {
				if (isNoEarpieaceDeviceEnabled && currentVolume < 2) {
					MTAudioManager.SetVolume(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),0);
				}
				else {
					MTAudioManager.getAudioManager().SetSpeaker(true);
					MTAudioManager.SetVolume(currentVolume,0);
				}
			}
			m.runOnUiThread(new MainActionRunnable(m, 5));
		}

		// This is updated even when nothing was applied, so the next change compares against the
		// latest volume.
		lastVolume = currentVolume;
	}
}
