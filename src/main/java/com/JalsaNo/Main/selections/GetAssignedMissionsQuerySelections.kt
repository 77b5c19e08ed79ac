/*
 * Describes, as a tree of compiled field entries, the shape of a GraphQL query that fetches one
 * user's mission assignments from a start time. The private child list is declared above the
 * public root because the object initializes top to bottom and the root embeds that list when it
 * is built.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.MissionAssignmentType
import com.JalsaNo.Main.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object GetAssignedMissionsQuerySelections {
  private val __missionAssignments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "_id",
        type = UUID.type.notNull()
    ).build()
  )

  /**
   * Both argument values are read from the operation's variables by name at run time; the server
   * argument `user_id` maps to the variable `userId`, so a rename on either side must keep that
   * pairing.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "missionAssignments",
        type = MissionAssignmentType.type.list()
    ).arguments(listOf(
        CompiledArgument.Builder(
            name = "startTime",
            value = CompiledVariable("startTime")
        ).build(),
        CompiledArgument.Builder(
            name = "user_id",
            value = CompiledVariable("userId")
        ).build(),
      ))
      .selections(__missionAssignments)
      .build()
  )
}
