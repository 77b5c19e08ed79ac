/*
 * Routes a dialog button press on the clock-in/out screen to one of two fragment handlers, picked
 * by the kind given at construction.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

/**
 * ## ClickListener ##
 * It provides methods for handling dialog button clicks
 */
public final class ClockInOutClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final WFMClockInOutFragment fragment;

    public ClockInOutClickListener(WFMClockInOutFragment wFMClockInOutFragment, int i) {
        this.kind = i;
        this.fragment = wFMClockInOutFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Kind 0 goes to the continue handler and any other kind to the location settings handler;
        // the dialog and the pressed button index are passed on as received.
        switch (this.kind) {
            case 0:
                WFMClockInOutFragment.onAlertContinueClick(this.fragment, dialogInterface, i);
                return;
            default:
                WFMClockInOutFragment.onLocationSettingsClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
