/*
 * Holds only a selector, so it can serve dismiss-style buttons in dialogs across many fragments.
 * Each handler receives just the dialog and the button index and no fragment, so no handler
 * reached from here can use fragment state passed through this listener.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    /**
     * Chooses among sixteen handlers: cases 0 through 14 each name one, and every other value
     * reaches the default.
     */
    public final int selector;

    public DialogClickDispatcher(final int selector) {
        this.selector = selector;
    }

    @Override()
    public final void onClick(final DialogInterface dialog, final int which) {
        // The dispatch is a plain table lookup. Selector 4, for example, goes to the QR-result
        // dialog handler and 9 to the lone-worker ignore handler.
        switch (this.selector) {
            case 0: {
                WFMDayViewFragment$bindLiveData$1$6.onDismissClick$lambda$67(dialog, which);
                return;
            }
            case 1: {
                WFMLogbookDashboardFragment$bindLiveData$1$23.onDismissClicked$lambda$66(dialog, which);
                return;
            }
            case 2: {
                WFMLogbookDashboardFragment$bindLiveData$1$25.onDismissClicked$lambda$70(dialog, which);
                return;
            }
            case 3: {
                WFMLogbookDashboardFragment$startNFCScan$1$validateNFC$1.dismissDialog$lambda$3(dialog, which);
                return;
            }
            case 4: {
                WFMLogbookDashboardFragment$startQRScan$1$qrResult$1.onQrResultDialogClick(dialog, which);
                return;
            }
            case 5: {
                WFMMissionListFragment$bindLiveData$16.onPendingMissionsDismissed$lambda$179(dialog, which);
                return;
            }
            case 6: {
                WFMMissionListFragment$bindLiveData$8.onRequiredItemCancelled$lambda$178(dialog, which);
                return;
            }
            case 7: {
                WFMWeekViewFragment$bindLiveData$7$6.dismissDialog$lambda$27(dialog, which);
                return;
            }
            case 8: {
                AudioPlayerDialogFragment.dismissOnClick$lambda$5(dialog, which);
                return;
            }
            case 9: {
                LoneWorkerFragment.onDialogIgnored$lambda$13(dialog, which);
                return;
            }
            case 10: {
                LoneWorkerReportDialogFragment.onFileSizeDialogClosed$lambda$9(dialog, which);
                return;
            }
            case 11: {
                MapFragment.ignoreDialogClick$lambda$8(dialog, which);
                return;
            }
            case 12: {
                PttButtonDragSettingsDialog.dismissDialog$lambda$7$lambda$6(dialog, which);
                return;
            }
            case 13: {
                WFMReportFragment.dismissAlert$lambda$35(dialog, which);
                return;
            }
            case 14: {
                WFMReportFragment.dismissDialog$lambda$27(dialog, which);
                return;
            }
            // Selector 15, and also any value outside 0 to 14 such as -1 or 99, ends here in the
            // request-detail dismiss handler.
            default: {
                WFMRequestDetailFragment.dismissDialogOnClick$lambda$1(dialog, which);
                return;
            }
        }
    }
}
