/*
 * Wraps the platform AudioManager for push-to-talk audio. It picks a stream type from the device
 * model, Bluetooth headset state and a speaker preference, then applies volume, mode,
 * speakerphone, SCO, microphone and focus calls to that stream or to the manager. The AudioManager
 * sits in a static field set by Init, so all callers share it. Until Init receives a non-null
 * manager, most setters only log and the getters return fallback values. The private constructor
 * leaves getAudioManager as the only source of an instance; that instance keeps the focus request
 * so abandonAudioFocus can release the same object later.
 */
package com.JalsaNo.Audio;

import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import com.JalsaNo.Main.JalsaNoMain;
import com.JalsaNo.logs.Log;

public class MTAudioManager {
    private static AudioManager m_Am = null;
    private static MTAudioManager manager = null;

    /**
     * Last mode passed to SetMode, or -1 before any call; GetMode reads it only while m_Am is
     * null.
     */
    private int m_Mode = -1;
    /**
     * Built on the first API 26+ focus request and reused until abandonAudioFocus clears it.
     */
    private AudioFocusRequest mFocusRequest = null;

    private MTAudioManager() {
    }

    /**
     * Checks run in priority order: flip keypad devices, then listed Samsung models, then a
     * Bluetooth headset, then the speaker preference. For example, a non-Samsung phone with no
     * headset and isSpeakerOn stored as false gets STREAM_VOICE_CALL; the preference defaults to
     * true, giving STREAM_MUSIC.
     */
    public static int GetStreamType() {
        if (JalsaNoMain.IsFlipNonTouchKeypadDevice())
            return AudioManager.STREAM_VOICE_CALL;

        if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            if (Build.DEVICE.contains("5690"))
                return AudioManager.STREAM_MUSIC;
            if (Build.MODEL.contains("7710") || Build.MODEL.contains("I747"))
                return AudioManager.STREAM_MUSIC;
        }
        // 6 is the hidden STREAM_BLUETOOTH_SCO stream
        if (Bluetooth.getBT().isBluetoothHeadsetConnected())
            return 6;

