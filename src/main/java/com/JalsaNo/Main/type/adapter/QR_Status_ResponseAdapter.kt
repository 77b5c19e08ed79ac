/*
 * Converts the QR_Status enum to and from the plain JSON string that Apollo reads and writes.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.QR_Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QR_Status_ResponseAdapter : Adapter<QR_Status> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QR_Status {
    // The !! throws if the reader returns null. safeValueOf decides how a string that matches no
    // known constant is mapped.
    val rawValue = reader.nextString()!!
    return QR_Status.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QR_Status
  ) {
    // Writes rawValue, the same string that fromJson accepts, so a value survives a round trip.
    writer.value(value.rawValue)
  }
}
