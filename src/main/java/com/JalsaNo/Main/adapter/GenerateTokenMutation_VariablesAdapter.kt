/*
 * Writes the token mutation's variables as JSON fields inside an object that the caller has
 * opened. Reading them back is not supported, so fromJson always throws IllegalStateException.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GenerateTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GenerateTokenMutation_VariablesAdapter : Adapter<GenerateTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateTokenMutation = throw IllegalStateException("Input type used in output position")


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GenerateTokenMutation) {
    // userName and password are always written first, in this order, as non-null strings.
    writer.name("userName")
    StringAdapter.toJson(writer, customScalarAdapters, value.userName)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // The optional fields are written only when they are Present. Absent leaves the key out, while
    // Present(null) sends an explicit null. For example, server_version = Absent and fcmToken =
    // Present(null) give no server_version key and "fcmToken": null.
    if (value.server_version is Optional.Present) {
      writer.name("server_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.server_version)
    }
    if (value.fcmToken is Optional.Present) {
      writer.name("fcmToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fcmToken)
    }
    if (value.feature_version is Optional.Present) {
      writer.name("feature_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.feature_version)
    }
  }
}
