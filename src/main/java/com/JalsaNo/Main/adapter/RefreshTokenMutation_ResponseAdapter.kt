/*
 * Parses and writes the response of a token refresh mutation. Data holds an optional refreshToken
 * object, which in turn holds an optional newToken string. Fields are matched by index against
 * each RESPONSE_NAMES list, any other result ends the reading loop, and a field that never appears
 * stays null, so a built result can carry null at both levels. toJson writes both keys every time,
 * with null written explicitly.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.RefreshTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RefreshTokenMutation_ResponseAdapter {
  public object Data : Adapter<RefreshTokenMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("refreshToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshTokenMutation.Data {
      var refreshToken: RefreshTokenMutation.RefreshToken? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"refreshToken":{"newToken":"abc"}} enters RefreshToken.fromJson and yields
          // Data(RefreshToken("abc")), while {"refreshToken":null} stops at the nullable wrapper.
          0 -> refreshToken = RefreshToken.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshTokenMutation.Data(
        refreshToken = refreshToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RefreshTokenMutation.Data,
    ) {
      writer.name("refreshToken")
      RefreshToken.obj().nullable().toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }

  public object RefreshToken : Adapter<RefreshTokenMutation.RefreshToken> {
    public val RESPONSE_NAMES: List<String> = listOf("newToken")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RefreshTokenMutation.RefreshToken {
      var newToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // newToken may be null even when the enclosing object is present, so callers must check
          // both levels before using it.
          0 -> newToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshTokenMutation.RefreshToken(
        newToken = newToken
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: RefreshTokenMutation.RefreshToken,
    ) {
      writer.name("newToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.newToken)
    }
  }
}
