package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JalsaNo.DB.ptt_new.entity.DataEntity;

/**
 * ## ClickListener ##
 * It provides methods for handling dialog button clicks
 */
public final class MissionDataClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    @NonNull
    public final WFMMissionDetailFragment fragment;

    @NonNull
    public final DataEntity entity;

    public MissionDataClickListener(@NonNull WFMMissionDetailFragment fragment, @NonNull DataEntity entity, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.entity = entity;
    }

    /**
     * ## onClick ##
     * <p>
     * It responds to clicks on dialog buttons
     *
     * @param dialog The dialog interface that was clicked
     * @param which  Which button was clicked (BUTTON_POSITIVE, BUTTON_NEGATIVE, etc.)
     */
    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        // Both branches insert a report for the same captured entity. The dialog and pressed
        // button are passed on unchanged, so the target decides what each button does.
        switch (this.kind) {
            case 0:
                WFMMissionDetailFragmentUnmatchedQrPrompt.insertReport(this.fragment, this.entity, dialog, which);
                return;
            default:
                WFMMissionDetailFragmentUnmatchedNfcPrompt.insertReport(this.fragment, this.entity, dialog, which);
                return;
        }
    }
}
