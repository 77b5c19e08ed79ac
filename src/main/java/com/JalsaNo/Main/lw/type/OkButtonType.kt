/*
 * Holds the GraphQL object type descriptor named "OkButtonType" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class OkButtonType {
    companion object {
        val type: ObjectType = ObjectType("OkButtonType")
    }
}
