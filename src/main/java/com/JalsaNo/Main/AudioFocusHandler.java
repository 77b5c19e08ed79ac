/*
 * Stateless listener: each focus change code passes unchanged to one static service method, with
 * no instance state and no filtering.
 */
package com.JalsaNo.Main;

import android.media.AudioManager;

// Forwards audio focus changes to PttMediaButtonService.
public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int n) {
        PttMediaButtonService.onAbandonFocusChanged(n);
    }
}
