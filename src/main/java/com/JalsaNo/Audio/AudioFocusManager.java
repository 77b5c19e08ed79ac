/*
 * Keeps audio focus and the Bluetooth headset SCO link in step, using the static flags
 * MTService.mAudioFocused and MTService.mAudioFocusDuck as the shared record of which focus is
 * held. requestAudioFocus starts SCO and takes focus; abandonAudioFocus queues a main-thread
 * runnable that releases focus, clears the flag and only then stops SCO. Focus changes arrive
 * through the two static notify methods, and one lazily created instance is shared through
 * getInstance.
 */
package com.JalsaNo.Audio;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.JalsaNo.Main.Application.JalsaNoApplication;
import com.JalsaNo.Main.MTService;
import com.JalsaNo.Util.DeviceModel;
import com.JalsaNo.logs.Log;

import java.util.Objects;

public class AudioFocusManager {
    private static String alamrClass = "com.android.deskclock.alarms.AlarmService";
    private static String alamrClassNormal = "com.sec.android.widgetapp.alarmclock";
    private static AudioFocusManager theInst;
    /**
     * Runs on the main looper after abandonAudioFocus posts it, and does nothing unless
     * MTService.mAudioFocused is set.
     */
    private final Runnable abandonAudioFocusRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i("PTT", "AudioFocusManager running actual abandonAudioFocus");
            if (!MTService.mAudioFocused) {
                Log.i("PTT", "AudioFocusManager not focused abandonAudioFocus so ignoring");
            } else {
                try {
                    Log.v("PTT", getClass().getSimpleName() + "AudioFocusManager abandonAudioFocus");
                    MTAudioManager.getAudioManager().abandonAudioFocus(com.JalsaNo.Audio.AudioFocusManager.this.focusChangeListener);
                } catch (Exception e) {
                    Log.e("PTT", android.support.v4.media.a_2.i(e, new StringBuilder("Exception: ")), e);
                }
                // The flag must be cleared before stopBluetoothSCO, because that method returns
                // without stopping SCO while mAudioFocused is still true.
                MTService.mAudioFocused = false;
                stopBluetoothSCO();
            }
        }
    };
    /**
     * Listener passed to every MTAudioManager focus request and abandon in this class.
     */
    public final AudioFocusDispatcher focusChangeListener = new AudioFocusDispatcher(this, 0);
    /**
     * Only a permanent loss (AUDIOFOCUS_LOSS, -1) makes this listener abandon its own request;
     * gain, transient loss and duckable loss (-3) are ignored.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && focusChange != AudioManager.AUDIOFOCUS_GAIN) {
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                    MTAudioManager.getAudioManager().abandonAudioFocus(audioFocusListener);
                }
            }
        }
    };
    /**
     * Registered only by requestAlarmFocusGain, on the platform AudioManager rather than
     * MTAudioManager.
     */
    public final AudioFocusDispatcher alarmFocusListener = new AudioFocusDispatcher(this, 1);
    /**
     * Set to a main-looper handler by the constructor, so queued abandons run on the main thread.
     */
    private Handler mHandler = null;
    public final AudioManager audioManager = ((AudioManager) JalsaNoApplication.getAppContext().getSystemService("audio"));
    private final Context mContext = JalsaNoApplication.getAppContext();

    public AudioFocusManager(Context ctx) {
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    // Entry point for focus changes reported on the alarm listener.
    public static void notifyAlarmFocusChange(AudioFocusManager manager, int i) {
        manager.handleAlarmFocusChange(i);
    }

    // Entry point for focus changes reported on the main listener.
    public static void notifyFocusChange(AudioFocusManager manager, int i) {
        manager.handleFocusChange(i);
    }

    /**
     * Lazy singleton: the first call builds the instance from the application context and later
     * calls return it, so ctx has no effect.
     */
    public static AudioFocusManager getInstance(Context ctx) {
        if (theInst == null) {
            theInst = new AudioFocusManager(JalsaNoApplication.getAppContext());
        }
        return theInst;
    }

    /**
     * Returns true at the first running service whose class name equals the first alarm class or,
     * on one manufacturer only, contains the second name; false if none match.
     */
    private boolean isAlarmServiceRunning() {
        for (ActivityManager.RunningServiceInfo service : ((ActivityManager) this.mContext.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            Log.v("PTTAUDIO", "" + service.service.getClassName());
            if (alamrClass.equals(service.service.getClassName())) {
                Log.v("PTTAUDIO", "ITS RUNNING!!");
                return true;
            } else if (Build.MANUFACTURER.equalsIgnoreCase("samsung") && service.service.getClassName().contains(alamrClassNormal)) {
                Log.v("PTTAUDIO", "ITS RUNNING!!");
                return true;
            }
        }
        return false;
    }

    /**
     * -1 schedules abandonAudioFocus, and other values are only logged. A transient loss (-2)
     * leaves the request on the system's focus stack until it is abandoned, so both flags stay set
     * for the abandon (and the SCO stop) when the session ends.
     */
    private void handleFocusChange(int i) {
        Log.i("PTTAAAA", android.support.v4.media.a_2.g(i, "AudioFocusManager audio focus change : "));
        if (i != 1 && i == -1) {
            abandonAudioFocus();
        }
    }

    /**
     * Any loss (-1, -2 or -3) checks for a running alarm service: if one is found, muteAlarmStream
     * requests focus through focusChangeListener, otherwise alarm focus is requested again; a gain
     * (1) is only logged.
     */
    private void handleAlarmFocusChange(int i) {
        if (i == -1 || i == -3 || i == -2) {
            Log.v("AUDIO", "loss.............");
            if (isAlarmServiceRunning()) {
                muteAlarmStream();
            } else {
                requestAlarmFocusGain();
            }
        } else if (i == 1) {
            Log.v("AUDIO", "gain.........");
        }
    }

    private void requestAlarmFocusGain() {
        // Asks the platform for STREAM_ALARM (4) with AUDIOFOCUS_GAIN_TRANSIENT (2); 1 means
        // AUDIOFOCUS_REQUEST_GRANTED, and the result only changes the log.
        if (this.audioManager.requestAudioFocus(this.alarmFocusListener, 4, 2) == 1) {
            Log.v("AUDIO", "granted........");
        } else {
            Log.v("AUDIO", "NOT granted........");
        }
    }

    public void abandonAudioFocus() {
        if (this.mHandler == null) {
            Log.i("PTT", "AudioFocusManager abandonAudioFocus mhandler null");
            return;
        }
        // Removing any queued abandon before posting keeps at most one pending; the zero delay
        // still defers the release to the main thread, so requestAudioFocus can cancel it first.
        this.mHandler.removeCallbacks(this.abandonAudioFocusRunnable);
        Log.i("PTT", "AudioFocusManager abandonAudioFocus delaying : " + 0);
        this.mHandler.postDelayed(this.abandonAudioFocusRunnable, (long) 0);
    }

    /**
     * Undoes requestAudioFocusDuck only if its flag is set; the flag and mode 0 are applied inside
     * the try, so if the abandon throws the flag stays true.
     */
    public void abandonAudioFocusDuck() {
        if (!MTService.mAudioFocusDuck) {
            Log.i("PTT", "AudioFocusManager not focused abandonAudioFocusduck so ignoring");
            return;
        }
        try {
            Log.v("PTT", getClass().getSimpleName() + "AudioFocusManager abandonAudioFocusduck");
            MTAudioManager.getAudioManager().abandonAudioFocus(this.focusChangeListener);
            MTService.mAudioFocusDuck = false;
            MTAudioManager.getAudioManager().SetMode(0);
        } catch (Exception e) {
            Log.e("PTT", android.support.v4.media.a_2.i(e, new StringBuilder("AudioFocusManagerException abandonAudioFocusDuck :")), e);
        }
    }

    public void muteAlarmStream() {
        MTAudioManager audio = MTAudioManager.getAudioManager();
        Objects.requireNonNull(audio);
        int result = audio.RequestAudioFocus(this.focusChangeListener, MTAudioManager.GetStreamType(), 2);
        Log.i("PTT", android.support.v4.media.a_2.g(result, "AudioFocusManager RequestAudioFocus Result: "));
    }

    /**
     * True for three specific device models; startBluetoothSCO then keeps mode 0 instead of 3.
     */
    public boolean needToChangeTheRoutingOfTheAudioDevice() {
        return DeviceModel.isRG725() || DeviceModel.isSonimXP10() || DeviceModel.hasUlefoneArmorX5();
    }

    public void requestAudioFocus() {
        if (Bluetooth.getBT().isAvailable()) {
            Log.i("PTT", "RequestAudioFocus Bluetooth.getBT().isAvailable Need to return");
        }
        // Cancels an abandon that abandonAudioFocus queued but has not yet run, so a quick
        // re-request keeps the focus already held.
        if (this.mHandler != null) {
            this.mHandler.removeCallbacks(this.abandonAudioFocusRunnable);
        }
        if (MTService.mAudioFocused) {
            startBluetoothSCO(true);
            Log.i("PTT", "AudioFocusManager already focused requestAudioFocus");
            return;
        }
        startBluetoothSCO(true);
        // The flag is set before the request and whatever it returns; only the abandon runnable
        // clears it.
        MTService.mAudioFocused = true;
        MTAudioManager audio = MTAudioManager.getAudioManager();
        Objects.requireNonNull(audio);
        int resultInt = audio.RequestAudioFocus(this.focusChangeListener, MTAudioManager.GetStreamType(), 2);
        Log.i("PTT", android.support.v4.media.a_2.g(resultInt, "RequestAudioFocus Result: "));
    }

    /**
     * Takes a ducking request once: while mAudioFocusDuck is set further calls return early, and
     * the flag is set after the request whatever its result.
     */
    public void requestAudioFocusDuck() {
        if (MTService.mAudioFocusDuck) {
            Log.i("PTT", "AudioFocusManagerddd already requestAudioFocusDuck ");
            return;
        }
        MTAudioManager audio = MTAudioManager.getAudioManager();
        Objects.requireNonNull(audio);
        int result = audio.RequestAudioFocus(this.focusChangeListener, 5, 3);
        Log.i("PTT", android.support.v4.media.a_2.g(result, "AudioFocusManagerddd requestAudioFocusDuck Result: "));
        MTService.mAudioFocusDuck = true;
    }

    /**
     * Acts only with a headset connected, turning SCO on. Example: passing true on a device
     * outside the rerouting list sets mode 3, while the same call on a listed device, or passing
     * false, sets 0.
     */
    public void startBluetoothSCO(boolean need_to_have_call_mode) {
        if (Bluetooth.getBT().isBluetoothHeadsetConnected()) {
            Log.i("PTT", com.google.android.gms.gcm.a_2.r("AudioFocusManager startBluetoothSCO : need_to_have_call_mode - ", need_to_have_call_mode));
            MTAudioManager.getAudioManager().SetSCO(true);
            MTAudioManager.getAudioManager().StartSCO(true);
            MTAudioManager audioM = MTAudioManager.getAudioManager();
            int i = 0;
            if (!needToChangeTheRoutingOfTheAudioDevice() && need_to_have_call_mode) {
                i = 3;
            }
            audioM.SetMode(i);
        }
    }

    /**
     * Leaves SCO running while main focus is held; with a headset connected and no focus it stops
     * SCO, resets the mode to 0 and turns SCO off, the reverse of startBluetoothSCO's order.
     */
    public void stopBluetoothSCO() {
        if (Bluetooth.getBT().isBluetoothHeadsetConnected()) {
            Log.i("PTT", "AudioFocusManager stopBluetoothSCO");
            if (MTService.mAudioFocused) {
                Log.i("PTT", "AudioFocusManager audio focused, so not stopping bluetooth SCO");
                return;
            }
            Log.i("PTT", "AudioFocusManager stopBluetoothSCO GetSCO true");
            MTAudioManager.getAudioManager().StartSCO(false);
            MTAudioManager.getAudioManager().SetMode(0);
            MTAudioManager.getAudioManager().SetSCO(false);
        }
    }
}
