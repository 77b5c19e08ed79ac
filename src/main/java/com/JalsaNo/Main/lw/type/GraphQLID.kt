/*
 * Declares the GraphQL ID scalar and maps it to kotlin.String for Apollo.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "ID",
      className = "kotlin.String",
    )
  }
}
