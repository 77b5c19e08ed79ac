/*
 * Binds the GraphQL ID scalar to kotlin.String, so identifiers are text.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
