/*
 * Binds a ClockInOutViewModel$retryBtVisibleLiveData$1$1 instance to a fixed case number. The same
 * owner can then follow three sources, an ApolloResponseEnvelope, a List and a Boolean, through
 * that class's static handlers.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.Repository.model.ApolloResponseEnvelope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards source changes to the retry button LiveData callback chosen by caseIndex.
public final class RetryButtonObserver implements
        Function1 {
    public final int caseIndex;
    public final ClockInOutViewModel$retryBtVisibleLiveData$1$1 owner;
    public RetryButtonObserver(ClockInOutViewModel$retryBtVisibleLiveData$1$1 owner, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 and 1 are explicit; every other index is treated as the Boolean source, and the
        // reference cast lets a null value through.
        switch(this.caseIndex) {
            case 0:{
                return ClockInOutViewModel$retryBtVisibleLiveData$1$1.onProgressChanged(owner, (ApolloResponseEnvelope) obj);
            }
            case 1:{return ClockInOutViewModel$retryBtVisibleLiveData$1$1.onListChanged(owner, (List) obj);}
            default:
            {return ClockInOutViewModel$retryBtVisibleLiveData$1$1.onRetryResumeChanged(owner, (Boolean) obj);}
        }
    }
}
