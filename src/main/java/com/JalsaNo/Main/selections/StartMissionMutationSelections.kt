/*
 * Compiled selections for the startUserMission mutation: a single root field with four
 * variable-bound arguments, of which only the mission's non-null _id is read back.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.UUID
import com.JalsaNo.Main.type.UserMissionType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object StartMissionMutationSelections {
  private val startUserMission: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "_id",
          type = UUID.type.notNull()
      ).build()
  )

  /**
   * location_result reads the variable locationResult, while _id, server_version and startTime
   * read variables spelled like their arguments. The schema name and variable name differ only for
   * the location argument.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "startUserMission",
          type = UserMissionType.type
      ).arguments(listOf(
          CompiledArgument.Builder(
              name = "_id",
              value = CompiledVariable("_id")
          ).build(),
          CompiledArgument.Builder(
              name = "location_result",
              value = CompiledVariable("locationResult")
          ).build(),
          CompiledArgument.Builder(
              name = "server_version",
              value = CompiledVariable("server_version")
          ).build(),
          CompiledArgument.Builder(
              name = "startTime",
              value = CompiledVariable("startTime")
          ).build()
      )).selections(startUserMission)
          .build()
  )
}
