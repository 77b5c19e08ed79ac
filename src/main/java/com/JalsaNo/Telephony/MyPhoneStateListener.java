package com.JalsaNo.Telephony;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.JalsaNo.Main.MTController;
import com.JalsaNo.logs.Log;
import com.android.internal.telephony.ITelephony;

import java.lang.reflect.Method;

public class MyPhoneStateListener extends PhoneStateListener  {
    public ITelephony telephony;
	public final MTController mtController;
	/*
	Constructor:	MyPhoneStateListener
	Purpose		:	Instantiates a MyPhoneStateListener object
	Inputs		:	mtController - the controller
					telephonyManager - the telephony manager whose ITelephony is looked up
	*/	
	public MyPhoneStateListener(MTController mtController, TelephonyManager telephonyManager)
	{
		this.mtController = mtController;
        // If the lookup or the call fails, the error is only logged and telephony stays null, so
        // users of the field must check for null.
        try {
            // Java reflection to gain access to TelephonyManager's
            // ITelephony getter
            Class<?> c = Class.forName(telephonyManager.getClass().getName());
            // getDeclaredMethod searches only the runtime class itself, not its superclasses.
            // setAccessible lets the call succeed even if the getter is not public.
            Method m = c.getDeclaredMethod("getITelephony");
            m.setAccessible(true);
            telephony = (ITelephony) m.invoke(telephonyManager);

        } catch (Exception e) {
        	Log.e("PTT",this.getClass().getSimpleName()+ " MyPhoneStateListener " + e.getMessage());
        }
	}
}
