package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;

/**
 * ## ClickListener ##
 * It provides click handler for the items in an alert dialog
 */
public final class MissionEntityClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    @NonNull
    public final WFMMissionDetailFragment fragment;
    @NonNull
    public final MissionEntity entity;


    /**
     * Kind comes first here, before entity and fragment, while the other listeners take kind last.
     */
    public MissionEntityClickListener(int kind, @NonNull MissionEntity entity, @NonNull WFMMissionDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
        this.entity = entity;
    }

    /**
     * ## onClick ##
     * <p>
     * It responds to clicks on a list item in the alert dialog
     *
     * @param dialog The dialog interface that was clicked
     * @param which  Which button was clicked (BUTTON_POSITIVE, BUTTON_NEGATIVE, etc.)
     */
    @Override
    public final void onClick(@Nullable DialogInterface dialog, int which) {
        // Kind 0 confirms stopping the mission and any other kind confirms ending it. Both receive
        // the entity captured when the dialog was built.
        switch (this.kind) {
            case 0:
                WFMMissionDetailFragment$bindLiveData$7.confirmStopMission(this.fragment, this.entity, dialog, which);
                return;
            default:
                WFMMissionDetailFragment.onEndMissionConfirmed(this.fragment, this.entity, dialog, which);
                return;
        }
    }
}
