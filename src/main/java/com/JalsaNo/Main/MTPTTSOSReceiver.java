package com.JalsaNo.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The PTT and SOS keys of the rugged phones that report them as broadcasts, and the shared PTT key
 * handling the other key receivers call: a press starts PTT on the main screen, a release ends it.
 * With PTT debounce on, a press takes effect only DEBOUNCE_MS later, and a release inside that
 * window cancels it, so neither PTT start nor stop runs. An SOS key held down sends the SOS
 * (MTService.hardSosKeyPress).
 */
@AndroidEntryPoint
public class MTPTTSOSReceiver extends Hilt_MTPTTSOSReceiver {
    public static final String ACTION_PTT_KEY_DOWN = "com.sonim.intent.action.PTT_KEY_DOWN";
    public static final String ACTION_PTT_KEY_UP = "com.sonim.intent.action.PTT_KEY_UP";
    public static final String ACTION_SOS_KEY_DOWN = "com.sonim.intent.action.SOS_KEY_DOWN";
    public static final String ACTION_SOS_KEY_UP = "com.sonim.intent.action.SOS_KEY_UP";

    /**
     * A release less than 200 ms after the press cancels it. For example, a press at 0 ms and a
     * release at 150 ms run neither PTT start nor stop.
     */
    private static final int DEBOUNCE_MS = 200;
    /**
     * This handler is static and on the main looper, so a pending press outlives the receiver
     * instance that scheduled it and fires on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The press waiting for its debounce delay; null when none is pending.
     */
    private static Runnable pendingPress = null;

    /**
     * True while the current session is a group session (type 2).
     */
    public static boolean isGroup = false;

    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Preferences handed over by a receiver that calls this one directly.
     */
    public SharedPreferences preferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection happens in the superclass, so sharedPreferences is set only after this call.
        super.onReceive(context, intent);
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Log.d("PTT", "MTPTTSOSReceiver " + intent.getAction());
        // These checks come before isGroup is updated, so an ignored key leaves isGroup unchanged.
        if (JalsaNoMain.isSignInProgressVisible
                || MTUtil.isGSmCallInProgress(context)
                || JalsaNoMain.checkAllAudioDisable()) {
            return;
        }
        isGroup = JalsaNoMain.mCurrentSessionType == 2;
        switch (intent.getAction()) {
            case ACTION_PTT_KEY_DOWN:
                // The press targets the current main screen instance, not the broadcast context.
                onPTTHardKeyPress(JalsaNoMain.getInstance(), sharedPreferences);
                break;
            case ACTION_PTT_KEY_UP:
                onPTTHardKeyRelease(context, sharedPreferences);
                break;
            case ACTION_SOS_KEY_DOWN:
                if (MTService.theInst != null) {
                    MTService.theInst.hardSosKeyPress(1);
                }
                break;
            case ACTION_SOS_KEY_UP:
                if (MTService.theInst != null) {
                    MTService.theInst.hardSosKeyPress(2);
                }
                break;
        }
    }

    /**
     * Starts PTT on the main screen. Without the main screen the app's screen is brought up
     * instead (when the service runs) and no PTT starts.
     */
    public static void onPTTHardKeyPress(JalsaNoMain main, SharedPreferences preferences) {
        MTService.hideStatusBar();
        if (main == null) {
            Log.d("PTT", "MTPTTSOSReceiver PTT press without main screen");
            if (MTService.theInst != null) {
                MTService.startActivity();
            }
            return;
        }
        if (isDebounce(preferences)) {
            // Only one press is pending at a time. A second press before the first fires restarts
            // the 200 ms wait.
            cancelPendingPress();
            pendingPress = () -> {
                // This is cleared before pttDown, so a later release finds no pending press and
                // ends PTT normally.
                pendingPress = null;
                pttDown(main);
            };
            handler.postDelayed(pendingPress, DEBOUNCE_MS);
        } else {
            pttDown(main);
        }
    }

    /**
     * Ends PTT; a press still waiting for its debounce delay is dropped instead.
     */
    public static void onPTTHardKeyRelease(Context context, SharedPreferences preferences) {
        // A pending press means PTT never started, so there is nothing to end.
        if (pendingPress != null) {
            Log.v("PTT", "MTPTTSOSReceiver release within debounce, press dropped");
            cancelPendingPress();
            return;
        }
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            // This mirrors pttDown, which clears mIn before onPTT. Here mIn is set before
            // onPTTRelease.
            JalsaNoMain.mIn = true;
            main.onPTTRelease();
        }
    }

    /**
     * Joins the radio group at the given knob slot, on the main thread.
     */
    public static void changeChannel(int slot, SharedPreferences preferences) {
        // The join is posted even when called on the main thread, so it runs after the current
        // message finishes.
        handler.post(() -> runChangeChannel(slot, preferences));
    }

    /**
     * Joins the radio group at the given knob slot, when the main screen and the slot exist.
     */
    public static void runChangeChannel(int slot, SharedPreferences preferences) {
        JalsaNoMain main = JalsaNoMain.getInstance();
        // Slots outside the radio group list are ignored. For example, with three groups only
        // slots 0 to 2 join.
        if (main == null || slot < 0 || slot >= JalsaNoMain.radioGroupsVector.size()) {
            return;
        }
        main.on_group_select_changed(JalsaNoMain.radioGroupsVector.get(slot).groupId);
    }

    /**
     * Joins the radio group stored for the knob position.
     */
    public static void runChannelSelect(MTPTTSOSReceiver receiver) {
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (main != null) {
            main.joinRadioBasedOnKnob();
        }
    }

    private static void pttDown(JalsaNoMain main) {
        JalsaNoMain.mIn = false;
        main.onPTT();
    }

    private static boolean isDebounce(SharedPreferences preferences) {
        // A stored preference overrides the branding default. Without preferences, the branding
        // alone decides.
        boolean byBrand = BrandingManager.getBranding().isPTTDebounceRequired();
        return preferences != null ? preferences.getBoolean("ptt_debounce", byBrand) : byBrand;
    }

    /**
     * removeCallbacks matches by identity, so it must get the same Runnable that was posted.
     */
    private static void cancelPendingPress() {
        if (pendingPress != null) {
            handler.removeCallbacks(pendingPress);
            pendingPress = null;
        }
    }
}
