/*
 * Writes the StartShiftMutation variables as JSON name and value pairs, always including shiftId
 * and skipping any optional variable that is absent; reading variables back is refused.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.StartShiftMutation
import com.JalsaNo.Main.type.adapter.LocationResultEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object StartShiftMutation_VariablesAdapter : Adapter<StartShiftMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartShiftMutation {
    // Variables are only ever sent, so decoding them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      StartShiftMutation) {
    // shiftId is not wrapped in Optional and is written on every call.
    writer.name("shiftId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.shiftId)

    // An Absent optional leaves the key out entirely, while Present(null) writes an explicit null,
    // because present() unwraps the Present before the inner adapter writes.
    if (value.missionId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("missionId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.missionId)
    }

    if (value.startTime is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("startTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.startTime)
    }

    if (value.locationResult is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("locationResult")
      // nullable() lets a Present(null) locationResult be written as null instead of going to the
      // enum adapter.
      LocationResultEnum_ResponseAdapter.nullable().present()
          .toJson(writer, customScalarAdapters, value.locationResult)
    }
  }
}
