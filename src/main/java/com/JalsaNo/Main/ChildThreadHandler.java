/*
 * Runs on the looper of the service's child thread and dispatches each message by its what code.
 * Some codes act directly: starting and stopping audio recording, position tracking, tone
 * playback, preference writes and the sign-in reset after a denial. Other codes are copied into a
 * fresh message and handed on to the service's main handler. Shared state lives in static
 * MTService fields (the audio recorder, the sign-in flags, the main handler) and in the service's
 * preferences. Tone playback reports completion through MTService.coreAsyncCBFuncStaticCall(4,
 * true), either at once or from a timer.
 */
package com.JalsaNo.Main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.JalsaNo.Audio.AudioRecorder;
import com.JalsaNo.Audio.Bluetooth;
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider;
import com.JalsaNo.Position.PositionProvider;
import com.JalsaNo.branding.BrandingManager;
import com.JalsaNo.logs.Log;

import java.util.Timer;
import java.util.TimerTask;

import kotlinx.coroutines.CoroutineScopeKt;

class ChildThreadHandler extends Handler {
    /**
     * Holds the thread whose mtService supplies the service instance used by every branch of
     * handleMessage.
     */
    public final MTService.ChildThread childThread;

    public ChildThreadHandler(MTService.ChildThread thread, Looper looper) {
        // Binding to the given looper makes handleMessage run on that looper's thread rather than
        // on the sender's thread.
        super(looper);
        this.childThread = thread;
    }

