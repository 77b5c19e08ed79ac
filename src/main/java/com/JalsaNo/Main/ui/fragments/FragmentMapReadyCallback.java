/*
 * Passes the ready map to the lone-worker fragment's or the map fragment's setup handler, chosen
 * by the selector. The fragment is cast when the map becomes ready.
 */
package com.JalsaNo.Main.ui.fragments;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class FragmentMapReadyCallback implements OnMapReadyCallback {
    public final int selector;
    public final Fragment fragment;

    public FragmentMapReadyCallback(final Fragment fragment, final int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override()
    public final void onMapReady(final GoogleMap map) {
        // Selector 0 requires a LoneWorkerFragment. Any other value requires a MapFragment.
        switch (this.selector) {
            case 0: {
                LoneWorkerFragment.onMapReady$lambda$15((LoneWorkerFragment)this.fragment, map);
                return;
            }
            default: {
                MapFragment.onMapReady$lambda$5((MapFragment)this.fragment, map);
                return;
            }
        }
    }
}
