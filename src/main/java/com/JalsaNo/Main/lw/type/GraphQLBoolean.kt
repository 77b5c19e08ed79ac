/*
 * Declares the GraphQL Boolean scalar and maps it to kotlin.Boolean for Apollo.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Boolean",
      className = "kotlin.Boolean",
    )
  }
}
