/*
 * Captures a mission and the mission detail fragment so that a no-argument callback can later run
 * one of two pop-back-if-completed helpers.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JalsaNo.DB.ptt_new.entity.MissionEntity;

import kotlin.jvm.functions.Function0;

/**
 * ## Function ##
 * It allow to call a function in the mission detail fragment for a mission
 */
public final class MissionEntityFunction0 implements Function0 {
    /**
     * 0 selects the bound-live-data helper; any other value selects the end-mission alert helper.
     */
    public final int kind;
    @NonNull
    public final MissionEntity entity;
    @Nullable
    public final WFMMissionDetailFragment fragment;

    public MissionEntityFunction0(int kind, @NonNull MissionEntity entity, @Nullable WFMMissionDetailFragment fragment) {
        this.kind = kind;
        this.entity = entity;
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invoke() {
        // Both helpers take the mission first and the fragment second; the fragment field is
        // marked nullable, and the helper receives whatever was stored.
        switch (this.kind) {
            case 0:
                return WFMMissionDetailFragment$bindLiveData$7.popBackIfCompleted(this.entity, this.fragment);
            default:
                return WFMMissionDetailFragment$setEndMissionAlert$2$1.popBackIfCompleted(this.entity, this.fragment);
        }
    }
}
