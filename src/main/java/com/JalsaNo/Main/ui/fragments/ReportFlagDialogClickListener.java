/*
 * Handles a report dialog button that needs a boolean fixed when the dialog was built. It forwards
 * the fragment, the flag, the dialog and the button index to the auto-save-and-exit or the
 * spinner-selection handler.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

public final class ReportFlagDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final WFMReportFragment fragment;

    /**
     * Stored at construction and passed unchanged to whichever handler runs.
     */
    public final boolean flag;

    public ReportFlagDialogClickListener(final WFMReportFragment fragment, final boolean flag,
            final int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override()
    public final void onClick(final DialogInterface dialog, final int which) {
        // 0 auto-saves and exits. Any other value runs the spinner-selection handler.
        switch (this.selector) {
            case 0: {
                WFMReportFragment.autoSaveAndExit$lambda$31(this.fragment, this.flag, dialog, which);
                return;
            }
            default: {
                WFMReportFragment.handleSpinnerSelection$lambda$2(this.fragment, this.flag, dialog, which);
                return;
            }
        }
    }
}
