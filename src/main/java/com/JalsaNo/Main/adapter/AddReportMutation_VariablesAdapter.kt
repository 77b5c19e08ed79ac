/*
 * Writes the variables of AddReportMutation as a JSON object; reading them back is not supported.
 * Three fields, name, incidentname and report_time, are always written as strings. Every other
 * field is an Optional and is written only when it is Optional.Present. An Absent field is left
 * out of the request entirely, while Present(null) sends an explicit null, because present()
 * unwraps the value before the inner adapter writes it.
 */
package com.JalsaNo.Main.adapter

import com.JalsaNo.Main.AddReportMutation
import com.JalsaNo.Main.type.adapter.LocationInputPair_InputAdapter
import com.JalsaNo.Main.type.adapter.NFCDetailInputPair_InputAdapter
import com.JalsaNo.Main.type.adapter.Priority_ResponseAdapter
import com.JalsaNo.Main.type.adapter.QRDetailInputPair_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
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

object AddReportMutation_VariablesAdapter : Adapter<AddReportMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReportMutation {
    // Variables only go outward, so an attempt to read them from JSON throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AddReportMutation) {
    // The name is skipped along with the value, since a name written without a value would leave
    // the JSON object malformed.
    if (value.shift_id is Optional.Present) {
      writer.name("shift_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.shift_id)
    }
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    if (value.mission_id is Optional.Present) {
      writer.name("mission_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.mission_id)
    }
    writer.name("incidentname")
    StringAdapter.toJson(writer, customScalarAdapters, value.incidentname)
    writer.name("report_time")
    StringAdapter.toJson(writer, customScalarAdapters, value.report_time)
    if (value.files is Optional.Present) {
      writer.name("files")
      // Each list entry goes through UploadAdapter, and a null entry or a null list is written as
      // JSON null.
      UploadAdapter.nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.files)
    }
    if (value.qrCodes is Optional.Present) {
      writer.name("qrCodes")
      // qrCodes, nfcCodes and location share this shape: a nullable list of nullable input
      // objects, each nested as its own object by obj().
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
      // The nullable wrapper lets Present(null) write a JSON null instead of passing null to
      // Priority_ResponseAdapter.
      Priority_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.priority)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      LocationInputPair_InputAdapter.obj().nullable().list().nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.dailyReportCheckListId is Optional.Present) {
      writer.name("dailyReportCheckListId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.dailyReportCheckListId)
    }
  }
}
