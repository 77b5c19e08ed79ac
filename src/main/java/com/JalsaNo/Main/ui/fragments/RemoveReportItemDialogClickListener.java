/*
 * Handles the remove-item dialog for two screens with one listener type. Each constructor records
 * which screen it serves, and onClick passes the stored fragment, item and index to that screen's
 * confirm handler, along with the dialog and the button.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.JalsaNo.DB.ptt_new.entity.DataEntity;
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity;

/**
 * ## ClickListener ##
 * It provide methods for dialogs actions
 */
public final class RemoveReportItemDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the constructors, never by callers: 0 for mission detail, 1 for request detail.
     */
    public final int kind;
    public final Fragment fragment;
    /**
     * The item's position, forwarded unchanged to the confirm handler.
     */
    public final int index;
    /**
     * Holds a DataEntity when kind is 0 and a RequestDataEntity when kind is 1.
     */
    public final Object data;

    public RemoveReportItemDialogClickListener(@NonNull WFMMissionDetailFragment fragment, @NonNull DataEntity data, int index) {
        this.kind = 0;
        this.fragment = fragment;
        this.data = data;
        this.index = index;
    }

    /**
     * Takes the index before the entity, the reverse of the other constructor's order.
     */
    public RemoveReportItemDialogClickListener(@NonNull WFMRequestDetailFragment fragment, int index, @NonNull RequestDataEntity entity) {
        this.kind = 1;
        this.fragment = fragment;
        this.index = index;
        this.data = entity;
    }

    /**
     * ## onClick ##
     * <p>
     * It responds to click on dialog buttons
     *
     * @param dialog The dialog interface that was clicked
     * @param which  Which button was clicked (BUTTON_POSITIVE, BUTTON_NEGATIVE, etc.)
     */
    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        // Because kind and data are always set together, the casts in each branch match what that
        // constructor stored.
        switch (this.kind) {
            case 0:
                WFMMissionDetailFragment$initViews$1$4.confirmRemoveReportItem((WFMMissionDetailFragment) this.fragment, (DataEntity) this.data, this.index, dialog, which);
                return;
            default:
                WFMRequestDetailFragment$init$1$1.confirmRemoveReportItem((WFMRequestDetailFragment) this.fragment, this.index, (RequestDataEntity) this.data, dialog, which);
                return;
        }
    }
}
