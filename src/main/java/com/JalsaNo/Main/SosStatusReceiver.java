/*
 * On any broadcast it receives, opens SOSActivity in a new task.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SosStatusReceiver extends BroadcastReceiver {


	@Override
	public void onReceive(Context context,Intent intent){
		intent.getIntExtra("SOSStatus",-1);
		// Open the SOSActivity in a new task
		   Intent sosStatusIntent = new Intent(context,SOSActivity.class);
		   // Starting an activity from a receiver's non-activity context requires the new-task
		   // flag.
		   sosStatusIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		   context.startActivity(sosStatusIntent);
		  
	}
}
