/*
 * Click listener that sends the stored WFMImageDialog and the clicked view to the dialog's cancel
 * handler when caseId is 0, and to its confirm handler for any other id.
 */
package com.JalsaNo.Main.ui.wfmdialogs;

import android.view.View;

public final class WFMImageClickListener implements View.OnClickListener {
    // Selects which dialog click handler this listener forwards to.
    public final int caseId;
    public final WFMImageDialog dialog;

    public WFMImageClickListener(WFMImageDialog wFMImageDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = wFMImageDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                WFMImageDialog.onCancelClick(this.dialog, view);
                return;
            default:
                WFMImageDialog.onConfirmClick(this.dialog, view);
                return;
        }
    }
}