    /**
     * Plays a tone off the handler thread after a 50 ms pause, then schedules the completion
     * callback from the returned duration. For example, a 400 ms tone fires the callback after 300
     * ms, while a tone of 100 ms or less reports at once.
     */
    private void sleepAndPlayTone(int toneID) {
        try {
            // An interrupt here is only logged, and the tone still plays.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Log.e("PTT", "Interrupted Exception trying to sleep: " + e.getMessage(), e);
        }
        long sleepMillis = this.childThread.mtService.generateTone(toneID);
        if(sleepMillis > 100) {
            // Each call creates its own Timer, so overlapping tones get separate schedules.
            Timer t = new Timer();
            // report the tone as finished 100 ms before it ends
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    MTService.coreAsyncCBFuncStaticCall(4, true);
                }
            }, sleepMillis - 100);

        } else {
            MTService.coreAsyncCBFuncStaticCall(4, true);
        }
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        MTService mtService = childThread.mtService;
        switch (msg.what) {
            case 40:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_START_RECORD");
                // The recorder is created lazily and kept in a static MTService field, so later
                // stop requests reach the same instance.
                if (MTService.getAudioRecorder() == null) {
                    MTService.setAudioRecorder(new AudioRecorder());
                }
                TelephonyManager tm = (TelephonyManager) mtService.getSystemService(Context.TELEPHONY_SERVICE);
                boolean isGPRS = false;
                if (tm != null) {
                    boolean z;
                    // Network types 1 and 2 are TelephonyManager's GPRS and EDGE, and either one
                    // sets the flag passed to startRecord. A missing TelephonyManager leaves the
                    // flag false.
                    if (tm.getNetworkType() == 1) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (tm.getNetworkType() == 2) {
                        isGPRS = true;
                    }
                    isGPRS |= z;
                }
                Log.v("PTT", "MTService " + getClass().getSimpleName() + " HANDLER_ID_START_RECORD GPRS==" + isGPRS);
                MTService.getAudioRecorder().startRecord(isGPRS, CoroutineScopeKt.MainScope());
                break;
            case 41:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_STOP_RECORD");
                // A stop with no recorder only logs, since nothing was started.
                if (MTService.getAudioRecorder() != null) {
                    MTService.getAudioRecorder().stopRecord(CoroutineScopeKt.MainScope());
                } else {
                    Log.e("PTT", "MTService " + getClass().getSimpleName() + " HANDLER_ID_START_RECORD audioRecorder==null");
                }
                break;
            case 47:
                // After a successful core sign-in, tracking is restarted through the service.
                // Otherwise the provider is stopped, with a non-zero arg1 passed as true.
                if (MTService.isCoreSignInSuccess) {
                    MTService.iprs_position_start_tracking(600, 1800);
                } else {
                    PositionProvider.getPositionProvider().Stop(msg.arg1 != 0);
                }
                break;
            case 46:
                PositionProvider.getPositionProvider().RetrieveImmediatePosition();
                break;
            case 45:
                // arg1 and arg2 are passed straight through as the provider's two tracking
                // parameters.
                PositionProvider.getPositionProvider().TrackPosition(msg.arg1, msg.arg2);
                break;
            case 37:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_TERMINATE");
                // Terminate is reported through the service's Messenger as code 24 with an Integer
                // 0 payload. A RemoteException is logged and dropped.
                Message msgdisconnect = Message.obtain(null, 24, Integer.valueOf(0));
                try {
                    mtService.mMessenger.send(msgdisconnect);
                } catch (RemoteException e22) {
                    Log.e("PTT", "MTService " + getClass().getSimpleName() + " SERVICE_MSG_TERMINATE_CALL_BACK RemoteException " + e22.getMessage());
                }
                break;
            case 4:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_SHOW");
                MTService.startActivity();
                break;
            case 38:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_PLAY_SOUND msg.arg1=" + msg.arg1);
                try {
                    // When every interaction is disabled, the tone is skipped and no completion
                    // callback is sent.
                    if (UserAccessRightsProvider.getAllInteraction().isDisable()) {
                        return;
                    }
                    // Tone 11 waits 150 ms before playing without a Bluetooth headset and 20 ms
                    // with one.
                    if (11 == msg.arg1) {
                        if (!Bluetooth.getBT().isBluetoothHeadsetConnected()) {
                            Thread.sleep(150);
                        } else {
                            Thread.sleep(20);
                        }
                    }
                    // The condition holds only on a flip non-touch keypad device with isSpeakerOn
                    // false and tone 1 or 2. For example, arg1 2 with the speaker off goes to
                    // sleepAndPlayTone, while arg1 3 plays inline.
                    if (!(!JalsaNoMain.IsFlipNonTouchKeypadDevice() || mtService.preferences.getBoolean("isSpeakerOn", true) || (1 != msg.arg1 && 2 != msg.arg1))) {
                        // Copied into an effectively final local so the lambda can capture it.
                        int internalMsgArg1 = msg.arg1;
                        // play the tone off the handler thread
                        new Thread(() -> sleepAndPlayTone(internalMsgArg1)).start();
                        return;
                    }
                    // On the inline path the callback fires right after generateTone returns, and
                    // sleepMillis is only logged.
                    long sleepMillis = mtService.generateTone(msg.arg1);
                    Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_PLAY_SOUND sleepMillis=" + sleepMillis);
                    MTService.coreAsyncCBFuncStaticCall(4, true);
                    return;
                } catch (InterruptedException exc) {
                    Log.e("PTT", "Exception handling play sound: " + exc.getMessage(), exc);
                }
                break;
            case 39:
                // For arg1 2, the missed-call notification appears only when hide-all is off and
                // call-log mode is on. Vibration happens in either case.
                if (msg.arg1 == 2) {
                    boolean isCallLogModeAppDisabled;
                    boolean isHideAllModeAppDisabled = UserAccessRightsProvider.getLiteAppMode().isHideAll();
                    if (UserAccessRightsProvider.getLiteAppMode().isCallLogMode()) {
                        isCallLogModeAppDisabled = true;
                    } else {
                        isCallLogModeAppDisabled = false;
                    }
                    if (!isHideAllModeAppDisabled && isCallLogModeAppDisabled) {
                        MTService.triggerMissedCallNotification(MTService.theInst);
                    }
                    MTService.triggerVibrate(mtService);
                }
                // Every case 39 message, whatever its arg1, is then copied to the main handler.
                Message messagenotify = MTService.getMainHandler(mtService).obtainMessage();
                messagenotify.obj = (Object) msg.obj;
                messagenotify.what=  msg.what;
                messagenotify.arg1 = (int) msg.arg1;
                messagenotify.arg2 = (int) msg.arg2;
                MTService.getMainHandler(mtService).sendMessage(messagenotify);
                break;
            case 43:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_INIT");
                Message msginit = Message.obtain(null, 25, Integer.valueOf(0));
                try {
                    mtService.mMessenger.send(msginit);
                } catch (RemoteException e222) {
                    Log.e("PTT", "MTService " + getClass().getSimpleName() + " SERVICE_MSG_TERMINATE_CALL_BACK RemoteException " + e222.getMessage());
                }
                break;
            case 48:
                // Copies what, obj, arg1 and arg2 into a message obtained from the main handler,
                // so that handler processes it on its own thread.
                Message messageprepare = MTService.getMainHandler(mtService).obtainMessage();
                messageprepare.obj = (Object) msg.obj;
                messageprepare.what=  msg.what;
                messageprepare.arg1 = (int) msg.arg1;
                messageprepare.arg2 = (int) msg.arg2;
                MTService.getMainHandler(mtService).sendMessage(messageprepare);
                break;
            case 49:
                Message messagestop = MTService.getMainHandler(mtService).obtainMessage();
                messagestop.obj = (Object) msg.obj;
                messagestop.what=  msg.what;
                messagestop.arg1 = (int) msg.arg1;
                messagestop.arg2 = (int) msg.arg2;
                MTService.getMainHandler(mtService).sendMessage(messagestop);
                break;
            case 19:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_SHOW_DENIAL_REASON");
                // The denial is forwarded to the main handler before any local reset, so the main
                // handler receives it on every path below.
                Message msgdenial = MTService.getMainHandler(mtService).obtainMessage();
                msgdenial.obj = (Object) msg.obj;
                msgdenial.what=  msg.what;
                msgdenial.arg1 = (int) msg.arg1;
                msgdenial.arg2 = (int) msg.arg2;
                MTService.getMainHandler(mtService).sendMessage(msgdenial);
                // Both sign-in flags are cleared before the preference handling, so every early
                // return below still leaves them false.
                MTService.isCoreSignInSuccess = false;
                MTService.isApprovedByServer = false;
                // Three routes follow. Branding that keeps credentials may still wipe the other
                // preferences. LOGIN_TYPE_SET 0 always clears everything. Other login types clear
                // only when arg1 is 2.
                if (!BrandingManager.getBranding().wipeCredentialsOnDenialPacket()) {
                    Log.v("PTT", getClass().getSimpleName() + " MTConstants.HANDLER_ID_SHOW_DENIAL_REASON :" + msg.arg1 + " : wipeCredentials disabled");
                    if (!BrandingManager.getBranding().clearAllOnDenial()) {
                        return;
                    }
                    // logintype is stored as a string and parsed, with the branding default mode
                    // used when it is absent. Types 1 and 2, or branding that allows manual login,
                    // lead to the partial wipe.
                    if (Integer.parseInt(mtService.preferences.getString("logintype", BrandingManager.getBranding().getDefaultLoginMode() + "")) == 1 || Integer.parseInt(mtService.preferences.getString("logintype", BrandingManager.getBranding().getDefaultLoginMode() + "")) == 2 || BrandingManager.getBranding().allowManualLoginOnProvFailed()) {
                        try {
                            String str_username = mtService.preferences.getString("userName", "");
                            String str_pwd = mtService.preferences.getString("password", "");
                            String str_ip = mtService.preferences.getString("ip", JalsaNoMain.getServerIP());
                            // userName, password and ip are read first, then everything is cleared
                            // and only those three are written back in one apply.
                            SharedPreferences.Editor edit = mtService.preferences.edit();
                            edit.clear();
                            edit.putString("userName", str_username).putString("password", str_pwd).putString("ip", str_ip).apply();
                            mtService.showSignIn();
                            return;
                        } catch (Exception exc2) {
                            Log.e("PTT", getClass().getSimpleName() + " MTConstants.HANDLER_ID_SHOW_DENIAL_REASON exc: " + exc2.getMessage(), exc2);
                            return;
                        }
                    }
                    return;
                } else if (JalsaNoMain.LOGIN_TYPE_SET == 0) {
                    Log.v("PTT", getClass().getSimpleName() + " MTConstants.HANDLER_ID_SHOW_DENIAL_REASON 01");
                    try {
                        // Preferences are cleared whatever arg1 is, but the sign-in screen opens
                        // only for arg1 2.
                        mtService.preferences.edit().clear().apply();
                        if (2 == msg.arg1) {
                            mtService.showSignIn();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        // failures here are ignored
                        return;
                    }
                } else {
                    try {
                        Log.v("PTT", getClass().getSimpleName() + " MTConstants.HANDLER_ID_SHOW_DENIAL_REASON 02");
                        if (2 == msg.arg1) {
                            mtService.preferences.edit().clear().apply();
                            mtService.showSignIn();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        // failures here are ignored
                        return;
                    }
                }
            case 3:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_HIDE");
                mtService.moveActivityToBack();
                break;
            case 2:
                Log.v("PTT", MTService.theInst.getClass().getSimpleName() + " handleMessage HANDLER_ID_SET_MY_NAME name as = " + msg.obj);
                SharedPreferences.Editor mEditor = mtService.preferences.edit();
                // msg.obj must be a String or null, or the cast throws ClassCastException.
                mEditor.putString("nick_name", (String) msg.obj);
                mEditor.apply();
                break;
            case 64:
                // Only what, obj and arg1 are copied here, so the forwarded arg2 stays 0 from the
                // freshly obtained message.
                Message messageforward = MTService.getMainHandler(mtService).obtainMessage();
                messageforward.obj = (Object) msg.obj;
                messageforward.what=  msg.what;
                messageforward.arg1 = (int) msg.arg1;
                MTService.getMainHandler(mtService).sendMessage(messageforward);
                break;
            case 76:
                Message messagerelay = MTService.getMainHandler(mtService).obtainMessage();
                messagerelay.obj = (Object) msg.obj;
                messagerelay.what=  msg.what;
                messagerelay.arg1 = (int) msg.arg1;
                MTService.getMainHandler(mtService).sendMessage(messagerelay);
                break;
            default:
                // When no main handler exists, an unlisted code is dropped.
                if (MTService.getMainHandler(mtService) != null) {
                    Message messagedefault = MTService.getMainHandler(mtService).obtainMessage();
                    messagedefault.obj = (Object) msg.obj;
                    messagedefault.what=  msg.what;
                    messagedefault.arg1 = (int) msg.arg1;
                    messagedefault.arg2 = (int) msg.arg2;
                    MTService.getMainHandler(mtService).sendMessage(messagedefault);
                }
        }
    }
}
