/*
 * Holds the GraphQL object type descriptor for the schema's "Mutation" type.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type: ObjectType = ObjectType("Mutation")
    }
}
