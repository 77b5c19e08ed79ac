/*
 * Serializes the variables of DownloadMediaFileQuery into a JSON object, writing only the mediaId.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.DownloadMediaFileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "UNUSED_VARIABLE", "IMPLICIT_NOTHING_AS_TYPE_PARAMETER",
    "REDUNDANT_PROJECTION", "DEPRECATION")
public object DownloadMediaFileQuery_VariablesAdapter : Adapter<DownloadMediaFileQuery> {
  /**
   * Variables are only ever written for a request, never parsed, so reading them throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DownloadMediaFileQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DownloadMediaFileQuery
  ) {
    writer.name("mediaId")
    // StringAdapter is the non-null string adapter, so mediaId is always written as a string
    // value.
    StringAdapter.toJson(writer, customScalarAdapters, value.mediaId)
  }
}
