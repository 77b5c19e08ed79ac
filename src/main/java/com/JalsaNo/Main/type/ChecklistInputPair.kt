package com.JalsaNo.Main.type

import com.apollographql.apollo3.api.Optional

/**
 * Input Object pairing a question id with its answers
 */
data class ChecklistInputPair(
  val question_id: Optional<Any?> = Optional.Absent,
  val actual_answer: Optional<List<String?>?> = Optional.Absent
)
