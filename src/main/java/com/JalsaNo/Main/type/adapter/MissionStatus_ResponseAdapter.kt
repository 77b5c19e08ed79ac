/*
 * Maps the MissionStatus enum to and from JSON for Apollo. Reading hands the value from a_2.p to
 * MissionStatus.safeValueOf, and writing emits the enum's rawValue.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.MissionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object MissionStatus_ResponseAdapter : Adapter<MissionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MissionStatus {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return MissionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MissionStatus
  ) {
    // Emits rawValue, the same form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
