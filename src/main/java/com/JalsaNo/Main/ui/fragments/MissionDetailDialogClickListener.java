package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ## ClickListener ##
 * It provides click handlers for buttons
 */
public final class MissionDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    @NonNull
    public final WFMMissionDetailFragment fragment;

    public MissionDetailDialogClickListener(@NonNull WFMMissionDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * ## onClick ##
     * <p>
     * It responds to clicks on listed alert dialog items
     *
     * @param dialog The dialog interface that was clicked
     * @param which  Which button was clicked (BUTTON_POSITIVE, BUTTON_NEGATIVE, etc.)
     */
    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        // Kinds 0 to 4 map to fixed handlers, and any other value runs the end-mission cancel
        // path. The dialog and which are forwarded as given, so renumbering a kind changes which
        // handler a button reaches.
        switch (this.kind) {
            case 0:
                WFMMissionDetailFragment$bindLiveData$1.retakeQrScan(this.fragment, dialog, which);
                return;
            case 1:
                WFMMissionDetailFragment$bindLiveData$3.retakeNfcScan(this.fragment, dialog, which);
                return;
            case 2:
                WFMMissionDetailFragment$bindLiveData$7.enableProgressButton(this.fragment, dialog, which);
                return;
            case 3:
                WFMMissionDetailFragment.onRemoveTaskConfirmed(this.fragment, dialog, which);
                return;
            case 4:
                WFMMissionDetailFragment.onRequiredAlertOk(this.fragment, dialog, which);
                return;
            default:
                WFMMissionDetailFragment.onEndMissionCancelled(this.fragment, dialog, which);
                return;
        }
    }
}
