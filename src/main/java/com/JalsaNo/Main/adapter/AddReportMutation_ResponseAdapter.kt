/*
 * Converts the JSON response of AddReportMutation to and from its data classes through three
 * nested adapters: Data reads addReport through AddReport, and AddReport reads its media array
 * through Medium. Each fromJson collects the fields it recognises, in whatever order they arrive,
 * until selectName returns no further match, then builds the object; a field that never appears
 * stays null. Each toJson writes only names and values, relying on the obj() wrapper its caller
 * uses to open and close the JSON object.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.AddReportMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddReportMutation_ResponseAdapter {

  /**
   * @types
   *  - [Medium] (Object)
   */
  object Medium : Adapter<AddReportMutation.Medium> {
    /**
     * selectName returns the position of a name in this list, so the order must match the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("media_id", "media_type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReportMutation.Medium {
      var media_id: String? = null
      var media_type: String? = null
      while (true) {
        // Any result other than 0 or 1 ends the loop, and whatever has been read so far is used.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddReportMutation.Medium(
        media_id = media_id,
        media_type = media_type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddReportMutation.Medium) {
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
    }
  }

  /**
   * @types
   *  - [AddReport] (Object)
   */
  object AddReport : Adapter<AddReportMutation.AddReport> {
    /**
     * Positions 0, 1 and 2 map to name, _id and media in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "_id", "media")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReportMutation.AddReport {
      var name: String? = null
      var _id: Any? = null
      var media: List<AddReportMutation.Medium?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // _id is read untyped through AnyAdapter, so whatever JSON shape the server sends for it
          // is kept as is.
          1 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Reads a nullable list of nullable Medium objects: "media": null gives null, and [null,
          // {"media_id":"a"}] gives two entries, a null and a Medium whose media_type is null.
          2 -> media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the other fields, _id is required: if it was missing or null, the !! throws and
      // parsing fails.
      return AddReportMutation.AddReport(
        name = name,
        _id = _id!!,
        media = media
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddReportMutation.AddReport) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("media")
      // This uses the same adapter chain as fromJson, so a value written here reads back with the
      // same shape.
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
    }
  }

  /**
   * @types
   *  - [Data] (Object)
   */
  object Data : Adapter<AddReportMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addReport")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReportMutation.Data {
      var addReport: AddReportMutation.AddReport? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for addReport gives a null Data.addReport rather than an error.
          0 -> addReport = AddReport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddReportMutation.Data(
        addReport = addReport
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddReportMutation.Data) {
      writer.name("addReport")
      AddReport.obj().nullable().toJson(writer, customScalarAdapters, value.addReport)
    }
  }
}
