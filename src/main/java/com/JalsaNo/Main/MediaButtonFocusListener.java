/*
 * Unlike AudioFocusHandler, keeps the service instance and passes it, together with the focus
 * change code, to one of two static PttMediaButtonService methods.
 */
package com.JalsaNo.Main;

import android.media.AudioManager;

// Forwards audio focus changes to the PttMediaButtonService handler selected by kind.
public final class MediaButtonFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PttMediaButtonService service;
    public final int kind;

    public MediaButtonFocusListener(PttMediaButtonService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        switch (kind) {
            case 0:
                PttMediaButtonService.dispatchFocusChange(this.service, i);
                return;
            // Any nonzero kind relays the change.
            default:
                PttMediaButtonService.relayFocusChange(this.service, i);
                return;
        }
    }
}
