/*
 * Binds a MissionDetailViewModel to a fixed case number, so one class can provide six one-argument
 * functions over the model. Each casts the value and delegates to a different static helper.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;

import kotlin.jvm.functions.Function1;

// Forwards a LiveData value to the MissionDetailViewModel function chosen by caseIndex.
public final class MissionDetailActions implements Function1 {

    public final int caseIndex;
    public final MissionDetailViewModel model;
    public MissionDetailActions( MissionDetailViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model =model;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Cases 0 to 2 take a Long and the rest take a MissionEntity; any index above 4, or below
        // 0, reaches mapExpectedTime.
        switch(this.caseIndex) {
            case 0:
                return MissionDetailViewModel.mapReportLive(model, (Long) obj);
            case 1:
                return MissionDetailViewModel.mapReportData(model, (Long) obj);
            case 2:
                return MissionDetailViewModel.mapUpdateTime(model, (Long) obj);
            case 3:
                return MissionDetailViewModel.mapTaskTitle(model, (MissionEntity) obj);
            case 4:
                return MissionDetailViewModel.mapTimerText(model, (MissionEntity) obj);
            default:
                return MissionDetailViewModel.mapExpectedTime(model, (MissionEntity) obj);

        }
    }
}
