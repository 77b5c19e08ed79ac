/*
 * Binds a DashBoardViewModel$shiftBtLiveData$1$1 instance to a fixed case number. One owner can
 * then follow both an ApolloResponseEnvelope source and a BreakTimeEntity source through that
 * class's static handlers.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.Repository.model.ApolloResponseEnvelope;

import kotlin.jvm.functions.Function1;

// Forwards source changes to the shift button LiveData callback chosen by caseIndex.
public final class DashBoardShiftObserver implements
        Function1 {

    public final int caseIndex;
    public final DashBoardViewModel$shiftBtLiveData$1$1 owner;
    public DashBoardShiftObserver(DashBoardViewModel$shiftBtLiveData$1$1 owner, int caseIndex) {
        super();this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 treats the value as an ApolloResponseEnvelope; any other index treats it as a
        // BreakTimeEntity.
        switch(this.caseIndex) {
            case 0:{
                return DashBoardViewModel$shiftBtLiveData$1$1.onEnvelopeChanged(owner, (ApolloResponseEnvelope)obj);
            }
            default:{
                return DashBoardViewModel$shiftBtLiveData$1$1.onBreakStartChanged(owner, (BreakTimeEntity) obj);
            }

        }

    }
}
