/*
 * Binds the GraphQL scalar named Boolean to the Kotlin type kotlin.Boolean.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
