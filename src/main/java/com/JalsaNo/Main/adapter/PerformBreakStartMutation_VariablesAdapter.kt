/*
 * Writes the variables of the break-start mutation into the request JSON and never parses them.
 * Every variable is an Optional and is written only when Present. Absent variables are left out of
 * the JSON altogether, while a Present holding null writes the key with a null value.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformBreakStartMutation
import com.JalsaNo.Main.type.adapter.LocationResultEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "UNUSED_VARIABLE", "RedundantNullableReturnType")
object PerformBreakStartMutation_VariablesAdapter : Adapter<PerformBreakStartMutation> {
  /**
   * Parsing variables is never supported, and error() throws IllegalStateException on every call.
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PerformBreakStartMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PerformBreakStartMutation,
  ) {
    if (value.shiftId is com.apollographql.apollo3.api.Optional.Present) {
      // present() passes the value held by the Optional.Present to NullableAnyAdapter, which
      // writes null when that value is null.
      writer.name("shiftId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.shiftId)
    }
    if (value.missionId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("missionId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.missionId)
    }
    if (value.startTime is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("startTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.startTime)
    }
    if (value.locationResult is com.apollographql.apollo3.api.Optional.Present) {
      // The enum adapter from the type package is wrapped in nullable(), so Present(null) writes
      // null instead of an enum name.
      writer.name("locationResult")
      LocationResultEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.locationResult)
    }
  }
}