        if (JalsaNoMain.getInstance() != null) {
            if (JalsaNoMain.getInstance().sharedPreferences.getBoolean("isSpeakerOn", true))
                return AudioManager.STREAM_MUSIC;
            return AudioManager.STREAM_VOICE_CALL;
        }
        // With no JalsaNoMain instance, the preference cannot be read, so music is used.
        return AudioManager.STREAM_MUSIC;
    }

    /**
     * The stream is recomputed on every call, so the volume lands on whichever stream the current
     * routing selects.
     */
    public static void SetVolume(int index, int flags) {
        if (m_Am != null)
            m_Am.setStreamVolume(GetStreamType(), index, flags);
        else
            Log.v("PTT", "m_Am ! init"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public static MTAudioManager getAudioManager() {
        if (null == manager)
            manager = new MTAudioManager();

        return manager;
    }

    public static int getVolume() {
        if (m_Am != null)
            return m_Am.getStreamVolume(GetStreamType());
        else
            Log.v("PTT", "m_Am ! init"); //$NON-NLS-1$ //$NON-NLS-2$
        // Before Init, 100 is returned, matching GetStreamMaxVolume's fallback.
        return 100;
    }

    public void AdjustVolume(int direction, int flags) {
        if (m_Am != null) {
            try {
                m_Am.adjustStreamVolume(GetStreamType(), direction, flags);
            } catch (SecurityException e) {
                // A SecurityException from the platform is logged instead of propagating, so
                // callers carry on.
                Log.e("PTT", e.getMessage());
            }
        } else
            Log.v("PTT", "m_Am ! init"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public int GetMode() {
        if (m_Am != null)
            return m_Am.getMode();
        return m_Mode;
    }

    public int GetStreamMaxVolume() {
        if (m_Am != null)
            return m_Am.getStreamMaxVolume(GetStreamType());
        return 100;
    }

    public boolean Init(AudioManager am) {
        // A null argument leaves any earlier manager in place and reports false.
        if (am == null)
            return false;
        m_Am = am;
        return true;
    }

    /**
     * Returns 0 before Init; otherwise returns the platform's request result.
     */
    public int RequestAudioFocus(AudioManager.OnAudioFocusChangeListener l, int stream, int durationHint) {

        if (m_Am != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int streamUseage;
                // Only voice call and notification streams get their own usage; music and every
                // other stream, including 6, are treated as media.
                switch (stream) {
                    case AudioManager.STREAM_VOICE_CALL:
                        streamUseage = AudioAttributes.USAGE_VOICE_COMMUNICATION;
                        break;

                    case AudioManager.STREAM_NOTIFICATION:
                        streamUseage = AudioAttributes.USAGE_NOTIFICATION;
                        break;

                    case AudioManager.STREAM_MUSIC:
                        streamUseage = AudioAttributes.USAGE_MEDIA;
                        break;

                    default:
                        streamUseage = AudioAttributes.USAGE_MEDIA;
                }

                AudioAttributes playbackAttributes = new AudioAttributes.Builder()
                        .setUsage(streamUseage)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                // The request is built only when none is held, so the listener and durationHint of
                // later calls are ignored until abandonAudioFocus clears it.
                if (mFocusRequest == null)
                    mFocusRequest = new AudioFocusRequest.Builder(durationHint)
                            .setAudioAttributes(playbackAttributes)
                            .setOnAudioFocusChangeListener(l)
                            .build();
                return m_Am.requestAudioFocus(mFocusRequest);
            } else {
                // Below API 26, the legacy call takes the stream and listener directly, and
                // nothing is stored.
                return m_Am.requestAudioFocus(
                        l,
                        stream,
                        durationHint);
            }
        } else
            return 0;
    }

    public void SetMode(int mode) {
        if (m_Am != null) {
            m_Am.setMode(mode);
            // m_Mode is updated only after the platform call, so it mirrors a mode that was
            // actually applied.
            m_Mode = mode;
        } else
            Log.v("PTT", "m_Am ! init"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    public void SetSCO(boolean scoOn) {
        if (m_Am == null) {
            Log.w("PTT", "MTAudioManager not initialized in SetSCO");
            return;
        }

        // Only toggles the SCO routing flag; StartSCO opens or closes the SCO link itself.
        m_Am.setBluetoothScoOn(scoOn);
        Log.d("PTT", "Bluetooth SCO set to: " + scoOn);
    }

    public void SetSpeaker(boolean speakerOn) {
        if (m_Am == null) {
            Log.w("PTT", "MTAudioManager not initialized (m_Am is null)");
            return;
        }

        m_Am.setSpeakerphoneOn(speakerOn);
    }

    public void StartSCO(boolean scoOn) {
        Log.i("PTT", " bluetooth startsco : " + scoOn);
        if (m_Am == null) {
            Log.w("PTT", "MTAudioManager not initialized in startSCO()");
            return;
        }
        if (scoOn) {
            m_Am.startBluetoothSco();
            Log.d("PTT", "Bluetooth SCO started");
        } else {
            m_Am.stopBluetoothSco();
            Log.d("PTT", "Bluetooth SCO stopped");
        }
    }

    /**
     * On API 26+, the listener argument is ignored: the stored request is abandoned and cleared so
     * the next request is rebuilt with fresh arguments; with none held, nothing happens.
     */
    public void abandonAudioFocus(AudioManager.OnAudioFocusChangeListener l) {
        if (m_Am != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (mFocusRequest != null) {
                    m_Am.abandonAudioFocusRequest(mFocusRequest);
                    mFocusRequest = null;
                }
            } else
                m_Am.abandonAudioFocus(l);
        }
    }

    /**
     * Every output device listed is checked, and either SCO or A2DP counts. Below API 23
     * the headset profile check is used instead.
     */
    public boolean isBluetoothDeviceHasConnected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // This variable is never read.
            int SCO_Output = 0;
            if (m_Am != null) {

                final AudioDeviceInfo[] devices = m_Am.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                // Before Init, or with no output devices, the result is false on API 23+.
                if (devices.length > 0) {
                    for (AudioDeviceInfo output : devices) {
                        Log.d("PTT", "isBluetoothDeviceHasConnected: device output " + output.getProductName());
                        if (output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || output.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
                            return true;
                    }
                    return false;
                } else
                    return false;
            } else
                return false;
        } else
            return Bluetooth.getBT().isBluetoothHeadsetConnected();
    }

    public boolean isSpeakerOn() {
        if (m_Am == null) {
            Log.w("PTT", "MTAudioManager not initialized (m_Am is null)");
            return false;
        }

        // Before Init, this returns false rather than querying the platform.
        return m_Am.isSpeakerphoneOn();
    }

    public void setTopMicrophone(boolean isUsing) {
        if (m_Am == null) {
            Log.w("PTT", "MTAudioManager not initialized in setTopMicrophone");
            return;
        }
        // The on/off string is sent through setParameters as a key=value pair for the device's
        // audio hardware layer, and the exact string is logged.
        String songPadParam = isUsing ? "sub_ptt_mic_sel=on" : "sub_ptt_mic_sel=off";
        m_Am.setParameters(songPadParam);
        Log.v("PTT", "TopMicrophone set to: " + songPadParam);
    }

    public void setTopMicrophoneLordatiaS350(boolean isUsing) {
        if (m_Am == null) {
            Log.w("PTT", "MTAudioManager not initialized in setTopMicrophoneLordatiaS350");
            return;
        }
        // Same as setTopMicrophone, but uses a different parameter key.
        String songPadParam = isUsing ? "ext mic sel=on" : "ext mic sel=off";
        m_Am.setParameters(songPadParam);
        Log.v("PTT", "TopMicrophoneLordatiaS350 set to: " + songPadParam);
    }
}
