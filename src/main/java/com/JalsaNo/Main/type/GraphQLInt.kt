/*
 * Binds the GraphQL Int scalar to kotlin.Int, a 32-bit signed type.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
