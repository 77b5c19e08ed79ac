/*
 * Writes the single optional userId variable of GetAssignedShiftsListQuery into an object that the
 * caller has already opened. fromJson is not supported and always throws.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetAssignedShiftsListQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GetAssignedShiftsListQuery_VariablesAdapter : Adapter<GetAssignedShiftsListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssignedShiftsListQuery = throw IllegalStateException("Input type used in output position")


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetAssignedShiftsListQuery) {
    // Absent leaves the key out, while Present(null) writes "userId": null, so the server receives
    // the two cases differently.
    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
