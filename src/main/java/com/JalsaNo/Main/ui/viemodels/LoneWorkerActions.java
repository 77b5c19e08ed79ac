/*
 * Binds a LoneWorkerViewModel to a fixed case number. invoke casts the argument to Long, Boolean
 * or String, as the selected static helper needs, and returns that helper's result.
 */
package com.JalsaNo.Main.ui.viemodels;

import kotlin.jvm.functions.Function1;

// Forwards a LiveData value to the LoneWorkerViewModel function chosen by caseIndex.
public final class LoneWorkerActions implements Function1 {

    public final int caseIndex;
    public final LoneWorkerViewModel model;
    public LoneWorkerActions( LoneWorkerViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model =model;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 and 1 are explicit; every other index reaches mapWorkInfoState and requires a String.
        switch(this.caseIndex) {
            case 0: {
                return LoneWorkerViewModel.mapTvTimerText(model, (Long) obj);
            }
            case 1:{
                return LoneWorkerViewModel.mapCancelRequestVisibility(model, (Boolean) obj);

            }
            default:{
                return LoneWorkerViewModel.mapWorkInfoState(model, (String) obj);

            }
        }
    }
}
