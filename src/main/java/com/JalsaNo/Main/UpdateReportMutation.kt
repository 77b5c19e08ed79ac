package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.UpdateReportMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.UpdateReportMutation_VariablesAdapter
import com.JalsaNo.Main.selections.UpdateReportMutationSelections
import com.JalsaNo.Main.type.LocationInputPair
import com.JalsaNo.Main.type.NFCDetailInputPair
import com.JalsaNo.Main.type.Priority
import com.JalsaNo.Main.type.QRDetailInputPair
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Changes (or with isDeleted deletes) the report whose _id is id.
 */
data class UpdateReportMutation(
  val id: Any,
  val isDeleted: Optional<Boolean?> = Optional.Absent,
  val name: String,
  val report_time: String,
  val mission_id: Optional<Any?> = Optional.Absent,
  val shift_id: Optional<Any?> = Optional.Absent,
  val incidentname: String,
  val priority: Optional<Priority?> = Optional.Absent,
  val location: Optional<List<LocationInputPair?>?> = Optional.Absent,
  val files: Optional<List<Upload?>?> = Optional.Absent,
  val qrCodes: Optional<List<QRDetailInputPair?>?> = Optional.Absent,
  val nfcCodes: Optional<List<NFCDetailInputPair?>?> = Optional.Absent,
  val textData: Optional<String?> = Optional.Absent
) : Mutation<UpdateReportMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * id, name, report_time and incidentname are always written; the Optional ones only when
   * Present. Files make the request multipart.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateReportMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateReportMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(UpdateReportMutationSelections.__root).build()

  data class Data(
    val updateReport: UpdateReport?
  ) : Mutation.Data

  /**
   * media lists the stored files after the update.
   */
  data class UpdateReport(
    val name: String?,
    val _id: Any,
    val media: List<Medium?>?,
    val reportUpdateCount: Int?
  )

  /**
   * Unlike the other operations, media here carries no name.
   */
  data class Medium(
    val media_id: String?,
    val media_type: String?
  )

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; the two change together.
     */
    const val OPERATION_ID: String =
        "086d399b204332f51872149351257027ecbeb38a6860e2d301b7073f11d809e7"

    /**
     * reportsType is fixed to LOG in the document, not a variable. Names differ: incidentname goes
     * as incidence, report_time as reportTime, shift_id as user_missionList_id, mission_id as
     * user_mission_id, files as uploadFile, qrCodes as QR_Detail, nfcCodes as NFC_Detail.
     */
    val OPERATION_DOCUMENT: String =
        "mutation UpdateReport(\$id: UUID!, \$isDeleted: Boolean, \$name: String!, \$report_time: String!, \$mission_id: UUID, \$shift_id: UUID, \$incidentname: String!, \$priority: Priority, \$location: [LocationInputPair], \$files: [Upload], \$qrCodes: [QRDetailInputPair], \$nfcCodes: [NFCDetailInputPair], \$textData: String) { updateReport(NFC_Detail: \$nfcCodes, QR_Detail: \$qrCodes, _id: \$id, incidence: \$incidentname, isDeleted: \$isDeleted, location: \$location, name: \$name, priority: \$priority, reportTime: \$report_time, reportsType: LOG, textData: \$textData, uploadFile: \$files, user_missionList_id: \$shift_id, user_mission_id: \$mission_id) { name _id media { media_id media_type } reportUpdateCount } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "UpdateReport"
  }
}
