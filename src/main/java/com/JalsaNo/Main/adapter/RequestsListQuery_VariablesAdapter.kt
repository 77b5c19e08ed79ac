/*
 * Writes the variables of a RequestsListQuery as JSON name/value pairs for the Apollo GraphQL
 * client and refuses to read them back. Each of the four variables is optional: it is written only
 * when it is Optional.Present, so an absent variable leaves its key out entirely.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.RequestsListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object RequestsListQuery_VariablesAdapter : Adapter<RequestsListQuery> {
  /**
   * Variables only go out with a request, so reading them from JSON is rejected with an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RequestsListQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RequestsListQuery,
  ) {
    // A present variable holding null is still written, as a JSON null; an Absent one writes
    // nothing.
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
    if (value.from is Optional.Present) {
      writer.name("from")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.from)
    }
    if (value.to is Optional.Present) {
      writer.name("to")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.to)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      // The id variable is written through the untyped adapter, so whatever value it holds is
      // serialised as is rather than as a string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
  }
}
