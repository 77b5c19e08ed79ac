/*
 * Binds the GraphQL String scalar to the Kotlin type kotlin.String.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
