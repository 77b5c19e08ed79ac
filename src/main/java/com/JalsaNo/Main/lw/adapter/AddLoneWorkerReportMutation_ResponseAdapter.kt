/*
 * Reads and writes the JSON reply of AddLoneWorkerReportMutation as a tree of adapters: Data holds
 * one nullable AddLWReport, which holds a nullable list of nullable Medium entries. Each fromJson
 * loops on selectName against its RESPONSE_NAMES, fills the local variable for the matched index
 * and leaves the loop on any other result, so fields may come in any order. Each toJson writes the
 * same keys in a fixed order, and the enclosing braces come from the obj() wrapper that callers
 * put around these adapters.
 */
package com.JalsaNo.Main.lw.adapter

import com.JalsaNo.Main.lw.AddLoneWorkerReportMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddLoneWorkerReportMutation_ResponseAdapter {
  object Data : Adapter<AddLoneWorkerReportMutation.Data> {
    /**
     * The position of each name in this list is the branch number that fromJson matches, so
     * reordering the list without reordering the when branches would put values into the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "addLWReport"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLoneWorkerReportMutation.Data {
      var addLWReport: AddLoneWorkerReportMutation.AddLWReport? = null
      while(true) {
        // A key that never arrives leaves its variable null, so an absent addLWReport yields Data
        // with a null report rather than an error.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's braces and nullable() turns a JSON null into a
          // Kotlin null before AddLWReport.fromJson is reached.
          0 -> addLWReport = AddLWReport.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AddLoneWorkerReportMutation.Data(
        addLWReport = addLWReport
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddLoneWorkerReportMutation.Data
    ) {
      writer.name("addLWReport")
      AddLWReport.obj().nullable().toJson(writer, customScalarAdapters,
          value.addLWReport)
    }
  }

  object AddLWReport : Adapter<AddLoneWorkerReportMutation.AddLWReport> {
    val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "_id",
      "media"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLoneWorkerReportMutation.AddLWReport {
      var name: String? = null
      var id: Any? = null
      var media: List<AddLoneWorkerReportMutation.Medium?>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the outside in: "media": null gives null, and "media": [null,
          // {"media_id": "a"}] gives a two-item list whose first item is null and whose second is
          // a Medium.
          2 -> media = Medium.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddLoneWorkerReportMutation.AddLWReport(
        name = name,
        _id = id!!,
        media = media
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddLoneWorkerReportMutation.AddLWReport
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("media")
      Medium.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.media)
    }
  }

  object Medium : Adapter<AddLoneWorkerReportMutation.Medium> {
    val RESPONSE_NAMES: List<String> = listOf(
      "media_id",
      "media_type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddLoneWorkerReportMutation.Medium {
      // Both fields are optional; a Medium object without media_type still builds, with that
      // property set to null.
      var mediaId: String? = null
      var mediaType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> mediaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> mediaType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddLoneWorkerReportMutation.Medium(
        media_id = mediaId,
        media_type = mediaType
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddLoneWorkerReportMutation.Medium
    ) {
      writer.name("media_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_id)

      writer.name("media_type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.media_type)
    }
  }
}
