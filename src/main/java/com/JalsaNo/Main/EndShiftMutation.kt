package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.EndShiftMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.EndShiftMutation_VariablesAdapter
import com.JalsaNo.Main.selections.EndShiftMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * shiftId is sent as user_mission_list_id and missionId as user_mission_id.
 */
data class EndShiftMutation(
  val shiftId: Any,
  val endTime: Optional<String?> = Optional.Absent,
  val progress: Optional<Int?> = Optional.Absent,
  val missionId: Optional<Any?> = Optional.Absent,
  val reEndTaskList: Boolean
) : Mutation<EndShiftMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Optional.Absent values are left out of the variables JSON, while Present(null) is sent as an
   * explicit null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EndShiftMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EndShiftMutation_ResponseAdapter.Data.obj()

  /**
   * These selections must stay in step with the fields listed in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(EndShiftMutationSelections.__root).build()

  /**
   * endMissionList is nullable, so a response without that object yields null here rather than a
   * parse failure.
   */
  data class Data(
    val endMissionList: EndMissionList?
  ) : Mutation.Data

  data class EndMissionList(
    val _id: Any,
    val endTime: Any?,
    val startTime: Any?,
    val user_id: String
  )

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; the two change together.
     */
    const val OPERATION_ID: String =
        "c775693bfe1168751fcb4fdc129692a0294e69864a12d4408810b3a6199dd6a7"

    /**
     * shiftId and reEndTaskList are non-null in the document, matching the only two constructor
     * parameters that are not Optional.
     */
    val OPERATION_DOCUMENT: String =
        "mutation EndShift(\$shiftId: UUID!, \$endTime: String, \$progress: Int, \$missionId: UUID, \$reEndTaskList: Boolean!) { endMissionList(Re_EndTaskList: \$reEndTaskList, endTime: \$endTime, progress_value: \$progress, user_mission_id: \$missionId, user_mission_list_id: \$shiftId) { _id endTime startTime user_id } }"

    const val OPERATION_NAME: String = "EndShift"
  }
}
