/*
 * Holds the object type descriptor, whose schema name is lowercase "profileType".
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class ProfileType {
    companion object {
        val type: ObjectType = ObjectType("profileType")
    }
}
