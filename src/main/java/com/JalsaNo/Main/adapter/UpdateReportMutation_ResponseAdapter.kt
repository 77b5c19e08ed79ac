/*
 * Converts the JSON response of the update-report mutation into UpdateReportMutation data objects,
 * and converts those objects back into JSON. Each nested object has its own adapter: Data reads
 * the top-level updateReport field through UpdateReport, and UpdateReport reads its media list
 * through Medium. Reading matches fields by name, so the order of keys in the JSON does not
 * matter. Writing always emits every key in a fixed order, including keys whose value is null.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.UpdateReportMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UpdateReportMutation_ResponseAdapter {
  object Data : Adapter<UpdateReportMutation.Data> {
    /**
     * The position of each name in this list is the index that selectName returns, so here index 0
     * means updateReport.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "updateReport"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateReportMutation.Data {
      var updateReport: UpdateReportMutation.UpdateReport? = null

      // The loop keeps consuming fields until selectName returns an index that is not listed,
      // which ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the UpdateReport adapter so it reads a whole JSON object, and nullable()
          // lets a JSON null pass through as a Kotlin null.
          0 -> updateReport = UpdateReport.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the updateReport key never appears, the result is the same as an explicit null.
      return UpdateReportMutation.Data(
        updateReport = updateReport
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateReportMutation.Data) {
      writer.name("updateReport")
      // The key is written even when value.updateReport is null, so the output always contains
      // updateReport.
      UpdateReport.obj().nullable().toJson(writer, customScalarAdapters, value.updateReport)
    }
  }

  object UpdateReport : Adapter<UpdateReportMutation.UpdateReport> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "_id",
      "media",
      "reportUpdateCount"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateReportMutation.UpdateReport {
      var name: String? = null
      // _id goes through AnyAdapter, so it takes whatever JSON type the server sends, with no type
      // check.
      var _id: Any? = null
      var media: List<UpdateReportMutation.Medium?>? = null
      var reportUpdateCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Read the adapter chain from the inside out: nullable Medium objects, in a list, and
          // the list itself may be null. For example, "media": null gives null, and [null, {...}]
          // gives a two-element list whose first element is null.
          2 -> media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> reportUpdateCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The _id!! below throws a NullPointerException if _id is missing or null. Every other field
      // here accepts a missing value.
      return UpdateReportMutation.UpdateReport(
        name = name,
        _id = _id!!,
        media = media,
        reportUpdateCount = reportUpdateCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateReportMutation.UpdateReport) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.media)
      writer.name("reportUpdateCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reportUpdateCount)
    }
  }

  object Medium : Adapter<UpdateReportMutation.Medium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "media_id",
      "media_type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateReportMutation.Medium {
      var media_id: String? = null
      var media_type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both media fields are optional; any field the response leaves out stays null.
          0 -> media_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> media_type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpdateReportMutation.Medium(
        media_id = media_id,
        media_type = media_type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateReportMutation.Medium) {
      // Keys are written in the same order as RESPONSE_NAMES, and null values are written as
      // explicit nulls.
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)
      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
    }
  }
}
