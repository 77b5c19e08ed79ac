/*
 * Handles a dialog button for one mission. The fragment, the mission entity and a selector are
 * stored at construction and passed with the dialog and button index to an open-detail or a
 * complete handler.
 */
package com.JalsaNo.Main.ui.fragments;

import android.content.DialogInterface;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;

public final class DayViewMissionDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final WFMDayViewFragment fragment;

    /**
     * The mission the dialog was built for, so the handler acts on that entity and not on whatever
     * is current when the button is pressed.
     */
    public final MissionEntity entity;

    public DayViewMissionDialogClickListener(final WFMDayViewFragment fragment,
            final MissionEntity entity, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override()
    public final void onClick(final DialogInterface dialog, final int which) {
        // Selector 0 opens the mission detail. Any other value completes the mission.
        switch (this.selector) {
            case 0: {
                WFMDayViewFragment$bindLiveData$1$6.onOpenDetailClick(this.fragment, this.entity, dialog, which);
                return;
            }
            default: {
                WFMDayViewFragment$bindLiveData$1$8.onCompleteClick(this.fragment, this.entity, dialog, which);
                return;
            }
        }
    }
}
