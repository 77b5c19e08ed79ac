/*
 * Reads and writes the response of MediaOpenAckMutation, whose only field is a nullable string
 * stored under the key "MediaOpenAck".
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.MediaOpenAckMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MediaOpenAckMutation_ResponseAdapter {
  public object Data : Adapter<MediaOpenAckMutation.Data> {
    /**
     * The JSON key starts with a capital M while the Kotlin property is mediaOpenAck; renaming
     * only one side breaks the link between them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("MediaOpenAck")

    override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MediaOpenAckMutation.Data {
      // Stays null if the response lacks the key, so a null result can mean either a missing field
      // or an explicit null.
      var mediaOpenAck: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaOpenAck = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return MediaOpenAckMutation.Data(
        mediaOpenAck = mediaOpenAck
      )
    }

    override public fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MediaOpenAckMutation.Data
    ) {
      writer.name("MediaOpenAck")
      // A null value is written as JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediaOpenAck)
    }

  }
}
