/*
 * Receives activity results for the Flic setup screen and hands them to the fragment. Kind 0
 * treats the result as a permission map, and any other kind treats it as a Boolean scan state.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * ## ActivityResultCallback ##
 * It state what should be done when the result is available
 */
public final class FlicSetUpResultCallback implements ActivityResultCallback {
    public final int kind;
    @Nullable
    public final FlicSetUpFragment fragment;

    public FlicSetUpResultCallback(@Nullable FlicSetUpFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(@Nullable Object result) {
        // The cast follows kind, not the result's runtime type, so each instance must be
        // registered with the contract whose result matches its kind.
        switch (this.kind) {
            case 0:
                FlicSetUpFragment.onPermissionsResult(this.fragment, (Map) result);
                return;
            default:
                FlicSetUpFragment.onScanStateChanged(this.fragment, (Boolean) result);
                return;
        }
    }
}
