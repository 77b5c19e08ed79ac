/*
 * Handles hardware PTT and end-key broadcasts. onReceive first lets the Hilt base class inject the
 * preferences. It then ignores the broadcast while the sign-in progress screen is shown, a GSM
 * call is active or all audio is disabled. It also ignores it when the keyguard is up outside a
 * session without the foreground-in-session right. A PTT key on a locked device is filtered by
 * hold time, and the press is then either brought to the foreground or handled in place depending
 * on focus and session type. A closed flip routes press and release to MTPTTSOSReceiver, and
 * end-key actions end the current call.
 */
package com.JalsaNo.Main;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Util.MTUtil;
import com.JalsaNo.logs.Log;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class MTSonimPTTReceiver extends Hilt_MTSonimPTTReceiver {

    @Inject
    public SharedPreferences sharedPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call performs injection, so sharedPreferences stays unset until this line has
        // run.
        super.onReceive(context, intent);
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean isKeyguardActive = km.inKeyguardRestrictedInputMode();
        if (!JalsaNoMain.isSignInProgressVisible && !MTUtil.isGSmCallInProgress(context) && !JalsaNoMain.checkAllAudioDisable() && (UserAccessRightsProvider.getForegroundInSession().needToBringForegroundInSession() || !isKeyguardActive || JalsaNoMain.mCurrentSessionType != 0)) {
            Log.d("PTT", "MTSonimPTTReceiver " + (intent.getAction() != null ? intent.getAction() : null));
            // Call state 1 is TelephonyManager's ringing state, and while a call is ringing
            // neither key branch runs.
            int callState = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getCallState();
            if (callState != 1 && "com.galmerio.android.intent.action.PTT_BUTTON".equals(intent.getAction())) {
                // On a locked device a key-down only stores the press time, and the key-up goes on
                // only after a hold of at least 800 ms. For example, a release 500 ms after the
                // press returns, while one at 900 ms continues. Either way keyPressTime is reset
                // to 0.
                if ("com.galmerio.android.intent.action.PTT_BUTTON".equals(intent.getAction()) && JalsaNoMain.isDeviceLock()) {
                    KeyEvent event = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (null == event) {
                        Log.v("PTT", "com.galmerio.android.intent.action.PTT_BUTTON null : " + intent.toString());
                        return;
                    } else if (event.getAction() == 0) {
                        JalsaNoMain.keyPressTime = System.currentTimeMillis();
                        return;
                    } else if (event.getAction() == 1) {
                        if (System.currentTimeMillis() - JalsaNoMain.keyPressTime < 800) {
                            JalsaNoMain.keyPressTime = 0;
                            return;
                        }
                        JalsaNoMain.keyPressTime = 0;
                    }
                }
                MTService.hideStatusBar();
                boolean isScreenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn();

                // Foreground handling runs only when the screen is off or the main activity lacks
                // focus.
                if (!isScreenOn || !JalsaNoMain.bHaveFocus) {
                    // In a group session (type 2) with bringAppToForegroundButton off, the press
                    // is handled without showing the activity: action 0 is key-down and action 1
                    // is key-up.
                    if (JalsaNoMain.mCurrentSessionType == 2 && !sharedPreferences.getBoolean("bringAppToForegroundButton", true)) {
                        if ("com.galmerio.android.intent.action.PTT_BUTTON".equals(intent.getAction())) {
                            KeyEvent event2 = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                            if (null != event2 && event2.getAction() == 0) {
                                MTPTTSOSReceiver.onPTTHardKeyPress(JalsaNoMain.getInstance(), sharedPreferences);
                            } else if (null != event2 && event2.getAction() == 1) {
                                JalsaNoMain.getInstance().onPTTRelease();
                            }
                        }
                    } else if ("com.galmerio.android.intent.action.PTT_BUTTON".equals(intent.getAction()) && null == MTService.theInst) {
                        Intent intentActivity = new Intent();
                        intentActivity.setClass(context, JalsaNoMain.class);
                        intentActivity.addFlags(268435456);
                        context.startActivity(intentActivity);
                    } else {
                        MTService.startActivity();
                    }
                }
                // With the flip closed, the key goes to MTPTTSOSReceiver after its static isGroup
                // is set from the session type.
                if (JalsaNoMain.IsFlipNonTouchKeypadDevice() && JalsaNoMain.IsFlipClosed() && "com.galmerio.android.intent.action.PTT_BUTTON".equals(intent.getAction())) {
                    KeyEvent event3 = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (null == event3) {
                        return;
                    }
                    MTPTTSOSReceiver mtpttsosReceiver = new MTPTTSOSReceiver();
                    mtpttsosReceiver.preferences = this.sharedPreferences;
                    MTPTTSOSReceiver.isGroup = JalsaNoMain.mCurrentSessionType == 2;
                    if (event3.getAction() == 0) {
                        MTPTTSOSReceiver.onPTTHardKeyPress(JalsaNoMain.getInstance(), this.sharedPreferences);
                    } else if (event3.getAction() == 1) {
                        MTPTTSOSReceiver.onPTTHardKeyRelease(context, this.sharedPreferences);
                    }
                }
            } else if (callState != 1 && ("com.kodiak.intent.action.END_KEY".equals(intent.getAction()) || "com.sonim.intent.action.END_KEY_UP".equals(intent.getAction()))) {
                Log.i("PTT", "com.kodiak.intent.action.END_KEY--------");
                if (JalsaNoMain.getInstance() != null) {
                    JalsaNoMain.getInstance().endCall(true);
                }
            }
        }
    }
}
