/*
 * Writes the IMSI login mutation's variables to JSON: imsi every time, plus server_version,
 * fcmToken and feature_version each only when it is Optional.Present. These variables are only
 * sent and never read back, so fromJson throws.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GenerateTokenIMSIMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object GenerateTokenIMSIMutation_VariablesAdapter : Adapter<GenerateTokenIMSIMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GenerateTokenIMSIMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GenerateTokenIMSIMutation
  ) {
    writer.name("imsi")
    StringAdapter.toJson(writer, customScalarAdapters, value.imsi)

    // If the value is absent, the key is omitted; if it is Present(null), an explicit null is
    // written, so the caller chooses which one the server receives.
    if (value.server_version is Optional.Present) {
      writer.name("server_version")
      // present() unwraps the Present value, and NullableStringAdapter then writes either the
      // string or null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.server_version as Optional.Present<String?>)
    }

    // This follows the same rule as server_version: the key is written only when fcmToken is
    // Present.
    if (value.fcmToken is Optional.Present) {
      writer.name("fcmToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.fcmToken as Optional.Present<String?>)
    }

    // This follows the same rule as well: feature_version is written only when it is Present, and
    // it may be written as null.
    if (value.feature_version is Optional.Present) {
      writer.name("feature_version")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.feature_version as Optional.Present<String?>)
    }
  }
}
