/*
 * Serves as a Function1 for nine WFMRequestDetailFragment callbacks, which take RequestEntity,
 * Boolean, List, RequestState, RequestObject or Integer values. The id picks the handler and
 * decides what p0 is cast to, and the handler's return value becomes the function's result.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.DB.ptt_new.dao.RequestObject;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;
import com.JalsaNo.Main.ui.viemodels.RequestViewModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Anonymous lambdas → single-method classes implementing kotlin.jvm.functions.Function1
public final class WFMRequestDetailFunction implements Function1 {
    public final int id;

    public final WFMRequestDetailFragment fragment;

    public WFMRequestDetailFunction(WFMRequestDetailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // Argument type per id: 0 and 5 RequestEntity, 1 and 6 Boolean, 2 and 3 List, 4
        // RequestViewModel.RequestState, 7 RequestObject, and Integer for any other id. A
        // mismatched argument throws ClassCastException before the handler runs.
        switch (this.id) {
            case 0:
                return WFMRequestDetailFragment.onReportEntityChanged$lambda$24$lambda$22(this.fragment, (RequestEntity) p0);
            case 1:
                return WFMRequestDetailFragment.bindLiveData$lambda$24$lambda$23(this.fragment, (Boolean) p0);
            case 2:
                return WFMRequestDetailFragment.onViewCreated$lambda$7(this.fragment, (List) p0);
            case 3:
                return WFMRequestDetailFragment.onViewCreated$lambda$8(this.fragment, (List) p0);
            case 4:
                return WFMRequestDetailFragment.bindLiveData$lambda$24$lambda$30$lambda$26(this.fragment, (RequestViewModel.RequestState) p0);
            case 5:
                return WFMRequestDetailFragment.bindLiveData$lambda$24$lambda$31$lambda$29(this.fragment, (RequestEntity) p0);
            case 6:
                return WFMRequestDetailFragment.setEditButtonVisible$lambda$32(this.fragment, (Boolean) p0);
            case 7:
                return WFMRequestDetailFragment.update$lambda$37$lambda$34(this.fragment, (RequestObject) p0);
            default:
                return WFMRequestDetailFragment.update$lambda$37$lambda$35(this.fragment, (Integer) p0);
        }
    }
}
