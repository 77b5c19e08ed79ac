/*
 * Writes the four optional variables of MediaOpenAckMutation into request JSON, skipping each one
 * the caller left Absent; reading variables back always throws. Every field follows the same
 * steps: check for Optional.Present, write the key, then unwrap with present() and write through a
 * nullable adapter. Keys appear in a fixed order: status, time, media_id, user_mission_id.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.MediaOpenAckMutation
import com.JalsaNo.Main.type.adapter.MediaOpenAckEnum_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object MediaOpenAckMutation_VariablesAdapter : Adapter<MediaOpenAckMutation> {
  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaOpenAckMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MediaOpenAckMutation
  ) {
    if (value.status is Optional.Present) {
      writer.name("status")
      // status goes through the enum's adapter made nullable, so Present(null) writes "status":
      // null, while Absent leaves the key out.
      MediaOpenAckEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.time is Optional.Present) {
      writer.name("time")
      // time and user_mission_id go through NullableAnyAdapter, so whatever value the caller
      // wrapped is written as generic JSON with no type check here.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.time)
    }
    if (value.media_id is Optional.Present) {
      writer.name("media_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.media_id)
    }
    if (value.user_mission_id is Optional.Present) {
      writer.name("user_mission_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.user_mission_id)
    }
  }
}
