/*
 * Writes the two required string variables of GetUserMissionByDateQuery, user_id and date, into
 * request JSON; parsing them back always throws.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetUserMissionByDateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetUserMissionByDateQuery_VariablesAdapter : Adapter<GetUserMissionByDateQuery> {
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetUserMissionByDateQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetUserMissionByDateQuery
  ) {
    // Both keys are always written, with no Optional check, because the non-nullable StringAdapter
    // takes plain String values; date is sent as whatever string the caller supplied.
    writer.name("user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.user_id)
    writer.name("date")
    StringAdapter.toJson(writer, customScalarAdapters, value.date)
  }
}
