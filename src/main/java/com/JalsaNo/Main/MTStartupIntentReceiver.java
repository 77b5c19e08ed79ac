/*
 * Reacts to a broadcast, logged as device boot, by deciding whether and how to bring the app back
 * up. In kiosk builds with the kiosk service already running, it only moves any existing main
 * screen to the background. Otherwise it reads the isAppExit flag in PTT_PREFS and does nothing if
 * it is set. If the flag is not set, non-kiosk builds schedule the main screen through an alarm
 * clock ten seconds ahead, or start it at once when that is not possible. Kiosk builds start the
 * splash screen directly, and the receiver then stores deviceRebooted as true.
 */
package com.JalsaNo.Main;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.kiosk.KioskKt;
import com.JalsaNo.logs.Log;

public class MTStartupIntentReceiver extends BroadcastReceiver {
public MTStartupIntentReceiver() {
}

@Override
public void onReceive(Context context, Intent intent) {
    Log.v("PTT", " device boot");
    // When the kiosk service is already up, no new activity is launched; the null check covers the
    // case where no main screen instance exists yet.
    if (UtilFunction.isKioskVersion() && KioskKt.isMyServiceRunning()) {
        if (JalsaNoMain.getInstance() != null)
            JalsaNoMain.getInstance().gotoBackground();
        Log.v("PTT", "MTStartupIntentReceiver skip device boot");
    } else {
        SharedPreferences preferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        boolean isAppExit = preferences.getBoolean("isAppExit", false);
        // A stored user exit stops the relaunch, and deviceRebooted is then left unwritten.
        if (isAppExit) {
            Log.v("PTT", "MTStartupIntentReceiver device boot App bcz Exit by user!!!! " + "IS_APP_EXIT");
        } else {

            Intent startIntent = new Intent(context, JalsaNoMain.class);
            if (UtilFunction.isKioskVersion())
                startIntent = new Intent(context, SplashActivity.class);
            // NEW_TASK is set after the target activity is chosen, because the intent may have
            // been replaced; it is needed to start an activity from a receiver's context.
            startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (!UtilFunction.isKioskVersion()) {
                PendingIntent pendingIntent;
                // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
                if (Build.VERSION.SDK_INT >= 23) {
                    pendingIntent = PendingIntent.getActivity(context, 0, startIntent, PendingIntent.FLAG_IMMUTABLE);
                } else {
                    pendingIntent = PendingIntent.getActivity(context, 0, startIntent, 0);
                }
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // Launch the app shortly after boot through an alarm clock
                    if (Build.VERSION.SDK_INT >= 31) {
                        // From API 31, setAlarmClock needs the exact-alarm permission and would
                        // throw without it, so the activity is started immediately instead.
                        if (alarmManager.canScheduleExactAlarms()) {
                            // The alarm is set for now plus 10000 ms, which is ten seconds.
                            AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + 10000, null);
                            alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);
                        } else {
                            Log.v("PTT", "MTStartupIntentReceiver: canScheduleExactAlarms() is false, falling back to startActivity");
                            context.startActivity(startIntent);
                        }
                    } else {
                        AlarmManager.AlarmClockInfo alarmClockInfo = new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + 10000, null);
                        alarmManager.setAlarmClock(alarmClockInfo, pendingIntent);
                    }
                } else {
                    // Without an AlarmManager, the launch falls back to starting the activity
                    // right away.
                    context.startActivity(startIntent);
                }
            } else {
                context.startActivity(startIntent);
            }
            // deviceRebooted is written on every launch path, even when only an alarm was
            // scheduled and the activity has not started yet; apply() saves it asynchronously.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("deviceRebooted", true);
            editor.apply();
        }
    }
}
}
