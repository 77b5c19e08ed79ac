/*
 * Dispatches dialog button clicks to five handlers across the logbook dashboard, report, request
 * detail and request list fragments. Two untyped slots carry the values each handler needs, and
 * their expected types differ per id.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import com.JalsaNo.DB.ptt_new.dao.RequestObject;
import com.JalsaNo.DB.ptt_new.entity.RequestEntity;
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel;
import com.JalsaNo.Main.ui.viemodels.ReportViewModel;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnClickListener
public final class MultiFragmentDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    /**
     * Expected type: DashBoardViewModel for 0, ReportViewModel for 1, WFMReportFragment for 2,
     * WFMRequestDetailFragment for 3, and WFMRequestListFragment otherwise.
     */
    public final Object first;
    /**
     * Expected type: WFMLogbookDashboardFragment for 0, WFMReportFragment for 1, String for 2,
     * RequestEntity for 3, and RequestObject otherwise.
     */
    public final Object second;

    public MultiFragmentDialogClickListener(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The slot order changes between cases: in 0 and 1 the fragment is second, while in 2 and
        // later it is first.
        switch (this.id) {
            case 0:
                WFMLogbookDashboardFragment$bindLiveData$1$23.invoke$lambda$23((DashBoardViewModel) this.first, (WFMLogbookDashboardFragment) this.second, dialogInterface, i);
                return;
            case 1:
                WFMReportFragment$bindLiveData$3$1.invoke$lambda$10((ReportViewModel) this.first, (WFMReportFragment) this.second, dialogInterface, i);
                return;
            case 2:
                WFMReportFragment$bindLiveData$4.invoke$lambda$3((WFMReportFragment) this.first, (String) this.second, dialogInterface, i);
                return;
            case 3:
                WFMRequestDetailFragment.bindLiveData$lambda$41$lambda$38((WFMRequestDetailFragment) this.first, (RequestEntity) this.second, dialogInterface, i);
                return;
            default:
                WFMRequestListFragment$init$1$simpleCallback$1.onSwiped$lambda$8((WFMRequestListFragment) this.first, (RequestObject) this.second, dialogInterface, i);
                return;
        }
    }
}
