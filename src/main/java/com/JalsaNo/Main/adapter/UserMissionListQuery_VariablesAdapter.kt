/*
 * Writes the variables of UserMissionListQuery, which is a single missionListId field. Parsing
 * variables is not supported and throws.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.UserMissionListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserMissionListQuery_VariablesAdapter : Adapter<UserMissionListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserMissionListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserMissionListQuery) {
    writer.name("missionListId")
    // AnyAdapter writes missionListId in whatever JSON form matches its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.missionListId)
  }
}
