/*
 * Describes the endMissionList mutation field for the Apollo runtime: five arguments fed from
 * operation variables, and a returned list object read for its _id, start and end times and
 * user_id. The child selection is a private list built before __root, which nests it under the
 * field.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionListType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object EndShiftMutationSelections {
  private val __endMissionList: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "_id", type = UUID.type.notNull()
  ).build(), CompiledField.Builder(
      name = "endTime", type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "startTime", type = DateTime.type
  ).build(), CompiledField.Builder(
      name = "user_id", type = GraphQLString.type.notNull()
  ).build())

  /**
   * Schema argument names differ from the variable names: Re_EndTaskList takes reEndTaskList,
   * user_mission_id takes missionId and user_mission_list_id takes shiftId, so renaming either
   * side must keep this pairing.
   */
  val __root: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "endMissionList", type = UserMissionListType.type
  ).arguments(listOf(
        CompiledArgument.Builder(name="Re_EndTaskList",
            value=CompiledVariable("reEndTaskList")).build(),CompiledArgument.Builder(name="endTime",
            value=CompiledVariable("endTime")).build(),CompiledArgument.Builder(name="progress_value",
            value=CompiledVariable("progress")).build(),CompiledArgument.Builder(name="user_mission_id",
            value=CompiledVariable("missionId")).build(),CompiledArgument.Builder(name="user_mission_list_id",
            value=CompiledVariable("shiftId")).build()
      )).selections(__endMissionList).build())
}
