/*
 * Binds a MainActivityViewModel to a fixed case number. invoke casts the argument as the chosen
 * static helper requires and returns its result.
 */
package com.JalsaNo.Main.ui.viemodels;

import kotlin.jvm.functions.Function1;

// Forwards a LiveData value to the MainActivityViewModel function chosen by caseIndex.
public final class MainActivityActions implements Function1 {
    public final int caseIndex;
    public final MainActivityViewModel model;
    public MainActivityActions( MainActivityViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model =model;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch(this.caseIndex) {
            case 0: {
                return MainActivityViewModel.clockedInLiveDataForSignIn(model, (boolean) obj);
            }
            case 1:{
                // The (int) cast unboxes an Integer, so a null argument throws
                // NullPointerException before the helper runs.
                return MainActivityViewModel.clockedInLiveDataForState(model, (int) obj);
            }
            default:{
                return MainActivityViewModel.safeApprovalVisibilityForTime(model, (Long) obj);

            }
        }
    }
}
