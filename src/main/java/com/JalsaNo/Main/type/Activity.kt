/*
 * Maps the GraphQL enum Activity onto Kotlin constants whose rawValue equals the constant name,
 * and returns UNKNOWN__ for any raw value that matches none of them.
 */
package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

enum class Activity(val rawValue: String) {
  NONE("NONE"),
  START_MISSIONLIST("START_MISSIONLIST"),
  END_MISSIONLIST("END_MISSIONLIST"),
  TAKE_PICTURE("TAKE_PICTURE"),
  SEND_TEXT("SEND_TEXT"),
  SCAN("SCAN"),
  CLOCK_IN("CLOCK_IN"),
  BREAK_START("BREAK_START"),
  BREAK_END("BREAK_END"),
  CLOCK_OUT("CLOCK_OUT"),
  NFC("NFC"),
  BREAK("BREAK"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType("Activity", listOf("NONE", "START_MISSIONLIST",
        "END_MISSIONLIST", "TAKE_PICTURE", "SEND_TEXT", "SCAN", "CLOCK_IN", "BREAK_START",
        "BREAK_END", "CLOCK_OUT", "NFC", "BREAK"))

    fun knownValues(): Array<Activity> = arrayOf(NONE, START_MISSIONLIST, END_MISSIONLIST,
        TAKE_PICTURE, SEND_TEXT, SCAN, CLOCK_IN, BREAK_START, BREAK_END, CLOCK_OUT, NFC, BREAK)

    /**
     * Matching is exact and case-sensitive, so "CLOCK_IN" gives CLOCK_IN but "clock_in" gives
     * UNKNOWN__; values() includes UNKNOWN__, so "UNKNOWN__" maps to itself.
     */
    fun safeValueOf(rawValue: String): Activity = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
