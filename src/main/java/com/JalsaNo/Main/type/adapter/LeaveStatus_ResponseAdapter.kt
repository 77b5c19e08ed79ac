/*
 * Maps the LeaveStatus enum to and from JSON for Apollo. Reading passes the value from a_2.p to
 * LeaveStatus.safeValueOf, and writing emits the enum's rawValue.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.LeaveStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object LeaveStatus_ResponseAdapter : Adapter<LeaveStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LeaveStatus {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return LeaveStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeaveStatus
  ) {
    // Emits rawValue, the same form that fromJson feeds to safeValueOf.
    writer.value(value.rawValue)
  }
}
