package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

// Formats the elapsed time of a shift for the dashboard or the mission list, chosen by caseIndex.
public final class DashBoardShiftActions implements Function1 {
    public final int caseIndex;
    public final ShiftEntity entity;

    /**
     * entity is fixed at construction, and each call pairs it with the new Long value.
     */
    public DashBoardShiftActions(ShiftEntity entity, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.entity = entity;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Index 0 formats for the dashboard; any other index formats for the mission list.
        switch (caseIndex) {
            case 0:
                return DashBoardViewModel.formatElapsedTime(entity,(Long)obj) ;
            default:
                return MissionListViewModel.formatShiftElapsedTime(entity,(Long) obj);
        }
    }
}
