/*
 * Lets the mission list fragment observe several values through one Function1 type. It dispatches
 * on kind to seven static helpers that refresh the list, the empty state, several texts, the
 * assignments and the shift header.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JalsaNo.DB.ptt_new.entity.ShiftEntity;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * ## Function ##
 * It allow to call a function in the mission list fragment
 */
public final class MissionListFunction implements Function1 {
    /**
     * 0 to 5 are explicit cases; 6 and any other value route a ShiftEntity to the shift header
     * helper.
     */
    public final int kind;
    @NonNull
    public final WFMMissionListFragment fragment;

    public MissionListFunction(@NonNull WFMMissionListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invoke(@NonNull Object obj) {
        // Lists for 0 and 5, a Boolean for 1, Strings for 2 to 4; the cast is made here, so a
        // mismatched value fails at this point with ClassCastException.
        switch (this.kind) {
            case 0:
                return WFMMissionListFragment.updateMissionList(this.fragment, (List) obj);
            case 1:
                return WFMMissionListFragment.updateEmptyState(this.fragment, (Boolean) obj);
            case 2:
                return WFMMissionListFragment.updateProgressText(this.fragment, (String) obj);
            case 3:
                return WFMMissionListFragment.updateShiftTitle(this.fragment, (String) obj);
            case 4:
                return WFMMissionListFragment.updateTimeText(this.fragment, (String) obj);
            case 5:
                return WFMMissionListFragment.updateAssignments(this.fragment, (List) obj);
            default:
                return WFMMissionListFragment.updateShiftHeader(this.fragment, (ShiftEntity) obj);
        }
    }
}
