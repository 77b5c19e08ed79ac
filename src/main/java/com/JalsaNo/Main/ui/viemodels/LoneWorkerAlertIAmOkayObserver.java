package com.JalsaNo.Main.ui.viemodels;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;

/**
 * Visibility of the lone-worker "I am okay" button: 0 (VISIBLE) while no safe approval is being
 * sent, 4 (INVISIBLE) while one is.
 */
public final class LoneWorkerAlertIAmOkayObserver extends MediatorLiveData<Integer> {
    /**
     * 4 and 0 are View.INVISIBLE and View.VISIBLE. A null inProgress throws when unboxed.
     */
    public static Unit applyFlag(LoneWorkerAlertIAmOkayObserver observer, Boolean inProgress) {
        observer.setValue(inProgress ? 4 : 0);
        return Unit.INSTANCE;
    }
}
