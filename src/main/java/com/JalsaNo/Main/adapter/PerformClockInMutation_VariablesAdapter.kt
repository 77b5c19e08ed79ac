/*
 * Serializes the variables of a clock-in mutation into a JSON object for a GraphQL request; only
 * toJson does any work, and reading is refused. Each optional variable is written only when it is
 * Optional.Present. An Absent one leaves no key at all, while Present(null) writes an explicit
 * null through the nullable adapter. Only names and values are written here, so the caller must
 * already have opened the enclosing object on the writer.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.type.adapter.LocationInputPair_InputAdapter
import com.JalsaNo.Main.type.adapter.LocationResultEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object PerformClockInMutation_VariablesAdapter : Adapter<PerformClockInMutation> {
  /**
   * Variables only go from client to server, so any attempt to read them back fails at once with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PerformClockInMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PerformClockInMutation,
  ) {
    // Example: with shiftId Absent, userId "u1" and progress Present(null), the output is
    // {"userId":"u1","progress":null}. Keys appear in the order of these checks.
    if (value.shiftId is Optional.Present) {
      writer.name("shiftId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.shiftId)
    }
    // userId is required and is written every time with the non-null StringAdapter, so it takes no
    // Optional check.
    writer.name("userId") 
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    if (value.missionId is Optional.Present) {
      writer.name("missionId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.missionId)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startTime)
    }
    if (value.progress is Optional.Present) {
      writer.name("progress")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.progress)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      // Read the adapter chain from the inside out: each element is an object or null, the list
      // itself may be null, and present() unwraps the Optional before writing.
      LocationInputPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer,
          customScalarAdapters, value.location)
    }
    if (value.locationResult is Optional.Present) {
      writer.name("locationResult")
      LocationResultEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.locationResult)
    }
    if (value.server_version is Optional.Present) {
      writer.name("server_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.server_version)
    }
  }
}
