package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

/**
 * This enum is used to represent the type of a question.
 */
enum class QuestionEnum(val rawValue: String) {
  /**
   * Represents a question whose answer should be 'yes' or 'no'.
   */
  YES_NO("YES_NO"),
  /**
   * Represents a question where more than one option can be selected.
   */
  MULTIPLE_CHOICE("MULTIPLE_CHOICE"),
  /**
   * Represents a question answered with free text.
   */
  TEXT_INPUT("TEXT_INPUT"),
  /**
   * Represents a question where only one option can be selected.
   */
  SINGLE_CHOICE("SINGLE_CHOICE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the four real names; UNKNOWN__ is not part of it.
     */
    val type: EnumType = EnumType(
      "QuestionEnum",
      listOf(
        "YES_NO",
        "MULTIPLE_CHOICE",
        "TEXT_INPUT",
        "SINGLE_CHOICE"
      )
    )

    /**
     * Same order as type, without UNKNOWN__.
     */
    fun knownValues(): Array<QuestionEnum> = arrayOf(
      YES_NO,
      MULTIPLE_CHOICE,
      TEXT_INPUT,
      SINGLE_CHOICE
    )

    /**
     * Searches every constant, including UNKNOWN__. An unrecognised value, such as a new question
     * kind added later, maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): QuestionEnum = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
