/*
 * Routes a view click on the clock-in/out screen to the fragment's retry handler for kind 0, or to
 * its time sheet handler for any other kind.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

/**
 * ## ViewOnClickListener ##
 * It handle click events on specific layout objects
 */
public final class ClockInOutViewClickListener implements View.OnClickListener {
    public final int kind;
    public final WFMClockInOutFragment fragment;

    public ClockInOutViewClickListener(WFMClockInOutFragment wFMClockInOutFragment, int i) {
        this.kind = i;
        this.fragment = wFMClockInOutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view and the stored fragment are passed straight through, and nothing is
        // returned.
        switch (this.kind) {
            case 0:
                WFMClockInOutFragment.onRetryClick(this.fragment, view);
                return;
            default:
                WFMClockInOutFragment.onTimeSheetClick(this.fragment, view);
                return;
        }
    }
}
