package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.AddReportMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.AddReportMutation_VariablesAdapter
import com.JalsaNo.Main.selections.AddReportMutationSelections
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
 * A LOG report; files go up as multipart uploads.
 */
data class AddReportMutation(
  val shift_id: Optional<Any?> = Optional.Absent,
  val name: String,
  val mission_id: Optional<Any?> = Optional.Absent,
  val incidentname: String,
  val report_time: String,
  val files: Optional<List<Upload?>?> = Optional.Absent,
  val qrCodes: Optional<List<QRDetailInputPair?>?> = Optional.Absent,
  val nfcCodes: Optional<List<NFCDetailInputPair?>?> = Optional.Absent,
  val textData: Optional<String?> = Optional.Absent,
  val priority: Optional<Priority?> = Optional.Absent,
  val location: Optional<List<LocationInputPair?>?> = Optional.Absent,
  val dailyReportCheckListId: Optional<Any?> = Optional.Absent
) : Mutation<AddReportMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddReportMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddReportMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(AddReportMutationSelections.__root).build()

  data class Medium(
    val media_id: String?,
    val media_type: String?
  )

  data class AddReport(
    val name: String?,
    val _id: Any,
    val media: List<Medium?>?
  )

  data class Data(
    val addReport: AddReport?
  ) : Mutation.Data

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; the two change together.
     */
    const val OPERATION_ID: String =
        "4dafc48cd418099b5d7fbf6c59c56a9457dc3031c6df1326cd459f0663fe0dbe"

    val OPERATION_DOCUMENT: String =
        "mutation AddReport(\$shift_id: UUID, \$name: String!, \$mission_id: UUID, \$incidentname: String!, \$report_time: String!, \$files: [Upload], \$qrCodes: [QRDetailInputPair], \$nfcCodes: [NFCDetailInputPair], \$textData: String, \$priority: Priority, \$location: [LocationInputPair], \$dailyReportCheckListId: UUID) { addReport(NFC_Detail: \$nfcCodes, QR_Detail: \$qrCodes, dailyReportCheckListId: \$dailyReportCheckListId, incidence: \$incidentname, location: \$location, name: \$name, priority: \$priority, reportTime: \$report_time, reportsType: LOG, textData: \$textData, uploadFile: \$files, user_missionList_id: \$shift_id, user_mission_id: \$mission_id) { name _id media { media_id media_type } } }"

    const val OPERATION_NAME: String = "AddReport"
  }
}
