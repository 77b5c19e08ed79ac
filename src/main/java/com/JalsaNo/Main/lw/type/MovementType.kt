/*
 * Holds the GraphQL object type descriptor named "MovementType" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class MovementType {
    companion object {
        val type: ObjectType = ObjectType("MovementType")
    }
}
