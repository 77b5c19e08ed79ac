/*
 * Serializes the variables of a token refresh mutation into a JSON object the caller has already
 * opened; reading them back is refused with IllegalStateException.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.RefreshTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object RefreshTokenMutation_VariablesAdapter : Adapter<RefreshTokenMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RefreshTokenMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RefreshTokenMutation,
  ) {
    // token is required and always written. fcmToken appears only when Present, so Absent omits
    // the key while Present(null) writes "fcmToken":null.
    writer.name("token") 
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    if (value.fcmToken is Optional.Present) {
      writer.name("fcmToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fcmToken)
    }
  }
}
