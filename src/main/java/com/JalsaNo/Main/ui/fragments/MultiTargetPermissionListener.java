/*
 * Routes permission results to handlers in four fragments. It forwards both result lists and the
 * MTAction after casting the two stored objects to what the chosen handler expects.
 */
package com.JalsaNo.Main.ui.fragments;

import com.JalsaNo.permission.MTAction;
import com.JalsaNo.permission.PermissionListener;

import java.util.List;

// Anonymous lambdas → single-method classes implementing com.JalsaNo.permission.PermissionListener
public final class MultiTargetPermissionListener implements PermissionListener {
    public final int id;

    /**
     * For ids 0, 2 and the default, this is the fragment's nested onCreateView or onViewCreated
     * class; for id 1 it is a WFMClockInOutFragment.
     */
    public final Object first;
    /**
     * For ids 0, 2 and the default, this is the owning fragment. For id 1 it is a List, cast with
     * no check on its elements.
     */
    public final Object second;

    public MultiTargetPermissionListener(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPermissionResult(List list, List otherList, MTAction action) {
        // Case 1 has a different shape from the others, because its second slot holds data rather
        // than a fragment.
        switch (this.id) {
            case 0:
                LoneWorkerReportDialogFragment$onCreateView$3.onTap$lambda$5$lambda$3((LoneWorkerReportDialogFragment$onCreateView$3) this.first, (LoneWorkerReportDialogFragment) this.second, list, otherList, action);
                return;
            case 1:
                WFMClockInOutFragment.reloadMapAfterPermission$lambda$5$lambda$4((WFMClockInOutFragment) this.first, (List) this.second, list, otherList, action);
                return;
            case 2:
                WFMMissionDetailFragment$onViewCreated$6.onSingleTapUp$lambda$5((WFMMissionDetailFragment$onViewCreated$6) this.first, (WFMMissionDetailFragment) this.second, list, otherList, action);
                return;
            default:
                WFMReportFragment$onViewCreated$5.onSingleTapUp$lambda$5((WFMReportFragment$onViewCreated$5) this.first, (WFMReportFragment) this.second, list, otherList, action);
                return;
        }
    }
}
