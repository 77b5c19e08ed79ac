/*
 * Holds the GraphQL object type descriptor named "NoMovementType" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class NoMovementType {
    companion object {
        val type: ObjectType = ObjectType("NoMovementType")
    }
}
