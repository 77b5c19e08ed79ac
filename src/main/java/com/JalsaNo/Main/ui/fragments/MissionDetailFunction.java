/*
 * Adapts the mission detail fragment to a single Function1 type so that many observed values can
 * update it. A kind number fixed at construction selects one of thirteen static fragment helpers,
 * and invoke casts the incoming value to that helper's parameter type before forwarding it.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.annotation.NonNull;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * ## Function ##
 * It allow to call functions in the mission details fragment
 */
public final class MissionDetailFunction implements Function1 {
    /**
     * 0 to 11 each map to one helper; 12 or any other value updates the attachment list.
     */
    public final int kind;
    @NonNull
    public final WFMMissionDetailFragment fragment;

    public MissionDetailFunction(@NonNull WFMMissionDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public final Object invoke(@NonNull Object obj) {
        // Example: an instance built with kind 7 receives an Integer and updates the progress
        // button text, while one built with kind 1 expects a Boolean for the icon state; a
        // mismatched value throws ClassCastException.
        switch (this.kind) {
            case 0:
                return WFMMissionDetailFragment.updateTaskTitle(this.fragment, (String) obj);
            case 1:
                return WFMMissionDetailFragment.updateDispIconState(this.fragment, (Boolean) obj);
            case 2:
                return WFMMissionDetailFragment.updateDispIconColor(this.fragment, (Boolean) obj);
            case 3:
                return WFMMissionDetailFragment.updateAttachVisibility(this.fragment, (Boolean) obj);
            case 4:
                return WFMMissionDetailFragment.updateExpectedDuration(this.fragment, (String) obj);
            case 5:
                return WFMMissionDetailFragment.updateTaskTime(this.fragment, (String) obj);
            case 6:
                return WFMMissionDetailFragment.updateProgressButtonState(this.fragment, (Boolean) obj);
            case 7:
                return WFMMissionDetailFragment.updateProgressButtonText(this.fragment, (Integer) obj);
            case 8:
                // This helper takes the mission first and the fragment second, unlike the other
                // cases.
                return WFMMissionDetailFragment.onMissionChanged((MissionEntity) obj, this.fragment);
            case 9:
                return WFMMissionDetailFragment.applyBrandingColor(this.fragment, (Integer) obj);
            case 10:
                return WFMMissionDetailFragment.updateReportItems(this.fragment, (List) obj);
            case 11:
                return WFMMissionDetailFragment.updateMissionLocations(this.fragment, (List) obj);
            default:
                return WFMMissionDetailFragment.updateAttachmentList(this.fragment, (List) obj);
        }
    }
}
