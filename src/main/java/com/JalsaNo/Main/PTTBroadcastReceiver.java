/*
 * Turns the broadcast actions com.android.ptt.down and com.android.ptt.up into hard-key press and
 * release calls on MTPTTSOSReceiver, passing the injected SharedPreferences along. onReceive drops
 * the broadcast while the sign-in progress is visible, while a GSM call is in progress or when all
 * audio is disabled. Before dispatching, it records in isGroup whether the current session type is
 * 2.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.logs.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PTTBroadcastReceiver extends Hilt_PTTBroadcastReceiver {
    @Inject
    public SharedPreferences sharedPreferences;
    public boolean isGroup = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base class injects sharedPreferences in its onReceive, so this call must come
        // before any use of that field.
        super.onReceive(context, intent);
        if (intent == null) {
            return;
        }
        Log.d("PTT", "PTTBroadcastReceiver " + intent.getAction());
        if (JalsaNoMain.isSignInProgressVisible
                || MTUtil.isGSmCallInProgress(context)
                || JalsaNoMain.checkAllAudioDisable())
            return;
        isGroup = JalsaNoMain.mCurrentSessionType == 2;
        if (intent.getAction() == null) {
            return;
        }
        // Any other action falls through the switch and does nothing.
        switch (intent.getAction()) {
            case "com.android.ptt.down":
                onHardKeyButtonDown(context);
                break;
            case "com.android.ptt.up":
                onHardKeyButtonUp(context);
                break;
        }
    }

    //Hard Button down
    private void onHardKeyButtonDown(Context context) {
        // A press passes JalsaNoMain.getInstance() as the context, while a release passes the
        // context the broadcast arrived with.
        MTPTTSOSReceiver.onPTTHardKeyPress(JalsaNoMain.getInstance(), sharedPreferences);
    }

    //Hard Button Up
    private void onHardKeyButtonUp(Context context) {
        MTPTTSOSReceiver.onPTTHardKeyRelease(context, sharedPreferences);
    }
}
