/*
 * Describes the endUserMission mutation field as Apollo compiled selections: seven arguments bound
 * to operation variables, and a selection of only the returned mission's non-null _id. The private
 * child list is built first and then attached under __root, which the Apollo runtime walks to map
 * the response.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object EndMissionMutationSelections {
  /**
   * Declared above __root because object properties initialize top to bottom; if moved below,
   * __root would capture null here.
   */
  private val __endUserMission: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build())

  /**
   * Argument names follow the schema while variable names follow the operation: location_result
   * reads locationResult, performance_value reads performance and progress_value reads progress.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "endUserMission", type = UserMissionType.type
  ).arguments(listOf(
        CompiledArgument.Builder(name="_id",
            value=CompiledVariable("_id")).build(),CompiledArgument.Builder(name="duration",
            value=CompiledVariable("duration")).build(),CompiledArgument.Builder(name="endTime",
            value=CompiledVariable("endTime")).build(),CompiledArgument.Builder(name="location_result",
            value=CompiledVariable("locationResult")).build(),CompiledArgument.Builder(name="performance_value",
            value=CompiledVariable("performance")).build(),CompiledArgument.Builder(name="progress_value",
            value=CompiledVariable("progress")).build(),CompiledArgument.Builder(name="server_version",
            value=CompiledVariable("server_version")).build()
      )).selections(__endUserMission).build())
}
