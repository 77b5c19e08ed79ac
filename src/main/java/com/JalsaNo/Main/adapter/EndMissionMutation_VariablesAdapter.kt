/*
 * Writes the variables of EndMissionMutation as JSON. _id is always written, while progress,
 * endTime, performance, locationResult, server_version and duration are wrapped in Optional and
 * written only when present. Reading variables back is not supported.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.EndMissionMutation
import com.JalsaNo.Main.type.adapter.LocationResultEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER",
    "REDUNDANT_PROJECTION", "DEPRECATION")
public object EndMissionMutation_VariablesAdapter : Adapter<EndMissionMutation> {
  /**
   * Variables only travel to the server, so parsing them throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EndMissionMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EndMissionMutation
  ) {
    writer.name("_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value._id)
    // Optional.Absent leaves the key out entirely, while Optional.Present(null) writes progress as
    // null, so the server can tell an unset field from an explicit null. Each later block follows
    // the same rule.
    if (value.progress is Optional.Present) {
      writer.name("progress")
      // present() unwraps the Optional.Present value before passing it to the nullable int
      // adapter.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.progress)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.endTime)
    }
    if (value.performance is Optional.Present) {
      writer.name("performance")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.performance)
    }
    if (value.locationResult is Optional.Present) {
      writer.name("locationResult")
      // locationResult needs nullable() added explicitly because its enum adapter does not accept
      // null, unlike the Nullable scalar adapters used for the other fields.
      LocationResultEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.locationResult)
    }
    if (value.server_version is Optional.Present) {
      writer.name("server_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.server_version)
    }
    if (value.duration is Optional.Present) {
      writer.name("duration")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.duration)
    }
  }
}
