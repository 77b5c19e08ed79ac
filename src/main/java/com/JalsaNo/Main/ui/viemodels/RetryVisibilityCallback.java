/*
 * Adapts a Kotlin one-argument function to the two handlers on
 * SignInViewModel$retryBtVisibleLiveData$1$1, choosing between them by a fixed callbackId. For id
 * 0 the argument is cast to ApolloResponseEnvelope. For every other id it is cast to List. Passing
 * an object of the wrong kind for the id therefore throws ClassCastException. Each handler also
 * receives the stored retryLiveData as its first argument.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.Repository.model.ApolloResponseEnvelope;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RetryVisibilityCallback implements Function1 {
    /**
     * Set once in the constructor and final, so a given instance always routes to the same
     * handler.
     */
    public final int callbackId;
    /**
     * Passed as the first argument to whichever handler runs, on every invoke.
     */
    public final SignInViewModel$retryBtVisibleLiveData$1$1 retryLiveData;

    public RetryVisibilityCallback(SignInViewModel$retryBtVisibleLiveData$1$1 retryLiveData, int callbackId) {
        this.callbackId = callbackId;
        this.retryLiveData = retryLiveData;
    }

    // Dispatches to the envelope handler (id 0) or the shift list handler (any other id).
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                return SignInViewModel$retryBtVisibleLiveData$1$1.onEnvelopeChanged(this.retryLiveData, (ApolloResponseEnvelope) obj);
            default:
                // Any id other than 0, for example 1 or 7, reaches this branch. The raw List cast
                // does not check the types of the elements.
                return SignInViewModel$retryBtVisibleLiveData$1$1.onShiftAssignmentsChanged(this.retryLiveData, (List) obj);
        }
    }
}
