/*
 * Holds the GraphQL object type descriptor named "QRDetailOutPair" for schema-aware lookups.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class QRDetailOutPair {
    companion object {
        val type: ObjectType = ObjectType("QRDetailOutPair")
    }
}
