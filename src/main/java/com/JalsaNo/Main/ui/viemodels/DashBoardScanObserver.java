/*
 * Holds a DashBoardViewModel$scanButtonLiveData$1 instance, the DashBoardViewModel and a fixed
 * case number. invoke passes the owner and the model, together with the cast value, to that owner
 * class's static break or shift handler.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

// Forwards break or shift changes to the scan button LiveData callback chosen by caseIndex.
public final class DashBoardScanObserver implements Function1 {
    public final int caseIndex;
    public final DashBoardViewModel$scanButtonLiveData$1 owner;
    public final DashBoardViewModel model;
    public DashBoardScanObserver(DashBoardViewModel$scanButtonLiveData$1 owner, DashBoardViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.owner = owner;
        // The model is kept alongside the owner because both handlers take it as a separate
        // argument.
        this.model = model;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch(this.caseIndex) {
            case 0:{
                return DashBoardViewModel$scanButtonLiveData$1.onBreakChanged(owner, model, (BreakTimeEntity)obj);
            }
            default: {
                return DashBoardViewModel$scanButtonLiveData$1.onShiftChanged(owner, model,(ShiftEntity) obj);
            }

        }
    }
}
