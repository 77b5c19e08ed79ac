/*
 * Routes clicks in WFMWeekViewFragment to setupListeners handlers $3, $4 or $5, chosen by id 0, 1
 * or any other value. Each handler receives the fragment and the clicked view.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

// Anonymous lambdas → single-method classes implementing android.view.View.OnClickListener
public final class WeekViewClickListener implements View.OnClickListener {
    /**
     * Values outside 0 and 1 are not rejected; they all run setupListeners$lambda$5.
     */
    public final int id;

    public final WFMWeekViewFragment fragment;

    public WeekViewClickListener(WFMWeekViewFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                WFMWeekViewFragment.setupListeners$lambda$3(this.fragment, view);
                return;
            case 1:
                WFMWeekViewFragment.setupListeners$lambda$4(this.fragment, view);
                return;
            default:
                WFMWeekViewFragment.setupListeners$lambda$5(this.fragment, view);
                return;
        }
    }
}
