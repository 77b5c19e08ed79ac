/*
 * For any broadcast it receives, starts the main activity with the UPDATE_LOCATION action.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class UpdateLocation extends BroadcastReceiver {
	@Override
	public void onReceive(android.content.Context context, android.content.Intent intent)
	{
		android.content.Intent i = new android.content.Intent(context, JalsaNoMain.class);
        i.setAction("UPDATE_LOCATION");
        // The receiver's context is not an activity, so starting one from it needs NEW_TASK.
        i.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
	}

}
