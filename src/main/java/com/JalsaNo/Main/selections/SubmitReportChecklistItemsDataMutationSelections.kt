/*
 * Compiled selections for the addDailyReportChecklist mutation. It mirrors the daily user
 * checklist mutation's shape but returns DailyReportCheckListType and sends no user_mission_id.
 * checklistAnswer nests under addDailyReportChecklist, which nests under __root, so they are
 * declared in that order.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.ChecklistOutputPair
import com.JalsaNo.Main.type.DailyReportCheckListType
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object SubmitReportChecklistItemsDataMutationSelections {
  /**
   * These are the same two answer fields as in the user checklist: a [String] answer list and a
   * nullable question_id.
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
   * The returned record has a required _id and user_id, plus the saved answers as a nullable list
   * of nullable entries.
   */
  private val addDailyReportChecklist: List<CompiledSelection> = listOf(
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
   * There are five variable-bound arguments. checklist_answer reads answers and
   * checklist_progress_value reads progress, while the others convert snake_case names to
   * camelCase variables, for example checklist_id to checklistId.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "addDailyReportChecklist",
          type = DailyReportCheckListType.type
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
          ).build()
      )).selections(addDailyReportChecklist)
          .build()
  )
}
