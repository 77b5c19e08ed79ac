/*
 * Runs one of two ButtonCaptureActivity callbacks later, carrying a single untyped argument whose
 * expected type depends on the id.
 */
package com.JalsaNo.Main.ui;

import android.view.KeyEvent;

// Shared Runnable for ButtonCaptureActivity, selected by id; the argument is a KeyEvent or a String.
public final class ButtonCaptureRunnable implements Runnable {
    public final int id;
    public final ButtonCaptureActivity activity;
    /**
     * Holds a KeyEvent when id is 0 and a String for every other id; run casts it to match, so a
     * wrong pairing throws ClassCastException when the runnable executes.
     */
    public final Object argument;

    public ButtonCaptureRunnable(ButtonCaptureActivity buttonCaptureActivity, Object obj, int i) {
        this.id = i;
        this.activity = buttonCaptureActivity;
        this.argument = obj;
    }

    @Override
    public final void run() {
        // Id 0 hands the KeyEvent to onMediaKeyCaptured, and any other id hands the String to
        // handleReceivedButton, each with the same activity.
        switch (this.id) {
            case 0:
                ButtonCaptureActivity.MediaSessionCaptureCallback.onMediaKeyCaptured(this.activity, (KeyEvent) this.argument);
                return;
            default:
                ButtonCaptureActivity$setupOemButtonReceiver$1.handleReceivedButton(this.activity, (String) this.argument);
                return;
        }
    }
}
