/*
 * Binds a MainActivityViewModel$clockedInLiveData$1$1$1 instance to a fixed case number. The same
 * owner can then be fed by a ShiftEntity source and a List source through that class's static
 * handlers.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards shift or assignment changes to the clocked-in LiveData callback chosen by caseIndex.
public final class MainActivityClockedInObserver implements Function1 {
    public final int caseIndex;
    public final MainActivityViewModel$clockedInLiveData$1$1$1 owner;
    public MainActivityClockedInObserver( MainActivityViewModel$clockedInLiveData$1$1$1 owner, int caseIndex) {
        super();this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 expects a ShiftEntity; any other index expects a List, whose element type is not
        // checked here.
        switch(this.caseIndex) {
            case 0:{
                return MainActivityViewModel$clockedInLiveData$1$1$1.onShiftChanged(owner, (ShiftEntity) obj);
            }
            default:{
                return MainActivityViewModel$clockedInLiveData$1$1$1.onAssignmentsChanged(owner, (List) obj);
            }
        }
    }
}
