package com.JalsaNo.Main.ui.viemodels;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

/**
 * Visibility of the lone-worker PIN field: 0 (VISIBLE) while no safe approval is being sent,
 * 4 (INVISIBLE) while one is.
 */
public final class LoneWorkerAlertPinObserver extends MediatorLiveData<Integer> {
    /**
     * setValue must run on the main thread. A null inProgress throws when unboxed.
     */
    public static Unit applyFlag(LoneWorkerAlertPinObserver observer, Boolean inProgress) {
        observer.setValue(inProgress ? 4 : 0);
        return Unit.INSTANCE;
    }
}
