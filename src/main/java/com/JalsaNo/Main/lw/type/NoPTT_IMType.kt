/*
 * Holds the GraphQL object type descriptor named "NoPTT_IMType" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class NoPTT_IMType {
    companion object {
        val type: ObjectType = ObjectType("NoPTT_IMType")
    }
}
