package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;

/**
 * ## ClickListener ##
 */
public final class MissionListClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    @NonNull
    public final WFMMissionListFragment fragment;
    @NonNull
    public final MissionEntity entity;

    public MissionListClickListener(@NonNull WFMMissionListFragment fragment, @NonNull MissionEntity entity, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.entity = entity;
    }

    /**
     * ## onClick ##
     * <p>
     * It responds to clicks on elements in the alert dialog
     *
     * @param dialog The dialog interface that was clicked
     * @param which  Which button was clicked (BUTTON_POSITIVE, BUTTON_NEGATIVE, etc.)
     */
    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        // Kind 0 confirms completing the mission, and any other kind continues past a
        // required-item alert. The entity is the one captured when the dialog was created, not
        // re-read at click time.
        switch (this.kind) {
            case 0:
                WFMMissionListFragment$bindLiveData$10.onCompleteMissionConfirmed(this.fragment, this.entity, dialog, which);
                return;
            default:
                WFMMissionListFragment$bindLiveData$8.onRequiredItemContinued(this.fragment, this.entity, dialog, which);
                return;
        }
    }
}
