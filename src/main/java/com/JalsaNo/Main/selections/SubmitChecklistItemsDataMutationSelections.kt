/*
 * Compiled selections for the addDailyUserChecklist mutation, which sends checklist answers and
 * reads back the saved record's id, user and answers. checklistAnswer feeds addDailyUserChecklist,
 * which feeds __root, so the three are declared in that order.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.ChecklistOutputPair
import com.JalsaNo.Main.type.DailyUserChecklistType
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubmitChecklistItemsDataMutationSelections {
  /**
   * Each saved answer has an actual_answer of type [String], so both the list and its elements may
   * be null, and a question_id that is a nullable UUID.
   */
  private val checklistAnswer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "actual_answer",
          type = GraphQLString.type.list()
      ).build(),
      CompiledField.Builder(
          name = "question_id",
          type = UUID.type
      ).build()
  )

  /**
   * Only _id and user_id are required in the returned record; checklist_answer may be null or
   * contain null entries.
   */
  private val addDailyUserChecklist: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "user_id",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "checklist_answer",
          type = ChecklistOutputPair.type.list()
      ).selections(checklistAnswer)
          .build()
  )

  /**
   * Each of the six arguments is bound to a variable. checklist_answer reads answers,
   * checklist_progress_value reads progress, and user_mission_id reads missionId. The rest map
   * snake_case argument names to camelCase variables, such as attempt_date to attemptDate.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "addDailyUserChecklist",
          type = DailyUserChecklistType.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "attempt_date",
              value = CompiledVariable("attemptDate")
          ).build(),
          CompiledArgument.Builder(
              name = "checklist_answer",
              value = CompiledVariable("answers")
          ).build(),
          CompiledArgument.Builder(
              name = "checklist_id",
              value = CompiledVariable("checklistId")
          ).build(),
          CompiledArgument.Builder(
              name = "checklist_progress_value",
              value = CompiledVariable("progress")
          ).build(),
          CompiledArgument.Builder(
              name = "user_id",
              value = CompiledVariable("userId")
          ).build(),
          CompiledArgument.Builder(
              name = "user_mission_id",
              value = CompiledVariable("missionId")
          ).build()
      )).selections(addDailyUserChecklist)
          .build()
  )
}
