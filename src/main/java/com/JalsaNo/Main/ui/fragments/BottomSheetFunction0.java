/*
 * Wraps a bottom sheet fragment as a no-argument Kotlin callback and chooses among three fragment
 * handlers by a kind number set at construction.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * ## Function ##
 * It allow to call functions in bottom sheet fragments
 */
public final class BottomSheetFunction0 implements Function0 {
    /**
     * 0 and 1 pick their own handler; every other value uses the mission checklist branch.
     */
    public final int kind;
    @NonNull
    public final BottomSheetDialogFragment fragment;

    public BottomSheetFunction0(@NonNull BottomSheetDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object invoke() {
        // The stored fragment is cast to the concrete class for the chosen kind, so a different
        // fragment type throws ClassCastException only when invoke runs.
        return switch (this.kind) {
            case 0 ->
                    ClassifyIconDialog$setupViews$1.startRecordingAttendance2((ClassifyIconDialog) this.fragment);
            case 1 -> FlicSetUpFragment.createRecyclerViewAdapter((FlicSetUpFragment) this.fragment);
            default ->
                    WFMMissionChecklistBottomSheetFragment$onViewCreated$1.notifySavedAndDismiss((WFMMissionChecklistBottomSheetFragment) this.fragment);
        };
    }
}
