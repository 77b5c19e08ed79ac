/*
 * Carries a ClockInOutViewModel$errorTextLiveData$1$1$1 instance, an Application and a fixed case
 * number. One instance can be set up per source and still hand the Application to the owner's
 * static handler on each value.
 */
package com.JalsaNo.Main.ui.viemodels;

import android.app.Application;

import com.JalsaNo.Repository.model.ApolloResponseEnvelope;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards source changes and the Application to the error text LiveData callback chosen by caseIndex.
public final class ClockInOutErrorTextObserver implements Function1 {
    public final int caseIndex;
    public final ClockInOutViewModel$errorTextLiveData$1$1$1 owner;
    public final Application application;
    public ClockInOutErrorTextObserver(ClockInOutViewModel$errorTextLiveData$1$1$1 owner,Application application, int caseIndex) {
        super();this.caseIndex = caseIndex;
        this.owner = owner;
        this.application =application;
    }

    @Override
    public final Object invoke(final Object obj) {
        // The mapping is the reverse of ClockInOutErrorObserver: here 0 means an
        // ApolloResponseEnvelope and any other index means a List.
        switch(this.caseIndex) {
            case 0:{return ClockInOutViewModel$errorTextLiveData$1$1$1.onProgressChanged(owner, application, (ApolloResponseEnvelope) obj);}
            default:{return ClockInOutViewModel$errorTextLiveData$1$1$1.onListChanged(owner, application,(List)obj);}

        }
    }
}
