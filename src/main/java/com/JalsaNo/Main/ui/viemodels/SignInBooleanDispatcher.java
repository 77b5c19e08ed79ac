/*
 * Routes a Boolean to one of four SignInViewModel mappings chosen by the caseId set at
 * construction, passing the stored view model and the unboxed value.
 */
package com.JalsaNo.Main.ui.viemodels;

import kotlin.jvm.functions.Function1;

public final class SignInBooleanDispatcher implements Function1 {
    // Selects which view model mapping this function forwards to.
    public final int caseId;
    public final SignInViewModel viewModel;

    public SignInBooleanDispatcher(SignInViewModel signInViewModel, int i) {
        this.caseId = i;
        this.viewModel = signInViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // Unboxing comes before the switch, so every case throws NullPointerException on null and
        // ClassCastException on a non-Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                return SignInViewModel.mapFetchShiftAssignmentProgress(this.viewModel, booleanValue);
            case 1:
                return SignInViewModel.mapRetryBtVisible(this.viewModel, booleanValue);
            case 2:
                return SignInViewModel.mapIvNoNetwork(this.viewModel, booleanValue);
            // Case 3 and any id outside 0 to 2 go to the progress mapping.
            default:
                return SignInViewModel.mapProgressVisible(this.viewModel, booleanValue);
        }
    }
}
