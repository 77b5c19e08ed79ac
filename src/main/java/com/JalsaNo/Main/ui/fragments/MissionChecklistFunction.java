/*
 * Acts as a one-argument callback for WFMMissionChecklistBottomSheetFragment. It sends the
 * argument either to onChecklistLoaded or to updateTotalCount and returns that method's result.
 */
package com.JalsaNo.Main.ui.fragments;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Anonymous lambdas → single-method classes implementing kotlin.jvm.functions.Function1
public final class MissionChecklistFunction implements Function1 {
    public final int id;

    public final WFMMissionChecklistBottomSheetFragment fragment;

    public MissionChecklistFunction(WFMMissionChecklistBottomSheetFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Id 0 needs a List. Every other id needs an ArrayList, so a List of any other
        // implementation fails the cast there.
        switch (this.id) {
            case 0:
                return WFMMissionChecklistBottomSheetFragment.onChecklistLoaded(this.fragment, (List) p0);
            default:
                return WFMMissionChecklistBottomSheetFragment.updateTotalCount(this.fragment, (ArrayList) p0);
        }
    }
}
