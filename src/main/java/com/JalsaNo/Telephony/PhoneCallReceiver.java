/*
 * Tells the PTT core when a phone call starts or ends. It reads the current call state from
 * TelephonyManager on each broadcast and acts only after MTService reports both core init and
 * sign-in success. Whether the core is notified, and whether the speaker changes, depends on the
 * user's phone-call presence and preemption rights. The static onCall flag links deliveries: kiosk
 * builds set it on ringing or off-hook and clear it on idle after restarting the activity. endCall
 * reaches ITelephony by reflection to silence the ringer and hang up.
 */
package com.JalsaNo.Telephony;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.telephony.TelephonyManager;

import com.JalsaNo.Audio.MTAudioManager;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.UI.iprs_ui;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.logs.Log;
import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;

public class PhoneCallReceiver extends BroadcastReceiver {

	/**
	 * Static, so the value is shared by all PhoneCallReceiver objects in the process and outlives
	 * the instance that set it.
	 */
	public static boolean onCall;
	
	/**
	 * Assigned only in onReceive. If endCall runs first, the null dereference happens inside its
	 * try block, so it is logged and nothing is ended.
	 */
	public TelephonyManager telephonyManager;

	/*
	Method:		endCall
	Purpose	:	Silences the ringer and ends the current call
	Inputs	:	void
	outputs	:	void
	*/
	public void endCall()
	{
		Log.v("PTT", this.getClass().getSimpleName()+" endCall");
		try {
			// Java reflection to gain access to TelephonyManager's
			// ITelephony getter
			Class<?> c = Class.forName(telephonyManager.getClass().getName());
			// getDeclaredMethod finds the non-public getter on the runtime class. If it is missing
			// or inaccessible, the exception is caught below.
			Method m = c.getDeclaredMethod("getITelephony");
			m.setAccessible(true);
			ITelephony telephony = (ITelephony) m.invoke(telephonyManager);
			telephony.silenceRinger();
			telephony.endCall();
			// Recorded only when both silenceRinger and endCall returned without throwing.
			JalsaNoMain.m_lastResumeTime = SystemClock.uptimeMillis();
		} catch (Exception e) {
			Log.e("PTT", this.getClass().getSimpleName()+" endCall "+e.getMessage());
		}
	}

	/*
	Method:		onReceive
	Purpose	:	Called whenever there is a change in call state	
	Inputs	:	context - the context in which the receiver is running
				intent  - the intent that triggered the call
	outputs	:	void
	
	*/
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		Log.v("PTT", this.getClass().getSimpleName()+" onReceive....");
		if (MTService.isCoreInitSuccess && MTService.isCoreSignInSuccess)	
        {
        	// In android.os.Process, lower values mean higher priority, so -19 puts the thread
        	// handling this broadcast near the top.
        	android.os.Process.setThreadPriority(-19);
        	this.telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // The state comes from the manager at handling time, not from intent extras, so it
            // reflects the latest state.
            int state = telephonyManager.getCallState();
			Log.v("PTT", this.getClass().getSimpleName()+" onCallStateChanged state=" + state);
			
	        switch (state)
    		{
	    		case TelephonyManager.CALL_STATE_IDLE:
	    			Log.v("PTT", this.getClass().getSimpleName()+" idle");
	    			// Restarts the activity only if a kiosk build earlier saw ringing or off-hook.
	    			// Clearing the flag stops repeated idle broadcasts from restarting it again.
	    			if (onCall && UtilFunction.isKioskVersion())
					{
						MTService.startActivity();
						onCall = false;
					}
	    			// A nonzero presence setting always ends the core's voice call and restores
	    			// the speaker from PTT_PREFS "isSpeakerOn", which defaults to on. With zero,
	    			// the core is told only when GSM calls have priority, matching the off-hook
	    			// branch.
	    			if (UserAccessRightsProvider.getPhoneCallPresence().getStateDuringPhoneCall() != 0)
		            {
    					MTService.coreVoiceCallEndedStaticCall();
						SharedPreferences prefs = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
						MTAudioManager.getAudioManager().SetSpeaker(prefs.getBoolean("isSpeakerOn", true));
		            }
	    			else
	    			{
	    				if (UserAccessRightsProvider.getPttCallPreemption().isGSMCallPriority())
    					{
	    					MTService.coreVoiceCallEndedStaticCall();
    					}
	    			}
	    			
    			break;
	    			
	    		case TelephonyManager.CALL_STATE_RINGING:
	    			Log.v("PTT", this.getClass().getSimpleName()+" ringing");
	    			if (UtilFunction.isKioskVersion())
					{
						onCall = true;
					}
	    			// The returned group id is not used here.
	    			JalsaNoMain.coreGetCurrentCallGroupIdStaticCall();
	    			break;

    			case TelephonyManager.CALL_STATE_OFFHOOK:  // Waking from call or making call
	    			Log.v("PTT", this.getClass().getSimpleName()+" offhook");
    					if (UtilFunction.isKioskVersion())
						{
							onCall = true;
						}
	    				// Example: with a nonzero presence setting, a group id of -1 and UI state
	    				// 8, nothing happens. The same id in UI state 6 starts the core call and
	    				// turns the speaker off.
	    				if (UserAccessRightsProvider.getPhoneCallPresence().getStateDuringPhoneCall() == 0)
	    				{
	    					if (UserAccessRightsProvider.getPttCallPreemption().isGSMCallPriority())
	    					{
	    						MTService.coreVoiceCallStartedStaticCall();
	    					}
	    				}
	    				else
	    				{
	    					long callGrpID=JalsaNoMain.coreGetCurrentCallGroupIdStaticCall();
	    					// without a current group call, UI state 8 leaves the core untouched
		    				if (callGrpID != -1 || iprs_ui.state != 8)
		    				{
	    						MTService.coreVoiceCallStartedStaticCall();
	    						MTAudioManager.getAudioManager().SetSpeaker(false);
	    						// The main instance may not exist, so the options menu is closed
	    						// only when it does.
	    						if(JalsaNoMain.getInstance() != null)
	    						{
	    							JalsaNoMain.getInstance().closeOptionsMenu();
	    						}
		    				}
	    				}

	    			break;
	    		}
		}
        else
        {
        	Log.v("PTT", this.getClass().getSimpleName()+" IPRS Not started....");
        }
	}
}
