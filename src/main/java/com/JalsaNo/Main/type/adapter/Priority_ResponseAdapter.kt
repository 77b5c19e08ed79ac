/*
 * Maps the Priority enum to and from JSON for Apollo. fromJson hands the value from a_2.p to
 * Priority.safeValueOf, and toJson writes the enum's rawValue back.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.Priority
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object Priority_ResponseAdapter : Adapter<Priority> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Priority {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return Priority.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Priority
  ) {
    // Writes only rawValue, the same form that reading starts from.
    writer.value(value.rawValue)
  }
}
