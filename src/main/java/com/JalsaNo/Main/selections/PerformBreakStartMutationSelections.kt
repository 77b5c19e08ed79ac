/*
 * Describes the UserBreakStart mutation: __root sends four arguments and reads the resulting
 * report through __UserBreakStart, with its coordinates from __location. The response comes back
 * under the alias userBreakStart. Apart from startTime taking the place of endTime, the shape
 * matches the break-end selections.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.DateTime
import com.JalsaNo.Main.type.GraphQLFloat
import com.JalsaNo.Main.type.GraphQLString
import com.JalsaNo.Main.type.LocationOutputPair
import com.JalsaNo.Main.type.ReportType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PerformBreakStartMutationSelections {
  /**
   * Latitude and longitude of each point in the report's location list. Neither may be null within
   * a point.
   */
  private val __location: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "latitude",
        type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "longitude",
        type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Only the report's _id is guaranteed. reportTime, name and location can each be absent from the
   * response.
   */
  private val __UserBreakStart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "reportTime",
        type = DateTime.type
    ).build(),
    CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "location",
        type = LocationOutputPair.type.list()
    )
        .selections(__location)
        .build()
  )

  /**
   * startTime is bound to a variable of the same name. The other three arguments read renamed
   * variables: locationResult, missionId and shiftId. An operation that declares its variables
   * under the argument names instead would leave these bindings unmatched.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "UserBreakStart",
        type = ReportType.type
    )
        .alias("userBreakStart")
        .arguments(listOf(
          CompiledArgument.Builder(
              name = "location_result",
              value = CompiledVariable("locationResult")
          ).build(),
          CompiledArgument.Builder(
              name = "startTime",
              value = CompiledVariable("startTime")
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
        .selections(__UserBreakStart)
        .build()
  )
}
