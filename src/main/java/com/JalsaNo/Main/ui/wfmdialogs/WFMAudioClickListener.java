/*
 * Single View.OnClickListener class that forwards a click to one of three static WFMAudioDialog
 * handlers, chosen by caseId, passing the stored dialog and the clicked view.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import android.view.View;

public final class WFMAudioClickListener implements View.OnClickListener {
    // Selects which dialog click handler this listener forwards to.
    public final int caseId;
    public final WFMAudioDialog dialog;

    public WFMAudioClickListener(WFMAudioDialog wFMAudioDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = wFMAudioDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                WFMAudioDialog.onCancelClick(this.dialog, view);
                return;
            case 1:
                WFMAudioDialog.onConfirmClick(this.dialog, view);
                return;
            // Case 2 and any id other than 0 or 1 go to the action handler.
            default:
                WFMAudioDialog.onActionClick(this.dialog, view);
                return;
        }
    }
}
