/*
 * Serves two roles with one object: an activity result callback for the QR and NFC bottom sheets,
 * and a map click listener for the clock-in/out fragment.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.util.Map;

public final class FragmentResultMapClick implements ActivityResultCallback, GoogleMap.OnMapClickListener {
    /**
     * Cast to a different concrete fragment in each path, so the fragment supplied must match the
     * role the instance is registered for.
     */
    public final Fragment fragment;
    public final int kind;

    public FragmentResultMapClick(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Kind 0 expects a permission Map result; any other kind expects an ActivityResult.
        switch (this.kind) {
            case 0:
                QRBottomSheetFragment.onPermissionsResult((QRBottomSheetFragment) this.fragment, (Map) obj);
                return;
            default:
                WFMNfcBottomSheetFragment.handleActivityResult((WFMNfcBottomSheetFragment) this.fragment, (ActivityResult) obj);
                return;
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public void onMapClick(LatLng latLng) {
        // kind is not consulted here: every map click goes to the clock-in/out handler with the
        // tapped position.
        WFMClockInOutFragment.onMapClicked((WFMClockInOutFragment) this.fragment, latLng);
    }
}
