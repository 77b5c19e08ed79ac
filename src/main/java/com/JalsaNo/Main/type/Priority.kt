package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

/**
 * A enumerated type representing a priority level
 */
enum class Priority(val rawValue: String) {
  /**
   * High priority
   */
  HIGH("HIGH"),
  /**
   * Moderate priority
   */
  MODERATE("MODERATE"),
  /**
   * Low priority
   */
  LOW("LOW"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "Priority",
      listOf(
        "HIGH",
        "MODERATE",
        "LOW"
      )
    )

    /**
     * Leaves out UNKNOWN__, matching the names listed in type.
     */
    fun knownValues(): Array<Priority> = arrayOf(
      HIGH,
      MODERATE,
      LOW
    )

    /**
     * Never throws, unlike valueOf. Matching is exact and case-sensitive, so "high" or an empty
     * string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Priority = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
