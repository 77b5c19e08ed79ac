/*
 * Handles the hardware button broadcast com.kodiak.intent.action.PTT_BUTTON, turning its KeyEvent
 * down and up actions into JalsaNoMain.onPTT and onPTTRelease calls and bringing the main activity
 * forward when needed. onReceive first makes sure sharedPreferences is set, then ignores
 * broadcasts during sign-in, on RG880 devices and when all audio is disabled. When the
 * ptt_debounce preference is on, a press only schedules pttDown after 200 ms on a static Timer. A
 * release that arrives while that timer is still pending cancels it and skips pttRelease, so a
 * short tap does nothing. With debounce off, both press and release act at once.
 */
package com.JalsaNo.Main;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.Util.UtilFunction;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.kiosk.KioskKt;
import com.JalsaNo.logs.Log;

import java.util.Timer;
import java.util.TimerTask;

public class PTTButtonReceiver extends BroadcastReceiver {

    /**
     * Debounce delay in milliseconds passed to Timer.schedule.
     */
    private final static int TIME_DELAY = 200;
    /**
     * Static, so a pending press is shared by every instance of this receiver; null means no press
     * is waiting.
     */
    private static Timer timer = null;
    /**
     * Must be set before pttDown, pttRelease or the public press and release methods run, because
     * they read it without a null check.
     */
    private SharedPreferences sharedPreferences;
    public boolean isGroup = false;

    /**
     * The manifest's instance: it reads the app's PTT_PREFS on its first broadcast.
     */
    public PTTButtonReceiver() {
    }

