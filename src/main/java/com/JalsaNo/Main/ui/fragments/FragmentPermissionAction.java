/*
 * Implements MTAction by running one of four fragment handlers chosen by id. perform returns
 * whatever that handler returns.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.fragment.app.Fragment;

import com.JalsaNo.permission.MTAction;

// Anonymous lambdas → single-method classes implementing com.JalsaNo.permission.MTAction
public final class FragmentPermissionAction implements MTAction {
    public final int id;

    /**
     * Declared as Fragment, but each branch casts it to a specific subclass:
     * LoneWorkerReportDialogFragment for 0, WFMMissionDetailFragment for 1, WFMReportFragment for
     * 2, and WFMRequestDetailFragment otherwise.
     */
    public final Fragment fragment;

    public FragmentPermissionAction(Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object perform() {
        // perform takes no arguments, so the stored fragment is the handler's only input.
        switch (this.id) {
            case 0:
                return LoneWorkerReportDialogFragment.setupButtons$lambda$10((LoneWorkerReportDialogFragment) this.fragment);
            case 1:
                return WFMMissionDetailFragment.setupCommonListeners$lambda$17((WFMMissionDetailFragment) this.fragment);
            case 2:
                return WFMReportFragment.openGalleryPicker$lambda$13((WFMReportFragment) this.fragment);
            default:
                return WFMRequestDetailFragment.onViewCreated$lambda$19$lambda$17((WFMRequestDetailFragment) this.fragment);
        }
    }
}
