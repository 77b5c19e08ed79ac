/*
 * Binds a LoneWorkerAlertViewModel to a fixed case number, so one class can serve as five
 * different one-argument functions over the model. invoke casts the value to SafeApprovalData,
 * String or Long according to the selected helper and returns its result.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.Main.lw.LWUserProfileProvider;

import kotlin.jvm.functions.Function1;

// Forwards a LiveData value to the LoneWorkerAlertViewModel function chosen by caseIndex.
public final class LoneWorkerAlertActions implements Function1 {

    public final int caseIndex;
    public final LoneWorkerAlertViewModel model;
    public LoneWorkerAlertActions(LoneWorkerAlertViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model =model;
    }

    @Override
    public final Object invoke(final Object obj) {

        // Cases 0 and 1 take SafeApprovalData, 2 takes a String, and 3 and the default take a
        // Long; an index outside 0 to 3 reaches switchPreAlarmTimerText.
        switch(this.caseIndex) {
            case 0: {
                return LoneWorkerAlertViewModel.switchEtPinVisibility(model,
                        (LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData) obj);
            }
            case 1: {
                return LoneWorkerAlertViewModel.switchBtnIAmOkayVisibility(model,
                        (LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData) obj);

            }
            case 2: {
                return LoneWorkerAlertViewModel.switchWorkInfoState(model, (String) obj);

            }
            case 3: {
                return LoneWorkerAlertViewModel.switchSafeApprovalVisibility(model, (Long) obj);
            }
            default:{
                return LoneWorkerAlertViewModel.switchPreAlarmTimerText(model, (Long) obj);
            }
        }
    }
}
