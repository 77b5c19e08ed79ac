/*
 * Writes the variables of AddLoneWorkerReportMutation into the request JSON and is only ever used
 * in that direction. The three required strings are always written; each of the six Optional
 * fields is written only when Present, so Absent leaves the key out entirely while Present(null)
 * writes an explicit null.
 */
package com.JalsaNo.Main.lw.adapter

import com.JalsaNo.Main.lw.AddLoneWorkerReportMutation
import com.JalsaNo.Main.lw.type.adapter.LocationInputPair_InputAdapter
import com.JalsaNo.Main.lw.type.adapter.NFCDetailInputPair_InputAdapter
import com.JalsaNo.Main.lw.type.adapter.Priority_ResponseAdapter
import com.JalsaNo.Main.lw.type.adapter.QRDetailInputPair_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.UploadAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object AddLoneWorkerReportMutation_VariablesAdapter : Adapter<AddLoneWorkerReportMutation> {
  /**
   * Reading variables back is not supported, so every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddLoneWorkerReportMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddLoneWorkerReportMutation
  ) {
    // name, incidentname and report_time are non-null Strings and are written on every call.
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("incidentname")
    StringAdapter.toJson(writer, customScalarAdapters, value.incidentname)

    writer.name("report_time")
    StringAdapter.toJson(writer, customScalarAdapters, value.report_time)

    // The key name is inside the check as well, so an Absent value produces no "files" key at all
    // instead of a key without a value.
    if (value.files is Optional.Present) {
      writer.name("files")
      // present() unwraps the Present value for the inner chain; Present(listOf(upload, null))
      // writes a two-item array whose second item is null.
      UploadAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.files)
    }

    if (value.qrCodes is Optional.Present) {
      writer.name("qrCodes")
      QRDetailInputPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.qrCodes)
    }

    if (value.nfcCodes is Optional.Present) {
      writer.name("nfcCodes")
      NFCDetailInputPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.nfcCodes)
    }

    if (value.textData is Optional.Present) {
      writer.name("textData")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.textData)
    }

    if (value.priority is Optional.Present) {
      writer.name("priority")
      // A Present(null) priority writes "priority": null, since the nullable() wrapper lets the
      // null through.
      Priority_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.priority)
    }

    if (value.location is Optional.Present) {
      writer.name("location")
      LocationInputPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
  }
}
