/*
 * Turns hardware and media key broadcasts into push-to-talk actions on devices that are not Sonim
 * models. onReceive first lets the Hilt base inject its fields. It then drops the event when the
 * user has exited the app, when JalsaNoMain.checkAllAudioDisable reports true, or when no KeyEvent
 * is attached. Surviving events go through three paths in order: keys mapped as custom buttons via
 * ButtonEventDispatcher, the play/pause key on CP250 models, and a default headset path that may
 * bring JalsaNoMain to the front. The paths read and write static state on JalsaNoMain and the
 * HmctVolumeKeyReceiver flag.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Manager.ButtonEventDispatcher;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class HardButtonReceiver extends Hilt_HardButtonReceiver {
    /**
     * Injected by Hilt when the base onReceive runs. It may still be null, so both fields are
     * checked before use; a null dispatcher sends mapped keys down the preferences fallback.
     */
    @Inject
    public SharedPreferences sharedPreferences;
    
    @Inject
    public ButtonEventDispatcher buttonEventDispatcher;
    
    /**
     * Returns true when the key is a mapped custom button and the event has been consumed, and
     * false to let onReceive continue with its other paths. With no dispatcher it can only launch
     * the app from stored mappings. With one, toggle-mode keys act on release, and hold-mode keys
     * act on both press and release.
     */
    private boolean handleCustomMappedButton(Context context, KeyEvent event) {
        if (buttonEventDispatcher == null) {
            // Hilt injection failed
            // Fallback: Check SharedPreferences to see if this keyCode is mapped as custom button
            // This ensures custom button mapping works even after app is killed
            Log.w("PTT", "HardButtonReceiver: buttonEventDispatcher is null - Hilt injection may have failed. Checking SharedPreferences fallback for killed app scenario...");
            
            try {
                if (context == null) {
                    Log.e("PTT", "HardButtonReceiver: Context is null, cannot check fallback");
                    return false;
                }
                
                // In this fallback both DOWN and UP of a mapped key launch the app, since the key
                // action is not checked.
                int keyCode = event.getKeyCode();
                
                // Check if this keyCode is mapped as custom button
                if (ButtonEventDispatcher.isEnabledMappedKeyCodeFromPrefs(context, keyCode)) {
                    // Get mode from SharedPreferences
                    boolean isToggle = ButtonEventDispatcher.isToggleModeKeyCodeFromPrefs(context, keyCode);
                    
                    Log.i("PTT", "HardButtonReceiver: FALLBACK MODE - keyCode=" + keyCode + " is mapped (from SharedPreferences), " +
                          "mode=" + (isToggle ? "toggle" : "hold") + ". Launching app...");
                    
                    // Wake device if needed
                    wakeDevice(context);
                    
                    // Launch JalsaNo app with trigger intent
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    // getLaunchIntentForPackage can return null; then nothing is launched, yet the
                    // method still reports the event as handled.
                    if (launchIntent != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        launchIntent.putExtra("PTT_BUTTON_TRIGGER", true);
                        launchIntent.putExtra("PTT_TRIGGER_KEYCODE", keyCode);
                        launchIntent.putExtra("PTT_TRIGGER_IS_TOGGLE_MODE", isToggle);
                        // For hold mode, auto-start PTT
                        // For toggle mode, just open app (PTT will work on next button click)
                        launchIntent.putExtra("PTT_AUTO_START", !isToggle);
                        context.startActivity(launchIntent);
                        
                        Log.i("PTT", "HardButtonReceiver: FALLBACK - App launch intent sent for PTT button" + 
                              (isToggle ? " (toggle mode - PTT on next click)" : " (hold mode - auto-start PTT)"));
                    }
                    return true; // Event handled via fallback
                } else {
                    Log.d("PTT", "HardButtonReceiver: FALLBACK - keyCode=" + keyCode + " is NOT mapped");
                    return false; // Not a mapped custom button, let default handling proceed
                }
            } catch (Exception e) {
                Log.e("PTT", "HardButtonReceiver: Fallback check failed: " + e.getMessage(), e);
                return false; // If we can't check, let default handling proceed
            }
        }
        
        // Only logged; execution goes on, and the possibly null preferences are later passed to
        // MTPTTSOSReceiver.onPTTHardKeyPress.
        if (sharedPreferences == null) {
            // Hilt injection failed
            Log.w("PTT", "HardButtonReceiver: sharedPreferences is null - Hilt injection may have failed.");
        }
        
        int keyCode = event.getKeyCode();
        
        // Check if mapped
        if (!buttonEventDispatcher.isEnabledMappedKeyCode(keyCode)) {
            return false; // Not a custom button, let default handling proceed
        }
        
        // Log debug info before handling
        Log.d("PTT", "HardButtonReceiver: " + buttonEventDispatcher.getStateDebugString());
        
        // Get current state
        JalsaNoMain mainInstance = JalsaNoMain.getInstance();
        // This snapshot only feeds the check and log below; the START_PTT cases re-read
        // MTService.isCoreSignInSuccess.
        boolean isCoreSignedIn = MTService.isCoreSignInSuccess;
        
        // Button events are not blocked while the app is running, even before core sign-in
        if (!isCoreSignedIn && mainInstance != null) {
            Log.d("PTT", "HardButtonReceiver: Core not signed in but app is running - allowing button event (may just open app)");
        }
        
        boolean isToggleMode = buttonEventDispatcher.isToggleModeKeyCode(keyCode);
        
        // Toggle mode acts on release only. The dispatcher decides from its own state whether this
        // release starts PTT, stops it, just opens the app or is debounced.
        if (isToggleMode) {
            // Toggle mode: Handle on release, only handle up events
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Log.d("PTT", "HardButtonReceiver: Custom button UP (toggle mode), keyCode=" + keyCode);
                
                ButtonEventDispatcher.ToggleAction action = buttonEventDispatcher.handleToggleModeRelease(keyCode);
                Log.d("PTT", "HardButtonReceiver: Toggle action=" + action);
                
                switch (action) {
                    case START_PTT:
                        // Check if core is signed in before starting PTT
                        if (mainInstance != null && MTService.isCoreSignInSuccess) {
                            MTPTTSOSReceiver.onPTTHardKeyPress(mainInstance, sharedPreferences);
                        } else if (mainInstance == null) {
                            Log.i("PTT", "HardButtonReceiver: App not running, toggle handler already launched app");
                        } else {
                            Log.w("PTT", "HardButtonReceiver: Core not signed in, cannot start PTT");
                        }
                        break;
                    case STOP_PTT:
                        if (mainInstance != null) {
                            mainInstance.onPTTRelease();
                        } else {
                            Log.w("PTT", "HardButtonReceiver: JalsaNoMain instance is null, cannot stop PTT");
                        }
                        break;
                    case OPEN_APP:
                        // Toggle mode: PTT will be ready on next click
                        Log.i("PTT", "HardButtonReceiver: App opened via toggle mode - PTT will work on next click");
                        break;
                    case NO_OP:
                        Log.d("PTT", "HardButtonReceiver: Toggle event debounced (NO_OP)");
                        break;
                }
                return true; // Event handled
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Toggle mode: Consume DOWN to prevent system behavior, but don't act
                Log.d("PTT", "HardButtonReceiver: Custom button DOWN (consumed for toggle mode), keyCode=" + keyCode);
                return true; // Consume event to prevent system handling
            }
        } else {
            // Hold mode: Handle press and release
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Log.d("PTT", "HardButtonReceiver: Custom button DOWN (hold mode), keyCode=" + keyCode);
                
                ButtonEventDispatcher.HoldAction action = buttonEventDispatcher.handleHoldModePress(keyCode);
                Log.d("PTT", "HardButtonReceiver: Hold action=" + action);
                
                switch (action) {
                    case START_PTT:
                        // Check if core is signed in before starting PTT
                        if (mainInstance != null && MTService.isCoreSignInSuccess) {
                            MTPTTSOSReceiver.onPTTHardKeyPress(mainInstance, sharedPreferences);
                        } else if (mainInstance == null) {
                            Log.i("PTT", "HardButtonReceiver: App not running, hold handler already launched app");
                        } else {
                            // App is running but core not signed in
                            Log.w("PTT", "HardButtonReceiver: Core not signed in, cannot start PTT");
                        }
                        break;
                    case STOP_PTT:
                        // Should not happen on press, but handle it
                        Log.d("PTT", "HardButtonReceiver: Hold press ignored");
                        break;
                    case OPEN_APP:
                        Log.i("PTT", "HardButtonReceiver: App opened via hold mode");
                        break;
                    case NO_OP:
                        Log.d("PTT", "HardButtonReceiver: Hold press ignored");
                        break;
                }
                return true; // Event handled
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                Log.d("PTT", "HardButtonReceiver: Custom button UP (hold mode), keyCode=" + keyCode);
                
                ButtonEventDispatcher.HoldAction action = buttonEventDispatcher.handleHoldModeRelease(keyCode);
                Log.d("PTT", "HardButtonReceiver: Hold action=" + action);
                
                switch (action) {
                    // The HMCT flag is cleared on every STOP_PTT release, even when JalsaNoMain is
                    // gone and nothing could be released.
                    case STOP_PTT:
                        // Hold mode: release always closes PTT (and HMCT fallback PTT if it was started)
                        if (mainInstance != null) {
                            mainInstance.onPTTRelease();
                        } else {
                            Log.w("PTT", "HardButtonReceiver: JalsaNoMain instance is null, cannot stop PTT");
                        }
                        HmctVolumeKeyReceiver.setPttStartedViaHmctReceiver(false);
                        break;
                    case START_PTT:
                    case OPEN_APP:
                    case NO_OP:
                        // On release, close PTT only if it was started via the HMCT fallback
                        if (mainInstance != null) {
                            boolean isPttPressedOpenNoOp = JalsaNoMain.isPttPressed;
                            boolean hmctStartedPttOpenNoOp = HmctVolumeKeyReceiver.getPttStartedViaHmctReceiver();
                            if (isPttPressedOpenNoOp && hmctStartedPttOpenNoOp) {
                                Log.i("PTT", "=== PTT HOLD STOP (HMCT FALLBACK) === HardButtonReceiver keyCode=" + keyCode);
                                mainInstance.onPTTRelease();
                                HmctVolumeKeyReceiver.setPttStartedViaHmctReceiver(false);
                            } else {
                                Log.d("PTT", "HardButtonReceiver: Hold release - no action needed (isPttPressed=" + isPttPressedOpenNoOp + ", hmctStarted=" + hmctStartedPttOpenNoOp + ")");
                            }
                        } else {
                            Log.d("PTT", "HardButtonReceiver: Hold release - no action needed (mainInstance is null)");
                        }
                        break;
                }
                return true; // Event handled
            }
        }
        
        // Reached for key actions other than DOWN and UP, such as ACTION_MULTIPLE, which then go
        // on to onReceive's other paths.
        return false; // Event not handled
    }
    
    /**
     * Wakes the screen only when the device is not interactive. ACQUIRE_CAUSES_WAKEUP turns the
     * screen on, and the 3000 ms timeout releases the lock without an explicit release call.
     * ON_AFTER_RELEASE keeps the screen on a little longer afterwards. Failures are logged and
     * ignored.
     */
    private void wakeDevice(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null && !powerManager.isInteractive()) {
                //noinspection deprecation
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE,
                    "JalsaNo:PTTButtonWake"
                );
                wakeLock.acquire(3000L); // 3 seconds timeout
                Log.d("PTT", "HardButtonReceiver: Acquired wake lock to turn on screen for PTT");
            }
        } catch (Exception e) {
            Log.e("PTT", "HardButtonReceiver: Failed to wake device: " + e.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive runs the Hilt injection, so the injected fields are usable only after
        // this call.
        super.onReceive(context, intent);
        // On Sonim devices the receiver does nothing beyond injection.
        if (!DeviceModel.isSonimDevice()) {
            Log.d("PTT", "HardButtonReceiver "+ intent.getAction());
            // Only check IS_APP_EXIT if we have sharedPreferences (Hilt injection may have failed)
            boolean isAppExit = false;
            if (sharedPreferences != null) {
                isAppExit = sharedPreferences.getBoolean("isAppExit", false);
            } else {
                // Fallback: try to get from default SharedPreferences
                try {
                    // packageName_preferences is the file PreferenceManager uses for default
                    // preferences; it is read here when the injected instance is missing.
                    SharedPreferences defaultPrefs = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
                    isAppExit = defaultPrefs.getBoolean("isAppExit", false);
                } catch (Exception e) {
                    // If we can't check, assume not exiting and continue
                    Log.w("PTT", "HardButtonReceiver: Could not check IS_APP_EXIT, continuing");
                }
            }
            if (isAppExit) {
                Log.d("PTT", "HardButtonReceiver return App bcz Exit by user!!");
                return;
            }

            // When JalsaNoMain.checkAllAudioDisable returns true, the key is dropped before any
            // PTT handling.
            boolean bPlaying = JalsaNoMain.checkAllAudioDisable();
            if (bPlaying) {
                return;
            }
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            Log.v("PTT", "Headset press received mp 0");

            if(event == null) {
                Log.v("PTT", "Headset press key num " + intent);
                return;
            }

            Log.v("PTT", "Headset press received " + event.getAction() +" "+ event.getKeyCode());
            
            // Check if this is a custom mapped button
            if (handleCustomMappedButton(context, event)) {
                Log.d("PTT", "HardButtonReceiver: Custom mapped button handled, keyCode=" + event.getKeyCode());
                return; // Event handled, don't continue with default JalsaNo behavior
            }
            
            // The model is lower-cased so the cp250 check matches whatever case Build.MODEL uses.
            String model = Build.MODEL.toLowerCase();
           
            // The CP250 path runs only for media-button broadcasts after core sign-in. It always
            // returns at its end, so such events skip the default headset logic.
            if(Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction()) && (model.contains("cp250") && MTService.isCoreSignInSuccess)) {
                KeyEvent ev = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                Log.d("PTT", "HardButtonReceiver "+ intent.getAction() +" event " + ev.getAction() + " mIn " + JalsaNoMain.mIn);
                
                // Presses within 400 ms of the last accepted play/pause DOWN are ignored. For
                // example, with startEventTime at 1000 a DOWN at 1300 gives 300 and is dropped,
                // while one at 1500 passes. Other key codes pass the time test but do not update
                // startEventTime.
                if (ev.getAction() == KeyEvent.ACTION_DOWN && ev.getEventTime() - JalsaNoMain.startEventTime > 400) {
                    if (ev.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                        JalsaNoMain.startEventTime = ev.getEventTime();
                        
                        // Simple counter system: the second press event is skipped
                        if (JalsaNoMain.mFlagSkipCounter == 0) {
                            JalsaNoMain.mFlagSkipCounter++;
                        } else if (JalsaNoMain.mFlagSkipCounter == 1) {
                            JalsaNoMain.mFlagSkipCounter++;
                            return; // Skip only this one event
                        }
                        
                        // Process the press unless it was skipped above
                        MTPTTSOSReceiver.onPTTHardKeyPress(JalsaNoMain.getInstance(), sharedPreferences);
                    }
                } else if (ev.getAction() == KeyEvent.ACTION_UP && JalsaNoMain.mIn) {
                    if (JalsaNoMain.getInstance() != null) {
                        if (ev.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                            JalsaNoMain.getInstance().onPTTRelease();
                            // Reset for next PTT session
                            JalsaNoMain.startEventTime = 0;
                            JalsaNoMain.mFlagSkipCounter = 0;
                        }
                    }
                }
                return;
            }
            
            if (event.getAction() == 128) {
                Log.v("PTT", "Long Key Pressed");
            }
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // The headset press time is recorded before the focus check, so it is updated even
                // when JalsaNoMain has focus.
                JalsaNoMain.mPTTPressedfromHeadset = android.os.SystemClock.uptimeMillis();
                
                if (JalsaNoMain.bHaveFocus)
                    return;

                // headsetKeyEventTime is refreshed only when it already holds a non-zero value.
                if(JalsaNoMain.headsetKeyEventTime != 0)
                    JalsaNoMain.headsetKeyEventTime = SystemClock.elapsedRealtime();

                // The screen is woken first. REORDER_TO_FRONT then brings an existing JalsaNoMain
                // in the task to the front instead of stacking a new one.
                if (UserAccessRightsProvider.getForegroundInSession().needToBringForegroundInSession()) {
                    wakeDevice(context);
                    Intent addUserIntent = new Intent();
                    addUserIntent.setClass(context, JalsaNoMain.class);
                    addUserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    context.startActivity(addUserIntent);
                }
            }
            // Release of the next, previous and hook keys is only logged here; it starts or stops
            // nothing.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                Log.v("PTT", "Headset release received " + event.getAction() +" "+ event.getKeyCode());
                if(event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT) {
                    Log.d("PTT", "Next Pressed");
                }
                else if(event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
                    Log.d("PTT", "Previous pressed");
                }
                else if(event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK) {
                    Log.d("PTT", "Head Set Hook pressed");
                    boolean bleDeviceConnected = JalsaNoMain.BLE_DEVICE_CONNECTED;
                }
            }
        }
    }
}
