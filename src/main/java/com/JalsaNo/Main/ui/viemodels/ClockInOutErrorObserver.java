/*
 * Wraps a ClockInOutViewModel$errorLayoutLiveData$1$1 instance and a fixed case number. invoke
 * casts the incoming value to a List or an ApolloResponseEnvelope and passes it, with the owner,
 * to that owner class's static handler for that kind of value.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.Repository.model.ApolloResponseEnvelope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards source changes to the error layout LiveData callback chosen by caseIndex.
public final class ClockInOutErrorObserver implements Function1 {
    public final ClockInOutViewModel$errorLayoutLiveData$1$1 owner;
    public final int caseIndex;
    public ClockInOutErrorObserver(ClockInOutViewModel$errorLayoutLiveData$1$1 owner, int caseIndex) {
        super();this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Only 0 selects the list handler; every other index treats the value as an
        // ApolloResponseEnvelope.
        switch(this.caseIndex) {
            case 0:{
                return ClockInOutViewModel$errorLayoutLiveData$1$1.onListChanged(owner, (List) obj);
            }
            default: {
                return ClockInOutViewModel$errorLayoutLiveData$1$1.onProgressChanged(owner, (ApolloResponseEnvelope) obj);
            }

        }
    }
}
