/*
 * Receives system audio focus changes and passes each one, with this dispatcher's
 * AudioFocusManager, to one of two static handlers. The kind fixed at construction chooses the
 * handler: 0 goes to notifyFocusChange, and any other value goes to notifyAlarmFocusChange.
 */
package com.JalsaNo.Audio;

import android.media.AudioManager;

public final class AudioFocusDispatcher implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final AudioFocusManager manager;

    public AudioFocusDispatcher(AudioFocusManager audioFocusManager, int i) {
        this.kind = i;
        this.manager = audioFocusManager;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        switch (this.kind) {
            case 0:
                AudioFocusManager.notifyFocusChange(this.manager, i);
                return;
            default:
                AudioFocusManager.notifyAlarmFocusChange(this.manager, i);
                return;
        }
    }
}
