/*
 * Pairs a view model with a case number fixed at construction, so each instance acts as a
 * one-argument function bound to a single static ClockInOutViewModel helper. The caller picks the
 * helper by the number it passes in. invoke then casts the argument to the type that helper
 * expects and returns the helper's result unchanged.
 */
package com.JalsaNo.Main.ui.viemodels;

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

// Forwards a LiveData value to the ClockInOutViewModel function chosen by caseIndex.
public final class ClockInOutActions implements Function1 {

    public final ClockInOutViewModel model;
    /**
     * Read on every invoke: 0 to 6 each select their own helper, and any other value, negative
     * included, reaches the default branch.
     */
    public final int caseIndex;
    public ClockInOutActions(ClockInOutViewModel model, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.model =model;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch(this.caseIndex) {
            case 0: {
                // The (boolean) cast unboxes, so a null argument throws NullPointerException and a
                // non-Boolean one throws ClassCastException before the helper runs.
                return ClockInOutViewModel.ivNoNetworkInnerSwitch(model, (boolean) obj);
            }
            case 1: {
                return ClockInOutViewModel.clockedInSwitch(model, (boolean) obj);

            }
            case 2: {
                return ClockInOutViewModel.fetchShiftAssignmentProgressSwitch(model, (boolean) obj);

            }
            case 3: {
                return ClockInOutViewModel.clockInOutLayoutSwitch(model, (ShiftEntity) obj);
            }
            case 4:{
                return ClockInOutViewModel.errorLayoutSwitch(model, (boolean)obj);
            }
            case 5: {
                return ClockInOutViewModel.mainProgressVisibleSwitch(model, (boolean) obj);
            }
            case 6: {
                return ClockInOutViewModel.ivNoNetworkSwitch(model, (boolean) obj);

            }
            default: {
                return ClockInOutViewModel.retryBtVisibleSwitch(model, (boolean) obj);
            }
        }
    }
}
