/*
 * Starts the keep-alive service when Wi-Fi is connected, if automatic login is allowed in
 * PTT_PREFS. The shared MTService.isWakerShouldNotSigned flag makes this happen once: after a
 * start it is set true, and later broadcasts do nothing until it is cleared.
 */
package com.JalsaNo.Net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.JalsaNo.KeepAlive.TCPKeekAliveService;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.logs.Log;

public class ConnectivityBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager conMan = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        SharedPreferences sp = context.getSharedPreferences("PTT_PREFS", 0);
        if (netInfo != null && netInfo.isConnected() && !MTService.isWakerShouldNotSigned
                && sp.getBoolean("canLoginAutomatically", false)) {
            try {
                TCPKeekAliveService.actionStart(context);
                // Set only after actionStart returns, so a failed start leaves the flag false and
                // the next broadcast tries again.
                MTService.isWakerShouldNotSigned = true;
            } catch (Throwable t) {
                Log.e("PTT", "Exception: " + t, t);
            }
        }
    }
}
