/*
 * Turns one observed value into a call on a dashboard fragment. Each instance is bound to a
 * fragment and an observer id. invoke casts the incoming value to the type that id expects and
 * passes it to the matching static handler. One class serves nineteen observers, so the id fixed
 * at construction is the only thing telling them apart.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity;
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1, so invoke receives and returns Object and the compiler checks no
 * argument types.
 */
public final class LogbookDashboardRouter implements Function1 {
    // Selects which dashboard observer receives the value
    public final int observerId;
    public final WFMLogbookDashboardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The id chooses both the handler and the cast: id 1 casts to ShiftEntity and id 8 to
        // BreakTimeEntity, while a String passed under id 7 throws ClassCastException. Ids 0 to 17
        // are listed; any other id, such as 18 or -1, falls to the default and is cast to Integer.
        switch (this.observerId) {
            case 0:
                return WFMLogbookDashboardFragment.onTextObserved1(this.fragment, (String) obj);
            case 1:
                return WFMLogbookDashboardFragment.onShiftObserved(this.fragment, (ShiftEntity) obj);
            case 2:
                return WFMLogbookDashboardFragment.onFlagObserved1(this.fragment, (Boolean) obj);
            case 3:
                return WFMLogbookDashboardFragment.onFlagObserved2(this.fragment, (Boolean) obj);
            case 4:
                return WFMLogbookDashboardFragment.onFlagObserved3(this.fragment, (Boolean) obj);
            case 5:
                return WFMLogbookDashboardFragment.onFlagObserved4(this.fragment, (Boolean) obj);
            case 6:
                return WFMLogbookDashboardFragment.onFlagObserved5(this.fragment, (Boolean) obj);
            case 7:
                return WFMLogbookDashboardFragment.onNumberObserved1(this.fragment, (Integer) obj);
            case 8:
                return WFMLogbookDashboardFragment.onBreakTimeObserved(this.fragment, (BreakTimeEntity) obj);
            case 9:
                return WFMLogbookDashboardFragment.onNumberObserved2(this.fragment, (Integer) obj);
            case 10:
                return WFMLogbookDashboardFragment.onTextObserved2(this.fragment, (String) obj);
            case 11:
                return WFMLogbookDashboardFragment.onTextObserved3(this.fragment, (String) obj);
            case 12:
                return WFMLogbookDashboardFragment.onTextObserved4(this.fragment, (String) obj);
            case 13:
                return WFMLogbookDashboardFragment.onTextObserved5(this.fragment, (String) obj);
            case 14:
                return WFMLogbookDashboardFragment.onNumberObserved3(this.fragment, (Integer) obj);
            case 15:
                return WFMLogbookDashboardFragment.onTextObserved6(this.fragment, (String) obj);
            case 16:
                return WFMLogbookDashboardFragment.onTextObserved7(this.fragment, (String) obj);
            case 17:
                return WFMLogbookDashboardFragment.onNumberObserved4(this.fragment, (Integer) obj);
            default:
                return WFMLogbookDashboardFragment.onNumberObserved5(this.fragment, (Integer) obj);
        }
    }

    /**
     * Takes the fragment first and the id second, the reverse of the field order.
     */
    public LogbookDashboardRouter(WFMLogbookDashboardFragment fragment, int observerId) {
        this.observerId = observerId;
        this.fragment = fragment;
    }
}