    public PTTButtonReceiver(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Runs on the timer thread after a scheduled press fires, so that a later release goes on to
     * pttRelease.
     */
    private static void clearTimer() {
        timer = null;
    }

    private void launchActivityFromIntent(Context context) {
        Intent activityIntent = new Intent();
        activityIntent.setClass(context, JalsaNoMain.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(activityIntent);
        MTService.isMainTabsUIAlive = true;
        MTService.isMainTabsUIShown = true;
    }

    /**
     * Returns early when there is no activity instance. With session type 2 and
     * bringAppToForegroundButton off, it calls onPTT without raising the UI. Without a running
     * MTService, it only launches the activity. Otherwise it may bring the activity forward and
     * then calls onPTT.
     */
    private void pttDown(Context context) {
        MTService.hideStatusBar();
        if (JalsaNoMain.getInstance() == null) {
            return;
        }
        // Defaults to true when the key is missing, so the app is brought forward unless this
        // preference is saved as false.
        boolean bringToForegroundButton = sharedPreferences.getBoolean("bringAppToForegroundButton", true);
        if ((JalsaNoMain.mCurrentSessionType == 2)
                && (!bringToForegroundButton)) {
            MTService.isMainTabsUIAlive = true;
            MTService.isMainTabsUIShown = true;
            JalsaNoMain.mIn = false;
            JalsaNoMain.getInstance().onPTT();
            return;
        }
        if (MTService.theInst == null) {
            launchActivityFromIntent(context);
            return;
        }
        // Cleared before onPTT; onReceive sets it true again on key up, and pttRelease forwards
        // onPTTRelease only while it is true.
        JalsaNoMain.mIn = false;

        if (UserAccessRightsProvider.getForegroundInSession().needToBringForegroundInSession()) {
            if (JalsaNoMain.getInstance() != null && UtilFunction.isKioskVersion()) {
                Log.d("PTT", "turnDeviceOn inside PTTButton Receive PTTDown 124");
                KioskKt.turnDeviceOnLock(JalsaNoMain.getInstance());
            }
            MTService.startActivity();
        }
        JalsaNoMain.getInstance().onPTT();
        // Only screenless LCD devices whose core sign-in has succeeded go on to draw the selected
        // group.
        if (!DeviceModel.isScreenLessWithLCDDevices() || !MTService.isCoreSignInSuccess) {
            return;
        }
        try {
            if (JalsaNoMain.getRadioGroupsVector() == null) {
                JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, context.getString(R.string.no_groups), 0xFFFFFF, 1, 0);
                return;
            } else if (JalsaNoMain.getRadioGroupsVector().isEmpty()) {
                JalsaNoMain.drawTextForLcdScreen(JalsaNoMain.getInstance().getBaseContext(), 0, 20, 128, 20, 20, context.getString(R.string.no_groups), 0xFFFFFF, 1, 0);
                return;
            }

            // A negative stored group id forces position 0 and an empty name, so the LCD shows "1
            // ". A found group at index 2 shows "3 " followed by its name.
            long groupId = JalsaNoMain.getStoredKnobGroupId(sharedPreferences);
            int position = JalsaNoMain.getInstance().indexOfRadioGroupById(groupId);
            String groupName = "";
            if (groupId >= 0) {
                RowData rd = JalsaNoMain.getInstance().getRadioGroupById(groupId);
                if (rd != null) groupName = rd.getName();
            } else {
                position = 0;
            }
            JalsaNoMain.drawTextForLcdScreen(context, 0, 20, 128, 20, 20, (position + 1) + " " + groupName, 0xFFFFFF, 1, 0);
        } catch (Exception e) {
            Log.e("PTT", e.getMessage());
        }
    }

    private void pttRelease(Context context) {
        MTService.hideStatusBar();
        // On models whose name contains rg740a, the release is sent whether or not mIn is set.
        if (Build.MODEL.toLowerCase().contains("rg740a") && JalsaNoMain.getInstance() != null) {
            JalsaNoMain.getInstance().onPTTRelease();
        }

        PowerManager powerManager =  (PowerManager)context.getSystemService(Context.POWER_SERVICE);

        if (JalsaNoMain.getInstance() != null && JalsaNoMain.mIn) {
		    JalsaNoMain.getInstance().onPTTRelease();
        }

        // Stays in the background when the screen is on and the activity has focus, or in a group
        // session with bringAppToForegroundButton off. Otherwise it raises the activity through
        // MTService or starts it in a new task.
        if ( (powerManager.isScreenOn() && JalsaNoMain.bHaveFocus)
                || ( (JalsaNoMain.getInstance() != null) && isGroup && (!sharedPreferences.getBoolean("bringAppToForegroundButton", true)) ) ) {
            return;
        }

        if (MTService.theInst != null) {
            MTService.startActivity();
        } else {
            Intent activityIntent = new Intent();
            activityIntent.setClass(context, JalsaNoMain.class);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(activityIntent);
            MTService.isMainTabsUIAlive = true;
            MTService.isMainTabsUIShown = true;
        }

        if ((JalsaNoMain.getInstance() != null)
                && (!DeviceModel.isScreenLessWithLCDDevices())) {
            // close the menu if there is one open!
            JalsaNoMain.getInstance().closeOptionsMenu();
        }
    }

    public void onPTTHardKeyPress(Context context) {
        final Context finalContext = context;
        KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // On a locked device whose access rights do not require bringing the app forward, a press
        // is ignored only while the session type is 0.
        if ((!(UserAccessRightsProvider.getForegroundInSession().needToBringForegroundInSession()))
                && (myKM.inKeyguardRestrictedInputMode())) {
            if (JalsaNoMain.mCurrentSessionType == 0)
                return;
        }
        // The saved preference wins; the branding default applies only when ptt_debounce has never
        // been stored.
        if (sharedPreferences.getBoolean("ptt_debounce", BrandingManager.getBranding().isPTTDebounceRequired())) {
            // Cancelling an earlier pending timer means back-to-back presses restart the 200 ms
            // wait instead of firing twice.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // pttDown is posted to the UI thread through the activity. Without an activity
                    // the press is dropped, but the timer is still cleared.
                    if (JalsaNoMain.getInstance() != null) {
                        JalsaNoMain.getInstance().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pttDown(finalContext);
                            }
                        });
                    }
                    clearTimer();
                }
            }, TIME_DELAY);

        } else {
            pttDown(context);
        }
    }

    public void onPTTHardKeyRelease(Context context) {
        if (sharedPreferences.getBoolean("ptt_debounce", BrandingManager.getBranding().isPTTDebounceRequired())) {
            try {
                // A null timer means the delayed press already fired, so the release proceeds. A
                // non-null timer means the key went up within 200 ms, and cancelling it drops both
                // the press and the release.
                if (timer == null) {
                    pttRelease(context);
                } else {
                    Log.v("PTT", "Cancel timer");
                    timer.cancel();
                    timer = null;
                }
            } catch (Exception e) {
                Log.i("PTT", getClass().getSimpleName() + " onPTTHardKeyRelease timer cancel caught exception: " + e.getMessage());
            }
        } else {
            pttRelease(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE);
        }
        if (JalsaNoMain.isSignInProgressVisible || DeviceModel.isRG880()
                || JalsaNoMain.checkAllAudioDisable())
            return;

        isGroup = JalsaNoMain.mCurrentSessionType == 2;
        Log.d("PTT", (intent.getAction() != null) ? intent.getAction() : null);

        if ("com.kodiak.intent.action.PTT_BUTTON".equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The key event travels in the EXTRA_KEY_EVENT extra. A broadcast without extras
                // or without that event is ignored, as are key actions other than down and up.
                KeyEvent key = (KeyEvent) bundle.get(Intent.EXTRA_KEY_EVENT);
                if (key == null) {
                    return;
                }
                if (key.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.v("PTT", "ACTION_DOWN received");
                    onPTTHardKeyPress(context);
                } else if (key.getAction() == KeyEvent.ACTION_UP) {
                    Log.v("PTT", "ACTION_UP received");
                    // Set before release handling so that pttRelease forwards onPTTRelease to the
                    // activity.
                    JalsaNoMain.mIn = true;
                    onPTTHardKeyRelease(context);
                }
            }
        }
    }

}
