/*
 * Dispatches clicks for fourteen screens: the id picks a static handler, and the single stored
 * target is cast to that handler's first parameter. Most targets are fragments or dialogs, but two
 * are view bindings, so the type of target depends entirely on the id.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

import com.JalsaNo.Main.databinding.FragmentWfmClockInOutBinding;
import com.JalsaNo.Main.databinding.FragmentWfmRequestDetailBinding;

// Anonymous lambdas → single-method classes implementing android.view.View.OnClickListener
public final class ViewClickDispatcher implements View.OnClickListener {
    public final int id;

    /**
     * Expected type per id: 0 ClassifyIconDialog, 1 FlicSetUpFragment, 2 LoneWorkerAlertDialog, 3
     * LoneWorkerInfoDialogFragment, 4 LoneWorkerReportDialogFragment, 5 QRBottomSheetFragment, 6
     * TaskListBottomSheetFragment, 7 FragmentWfmClockInOutBinding, 8 WFMMissionDetailFragment, 9
     * WFMMissionListFragment, 10 WFMReportFragment, 11 FragmentWfmRequestDetailBinding, 12
     * WFMShiftAssignmentBottomSheetFragment, and WFMSignInFragment otherwise.
     */
    public final Object target;

    public ViewClickDispatcher(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ClassifyIconDialog.customView$lambda$6((ClassifyIconDialog) this.target, view);
                return;
            case 1:
                FlicSetUpFragment.onViewCreated$lambda$1((FlicSetUpFragment) this.target, view);
                return;
            case 2:
                LoneWorkerAlertDialog.setupButtonListeners$lambda$1((LoneWorkerAlertDialog) this.target, view);
                return;
            case 3:
                LoneWorkerInfoDialogFragment.setupButtons$lambda$6((LoneWorkerInfoDialogFragment) this.target, view);
                return;
            case 4:
                LoneWorkerReportDialogFragment.setupButtons$lambda$13((LoneWorkerReportDialogFragment) this.target, view);
                return;
            case 5:
                QRBottomSheetFragment.onViewCreated$lambda$3((QRBottomSheetFragment) this.target, view);
                return;
            case 6:
                TaskListBottomSheetFragment.setupButtons$lambda$25((TaskListBottomSheetFragment) this.target, view);
                return;
            case 7:
                // This handler receives the binding, not the fragment, so it can only reach what
                // the binding exposes.
                WFMClockInOutFragment.bindLiveData$lambda$18((FragmentWfmClockInOutBinding) this.target, view);
                return;
            case 8:
                WFMMissionDetailFragment.setupUI$lambda$11((WFMMissionDetailFragment) this.target, view);
                return;
            case 9:
                WFMMissionListFragment.setupListeners$lambda$5((WFMMissionListFragment) this.target, view);
                return;
            case 10:
                WFMReportFragment.setupCommonListeners$lambda$15$lambda$13((WFMReportFragment) this.target, view);
                return;
            case 11:
                // As with id 7, the target here is a binding object rather than a fragment.
                WFMRequestDetailFragment.setupClickListeners$lambda$15((FragmentWfmRequestDetailBinding) this.target, view);
                return;
            case 12:
                WFMShiftAssignmentBottomSheetFragment.setupRetryButton$lambda$10((WFMShiftAssignmentBottomSheetFragment) this.target, view);
                return;
            default:
                WFMSignInFragment.onViewCreated$lambda$16((WFMSignInFragment) this.target, view);
                return;
        }
    }
}
