package com.JalsaNo.Main.lw

import com.JalsaNo.Main.lw.adapter.AddLoneWorkerReportMutation_ResponseAdapter
import com.JalsaNo.Main.lw.adapter.AddLoneWorkerReportMutation_VariablesAdapter
import com.JalsaNo.Main.lw.selections.AddLoneWorkerReportMutationSelections
import com.JalsaNo.Main.lw.type.LocationInputPair
import com.JalsaNo.Main.lw.type.NFCDetailInputPair
import com.JalsaNo.Main.lw.type.Priority
import com.JalsaNo.Main.lw.type.QRDetailInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * name, incidentname and report_time are required. The Optional fields default to Absent, which
 * leaves the variable out of the request. A non-empty files list makes Apollo send the request as
 * multipart.
 */
data class AddLoneWorkerReportMutation(
  val name: String,
  val incidentname: String,
  val report_time: String,
  val files: Optional<List<Upload?>?> = Optional.Absent,
  val qrCodes: Optional<List<QRDetailInputPair?>?> = Optional.Absent,
  val nfcCodes: Optional<List<NFCDetailInputPair?>?> = Optional.Absent,
  val textData: Optional<String?> = Optional.Absent,
  val priority: Optional<Priority?> = Optional.Absent,
  val location: Optional<List<LocationInputPair?>?> = Optional.Absent,
) : Mutation<AddLoneWorkerReportMutation.Data> {
  /**
   * Must stay in step with OPERATION_DOCUMENT; the two identify the same operation.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Absent Optionals are left out of the variables JSON; Present(null) is written as null.
    AddLoneWorkerReportMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() adapts the Data object read from the response's data field.
   */
  override fun adapter(): Adapter<Data> = AddLoneWorkerReportMutation_ResponseAdapter.Data.obj()

  /**
   * The selections describe the same fields as the document's selection set, and they change
   * together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.lw.type.Mutation.type
  )
    .selections(AddLoneWorkerReportMutationSelections.__root)
    .build()

  /**
   * addLWReport is nullable, so null is a possible result and must be handled.
   */
  data class Data(
    val addLWReport: AddLWReport?,
  ) : Mutation.Data

  /**
   * _id is typed Any because no concrete Kotlin type is bound to the UUID scalar.
   */
  data class AddLWReport(
    val name: String?,
    val _id: Any,
    val media: List<Medium?>?,
  )

  /**
   * Both fields are nullable, and so is each entry of media.
   */
  data class Medium(
    val media_id: String?,
    val media_type: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1cda5f5e468106c1767982ea52c1ee468f9adb8111e281ad410d573210932295"

    const val OPERATION_NAME: String = "AddLoneWorkerReport"

    /**
     * ${'$'} writes a literal dollar sign. reportsType is fixed to LOG; files go to attachments,
     * incidentname to incidence and report_time to reportTime.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddLoneWorkerReport(${'$'}name: String!, ${'$'}incidentname: String!, ${'$'}report_time: String!, ${'$'}files: [Upload], ${'$'}qrCodes: [QRDetailInputPair], ${'$'}nfcCodes: [NFCDetailInputPair], ${'$'}textData: String, ${'$'}priority: Priority, ${'$'}location: [LocationInputPair]) { addLWReport(name: ${'$'}name, incidence: ${'$'}incidentname, reportTime: ${'$'}report_time, reportsType: LOG, attachments: ${'$'}files, QR_Detail: ${'$'}qrCodes, NFC_Detail: ${'$'}nfcCodes, textData: ${'$'}textData, priority: ${'$'}priority, location: ${'$'}location) { name _id media { media_id media_type } } }"
  }
}
