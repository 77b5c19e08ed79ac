/*
 * Declares the GraphQL scalar DateTime with kotlin.Any as its Kotlin type.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

class DateTime {
  companion object {
    val type: CustomScalarType = CustomScalarType("DateTime",
        "kotlin.Any")
  }
}
