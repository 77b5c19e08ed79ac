/*
 * Adapts two framework callbacks to static fragment handlers: activity results always go to the
 * clock-in/out permission handler, and location-button clicks are dispatched by variant.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.GoogleMap;

public final class FragmentActionRouter implements ActivityResultCallback, GoogleMap.OnMyLocationButtonClickListener {
    // Selects which fragment handles the location button click
    public final int variant;

    public FragmentActionRouter(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Casts without checking, so an argument that is not an ActivityResult throws
        // ClassCastException.
        WFMClockInOutFragment.onPermissionLauncherResult((ActivityResult) obj);
    }

    @Override
    public final boolean onMyLocationButtonClick() {
        // Variant 0 goes to the lone-worker handler; any other value, such as 1 or -1, goes to the
        // clock-in/out handler.
        switch (this.variant) {
            case 0:
                return LoneWorkerFragment.alwaysAllow();
            default:
                return WFMClockInOutFragment.alwaysTrue();
        }
    }
}
