/*
 * Writes the one variable of GetLoneWorkerUserProfileQuery, userId, as a non-null string field
 * into an object the caller has already opened. Reading variables back throws
 * IllegalStateException.
 */
package com.JalsaNo.Main.lw.adapter

import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GetLoneWorkerUserProfileQuery_VariablesAdapter : Adapter<GetLoneWorkerUserProfileQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetLoneWorkerUserProfileQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetLoneWorkerUserProfileQuery,
  ) {
    // The key here is "userId", spelled differently from the mutations' "userID".
    writer.name("userId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
