/*
 * Maps priority strings to constants, and any unrecognized string becomes UNKNOWN__.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.EnumType

enum class Priority(val rawValue: String) {
  HIGH("HIGH"),
  MODERATE("MODERATE"),
  LOW("LOW"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema type lists HIGH, MODERATE and LOW only.
     */
    val type: EnumType = EnumType("Priority", listOf("HIGH", "MODERATE", "LOW"))

    fun knownValues(): Array<Priority> = arrayOf(
            HIGH,
            MODERATE,
            LOW,
    )

    /**
     * The search is exact and case-sensitive, so "URGENT" or "high" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Priority = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
