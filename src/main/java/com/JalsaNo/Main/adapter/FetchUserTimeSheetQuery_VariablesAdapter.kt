/*
 * Writes the timesheet query's variables to JSON: fromDate and toDate every time, and user_id only
 * when it was supplied. These variables are only sent and never read back, so fromJson throws.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.FetchUserTimeSheetQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object FetchUserTimeSheetQuery_VariablesAdapter : Adapter<FetchUserTimeSheetQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      FetchUserTimeSheetQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FetchUserTimeSheetQuery
  ) {
    writer.name("fromDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromDate)

    writer.name("toDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.toDate)

    // An absent user_id leaves the key out entirely, while Present(null) writes "user_id": null,
    // so the request can tell "not sent" apart from "sent as null".
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      // present() unwraps the Present value, and NullableStringAdapter then writes either the
      // string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.user_id as Optional.Present<String?>)
    }
  }
}
