/*
 * Handles dialog button clicks about a mission in the week view. It forwards the fragment, the
 * stored MissionEntity, the dialog and the button index to one of two onChanged handlers.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;

// Anonymous lambdas → single-method classes implementing android.content.DialogInterface.OnClickListener
public final class WeekViewMissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public final WFMWeekViewFragment fragment;
    /**
     * The reference is fixed at construction, so every click reports this same MissionEntity
     * object.
     */
    public final MissionEntity mission;

    public WeekViewMissionDialogClickListener(WFMWeekViewFragment fragment, MissionEntity mission, int id) {
        this.id = id;
        this.fragment = fragment;
        this.mission = mission;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Id 0 runs the handler on WFMWeekViewFragment$bindLiveData$7$6, and every other id runs
        // the one on WFMWeekViewFragment$bindLiveData$7$8.
        switch (this.id) {
            case 0:
                WFMWeekViewFragment$bindLiveData$7$6.onChanged$lambda$4(this.fragment, this.mission, dialogInterface, i);
                return;
            default:
                WFMWeekViewFragment$bindLiveData$7$8.onChanged$lambda$6$lambda$5(this.fragment, this.mission, dialogInterface, i);
                return;
        }
    }
}
