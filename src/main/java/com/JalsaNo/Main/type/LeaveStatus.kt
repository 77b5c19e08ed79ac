/*
 * Maps the GraphQL enum LeaveStatus onto Kotlin constants, and safeValueOf turns any raw value
 * outside the five schema names into UNKNOWN__.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

enum class LeaveStatus(val rawValue: String) {
  APPROVED("APPROVED"),
  PENDING("PENDING"),
  REJECTED("REJECTED"),
  CANCELLED("CANCELLED"),
  RESCHEDULED("RESCHEDULED"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    /**
     * Both type and knownValues list only the five schema values and leave out UNKNOWN__.
     */
    val type: EnumType = EnumType("LeaveStatus", listOf("APPROVED", "PENDING", "REJECTED",
        "CANCELLED", "RESCHEDULED"))

    fun knownValues(): Array<LeaveStatus> = arrayOf(APPROVED, PENDING, REJECTED, CANCELLED,
        RESCHEDULED)

    fun safeValueOf(rawValue: String): LeaveStatus = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
