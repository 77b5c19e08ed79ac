/*
 * Binds a ReportViewModel to a fixed case number, so one class can supply fifteen one-argument
 * functions over the model. invoke casts the value to ReportEntity, ReportState, Long, a boolean
 * or ShiftEntity, depending on the index, and returns the selected static helper's result
 * unchanged.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.ReportEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

// Forwards a LiveData value to the ReportViewModel function chosen by caseIndex.
public final class ReportActions implements Function1 {

    /**
     * Values 0 to 13 have explicit cases; any other value reaches shiftLiveDataFor and must be a
     * ShiftEntity.
     */
    public final int caseIndex;
    public final ReportViewModel model;

    public ReportActions(ReportViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (caseIndex) {
            case 0:
                // Cases 0 to 6, 9 and 12 take a ReportEntity; 8 and 13 take a Long; 7 takes a
                // ReportState; 11 and the default take a ShiftEntity.
                return ReportViewModel.reportSubmittedLiveFor(model, (ReportEntity) obj);
            case 1:
                return ReportViewModel.reportCountVisibilityFor(model, (ReportEntity) obj);
            case 2:
                return ReportViewModel.itemListViewVisibilityFor(model, (ReportEntity) obj);
            case 3:
                return ReportViewModel.attachFabVisibilityFor(model, (ReportEntity) obj);
            case 4:
                return ReportViewModel.taskNameVisibilityFor(model, (ReportEntity) obj);
            case 5:
                return ReportViewModel.spinnerVisibilityFor(model, (ReportEntity) obj);
            case 6:
                return ReportViewModel.textViewVisibilityFor(model, (ReportEntity) obj);
            case 7:
                return ReportViewModel.itemListStateFor(model, (ReportViewModel.ReportState) obj);
            case 8:
                return ReportViewModel.reportLiveDataFor(model, (Long) obj);
            case 9:
                return ReportViewModel.editTextVisibilityFor(model, (ReportEntity) obj);
            case 10:
                // Only this case unboxes, so a null value throws NullPointerException here rather
                // than reaching clockedInLiveDataFor.
                return ReportViewModel.clockedInLiveDataFor(model, (boolean) obj);
            case 11:
                return ReportViewModel.shiftBtVisibilityFor(model, (ShiftEntity) obj);
            case 12:
                return ReportViewModel.reportObjectLiveDataFor(model, (ReportEntity) obj);
            case 13:
                return ReportViewModel.reportDataLiveDataFor(model, (Long) obj);
            default:
                return ReportViewModel.shiftLiveDataFor(model, (ShiftEntity) obj);
        }
    }
}
