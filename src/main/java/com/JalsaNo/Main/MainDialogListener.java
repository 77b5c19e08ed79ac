package com.JalsaNo.Main;

import android.content.DialogInterface;

/**
 * Dialog listener with no captured state; kind 0 goes to UpdateAvailableDialogListener, 1 to
 * onOptionsDialogClick, any other kind to onOptionsDialogNeutral.
 */
public final class MainDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public MainDialogListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch(this.kind) {
            default:
                JalsaNoMain.onOptionsDialogNeutral(dialogInterface, which);
                return;

            case 1:
                JalsaNoMain.onOptionsDialogClick(dialogInterface, which);
                return;

            case 0:
                UpdateAvailableDialogListener.onDialogButtonClick(dialogInterface, which);
        }
    }
}
