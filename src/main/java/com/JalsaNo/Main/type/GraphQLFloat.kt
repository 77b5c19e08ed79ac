package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    /**
     * GraphQL Float binds to kotlin.Double, a 64-bit type.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
