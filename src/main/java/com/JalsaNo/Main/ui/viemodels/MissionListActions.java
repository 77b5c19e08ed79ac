/*
 * Binds a MissionListViewModel to a fixed case number. Every case casts the value to ShiftEntity,
 * so the index only chooses which of four static helpers receives the model and the shift.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

// Forwards a shift to the MissionListViewModel function chosen by caseIndex.
public final class MissionListActions implements Function1 {

    /**
     * Fixed at construction, so an instance always calls the same helper.
     */
    public final int caseIndex;
    public final MissionListViewModel model;
    public MissionListActions( MissionListViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model =model;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Indexes outside 0 to 2 all reach switchToStartButtonVisibility.
        switch(this.caseIndex) {
            case 0: {
                return MissionListViewModel.switchToShiftMissions(model, (ShiftEntity) obj);
            }
            case 1:{
                return MissionListViewModel.switchToTimeText(model, (ShiftEntity) obj);
            }
            case 2:{
                return MissionListViewModel.switchToProgressText(model, (ShiftEntity) obj);
            }
            default:{
                return MissionListViewModel.switchToStartButtonVisibility(model, (ShiftEntity) obj);
            }
        }
    }
}
