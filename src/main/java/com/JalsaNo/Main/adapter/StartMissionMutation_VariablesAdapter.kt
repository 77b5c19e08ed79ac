/*
 * Writes the variables of a StartMissionMutation as JSON for Apollo and refuses to read them back.
 * The _id variable is required and is always written. startTime, locationResult and server_version
 * are written only when they are Optional.Present, and a present null is written as a JSON null.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.StartMissionMutation
import com.JalsaNo.Main.type.adapter.LocationResultEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object StartMissionMutation_VariablesAdapter : Adapter<StartMissionMutation> {
  /**
   * Mutation variables are only ever sent, so parsing them from JSON throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      StartMissionMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StartMissionMutation
  ) {
    writer.name("_id")
    // _id is written through the untyped adapter whatever its runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value._id)
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startTime)
    }
    if (value.locationResult is Optional.Present) {
      writer.name("locationResult")
      // The enum adapter is wrapped first in nullable() and then in present(), so it accepts an
      // Optional that holds either an enum value or null.
      LocationResultEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.locationResult)
    }
    if (value.server_version is Optional.Present) {
      writer.name("server_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.server_version)
    }
  }
}
