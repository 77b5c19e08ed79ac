/*
 * Holds the object type descriptor, whose schema name is lowercase "profileAssignmentType".
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class ProfileAssignmentType {
    companion object {
        val type: ObjectType = ObjectType("profileAssignmentType")
    }
}
