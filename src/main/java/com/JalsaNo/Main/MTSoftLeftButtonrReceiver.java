/*
 * Receiver that calls abortBroadcast so lower-priority receivers of an ordered broadcast miss it,
 * then brings the app's activity forward.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MTSoftLeftButtonrReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        abortBroadcast();
        MTService.startActivity();
    }
}
