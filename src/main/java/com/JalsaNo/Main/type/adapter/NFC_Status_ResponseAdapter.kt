/*
 * Maps the NFC_Status enum to and from JSON for Apollo. fromJson passes the value from a_2.p to
 * NFC_Status.safeValueOf. The same adapter writes the NFC_Status field of NFCDetailInputPair.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.NFC_Status
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.google.android.gms.gcm.a_2

object NFC_Status_ResponseAdapter : Adapter<NFC_Status> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NFC_Status {
    val rawValue = a_2.p(reader, "reader", customScalarAdapters, "customScalarAdapters")
    return NFC_Status.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NFC_Status
  ) {
    // Writes rawValue, the same form that reading starts from.
    writer.value(value.rawValue)
  }
}
