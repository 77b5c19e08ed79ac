/*
 * Declares the GraphQL Float scalar and maps it to kotlin.Float for Apollo.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Float",
      className = "kotlin.Float",
    )
  }
}
