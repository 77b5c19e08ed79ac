package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

/**
 * QR code Type
 */
enum class QR_Type(val rawValue: String) {
  /**
   * Represents a QR CODE
   */
  QR_CODE("QR_CODE"),
  /**
   * Represents a DATA_MATRIX
   */
  DATA_MATRIX("DATA_MATRIX"),
  /**
   * Represents a AZTEC
   */
  AZTEC("AZTEC"),
  /**
   * Represents a PDF_417
   */
  PDF_417("PDF_417"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "QR_Type",
      listOf(
        "QR_CODE",
        "DATA_MATRIX",
        "AZTEC",
        "PDF_417"
      )
    )

    /**
     * Same four names and order as type, without UNKNOWN__.
     */
    fun knownValues(): Array<QR_Type> = arrayOf(
      QR_CODE,
      DATA_MATRIX,
      AZTEC,
      PDF_417
    )

    /**
     * Exact, case-sensitive match. An unmatched string such as "QR code" yields UNKNOWN__ rather
     * than an exception.
     */
    fun safeValueOf(rawValue: String): QR_Type = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
