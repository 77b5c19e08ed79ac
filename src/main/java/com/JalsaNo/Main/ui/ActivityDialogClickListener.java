/*
 * Routes a dialog button press to one of several static handlers, chosen by the id fixed at
 * construction, so one listener class serves dialogs shown by both ButtonMappingsActivity and
 * ButtonCaptureActivity.
 */
package com.JalsaNo.Main.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

// Shared dialog button listener whose activity is cast according to id.
public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the handler: 0, 1 and 2 go to ButtonMappingsActivity, and any other value goes to
     * ButtonCaptureActivity, so the id must match the activity's actual type or the cast throws
     * ClassCastException.
     */
    public final int id;
    public final AppCompatActivity activity;

    public ActivityDialogClickListener(AppCompatActivity appCompatActivity, int i) {
        this.id = i;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the pressed button index are passed through unchanged to whichever
        // handler the id selects.
        switch (this.id) {
            case 0:
                ButtonMappingsActivity.onRestrictedAccessConfirmed((ButtonMappingsActivity) this.activity, dialogInterface, i);
                return;
            case 1:
                ButtonMappingsActivity.onRestrictedAccessDeclined((ButtonMappingsActivity) this.activity, dialogInterface, i);
                return;
            case 2:
                ButtonMappingsActivity.onAccessRequiredConfirmed((ButtonMappingsActivity) this.activity, dialogInterface, i);
                return;
            default:
                ButtonCaptureActivity.onNegativeDialogClick((ButtonCaptureActivity) this.activity, dialogInterface, i);
                return;
        }
    }
}
