/*
 * Mirrors the GraphQL enum EnumType as a Kotlin enum in which each entry carries its raw server
 * string, with UNKNOWN__ as a fallback. The companion's type gives Apollo the same nineteen names.
 * knownValues returns those entries without UNKNOWN__, and safeValueOf maps a raw string back to
 * an entry.
 */
package com.JalsaNo.Main.lw.type

enum class EnumType(val rawValue: String) {
  ON_SCREEN_BUTTON("ON_SCREEN_BUTTON"),
  EMERGENCY_BUTTON_DOUBLE_PRESS("EMERGENCY_BUTTON_DOUBLE_PRESS"),
  ALLOW_MANUAL_DEACTIVATION("ALLOW_MANUAL_DEACTIVATION"),
  PRE_ALARM_TIME("PRE_ALARM_TIME"),
  TILTS_SHAKEN_DROPPED("TILTS_SHAKEN_DROPPED"),
  NO_MOVEMENT("NO_MOVEMENT"),
  HIGH_SPEED("HIGH_SPEED"),
  OFF_LINE("OFF_LINE"),
  NO_LOCATION("NO_LOCATION"),
  LOW_BATTERY("LOW_BATTERY"),
  BATTERY_HIGH_TEMPERATURE("BATTERY_HIGH_TEMPERATURE"),
  NO_PTT_IM("NO_PTT_IM"),
  WRONG_PIN_CODE("WRONG_PIN_CODE"),
  I_AM_OK_BUTTON("I_AM_OK_BUTTON"),
  QR_SCAN("QR_SCAN"),
  NFC_SCAN("NFC_SCAN"),
  FINGERPRINT_SCAN("FINGERPRINT_SCAN"),
  IS_TRACKING("IS_TRACKING"),
  FALL_DETECTION("FALL_DETECTION"),
  /**
   * Safe enum value that can be used when reading enum values that are outside of the known values.
   * Note that the list returned by [EnumType.knownValues] do not contain this value.
   * You can access this value using [EnumType.safeValueOf]
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The name is fully qualified because inside this class EnumType means this enum, not Apollo's
     * type. A new value has to be added here, in knownValues and as a constant with a matching
     * rawValue, or the three lists will disagree.
     */
    val type: com.apollographql.apollo3.api.EnumType = com.apollographql.apollo3.api.EnumType(
      name = "EnumType", values =
      listOf("ON_SCREEN_BUTTON", "EMERGENCY_BUTTON_DOUBLE_PRESS", "ALLOW_MANUAL_DEACTIVATION",
          "PRE_ALARM_TIME", "TILTS_SHAKEN_DROPPED", "NO_MOVEMENT", "HIGH_SPEED", "OFF_LINE",
          "NO_LOCATION", "LOW_BATTERY", "BATTERY_HIGH_TEMPERATURE", "NO_PTT_IM", "WRONG_PIN_CODE",
          "I_AM_OK_BUTTON", "QR_SCAN", "NFC_SCAN", "FINGERPRINT_SCAN", "IS_TRACKING",
          "FALL_DETECTION")
    )

    /**
     * Returns a new array on each call, holding the same nineteen entries in declaration order.
     */
    fun knownValues(): Array<EnumType> = arrayOf(
      ON_SCREEN_BUTTON,
      EMERGENCY_BUTTON_DOUBLE_PRESS,
      ALLOW_MANUAL_DEACTIVATION,
      PRE_ALARM_TIME,
      TILTS_SHAKEN_DROPPED,
      NO_MOVEMENT,
      HIGH_SPEED,
      OFF_LINE,
      NO_LOCATION,
      LOW_BATTERY,
      BATTERY_HIGH_TEMPERATURE,
      NO_PTT_IM,
      WRONG_PIN_CODE,
      I_AM_OK_BUTTON,
      QR_SCAN,
      NFC_SCAN,
      FINGERPRINT_SCAN,
      IS_TRACKING,
      FALL_DETECTION
    )

    /**
     * Scans every entry, including UNKNOWN__, with an exact case-sensitive comparison, and never
     * throws. For example, "no_movement" matches nothing and yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
  }
}
