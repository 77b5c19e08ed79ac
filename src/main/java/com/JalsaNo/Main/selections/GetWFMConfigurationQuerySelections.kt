/*
 * Selects three nullable strings, host_ip, host_port and mongo_primary_ip, from the
 * WfmConfigrations root field. The response carries that field under the alias wfmConfigrations.
 */
package com.JalsaNo.Main.selections

import com.JalsaNo.Main.type.ConfigrationType
import com.JalsaNo.Main.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object GetWFMConfigurationQuerySelections {
  private val __WfmConfigrations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "host_ip",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "host_port",
        type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
        name = "mongo_primary_ip",
        type = GraphQLString.type
    ).build()
  )

  /**
   * The root field takes no arguments, so the same selection is sent on every call.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "WfmConfigrations",
        type = ConfigrationType.type
    )
        .alias("wfmConfigrations")
        .selections(__WfmConfigrations)
        .build()
  )
}
