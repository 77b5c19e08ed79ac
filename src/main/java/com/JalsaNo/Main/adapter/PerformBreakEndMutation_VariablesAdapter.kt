/*
 * Writes the variables of the break-end mutation as JSON and refuses to read them back. Each of
 * the four variables is an Optional and is written only when Present. An Absent variable therefore
 * leaves its key out of the request, while Present(null) writes an explicit null.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformBreakEndMutation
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
object PerformBreakEndMutation_VariablesAdapter : Adapter<PerformBreakEndMutation> {
  /**
   * Variables only flow outward, so fromJson always throws IllegalStateException through error().
   */
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PerformBreakEndMutation = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PerformBreakEndMutation,
  ) {
    if (value.shiftId is com.apollographql.apollo3.api.Optional.Present) {
      // present() unwraps the Optional.Present and passes the value it holds to the nullable
      // adapter.
      writer.name("shiftId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.shiftId)
    }
    if (value.missionId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("missionId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.missionId)
    }
    if (value.endTime is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("endTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.endTime)
    }
    if (value.locationResult is com.apollographql.apollo3.api.Optional.Present) {
      // locationResult goes through the enum adapter from the type package, wrapped in nullable()
      // so that Present(null) still writes null.
      writer.name("locationResult")
      LocationResultEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.locationResult)
    }
  }
}
