/*
 * Forwards observed lone worker alert values to static handlers on the alert dialog, using kind to
 * choose which UI element each value updates.
 */
package com.JalsaNo.Main.ui.fragments;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LoneWorkerFunction implements Function1 {
    public final int kind;
    /**
     * Holds the dialog, which every handler receives as its first argument.
     */
    public final LoneWorkerAlertDialog model;
    public LoneWorkerFunction(LoneWorkerAlertDialog model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        // Value types vary by case: Boolean for 0, 5 and 6, Long for the timer tick in 1, Integer
        // for 2 to 4, and a List for 7 and any other kind.
        switch (this.kind) {
            case 0:
                return LoneWorkerAlertDialog.onCardActionShownChanged(this.model, (Boolean) value);
            case 1:
                return LoneWorkerAlertDialog.onTimerTick(this.model, (Long) value);
            case 2:
                return LoneWorkerAlertDialog.onActionTextChanged(this.model, (Integer) value);
            case 3:
                return LoneWorkerAlertDialog.onIAmOkayVisibilityChanged(this.model, (Integer) value);
            case 4:
                return LoneWorkerAlertDialog.onEtPinVisibilityChanged(this.model, (Integer) value);
            case 5:
                return LoneWorkerAlertDialog.onProgressSafeApprovalVisibilityChanged(this.model, (Boolean) value);
            case 6:
                return LoneWorkerAlertDialog.onCardActionVisibilityChanged(this.model, (Boolean) value);
            default:
                return LoneWorkerAlertDialog.onActiveWorkInfoChanged(this.model, (List) value);
        }
    }
}
