/*
 * Describes the MediaOpenAck mutation: one root field whose four arguments, media_id, status, time
 * and user_mission_id, are each bound to the operation variable of the same name. The field
 * returns a plain String scalar, so it has no nested selections and the answer is that one
 * nullable value.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object MediaOpenAckMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "MediaOpenAck",
        type = GraphQLString.type
    )
        .arguments(listOf(
          CompiledArgument.Builder(
              name = "media_id",
              value = CompiledVariable("media_id")
          ).build(),
          CompiledArgument.Builder(
              name = "status",
              value = CompiledVariable("status")
          ).build(),
          CompiledArgument.Builder(
              name = "time",
              value = CompiledVariable("time")
          ).build(),
          CompiledArgument.Builder(
              name = "user_mission_id",
              value = CompiledVariable("user_mission_id")
          ).build()
        ))
        .build()
  )
}
