/*
 * Maps the MediaOpenAckEnum enum to and from JSON for Apollo. fromJson hands the value from a_2.p
 * to MediaOpenAckEnum.safeValueOf, and toJson emits the enum's rawValue.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.MediaOpenAckEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object MediaOpenAckEnum_ResponseAdapter : Adapter<MediaOpenAckEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MediaOpenAckEnum {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return MediaOpenAckEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MediaOpenAckEnum
  ) {
    // Writes rawValue, the same form that fromJson gives to safeValueOf.
    writer.value(value.rawValue)
  }
}
