/*
 * Logs each broadcast it receives under the PTT tag, then calls the static MTService.isAlive();
 * the intent itself is not inspected.
 */
package com.JalsaNo.Bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.JalsaNo.Main.MTService;
import com.JalsaNo.logs.Log;

public class BluetoothStateReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.v("PTT", getClass().getSimpleName()+" onReceive....");
		MTService.isAlive();
	}
}
