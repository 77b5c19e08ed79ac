/*
 * Receives permission results and passes both lists and the MTAction, unchanged, to one of six
 * fragment handlers chosen by id. The stored Fragment is cast to the subclass that owns that
 * handler, so the id and the fragment must match from construction.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.fragment.app.Fragment;

import com.JalsaNo.permission.MTAction;
import com.JalsaNo.permission.PermissionListener;

import java.util.List;

// Anonymous lambdas → single-method classes implementing com.JalsaNo.permission.PermissionListener
public final class FragmentPermissionResultListener implements PermissionListener {
    public final int id;

    /**
     * Expected subclass per id: 0 LoneWorkerReportDialogFragment, 1 WFMClockInOutFragment, 2
     * WFMLogbookDashboardFragment, 3 WFMMissionDetailFragment, 4 WFMReportFragment, and
     * WFMRequestDetailFragment for any other id.
     */
    public final Fragment fragment;

    public FragmentPermissionResultListener(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onPermissionResult(List list, List otherList, MTAction action) {
        // list, otherList and action are not inspected here, so null or empty values reach the
        // handler exactly as given.
        switch (this.id) {
            case 0:
                LoneWorkerReportDialogFragment.setupButtons$lambda$4((LoneWorkerReportDialogFragment) this.fragment, list, otherList, action);
                return;
            case 1:
                WFMClockInOutFragment.validateScannedCode$lambda$57((WFMClockInOutFragment) this.fragment, list, otherList, action);
                return;
            case 2:
                WFMLogbookDashboardFragment.showCalendar$lambda$22((WFMLogbookDashboardFragment) this.fragment, list, otherList, action);
                return;
            case 3:
                WFMMissionDetailFragment.setupCommonListeners$lambda$23((WFMMissionDetailFragment) this.fragment, list, otherList, action);
                return;
            case 4:
                WFMReportFragment.openCamera$lambda$16((WFMReportFragment) this.fragment, list, otherList, action);
                return;
            default:
                WFMRequestDetailFragment.openCamera$lambda$23((WFMRequestDetailFragment) this.fragment, list, otherList, action);
                return;
        }
    }
}
