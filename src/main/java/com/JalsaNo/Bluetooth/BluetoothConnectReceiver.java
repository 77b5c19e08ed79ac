/*
 * Handles Bluetooth connection broadcasts. While MTService is alive, it hands every broadcast to
 * the service and does nothing else. Otherwise, an ACL connect sets MTService.btIsState when a
 * headset is connected, asks any JalsaNoMain instance to refresh its speaker button, and stores
 * the device address under btConnectedDevice in the default preferences. An ACL disconnect clears
 * that key.
 */
package com.JalsaNo.Bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.preference.PreferenceManager;

import com.JalsaNo.Audio.Bluetooth;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.logs.Log;

public class BluetoothConnectReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v("PTT", getClass().getSimpleName().concat(" BLonReceive...."));

        if (MTService.isAlive()){
            MTService.onBluetoothConnectListener();
        } else {
            Log.v("PTT", getClass().getSimpleName() + intent.getAction());

            if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
                // The flag is only set to true here, never cleared.
                if (Bluetooth.getBT().isBluetoothHeadsetConnected()) MTService.btIsState = true;
                if(JalsaNoMain.getInstance() !=null)
                {
                    JalsaNoMain.getInstance().handleSpeakerButtonState();
                }
                // Remember the connected device address
                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null) {
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("btConnectedDevice", device.getAddress()).apply();
                } else {
                    // A connect broadcast without a device extra still overwrites the key, so an
                    // older address is not left behind.
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("btConnectedDevice", "").apply();
                }
            }

            if (intent.getAction().equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                // An empty string, not removal, marks that no device is connected.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putString("btConnectedDevice", "").apply();
            }
        }
    }
}
