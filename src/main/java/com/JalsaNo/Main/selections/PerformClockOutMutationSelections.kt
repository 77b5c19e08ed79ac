/*
 * Describes the UserClockOut mutation: __root passes seven arguments and reads the returned report
 * through __UserClockOut, which nests __UserMissionList for the shift summary. Both the root field
 * and the nested UserMissionList are read under lower-case aliases, userClockOut and
 * userMissionList.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLInt
import com.JalsaNo.Main.type.ReportType
import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionListType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object PerformClockOutMutationSelections {
  /**
   * Summary of the shift being closed: its start and end times plus progress_value and
   * performance_value as integers. None of the four is marked notNull, so any of them may be
   * missing.
   */
  private val __UserMissionList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "endTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "startTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "progress_value",
        type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
        name = "performance_value",
        type = GraphQLInt.type
    ).build()
  )

  /**
   * The report always carries its _id. The nested shift summary is nullable and appears under the
   * key userMissionList.
   */
  private val __UserClockOut: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "UserMissionList",
        type = UserMissionListType.type
    )
        .alias("userMissionList")
        .selections(__UserMissionList)
        .build()
  )

  /**
   * endTime and server_version use variables of the same name. The others are renamed: location
   * takes locationList, location_result takes locationResult, progress_value takes progress,
   * user_mission_id takes missionId and user_mission_list_id takes shiftId. The CompiledVariable
   * strings must match the variable names the operation declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "UserClockOut",
        type = ReportType.type
    )
        .alias("userClockOut")
        .arguments(listOf(
          CompiledArgument.Builder(
              name = "endTime",
              value = CompiledVariable("endTime")
          ).build(),
          CompiledArgument.Builder(
              name = "location",
              value = CompiledVariable("locationList")
          ).build(),
          CompiledArgument.Builder(
              name = "location_result",
              value = CompiledVariable("locationResult")
          ).build(),
          CompiledArgument.Builder(
              name = "progress_value",
              value = CompiledVariable("progress")
          ).build(),
          CompiledArgument.Builder(
              name = "server_version",
              value = CompiledVariable("server_version")
          ).build(),
          CompiledArgument.Builder(
              name = "user_mission_id",
              value = CompiledVariable("missionId")
          ).build(),
          CompiledArgument.Builder(
              name = "user_mission_list_id",
              value = CompiledVariable("shiftId")
          ).build()
        ))
        .selections(__UserClockOut)
        .build()
  )
}
