/*
 * Declares the GraphQL String scalar and maps it to kotlin.String for Apollo.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String",
    )
  }
}
