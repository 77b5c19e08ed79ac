/*
 * Holds a location constraint and its coordinates as one pair, read and replaced under the
 * object's lock so a reader never sees a constraint with another update's location.
 */
package com.JalsaNo.Main.ui.model

import com.google.android.gms.maps.model.LatLng

class WfmUserGeoConstraint {

    enum class LocationConstraint { MATCH, NOT_MATCH, N_A }
    private var locationConstraint: LocationConstraint = LocationConstraint.N_A
    private var location: LatLng? = null

    fun getLocationConstraint(): Pair<LocationConstraint, LatLng?> {
        synchronized(this) {
            synchronized(this) {
                return Pair(locationConstraint, location)
            }
        }
    }

    fun updateLocationConstraint(latitude: Double?, longitude: Double?, constraint: LocationConstraint) {
        synchronized(this) {
            synchronized(this) {
                this.locationConstraint = constraint
                // N_A clears the location; MATCH and NOT_MATCH need both coordinates, and a null
                // one throws.
                this.location = when (constraint) {
                    LocationConstraint.N_A -> null
                    else -> LatLng(latitude!!, longitude!!)
                }
            }
        }
    }
}
