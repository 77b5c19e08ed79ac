/*
 * Forwards clicks from the month view's navigation and header controls to that fragment's static
 * handlers, chosen by a selector fixed at construction, so one listener type covers five controls.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

public final class FragmentMonthClickListener implements View.OnClickListener {
    public final int selector;
    public final WFMMonthViewFragment fragment;

    public FragmentMonthClickListener(final WFMMonthViewFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onClick(final View view) {
        // 0 goes to the next month, 1 to the previous month, 2 to the filter and 3 to today. Any
        // other value, such as 4, runs the month/year handler.
        switch (this.selector) {
            case 0: {
                WFMMonthViewFragment.onNextMonthClicked$lambda$3(this.fragment, view);
                return;
            }
            case 1: {
                WFMMonthViewFragment.onPreviousMonthClicked$lambda$4(this.fragment, view);
                return;
            }
            case 2: {
                WFMMonthViewFragment.onFilterClicked$lambda$5(this.fragment, view);
                return;
            }
            case 3: {
                WFMMonthViewFragment.onTodayClicked$lambda$1(this.fragment, view);
                return;
            }
            default: {
                WFMMonthViewFragment.onMonthYearClicked$lambda$2(this.fragment, view);
                return;
            }
        }
    }
}
