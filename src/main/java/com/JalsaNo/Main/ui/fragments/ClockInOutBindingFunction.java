/*
 * Lets one Function1 class update several parts of the clock-in/out screen's view binding. Each
 * observed value is forwarded, with the binding, to a static fragment helper chosen by kind.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;
import com.JalsaNo.Main.databinding.FragmentWfmClockInOutBinding;

import kotlin.jvm.functions.Function1;

public final class ClockInOutBindingFunction implements Function1 {
    /**
     * Kinds 0 to 5 each have their own case; 6 and any other value go to the no-network view
     * helper.
     */
    public final int kind;
    public final FragmentWfmClockInOutBinding binding;

    public ClockInOutBindingFunction(FragmentWfmClockInOutBinding obj, int i) {
        this.kind = i;
        this.binding = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each case casts the value to the exact type its helper takes: a ShiftEntity for kind 0,
        // a String for kind 5, and a Boolean for the rest.
        switch (this.kind) {
            case 0:
                return WFMClockInOutFragment.updateClockButton(this.binding, (ShiftEntity) obj);
            case 1:
                return WFMClockInOutFragment.setLayoutClockInVisible(this.binding, (Boolean) obj);
            case 2:
                return WFMClockInOutFragment.bindErrorLayoutVisibility(this.binding, (Boolean) obj);
            case 3:
                return WFMClockInOutFragment.setMainProgressVisible(this.binding, (Boolean) obj);
            case 4:
                return WFMClockInOutFragment.setRetryButtonVisible(this.binding, (Boolean) obj);
            case 5:
                return WFMClockInOutFragment.setErrorText(this.binding, (String) obj);
            default:
                return WFMClockInOutFragment.setNoNetworkVisible(this.binding, (Boolean) obj);
        }
    }
}
