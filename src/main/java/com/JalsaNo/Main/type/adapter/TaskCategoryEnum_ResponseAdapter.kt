/*
 * Converts the TaskCategoryEnum enum to and from its plain JSON string for Apollo.
 */
package com.JalsaNo.Main.type.adapter

import com.JalsaNo.Main.type.TaskCategoryEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TaskCategoryEnum_ResponseAdapter : Adapter<TaskCategoryEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TaskCategoryEnum {
    // The !! throws if the reader returns null. safeValueOf chooses the result for strings that do
    // not match any known category.
    val rawValue = reader.nextString()!!
    return TaskCategoryEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TaskCategoryEnum
  ) {
    // Writes rawValue, which is exactly the string fromJson reads back.
    writer.value(value.rawValue)
  }
}
