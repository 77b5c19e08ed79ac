/*
 * Handles view clicks for eight screens, from the classify icon dialog to the month and week
 * calendar views. The id picks the handler, and the two Object slots are cast to that handler's
 * parameter types, so all three constructor arguments must be chosen together.
 */
package com.JalsaNo.Main.ui.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.JalsaNo.Main.databinding.LayoutCommonReportBinding;
import com.JalsaNo.branding.Brand;

// Anonymous lambdas → single-method classes implementing android.view.View.OnClickListener
public final class MultiTargetClickListener implements View.OnClickListener {
    public final int id;

    /**
     * Expected type per id: 0 Button, 1 Brand, 2 WFMLogbookDashboardFragment, 3
     * WFMMissionDetailFragment, 4 the month view DayViewContainer, 5 WFMReportFragment, 6
     * WFMRequestDetailFragment, and WFMWeekViewFragment otherwise.
     */
    public final Object first;
    /**
     * Expected type per id: 0 ClassifyIconDialog, 1 CustomSlideIntroFragment, 2 Dialog, 3, 5 and 6
     * LayoutCommonReportBinding, 4 WFMMonthViewFragment, and the week view DayViewContainer
     * otherwise.
     */
    public final Object second;

    public MultiTargetClickListener(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // The two calendar cases order their slots differently. In case 4 the container comes
        // first and the fragment second; in the default case the fragment comes first and the
        // container second.
        switch (this.id) {
            case 0:
                ClassifyIconDialog.onCreateDialog$lambda$14$lambda$12((Button) this.first, (ClassifyIconDialog) this.second, view);
                return;
            case 1:
                CustomSlideIntroFragment.setupButtons$lambda$37((Brand) this.first, (CustomSlideIntroFragment) this.second, view);
                return;
            case 2:
                WFMLogbookDashboardFragment.setupBreakButtons$lambda$30((WFMLogbookDashboardFragment) this.first, (Dialog) this.second, view);
                return;
            case 3:
                WFMMissionDetailFragment.setupCommonListeners$lambda$19((WFMMissionDetailFragment) this.first, (LayoutCommonReportBinding) this.second, view);
                return;
            case 4:
                WFMMonthViewFragment$displayCalendarView$DayViewContainer.bind$lambda$6((WFMMonthViewFragment$displayCalendarView$DayViewContainer) this.first, (WFMMonthViewFragment) this.second, view);
                return;
            case 5:
                WFMReportFragment.setupCommonListeners$lambda$17$lambda$16((WFMReportFragment) this.first, (LayoutCommonReportBinding) this.second, view);
                return;
            case 6:
                WFMRequestDetailFragment.setupClickListeners$lambda$13((WFMRequestDetailFragment) this.first, (LayoutCommonReportBinding) this.second, view);
                return;
            default:
                WFMWeekViewFragment$bindLiveData$DayViewContainer.bind$lambda$6((WFMWeekViewFragment) this.first, (WFMWeekViewFragment$bindLiveData$DayViewContainer) this.second, view);
                return;
        }
    }
}
