/*
 * Binds two captured objects to a single-argument Kotlin callback, so a handler that needs context
 * beyond the observed value can still be supplied as a Function1. The kind picks one of seven
 * static helpers across several fragments. first and second are then cast to whatever that helper
 * expects.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.Main.databinding.FragmentWfmChecklistBottomsheetBinding;
import com.JalsaNo.Main.databinding.FragmentWfmClockInOutBinding;
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel;
import com.JalsaNo.Main.ui.viemodels.MissionDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiFragmentFunction implements Function1 {
    public final int kind;
    /**
     * Its type varies by kind: a dialog, fragment, binding or ArrayList.
     */
    public final Object first;

    /**
     * Paired with first by kind, for example a Function0 in case 0 or a view model in cases 3 and
     * 5.
     */
    public final Object second;

    public MultiFragmentFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Example: kind 2 takes an ArrayList as first and the day view fragment as second, then
        // passes the loaded List; kind 7 or higher uses the week view helper with the same shape.
        switch (this.kind) {
            case 0:
                return ClassifyIconDialog.refreshAndRun((ClassifyIconDialog) this.first, (Function0) this.second, (Boolean) value);
            case 1:
                return WFMClockInOutFragment.applyBrandColor((WFMClockInOutFragment) this.first, (FragmentWfmClockInOutBinding) this.second, (Integer) value);
            case 2:
                return WFMDayViewFragment.onMissionsLoaded((ArrayList) this.first, (WFMDayViewFragment) this.second, (List) value);
            case 3:
                return WFMLogbookDashboardFragment.updateBreakTimer((WFMLogbookDashboardFragment) this.first, (DashBoardViewModel) this.second, (Long) value);
            case 4:
                return WFMMissionChecklistBottomSheetFragment.applyToolbarColor((FragmentWfmChecklistBottomsheetBinding) this.first, (WFMMissionChecklistBottomSheetFragment) this.second, (Integer) value);
            case 5:
                return WFMMissionDetailFragment.onReportChanged((WFMMissionDetailFragment) this.first, (MissionDetailViewModel) this.second, (ReportEntity) value);
            default:
                return WFMWeekViewFragment.onMissionStatusesLoaded((ArrayList) this.first, (WFMWeekViewFragment) this.second, (List) value);
        }
    }
}
