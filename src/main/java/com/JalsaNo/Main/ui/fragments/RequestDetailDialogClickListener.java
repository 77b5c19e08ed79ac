/*
 * Connects dialog button clicks to SubmitRequestPrompt.Companion. The stored
 * WFMRequestDetailFragment, the dialog and the button index go to either confirmSubmitReport or
 * cancelSubmitReport.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnClickListener
public final class RequestDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    /**
     * Passed as the first argument to either companion method, so both actions operate on this
     * fragment.
     */
    public final WFMRequestDetailFragment fragment;

    public RequestDetailDialogClickListener(WFMRequestDetailFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // 0 is the prompt's Continue, any other id its Cancel (SubmitRequestPrompt).
        switch (this.id) {
            case 0:
                SubmitRequestPrompt.Companion.confirmSubmitReport(this.fragment, dialogInterface, i);
                return;
            default:
                SubmitRequestPrompt.Companion.cancelSubmitReport(this.fragment, dialogInterface, i);
                return;
        }
    }
}
