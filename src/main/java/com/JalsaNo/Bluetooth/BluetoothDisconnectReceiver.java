/*
 * Forwards Bluetooth disconnect broadcasts to MTService's static listener, but only while the
 * service reports itself alive; otherwise the broadcast is logged and dropped.
 */
package com.JalsaNo.Bluetooth;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.JalsaNo.Main.MTService;
import com.JalsaNo.logs.Log;

public class BluetoothDisconnectReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("PTT", getClass().getSimpleName() + "BLonReceive....");
        if (MTService.isAlive()) {
            MTService.onBluetoothDisconnectListener();
        }
    }
}
