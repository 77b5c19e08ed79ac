/*
 * Binds a DashBoardViewModel$btFourButtonsLiveData$1 instance to a fixed case number. This lets
 * the same owner be notified from a BreakTimeEntity source and a ShiftEntity source through that
 * class's static handlers.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

// Forwards break or shift changes to the four-buttons LiveData callback chosen by caseIndex.
public final class DashBoardButtonObserver implements
        Function1 {

    public final int caseIndex;
    public final DashBoardViewModel$btFourButtonsLiveData$1 owner;
    public DashBoardButtonObserver(DashBoardViewModel$btFourButtonsLiveData$1 owner, int caseIndex) {
        super();this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 routes to the break handler and every other value goes to the shift handler, so an
        // unexpected index is read as a shift.
        switch(this.caseIndex) {
            case 0:{
                return DashBoardViewModel$btFourButtonsLiveData$1.onBreakChanged(owner, (BreakTimeEntity)obj);
            }
            default:{
                return DashBoardViewModel$btFourButtonsLiveData$1.onShiftChanged(owner, (ShiftEntity) obj);

            }

        }
    }
}
