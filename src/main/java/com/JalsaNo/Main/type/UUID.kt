/*
 * Declares the UUID custom scalar, naming kotlin.Any as its Kotlin type.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * UUID custom scalar
 */
class UUID {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "UUID",
      "kotlin.Any"
    )
  }
}
