/*
 * Writes the single taskID variable of AddTaskQuery through AnyAdapter, which accepts any value
 * shape; taskID is always written, and reading the variables back throws IllegalStateException.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.AddTaskQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddTaskQuery_VariablesAdapter : Adapter<AddTaskQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTaskQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddTaskQuery) {
    writer.name("taskID")
    AnyAdapter.toJson(writer, customScalarAdapters, value.taskID)
  }
}
