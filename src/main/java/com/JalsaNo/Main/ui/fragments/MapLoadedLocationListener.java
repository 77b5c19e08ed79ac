/*
 * One object serves two Google Maps callbacks: location changes go to LoneWorkerFragment and
 * map-loaded events go to WFMClockInOutFragment. There is no id; the callback the map invokes
 * decides the branch. The two stored objects are cast to different types in each branch.
 */
package com.JalsaNo.Main.ui.fragments;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

// Anonymous lambdas → single-method classes implementing com.google.android.gms.maps.GoogleMap.OnMyLocationChangeListener and com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback
public final class MapLoadedLocationListener implements GoogleMap.OnMyLocationChangeListener, GoogleMap.OnMapLoadedCallback {
    /**
     * A LoneWorkerFragment when registered for location changes, and a GoogleMap when registered
     * for map loading.
     */
    public final Object target;
    /**
     * A LatLng for location changes, and a CameraUpdate for map loading.
     */
    public final Object argument;

    public MapLoadedLocationListener(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onMyLocationChange(Location location) {
        LoneWorkerFragment.lambda$onViewCreated$6((LoneWorkerFragment) this.target, (LatLng) this.argument, location);
    }

    @Override
    public final void onMapLoaded() {
        WFMClockInOutFragment.animateCameraUpdate$lambda$15((GoogleMap) this.target, (CameraUpdate) this.argument);
    }
}
