/*
 * Serializes the variables of a clock-out mutation into a JSON object the caller has already
 * opened, writing each one only when it is Optional.Present; reading is refused with
 * IllegalStateException. Unlike the clock-in variables, none of these is required, so an instance
 * with every field Absent writes no keys at all. The location pairs travel under the key
 * locationList rather than location.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformClockOutMutation
import com.JalsaNo.Main.type.adapter.LocationInputPair_InputAdapter
import com.JalsaNo.Main.type.adapter.LocationResultEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object PerformClockOutMutation_VariablesAdapter : Adapter<PerformClockOutMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PerformClockOutMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PerformClockOutMutation,
  ) {
    // Example: with endTime Present("t"), locationList Present(null) and the rest Absent, the
    // output is {"endTime":"t","locationList":null}.
    if (value.shiftId is Optional.Present) {
      writer.name("shiftId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.shiftId)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endTime)
    }
    if (value.progress is Optional.Present) {
      writer.name("progress")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.progress)
    }
    if (value.missionId is Optional.Present) {
      writer.name("missionId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.missionId)
    }
    if (value.locationResult is Optional.Present) {
      writer.name("locationResult")
      LocationResultEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.locationResult)
    }
    if (value.locationList is Optional.Present) {
      writer.name("locationList")
      // Each element object may be null, the list itself may be null, and present() unwraps the
      // Optional before the list adapter writes.
      LocationInputPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.locationList)
    }
    if (value.server_version is Optional.Present) {
      writer.name("server_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.server_version)
    }
  }
}
