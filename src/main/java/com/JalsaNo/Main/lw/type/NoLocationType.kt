/*
 * Holds the GraphQL object type descriptor named "NoLocationType" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class NoLocationType {
    companion object {
        val type: ObjectType = ObjectType("NoLocationType")
    }
}
