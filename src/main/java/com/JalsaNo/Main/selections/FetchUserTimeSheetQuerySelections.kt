/*
 * Describes the userTimeSheet query for the Apollo runtime: a list of timesheet entries filtered
 * by three arguments, each entry with its date, shift fields, a list of detail rows and one
 * summary object. The detail and summary selections are built first and nested into
 * __userTimeSheet, which __root in turn attaches under the top-level field.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.ShiftType
import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserTimeSheetSummaryType
import com.JalsaNo.Main.type.UserTimeSheetType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object FetchUserTimeSheetQuerySelections {
  /**
   * Each detail row selects its Activity type and three strings; every field here is nullable, so
   * any of them may come back null.
   */
  private val __details: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "type", type = Activity.type
  ).build(), CompiledField.Builder(
      name = "actual", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "scheduled", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "category", type = GraphQLString.type
  ).build())

  /**
   * Hours are typed as GraphQLString, not numbers, so any arithmetic on them needs parsing first.
   */
  private val __summary: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "rest_hours", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "total_hours", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "work_hours", type = GraphQLString.type
  ).build())

  private val __userTimeSheet: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "date", type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "shift_name", type = GraphQLString.type.notNull()
  ).build(), CompiledField.Builder(
      name = "shift_time", type = GraphQLString.type
  ).build(), CompiledField.Builder(
      name = "details", type = ShiftType.type.list()
  ).selections(__details).build(), CompiledField.Builder(
      name = "summary", type = UserTimeSheetSummaryType.type
  ).selections(__summary).build())

  /**
   * fromDate, toDate and user_id are passed straight through from the operation variables of the
   * same names.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "userTimeSheet", type = UserTimeSheetType.type.list()
  ).arguments(listOf(
        CompiledArgument.Builder(name="fromDate",
            value=CompiledVariable("fromDate")).build(),CompiledArgument.Builder(name="toDate",
            value=CompiledVariable("toDate")).build(),CompiledArgument.Builder(name="user_id",
            value=CompiledVariable("user_id")).build()
      )).selections(__userTimeSheet).build())
}
