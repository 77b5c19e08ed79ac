/*
 * Maps the LocationResultEnum enum to and from JSON for Apollo. fromJson passes the value from
 * a_2.p to LocationResultEnum.safeValueOf, and toJson writes the enum's rawValue back.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.LocationResultEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object LocationResultEnum_ResponseAdapter : Adapter<LocationResultEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LocationResultEnum {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return LocationResultEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LocationResultEnum
  ) {
    // Writes only rawValue, the same form that reading starts from.
    writer.value(value.rawValue)
  }
}
