/*
 * Forwards a picked date from the request detail screen to one of two date-picker handlers,
 * passing the stored fragment along with picker, year, month and day as received.
 */
package com.JalsaNo.Main.ui.fragments;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class RequestDetailDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final WFMRequestDetailFragment fragment;

    public RequestDetailDateSetListener(final WFMRequestDetailFragment fragment,
            final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onDateSet(final DatePicker picker, final int year, final int month,
            final int dayOfMonth) {
        // Selector 0 uses the first handler. Any other value, such as 1, uses the second, so the
        // two pickers stay distinct only while their selectors differ.
        switch (this.selector) {
            case 0: {
                WFMRequestDetailFragment.setupDatePickers$lambda$10$lambda$9(this.fragment, picker, year, month, dayOfMonth);
                return;
            }
            default: {
                WFMRequestDetailFragment.setupDatePickers$lambda$8$lambda$7(this.fragment, picker, year, month, dayOfMonth);
                return;
            }
        }
    }
}
