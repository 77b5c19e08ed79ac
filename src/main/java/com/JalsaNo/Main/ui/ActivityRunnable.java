/*
 * Runs one of three deferred actions, chosen by id, against a target held as a KeyEvent.Callback,
 * a type that both activities and views implement, so either can sit in one field.
 */
package com.JalsaNo.Main.ui;

import android.view.KeyEvent;

// Shared Runnable whose target is cast according to id.
public final class ActivityRunnable implements Runnable {
    public final int id;
    public final KeyEvent.Callback target;

    public ActivityRunnable(KeyEvent.Callback callback, int i) {
        this.id = i;
        this.target = callback;
    }

    @Override
    public final void run() {
        // Ids 0 and 1 cast the target to ButtonCaptureActivity, and every other id casts it to
        // MovableFloatingActionButton, so a mismatched pair fails with ClassCastException only
        // when run.
        switch (this.id) {
            case 0:
                ButtonCaptureActivity$saveMapping$1.onMappingSaved((ButtonCaptureActivity) this.target);
                return;
            case 1:
                ButtonCaptureActivity.cancelAndFinish((ButtonCaptureActivity) this.target);
                return;
            default:
                MovableFloatingActionButton.runDelayedAction((MovableFloatingActionButton) this.target);
                return;
        }
    }
}
