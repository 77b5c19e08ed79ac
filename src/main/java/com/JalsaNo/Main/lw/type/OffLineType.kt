/*
 * Holds the GraphQL object type descriptor named "OffLineType" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class OffLineType {
    companion object {
        val type: ObjectType = ObjectType("OffLineType")
    }
}
