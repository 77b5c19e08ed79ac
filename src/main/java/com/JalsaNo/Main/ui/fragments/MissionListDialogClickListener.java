package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ## DialogClickListener ##
 */
public final class MissionListDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    @NonNull
    public final WFMMissionListFragment fragment;

    public MissionListDialogClickListener(@NonNull WFMMissionListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * ## onClick ##
     * <p>
     * It responsd to clicks on the alert dialog buttons
     *
     * @param dialog The dialog interface that was clicked
     * @param which  Which button was clicked (BUTTON_POSITIVE, BUTTON_NEGATIVE, etc.)
     */
    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        // Kinds 1 and 2 are the confirm and decline answers to the same ending-report prompt, so
        // swapping them reverses the user's answer. Any kind above 1 declines.
        switch (this.kind) {
            case 0:
                WFMMissionListFragment$bindLiveData$16.onPendingMissionsConfirmed(this.fragment, dialog, which);
                return;
            case 1:
                WFMMissionListFragment.onEndingReportConfirmed(this.fragment, dialog, which);
                return;
            default:
                WFMMissionListFragment.onEndingReportDeclined(this.fragment, dialog, which);
                return;
        }
    }
}
