/*
 * Routes button clicks inside a Dialog to static handlers in four fragment classes, using the id
 * to pick one of eleven targets. Each handler receives only the stored Dialog and the clicked
 * view. Ids 0 through 9 map to explicit cases, and every other value runs
 * WFMRequestDetailFragment.showPreviewDialog$lambda$6$lambda$5.
 */
package com.JalsaNo.Main.ui.fragments;

import android.app.Dialog;
import android.view.View;

// Anonymous lambdas → single-method classes implementing android.view.View.OnClickListener
public final class FragmentDialogClickListener implements View.OnClickListener {
    public final int id;

    /**
     * The same Dialog object is passed to whichever handler the id selects.
     */
    public final Dialog dialog;

    public FragmentDialogClickListener(Dialog dialog, int id) {
        this.id = id;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Ids group by owning class: 0 goes to the logbook dashboard, 1 to 4 to mission detail, 5
        // to 7 to report, and 8, 9 and any other value to request detail.
        switch (this.id) {
            case 0:
                WFMLogbookDashboardFragment.onCreateDialog$lambda$28$lambda$27(this.dialog, view);
                return;
            case 1:
                WFMMissionDetailFragment.showInfoDialog$lambda$18(this.dialog, view);
                return;
            case 2:
                WFMMissionDetailFragment.showPreviewDialog$lambda$5$lambda$2(this.dialog, view);
                return;
            case 3:
                WFMMissionDetailFragment.showPreviewDialog$lambda$5$lambda$3(this.dialog, view);
                return;
            case 4:
                WFMMissionDetailFragment.showPreviewDialog$lambda$5$lambda$4(this.dialog, view);
                return;
            case 5:
                WFMReportFragment.showConfirmationPreviewDialog$lambda$8$lambda$5(this.dialog, view);
                return;
            case 6:
                WFMReportFragment.showConfirmationPreviewDialog$lambda$8$lambda$6(this.dialog, view);
                return;
            case 7:
                WFMReportFragment.showConfirmationPreviewDialog$lambda$8$lambda$7(this.dialog, view);
                return;
            case 8:
                WFMRequestDetailFragment.showPreviewDialog$lambda$6$lambda$3(this.dialog, view);
                return;
            case 9:
                WFMRequestDetailFragment.showPreviewDialog$lambda$6$lambda$4(this.dialog, view);
                return;
            default:
                WFMRequestDetailFragment.showPreviewDialog$lambda$6$lambda$5(this.dialog, view);
                return;
        }
    }
}
