package com.JalsaNo.Main;

import android.view.KeyEvent;
import android.view.accessibility.AccessibilityEvent;

import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.logs.Log;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Accessibility service (enabled by the user) that sees hardware key events while the app is in the
 * background. Keys mapped to PTT in hold mode start PTT on press and stop it on release, and the
 * event is consumed; every other key passes on.
 */
@AndroidEntryPoint
public class PttAccessibilityService extends Hilt_PttAccessibilityService {
    private static final String TAG = "PttAccessibilityService";

    @Inject
    public ButtonEventDispatcher buttonEventDispatcher;

    @Override
    protected boolean onKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // An uninjected dispatcher or an unmapped key passes the event on. Toggle-mode keys also
        // pass on, so only PttMediaButtonService acts on them and one press is not handled twice.
        if (buttonEventDispatcher == null || !buttonEventDispatcher.isEnabledMappedKeyCode(keyCode)
                || buttonEventDispatcher.isToggleModeKeyCode(keyCode)) {
            return false;
        }
        JalsaNoMain main = JalsaNoMain.getInstance();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Auto-repeat downs while the key is held are consumed but ignored; only the first
            // down can start PTT.
            if (event.getRepeatCount() == 0) {
                ButtonEventDispatcher.HoldAction action = buttonEventDispatcher.handleHoldModePress(keyCode);
                Log.d(TAG, "Hold press action=" + action + " keyCode=" + keyCode);
                // Starting needs core sign-in, but stopping does not, so a release always ends a
                // PTT that was started.
                if (action == ButtonEventDispatcher.HoldAction.START_PTT && main != null && MTService.isCoreSignInSuccess) {
                    MTPTTSOSReceiver.onPTTHardKeyPress(main, main.sharedPreferences);
                }
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            ButtonEventDispatcher.HoldAction action = buttonEventDispatcher.handleHoldModeRelease(keyCode);
            Log.d(TAG, "Hold release action=" + action + " keyCode=" + keyCode);
            if (action == ButtonEventDispatcher.HoldAction.STOP_PTT && main != null) {
                main.onPTTRelease();
            }
        }
        // Consumed even when no PTT action follows, so mapped hold keys never reach other apps.
        return true;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
