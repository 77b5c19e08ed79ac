/*
 * Binds a ClockInOutViewModel$clockInOutLayoutLiveData$1$1 instance to a fixed case number. invoke
 * casts the incoming value and passes it, with the owner, to the matching static handler, so one
 * owner can react to both an ApolloResponseEnvelope source and a List source.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.Repository.model.ApolloResponseEnvelope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards source changes to the clock-in/out layout LiveData callback chosen by caseIndex.
public final class ClockInOutLayoutObserver implements Function1 {
    public final ClockInOutViewModel$clockInOutLayoutLiveData$1$1 owner;
    public final int caseIndex;
    public ClockInOutLayoutObserver(ClockInOutViewModel$clockInOutLayoutLiveData$1$1 owner, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 expects an ApolloResponseEnvelope; any other index expects a List.
        switch(this.caseIndex) {
            case 0: {
                return ClockInOutViewModel$clockInOutLayoutLiveData$1$1.onAssignmentProgressChanged(owner, (ApolloResponseEnvelope) obj);
            }
            default:{
                return ClockInOutViewModel$clockInOutLayoutLiveData$1$1.onAssignmentListChanged(owner, (List) obj);

            }
        }
    }
}
