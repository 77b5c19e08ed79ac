/*
 * Holds the GraphQL object type descriptor named "NFCScanType" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class NFCScanType {
    companion object {
        val type: ObjectType = ObjectType("NFCScanType")
    }
}
