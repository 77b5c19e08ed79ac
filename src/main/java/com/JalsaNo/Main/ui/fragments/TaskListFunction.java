/*
 * Forwards observed values to the task list bottom sheet through one Function1 type: kind 0 passes
 * a selected ShiftAssignments, and any other kind passes an Integer branding colour.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.JalsaNo.Repository.shift.model.ShiftAssignments;

import kotlin.jvm.functions.Function1;

/**
 * ## Function ##
 * It allow to call functions in the task list bottom sheet fragment
 */
public final class TaskListFunction implements Function1 {
    public final int kind;
    @NonNull
    public final TaskListBottomSheetFragment fragment;

    public TaskListFunction(@NonNull TaskListBottomSheetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invoke(@NonNull Object obj) {
        // The fragment is passed first to both helpers, and their return value becomes invoke's
        // result.
        switch (this.kind) {
            case 0:
                return TaskListBottomSheetFragment.onSelectedShiftChanged(this.fragment, (ShiftAssignments) obj);
            default:
                return TaskListBottomSheetFragment.applyBrandingColor(this.fragment, (Integer) obj);
        }
    }
}
