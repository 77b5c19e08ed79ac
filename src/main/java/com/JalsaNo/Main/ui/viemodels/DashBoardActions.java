/*
 * Binds a DashBoardViewModel to a fixed case number, so one class can stand in for twelve separate
 * one-argument functions. Each passes the model and the cast argument to a different static
 * DashBoardViewModel helper and returns that helper's result.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

// Forwards a LiveData value to the DashBoardViewModel function chosen by caseIndex.
public final class DashBoardActions implements Function1 {
    /**
     * Values 0 to 10 each pick one helper; anything else, negative included, falls to currentBreak
     * in the default branch.
     */
    public final int caseIndex;
    public final DashBoardViewModel model;
    public DashBoardActions(DashBoardViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch(this.caseIndex) {
            case 0:{
                // This unboxing cast makes a null or non-Boolean argument throw here instead of
                // reaching the helper.
                return DashBoardViewModel.clockedInLiveDataOf(model, (boolean) obj);
            }
            case 1:{
                // Cases 1 and 3 expect a BreakTimeEntity, while the other cases after 0 expect a
                // ShiftEntity, so a caller must match the index to the source's type or get a
                // ClassCastException.
                return DashBoardViewModel.tvTimeColor(model, (BreakTimeEntity) obj);
            }
            case 2:{
                return DashBoardViewModel.totalBreakTime(model, (ShiftEntity) obj);

            }
            case 3:{
                return DashBoardViewModel.btClockOut(model, (BreakTimeEntity) obj);

            }
            case 4:{
                return DashBoardViewModel.shiftBt(model, (ShiftEntity) obj);

            }
            case 5: {
                return DashBoardViewModel.shiftBtVisible(model, (ShiftEntity) obj);

            }
            case 6:{
                return DashBoardViewModel.tvTodayDate(model, (ShiftEntity) obj);
            }
            case 7:{
                return DashBoardViewModel.tvProgress(model, (ShiftEntity) obj);
            }
            case 8: {
                return DashBoardViewModel.tvTime(model, (ShiftEntity) obj);
            }
            case 9: {
                return DashBoardViewModel.tvClockInTime(model, (ShiftEntity) obj);
            }case 10:{
                return DashBoardViewModel.tvBreakTime(model, (ShiftEntity) obj);

            }default:{
                return DashBoardViewModel.currentBreak(model, (ShiftEntity) obj);

            }
        }
    }
}
