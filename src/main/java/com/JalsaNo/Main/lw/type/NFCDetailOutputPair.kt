/*
 * Holds the GraphQL object type descriptor named "NFCDetailOutputPair" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class NFCDetailOutputPair {
    companion object {
        val type: ObjectType = ObjectType("NFCDetailOutputPair")
    }
}
