/*
 * Forwards clicks on the logbook dashboard to one of five static handlers on that fragment: NFC
 * button, NFC cancel, break info, allow calendar, and QR scan. The selector given at construction
 * decides which one runs.
 */
package com.JalsaNo.Main.ui.fragments;

import android.view.View;

public final class LogbookDashboardClickListener implements View.OnClickListener {
    public final int selector;
    public final WFMLogbookDashboardFragment fragment;

    public LogbookDashboardClickListener(final WFMLogbookDashboardFragment fragment,
            final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onClick(final View view) {
        // Selector 0 starts NFC, 1 cancels the NFC dialog, 2 shows break info and 3 handles allow
        // calendar. Every other value starts the QR scan.
        switch (this.selector) {
            case 0: {
                WFMLogbookDashboardFragment.onNfcButtonClick$lambda$25(this.fragment, view);
                return;
            }
            case 1: {
                WFMLogbookDashboardFragment.onNfcDialogCancel$lambda$21(this.fragment, view);
                return;
            }
            case 2: {
                WFMLogbookDashboardFragment.onBreakInfoClick$lambda$38(this.fragment, view);
                return;
            }
            case 3: {
                WFMLogbookDashboardFragment.onAllowCalendarClick$lambda$120(this.fragment, view);
                return;
            }
            default: {
                WFMLogbookDashboardFragment.onQrScanClick$lambda$15(this.fragment, view);
                return;
            }
        }
    }
}
