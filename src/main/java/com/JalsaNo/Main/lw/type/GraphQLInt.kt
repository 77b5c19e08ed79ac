/*
 * Declares the GraphQL Int scalar and maps it to kotlin.Int for Apollo.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int",
    )
  }
}
