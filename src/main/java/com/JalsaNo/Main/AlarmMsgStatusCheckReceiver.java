/*
 * Ignores the broadcast's contents and calls JalsaNoMain.callUpdateMsgState on every broadcast it
 * receives, on the main thread.
 */
package com.JalsaNo.Main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmMsgStatusCheckReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent)
    {
        JalsaNoMain.callUpdateMsgState();
    }
}
