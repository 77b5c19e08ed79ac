/*
 * Holds the LocationType ObjectType, made by passing its name to a_2.f.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType
import com.google.android.gms.gcm.a_2

class LocationType {
    companion object {
        val type: ObjectType = a_2.f("LocationType")
    }
}
