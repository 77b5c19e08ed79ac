/*
 * Serializes the end-shift mutation's variables into the request JSON; reading them back is
 * refused. shiftId and reEndTaskList are written every time. endTime, progress and missionId are
 * written only when the caller wrapped them in Optional.Present, so an Absent value leaves the key
 * out entirely.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.EndShiftMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object EndShiftMutation_VariablesAdapter : Adapter<EndShiftMutation> {
  /**
   * Variables only travel outward, so parsing them from JSON fails at once with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndShiftMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EndShiftMutation
  ) {
    writer.name("shiftId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.shiftId)

    // Optional.Present(null) still emits the key with a JSON null, which differs from omitting the
    // key.
    if(value.endTime is Optional.Present) {
      writer.name("endTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.endTime)
    }
  
    if(value.progress is Optional.Present) {
      writer.name("progress")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.progress)
    }
  
    if(value.missionId is Optional.Present) {
      writer.name("missionId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.missionId)
    }

    writer.name("reEndTaskList")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.reEndTaskList)
  }
}
