/*
 * Forwards a picked date to the day view's or the week view's static handler. The fragment is held
 * only as a plain Fragment and is cast when the date is set. Year, month and day pass through
 * unchanged, with the month as DatePicker reports it.
 */
package com.JalsaNo.Main.ui.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

public final class DayViewDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final Fragment fragment;

    public DayViewDateSetListener(final Fragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onDateSet(final DatePicker picker, final int year, final int month,
            final int dayOfMonth) {
        // Selector 0 requires a WFMDayViewFragment and every other selector a WFMWeekViewFragment.
        // A mismatch throws ClassCastException only when a date is picked, not at construction.
        switch (this.selector) {
            case 0: {
                WFMDayViewFragment.onDatePicked$lambda$11((WFMDayViewFragment)this.fragment, picker,
                        year, month, dayOfMonth);
                return;
            }
            default: {
                WFMWeekViewFragment.onDatePicked$lambda$10((WFMWeekViewFragment)this.fragment,
                        picker, year, month, dayOfMonth);
                return;
            }
        }
    }
}
