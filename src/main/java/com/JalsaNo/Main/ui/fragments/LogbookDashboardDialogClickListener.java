/*
 * Dispatches dialog button clicks for WFMLogbookDashboardFragment to one of three static handlers
 * chosen by id. It forwards the fragment, the dialog interface and the clicked button index.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnClickListener
public final class LogbookDashboardDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public final WFMLogbookDashboardFragment fragment;

    public LogbookDashboardDialogClickListener(WFMLogbookDashboardFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Case 0 targets a handler on WFMLogbookDashboardFragment$bindLiveData$1$25 rather than on
        // the fragment class. Id 1 uses bindLiveData$lambda$6, and every other id uses
        // bindLiveData$lambda$7.
        switch (this.id) {
            case 0:
                WFMLogbookDashboardFragment$bindLiveData$1$25.invoke$lambda$25$lambda$24(this.fragment, dialogInterface, i);
                return;
            case 1:
                WFMLogbookDashboardFragment.bindLiveData$lambda$6(this.fragment, dialogInterface, i);
                return;
            default:
                WFMLogbookDashboardFragment.bindLiveData$lambda$7(this.fragment, dialogInterface, i);
                return;
        }
    }
}
