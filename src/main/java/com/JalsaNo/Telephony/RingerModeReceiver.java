/*
 * Keeps the PTT speaker in step with the phone's ringer mode. Silent or vibrate turns it off and
 * normal turns it on, through JalsaNoMain.staticCallSetSpeakerOn with the injected preferences.
 * Changes that arrive before sign-in or server approval are only flagged on JalsaNoMain for later.
 */
package com.JalsaNo.Telephony;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.logs.Log;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class RingerModeReceiver extends Hilt_RingerModeReceiver
{
	@Inject
    public SharedPreferences sharedPreferences;
	@Override
    public void onReceive(Context context, Intent intent)
    {
		// Must come first, because the super call is what fills sharedPreferences.
		super.onReceive(context, intent);
		Log.v("PTT", this.getClass().getSimpleName()+" onReceive....");
		try
		{
			if (!MTService.isCoreInitSuccess)
			{
				Log.v("PTT", this.getClass().getSimpleName()+" IPRS Not started....");
				return;
			}
	        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
	        int ringerMode = audioManager.getRingerMode();
	        Log.v("PTT", this.getClass().getSimpleName()+ " Current ringer mode :"+ringerMode);

	        // Example: silent mode with paging not allowed fails this test and does nothing.
	        // Normal mode passes whenever presence may change.
	        if (UserAccessRightsProvider.getPresence().canChangePresence() 
	        		&& (UserAccessRightsProvider.getPresence().canPageme() || (ringerMode != AudioManager.RINGER_MODE_SILENT && ringerMode != AudioManager.RINGER_MODE_VIBRATE)))
	        {
	        	if(JalsaNoMain.getInstance() != null)
	        	{
	        		// update PTT speaker button state (UI) immediately
	        		JalsaNoMain.getInstance().handleSpeakerButtonState();
	        	}
	        	// While not signed in or not yet approved, the change is only flagged through
	        	// setPrefChangedRingerModeWhileRegistering and applied once approved. The speaker is
	        	// left as it is until then, although the button state was already refreshed.
	        	if (!MTService.isCoreSignInSuccess)
	        	{
	        		Log.v("PTT", this.getClass().getSimpleName()+ " not signed In....");
	        		if(JalsaNoMain.getInstance() != null)
	        		{
	        			JalsaNoMain.getInstance().setPrefChangedRingerModeWhileRegistering(true);
	        		}
	        		return;
	        	}
	        	
	        	if (!MTService.isApprovedByServer)
	        	{
	        		Log.v("PTT", this.getClass().getSimpleName()+ " not approved....");
	        		if(JalsaNoMain.getInstance() != null)
	        		{
	        			JalsaNoMain.getInstance().setPrefChangedRingerModeWhileRegistering(true);
	        		}
	        		return;
	        	}
	        	
	        	// UI state 8 without a GSM call in progress leaves the speaker alone.
	        	if(iprs_ui.state == 8 && !MTUtil.isGSmCallInProgress(context))
	        	{
	        		return;
	        	}
	        	
	        	// Skipped while a user-requested presence change is running, so the two do not
	        	// conflict.
	        	if (JalsaNoMain.isPresenceChangeinProgress)
	        	{
	        		Log.v("PTT", this.getClass().getSimpleName()+" Return as user requested state is in progress.");
	        		return;
	        	}
	        	
		        if (ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE)
		        {
		        	// For silent or vibrate, the preference is recorded only in UI state 6. In
		        	// state 7 the speaker is left unchanged.
		        	if(iprs_ui.state == 6 && JalsaNoMain.getInstance() != null)
		        	{
		        		JalsaNoMain.getInstance().setPrefByRingerMode(true);
		        	}
		        	
		        	if(iprs_ui.state != 7)
		        		JalsaNoMain.staticCallSetSpeakerOn(false, context, sharedPreferences);
		        }
		    	else
		    	{
		    		JalsaNoMain.staticCallSetSpeakerOn(true, context, sharedPreferences);
		    		if(JalsaNoMain.getInstance() != null)
		    		{
		    			JalsaNoMain.getInstance().setPrefByRingerMode(true);
		    		}
		    	}
	        }
		}
		catch (Exception e)
		{
			// Any exception from the checks or calls is logged here and the broadcast ends
			// quietly.
			Log.e("PTT", this.getClass().getSimpleName()+" Exception "+e.getMessage());
		}
	}
}
