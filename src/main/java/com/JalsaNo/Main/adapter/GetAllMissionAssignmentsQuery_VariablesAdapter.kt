/*
 * Writes the three variables of GetAllMissionAssignmentsQuery as JSON fields. The adapter only
 * writes, and fromJson throws IllegalStateException if called.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GetAllMissionAssignmentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetAllMissionAssignmentsQuery_VariablesAdapter : Adapter<GetAllMissionAssignmentsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAllMissionAssignmentsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetAllMissionAssignmentsQuery
  ) {
    // All three values go through the non-null StringAdapter, so userId, fromDate and toDate are
    // always sent as JSON strings, in that order.
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    writer.name("fromDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.fromDate)
    writer.name("toDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.toDate)
  }
}
