/*
 * Serializes NFCDetailInputPair as a GraphQL input object, writing a key only when its Optional is
 * Present. fromJson never returns a value and always ends in a throw.
 */
package com.JalsaNo.Main.type.adapter

import androidx.navigation.b
import com.JalsaNo.Main.type.NFCDetailInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object NFCDetailInputPair_InputAdapter : Adapter<NFCDetailInputPair> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NFCDetailInputPair = throw b.f(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: NFCDetailInputPair
  ) {
    // An Absent value writes nothing, and present() must only receive Present values.
    if (value.NFC_Status is Optional.Present) {
      writer.name("NFC_Status")
      // Reuses the NFC_Status enum adapter, wrapped in nullable() so that Present(null) writes
      // null.
      NFC_Status_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.NFC_Status)
    }
    if (value.NFC_Code is Optional.Present) {
      writer.name("NFC_Code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.NFC_Code)
    }
  }
}
