/*
 * Decodes the IMSI login mutation's JSON response into Data and LoginWithIMSI, and encodes them
 * back to JSON. Data reads the single loginWithIMSI object and passes it to LoginWithIMSI.
 * LoginWithIMSI reads the status, token, user and organisation ids, and two boolean flags. Each
 * fromJson loops over selectName until no further listed field is found, then builds its result
 * from the locals it filled.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.GenerateTokenIMSIMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GenerateTokenIMSIMutation_ResponseAdapter {
  object Data : Adapter<GenerateTokenIMSIMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("loginWithIMSI")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateTokenIMSIMutation.Data {
      // This stays null if the response omits loginWithIMSI or sends it as null.
      var _loginWithIMSI: GenerateTokenIMSIMutation.LoginWithIMSI? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested JSON object before LoginWithIMSI reads its fields, and
          // nullable() turns a JSON null into a null result.
          0 -> _loginWithIMSI = LoginWithIMSI.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GenerateTokenIMSIMutation.Data(
        loginWithIMSI = _loginWithIMSI
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateTokenIMSIMutation.Data
    ) {
      writer.name("loginWithIMSI")
      LoginWithIMSI.obj().nullable().toJson(writer, customScalarAdapters, value.loginWithIMSI)
    }
  }

  object LoginWithIMSI : Adapter<GenerateTokenIMSIMutation.LoginWithIMSI> {
    /**
     * The index of each name is what selectName returns, so this order must match the when
     * branches; reordering only one side would send values into the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("status", "token", "user_id", "isAdmin",
        "org_id", "isUpdateRequired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateTokenIMSIMutation.LoginWithIMSI {
      // Every field is nullable, so a response that lacks any of them still yields a LoginWithIMSI
      // with that field set to null rather than failing.
      var _status: String? = null
      var _token: String? = null
      var _user_id: String? = null
      var _isAdmin: Boolean? = null
      var _org_id: Int? = null
      var _isUpdateRequired: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isAdmin = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // org_id is decoded as an Int, unlike the other ids, which are kept as strings.
          4 -> _org_id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isUpdateRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateTokenIMSIMutation.LoginWithIMSI(
        status = _status,
        token = _token,
        user_id = _user_id,
        isAdmin = _isAdmin,
        org_id = _org_id,
        isUpdateRequired = _isUpdateRequired
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GenerateTokenIMSIMutation.LoginWithIMSI
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, and null values are written as
      // JSON null rather than skipped.
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)

      writer.name("user_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.user_id)

      writer.name("isAdmin")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAdmin)

      writer.name("org_id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.org_id)

      writer.name("isUpdateRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdateRequired)
    }
  }
}
