package com.JalsaNo.Main.ui.viemodels;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

/**
 * Visibility of the lone-worker cancel-request option: follows the source value as it comes.
 */
public final class LoneWorkerCancelRequestObserver extends MediatorLiveData<Boolean> {
    /**
     * setValue must run on the main thread. A null value is forwarded unchanged.
     */
    public static Unit forwardValue(LoneWorkerCancelRequestObserver observer, Boolean visible) {
        observer.setValue(visible);
        return Unit.INSTANCE;
    }
}
