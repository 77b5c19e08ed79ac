/*
 * Forwards a dialog button press to one of two static WFMBurstReportDialog handlers; no instance
 * is stored, so the handlers receive only the dialog and the button index.
 */
package com.JalsaNo.Main.ui;

import android.content.DialogInterface;

// Shared dialog button listener for WFMBurstReportDialog, selected by id.
public final class WFMBurstReportDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public WFMBurstReportDialogClickListener(int i) {
        this.id = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 routes to onResponseDialogClick, and any other value routes to onErrorDialogClick.
        switch (this.id) {
            case 0:
                WFMBurstReportDialog.onResponseDialogClick(dialogInterface, i);
                return;
            default:
                WFMBurstReportDialog.onErrorDialogClick(dialogInterface, i);
                return;
        }
    }
}
