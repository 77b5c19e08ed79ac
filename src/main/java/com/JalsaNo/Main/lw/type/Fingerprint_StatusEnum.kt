/*
 * Maps the GraphQL Fingerprint_StatusEnum to MATCH and NOT_MATCH. UNKNOWN__ is kept out of both
 * the Apollo type and knownValues.
 */
package com.JalsaNo.Main.lw.type

enum class Fingerprint_StatusEnum(val rawValue: String) {
  MATCH("MATCH"),
  NOT_MATCH("NOT_MATCH"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
      name = "Fingerprint_StatusEnum", values =
      listOf("MATCH", "NOT_MATCH")
    )

    fun knownValues(): Array<Fingerprint_StatusEnum> = arrayOf(
      MATCH,
      NOT_MATCH
    )

    /**
     * Any other string, such as lower-case "match", returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
