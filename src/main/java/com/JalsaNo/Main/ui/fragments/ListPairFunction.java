package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.DB.ptt_new.dao.RequestObject;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * ## Function2 ##
 * It allow to call two-argument functions in the classify icon dialog and the request list fragment
 */
public final class ListPairFunction implements Function2 {
    public final int kind;

    public ListPairFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Holds no target. Kind 0 looks up a schedule icon type from a String and a List; any
        // other kind compares two RequestObjects.
        switch (this.kind) {
            case 0:
                return ClassifyIconDialog.findScheduleIconType((String) obj, (List) obj2);
            default:
                return WFMRequestListFragment.compareByRequestedDate((RequestObject) obj, (RequestObject) obj2);
        }
    }
}
