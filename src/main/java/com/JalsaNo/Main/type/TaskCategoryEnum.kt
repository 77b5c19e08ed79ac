package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum to represent the category of a task.
 */
enum class TaskCategoryEnum(val rawValue: String) {
  /**
   * Represents a meal category task
   */
  MEAL("MEAL"),
  /**
   * Represents rest task category
   */
  REST("REST"),
  /**
   * Represents none task category
   */
  NONE("NONE"),
  /**
   * Represents ad hoc task category
   */
  AD_HOC("AD_HOC"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out; NONE is listed.
     */
    val type: EnumType = EnumType(
      "TaskCategoryEnum",
      listOf(
        "MEAL",
        "REST",
        "NONE",
        "AD_HOC"
      )
    )

    fun knownValues(): Array<TaskCategoryEnum> = arrayOf(
      MEAL,
      REST,
      NONE,
      AD_HOC
    )

    /**
     * NONE is a real category, distinct from the fallback. An unmatched string maps to UNKNOWN__,
     * never NONE, and never throws.
     */
    fun safeValueOf(rawValue: String): TaskCategoryEnum = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
