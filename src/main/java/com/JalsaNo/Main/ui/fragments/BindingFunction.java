/*
 * Adapts one Kotlin single-argument callback type to ten different fragment handlers, so a single
 * class can be passed wherever a Function1 is expected. The constructor fixes a target object and
 * a kind number. Later, invoke casts both the target and the incoming value to the types that
 * kind's handler needs, forwards them, and returns whatever the handler returns. The target is a
 * fragment for some kinds and a view binding for others, so kind and target must be paired
 * correctly at construction.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.Main.databinding.DialogNfcQrBinding;
import com.JalsaNo.Main.databinding.FragmentWfmRequestsBinding;
import com.JalsaNo.Main.ui.calenderview.model.CalendarMonth;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * ## Function ##
 * It allow to call functions with a bound target in several fragments
 */
public final class BindingFunction implements Function1 {

    /**
     * Selects the handler in invoke: 0 through 8 map to one case each, and any other value,
     * negative or above 8, falls to the last branch.
     */
    public final int kind;
    /**
     * Cast to the chosen kind's type only when invoke runs, so a mismatched target throws
     * ClassCastException then, not when the object is built.
     */
    public final Object target;


    public BindingFunction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: kind 4 with a FragmentWfmRequestsBinding target and an Integer value goes to
        // the request list's colour handler, while kind 12 behaves like kind 9.
        return switch (this.kind) {
            case 0 ->
                    WFMClockInOutFragment.updateShiftAssignments((WFMClockInOutFragment) this.target, (List) obj);
            case 1 ->
                    WFMLogbookDashboardFragment.applyNfcDialogTitleColor((DialogNfcQrBinding) this.target, (Integer) obj);
            case 2 -> WFMMonthViewFragment.onMonthShown((WFMMonthViewFragment) this.target, (CalendarMonth) obj);
            case 3 ->
                    WFMReportListFragment.onShiftReportsChanged((WFMReportListFragment) this.target, (List) obj);
            case 4 ->
                    WFMRequestListFragment.onPrimaryColorChanged((FragmentWfmRequestsBinding) this.target, (Integer) obj);
            case 5 ->
                    WFMRequestListFragment.onRequestListChanged((WFMRequestListFragment) this.target, (List) obj);
            case 6 ->
                    WFMShiftAssignmentBottomSheetFragment.onAssignmentsChanged((WFMShiftAssignmentBottomSheetFragment) this.target, (List) obj);
            case 7 ->
                    WFMWeekViewFragment$bindLiveData$DayViewContainer.onMonthChanged((WFMWeekViewFragment) this.target, (CalendarMonth) obj);
            case 8 ->
                    WFmTimeSheetDetailFragment.onPrimaryColorChanged((WFmTimeSheetDetailFragment) this.target, (Integer) obj);
            default ->
                    WFmTimeSheetFragment.onPrimaryColorChanged((WFmTimeSheetFragment) this.target, (Integer) obj);
        };
    }
}
