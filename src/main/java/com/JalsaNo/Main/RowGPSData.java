/*
 * Represents one user's location as a marker item for map clustering. The position is built from
 * the public latitude and longitude on each call. The title is the user name, the snippet is empty
 * and the z-index is 0, so all markers share one drawing layer.
 */
package com.JalsaNo.Main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class RowGPSData implements ClusterItem {
    public double latitude;
    public double longitude;
    public String userName ;
    public boolean isLastSpeaker;
    public long userId;

    public RowGPSData(double latitude , double longitude , long userId , String userName , boolean isLastSpeaker){

            this.latitude = latitude;
            this.longitude = longitude;
            this.userId = userId;
            this.userName = userName;
            this.isLastSpeaker = isLastSpeaker;


    }

    @NonNull
    @Override
    public LatLng getPosition() {
        // A new LatLng is made on each call, so changes to the public latitude or longitude show
        // in the next position read.
        return new LatLng(latitude , longitude);
    }

    @Nullable
    @Override
    public String getTitle() {
        return this.userName;
    }

    @Nullable
    @Override
    public String getSnippet() {
        // Always an empty string, so markers show no snippet text.
        return "";
    }

    @Nullable
    @Override
    public Float getZIndex() {
        return 0f;
    }
}
