/*
 * Converts the QuestionEnum enum to and from its plain JSON string for Apollo.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.QuestionEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QuestionEnum_ResponseAdapter : Adapter<QuestionEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      QuestionEnum {
    // The !! throws if the reader returns null. How a string that matches no constant is handled
    // is up to QuestionEnum.safeValueOf.
    val rawValue = reader.nextString()!!
    return QuestionEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: QuestionEnum
  ) {
    // Writes rawValue, the same string that fromJson parses, so a value round-trips.
    writer.value(value.rawValue)
  }
}
