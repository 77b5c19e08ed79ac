package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

/**
 * QR code's Status
 */
enum class QR_Status(val rawValue: String) {
  /**
   * QR code data matched
   */
  MATCH("MATCH"),
  /**
   * QR code data did not match
   */
  NOT_MATCH("NOT_MATCH"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "QR_Status",
      listOf(
        "MATCH",
        "NOT_MATCH"
      )
    )

    /**
     * UNKNOWN__ is left out.
     */
    fun knownValues(): Array<QR_Status> = arrayOf(
      MATCH,
      NOT_MATCH
    )

    /**
     * Never throws. Only the exact text "MATCH" or "NOT_MATCH" matches, so "match" falls back to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): QR_Status = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
