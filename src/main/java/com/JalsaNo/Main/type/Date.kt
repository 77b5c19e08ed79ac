/*
 * Declares the GraphQL scalar Date with kotlin.Any as its Kotlin type.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType("Date",
        "kotlin.Any")
  }
}
