/*
 * Maps NFC status strings to constants, with UNKNOWN__ absorbing any unrecognized value.
 */
package com.JalsaNo.Main.lw.type

import com.apollographql.apollo3.api.EnumType

enum class NFC_Status(val rawValue: String) {
  MATCH("MATCH"),
  NOT_MATCH("NOT_MATCH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only MATCH and NOT_MATCH are schema values, and UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("NFC_Status", listOf("MATCH", "NOT_MATCH"))

    fun knownValues(): Array<NFC_Status> = arrayOf(
            MATCH,
            NOT_MATCH,
    )

    /**
     * The match is exact and case-sensitive, so "match" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): NFC_Status = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
