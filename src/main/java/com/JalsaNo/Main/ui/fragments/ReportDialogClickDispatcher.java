/*
 * Forwards report dialog buttons to one of five static handlers, passing the stored report
 * fragment along with the dialog and button index. The selector picks the handler.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

public final class ReportDialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int selector;
    public final WFMReportFragment fragment;

    public ReportDialogClickDispatcher(final WFMReportFragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onClick(final DialogInterface dialog, final int which) {
        // 0 retakes a scan, 1 cancels and pops back, 2 cancels submission and 3 retries the QR
        // scan. Every other value, such as 4, retries the NFC scan.
        switch (this.selector) {
            case 0: {
                WFMReportFragment$bindLiveData$1.onRetakeScan$lambda$16(this.fragment, dialog, which);
                return;
            }
            case 1: {
                WFMReportFragment$bindLiveData$3$1.onCancelPopBack$lambda$40(this.fragment, dialog, which);
                return;
            }
            case 2: {
                WFMReportFragment$bindLiveData$4.onCancelSubmit$lambda$38(this.fragment, dialog, which);
                return;
            }
            case 3: {
                WFMReportFragment.retryQrScan$lambda$90(this.fragment, dialog, which);
                return;
            }
            default: {
                WFMReportFragment.retryNfcScan$lambda$89(this.fragment, dialog, which);
                return;
            }
        }
    }
}
