/*
 * Holds the MissionAssignmentType ObjectType, made by passing its name string to a_2.f.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.ObjectType
import com.google.android.gms.gcm.a_2

class MissionAssignmentType {
    companion object {
        val type: ObjectType = a_2.f("MissionAssignmentType")
    }
}
