/*
 * Logs the receiver's class name under the PTT tag for each broadcast it receives and takes no
 * other action.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.JalsaNo.logs.Log;

public class MTDialerIntentReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("PTT", getClass().getSimpleName()+" onReceive....");
	}

}
