/*
 * Runs a scheduled task each time an alarm PendingIntent starts this service. The start intent
 * carries a request code, the pid of the process that armed it, a repeat flag and an interval.
 * onStartCommand first drops alarms armed by an earlier process, then re-arms repeating alarms,
 * then dispatches on the request code to MTService, ConnectivityReceiver, StatsManager or
 * JalsaNoMain. cancelUIAlarm rebuilds the matching PendingIntent so it can cancel an alarm by its
 * request code alone.
 */
package com.JalsaNo.KeepAlive;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.JalsaNo.Main.MTService;
import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.Manager.StatsManager;
import com.JalsaNo.Net.ConnectivityReceiver;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

import java.util.Locale;

/**
 * Started only, never bound; all work happens on the main thread inside onStartCommand.
 */
public class AlarmManagerUI extends Service {


    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Every path returns START_STICKY, so the system may restart the service after it is killed,
     * then with a null intent, which the first check ignores.
     */
    @Override
    @TargetApi(21)
    public int onStartCommand(Intent intent, int flags, int onStartsID) {
        if(intent != null) {
            if(intent.getExtras() != null) {
                if(intent.getExtras().containsKey("requestCode")) {
                    int requestCode = intent.getExtras().getInt("requestCode");
                    // A missing "pid" extra reads as 0, which never equals a live pid, so such an
                    // alarm is treated as stale and cancelled.
                    int oldPid = intent.getExtras().getInt("pid");
                    int currentPid = android.os.Process.myPid();
                    // An alarm armed by a previous process of the app is cancelled and its task
                    // skipped; only alarms armed by the current process run.
                    if (oldPid != currentPid){
                        Log.v("PTT", this.getClass().getSimpleName() + " Alarm for: " + requestCode + " obtained for oldPid: "+oldPid+" and currentPid: "+currentPid );
                        cancelUIAlarm(requestCode);
                        return START_STICKY;
                    }
                    if (intent.getExtras().getBoolean("repeatAlarm") == true) {
                        long delay = (long) intent.getExtras().getLong("repeatInterval");
                        // The repeat intent rebuilds the same extras with the current pid, so the
                        // next firing passes the pid check above.
                        Intent repeatingintent = new Intent(this, this.getClass());
                        repeatingintent.putExtra("requestCode", requestCode);
                        repeatingintent.putExtra("repeatAlarm", true);
                        repeatingintent.putExtra("repeatInterval", delay);
                        repeatingintent.putExtra("pid", android.os.Process.myPid());
                        try {
                            PendingIntent pendingIntent;
                            // FLAG_IMMUTABLE exists from API 23. FLAG_UPDATE_CURRENT replaces the
                            // extras of an existing PendingIntent with the same request code, so
                            // the new interval and pid take effect.
                            if (Build.VERSION.SDK_INT < 23) {
                                pendingIntent = PendingIntent.getService(this, requestCode, repeatingintent, PendingIntent.FLAG_UPDATE_CURRENT);
                            } else {
                                pendingIntent = PendingIntent.getService(this, requestCode, repeatingintent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                            AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                            // From API 31, without exact-alarm permission no next alarm is set, so
                            // the repeat chain ends here while this run's task still executes
                            // below.
                            if ((Build.VERSION.SDK_INT >= 31)) {
                                if(alarmManager.canScheduleExactAlarms()) {
                                    // Example: a repeatInterval of 60000 sets the next run about
                                    // 60000 ms after the current time.
                                    alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + delay,pendingIntent), pendingIntent);
                                }
                            } else {
                                alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + delay,pendingIntent), pendingIntent);
                            }
                        } catch (Exception e) {
                            Log.e("PTT", "Exception: " + e.getMessage(), e);
                        }
                        // Logged whether or not the alarm was actually set.
                        Log.v("PTT", this.getClass().getSimpleName() + " Service repeat set for : " + (System.currentTimeMillis() + delay));
                    }

                    // the request code selects which scheduled task to run
                    if (requestCode == 25) {
                        MTService.playDisconnectTone();
                    } else if (requestCode == 250) {
                        ConnectivityReceiver.handleNetworkLossTimerElapse();
                    } else if (requestCode == 33 && BrandingManager.getBranding().isOtherAppUsedStatsListener() == true) {
                        // The stats checks run only when the main instance exists and either
                        // Build.MODEL contains "610" or the app is not in the foreground.
                        if (JalsaNoMain.getInstance() != null && ( Build.MODEL.toLowerCase(Locale.ROOT).contains("610") || !JalsaNoMain.getInstance().isAppOnForeground(this) == true )) {
                            StatsManager statsManager = new StatsManager(this);
                            statsManager.getStatsManager().checkingOnPermission();
                            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                            // The kiosk application check runs only while the screen is
                            // interactive; its exceptions are logged so the service keeps going.
                            if (pm.isInteractive() == true) {
                                try {
                                    statsManager.getStatsManager().checkKioskApplicationList();
                                } catch (Exception e) {
                                    Log.e("PTT", this.getClass().getSimpleName() + " checkKisok " + e.getMessage(), e);
                                }
                            }
                        }
                    }else if(requestCode == 27){
                        // nothing is done for this request code
                    } else if (requestCode == 28) {
                        MTService.resetScanListToDRC();
                    } else if (requestCode == 32) {
                        MTService.theInst.checkForBattery();
                    } else if (requestCode == 34) {
                        Log.e("PTT", "X:Re-Register called alram");
                        MTService.startRestart();
                    } else if (requestCode == 30) {
                        MTService.sendSos("Sos From UI");
                        MTService.isManDownAlarmStarted = false;
                    } else if (requestCode == 1000){
                        Log.d("PTT","setting alram excute");
                        Intent i = new Intent(getApplicationContext(), JalsaNoMain.class);
                        i.setAction("CheckForUpdate");
                        // NEW_TASK is required to start an activity from the application context
                        // rather than from an activity.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(i);
                    }
                    else {
                        // Any other code lands here, including 33 when the branding flag is false,
                        // because that branch's condition then fails and no later branch matches.
                        MTService.coreSendAlarmCallbackStaticCall(requestCode);
                    }
                }
            }
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; bind requests receive no binder.
        return null;
    }


    /**
     * Cancels the alarm for oldRequestCode. PendingIntent matching ignores extras, so an intent
     * with the same class and request code matches the one armed with pid and repeat extras.
     */
    private void cancelUIAlarm(int oldRequestCode){
        Intent intent = new Intent(this, this.getClass());
        intent.putExtra("requestCode", oldRequestCode);
        PendingIntent pendingIntent;

        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent = PendingIntent.getService(this, oldRequestCode, intent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getService(this, oldRequestCode, intent,PendingIntent.FLAG_UPDATE_CURRENT);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        Log.v("PTT", "UI Alarm of old PID cancelled : " + oldRequestCode);
    }
}
