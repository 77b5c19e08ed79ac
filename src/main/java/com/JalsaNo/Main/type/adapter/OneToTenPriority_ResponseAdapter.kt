/*
 * Maps the OneToTenPriority enum to and from JSON for Apollo. fromJson hands the value from a_2.p
 * to OneToTenPriority.safeValueOf, and toJson emits the enum's rawValue.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.OneToTenPriority
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object OneToTenPriority_ResponseAdapter : Adapter<OneToTenPriority> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OneToTenPriority {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return OneToTenPriority.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OneToTenPriority
  ) {
    // Writes rawValue, the same form that fromJson passes to safeValueOf.
    writer.value(value.rawValue)
  }
}
