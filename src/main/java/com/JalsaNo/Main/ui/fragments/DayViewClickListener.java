/*
 * Forwards a click to one of three static day-view handlers. The fragment and the selector are
 * fixed at construction, so one listener type can serve the filter, calendar and date-text views.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

public final class DayViewClickListener implements View.OnClickListener {
    public final int selector;
    public final WFMDayViewFragment fragment;

    public DayViewClickListener(final WFMDayViewFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onClick(final View view) {
        // Selector 0 runs the filter handler and 1 runs the calendar handler. Any other value,
        // such as 2 or 7, opens the date-text handler.
        switch (this.selector) {
            case 0: {
                WFMDayViewFragment.onFilterClick$lambda$7(this.fragment, view);
                return;
            }
            case 1: {
                WFMDayViewFragment.onCalendarClick$lambda$5(this.fragment, view);
                return;
            }
            default: {
                WFMDayViewFragment.onDateTextClick$lambda$8(this.fragment, view);
                return;
            }
        }
    }
}
