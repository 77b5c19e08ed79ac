/*
 * Converts the QR_Type enum to and from its plain JSON string for Apollo.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.QR_Type
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QR_Type_ResponseAdapter : Adapter<QR_Type> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): QR_Type {
    // The !! throws if the reader returns null. The mapping of unrecognised strings is left to
    // QR_Type.safeValueOf.
    val rawValue = reader.nextString()!!
    return QR_Type.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QR_Type
  ) {
    // Writes rawValue, which is the form fromJson expects to read back.
    writer.value(value.rawValue)
  }
}
