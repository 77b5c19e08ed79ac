/*
 * Reads and writes the response data of DownloadMediaFileQuery as JSON, holding a single nullable
 * get_media string. fromJson picks fields by their position in RESPONSE_NAMES, and toJson writes
 * them back under the same name.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.DownloadMediaFileQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DownloadMediaFileQuery_ResponseAdapter {
  public object Data : Adapter<DownloadMediaFileQuery.Data> {
    public val RESPONSE_NAMES: List<String> =
        listOf("get_media")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DownloadMediaFileQuery.Data {
      var get_media: String? = null
      // A match on a listed name sets its variable, and any other selectName result ends the loop,
      // so an absent get_media stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> get_media = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DownloadMediaFileQuery.Data(
        get_media = get_media
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DownloadMediaFileQuery.Data
    ) {
      writer.name("get_media")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.get_media)
    }
  }
}
