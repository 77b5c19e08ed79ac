package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.PerformClockOutMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.PerformClockOutMutation_VariablesAdapter
import com.JalsaNo.Main.selections.PerformClockOutMutationSelections
import com.JalsaNo.Main.type.LocationInputPair
import com.JalsaNo.Main.type.LocationResultEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * shiftId is sent as user_mission_list_id and missionId as user_mission_id; locationList is the clock-out position.
 */
data class PerformClockOutMutation(
  val shiftId: Optional<Any?> = Optional.Absent,
  val endTime: Optional<String?> = Optional.Absent,
  val progress: Optional<Int?> = Optional.Absent,
  val missionId: Optional<Any?> = Optional.Absent,
  val locationResult: Optional<LocationResultEnum?> = Optional.Absent,
  val locationList: Optional<List<LocationInputPair?>?> = Optional.Absent,
  val server_version: Optional<String?> = Optional.Absent
) : Mutation<PerformClockOutMutation.Data> {
  /**
   * Apollo can send this hash in place of the full document when persisted queries are in use.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Absent variables are left out of the JSON, while Optional.Present(null) sends an explicit
   * null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PerformClockOutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PerformClockOutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(PerformClockOutMutationSelections.__root).build()

  /**
   * userClockOut is null when the server returns no result for the mutation.
   */
  data class Data(
    val userClockOut: UserClockOut?
  ) : Mutation.Data

  data class UserClockOut(
    val _id: Any,
    val userMissionList: UserMissionList?
  )

  /**
   * endTime and startTime are custom scalars with no mapped Kotlin type, so they arrive as Any.
   */
  data class UserMissionList(
    val endTime: Any?,
    val startTime: Any?,
    val progress_value: Int?,
    val performance_value: Int?
  )

  companion object {
    /**
     * The SHA-256 of OPERATION_DOCUMENT; the two change together.
     */
    const val OPERATION_ID: String =
        "17eb6e1e02896e2a63d6a89cbed7dafcb1f924dfd1dccedf8d1ba681602790b0"

    /**
     * Variable and argument names differ: progress goes as progress_value and locationResult as
     * location_result. Every variable is nullable, so any of them may be omitted.
     */
    val OPERATION_DOCUMENT: String =
        "mutation PerformClockOut(\$shiftId: UUID, \$endTime: String, \$progress: Int, \$missionId: UUID, \$locationResult: LocationResultEnum, \$locationList: [LocationInputPair], \$server_version: String) { userClockOut: UserClockOut(endTime: \$endTime, location: \$locationList, location_result: \$locationResult, progress_value: \$progress, server_version: \$server_version, user_mission_id: \$missionId, user_mission_list_id: \$shiftId) { _id userMissionList: UserMissionList { endTime startTime progress_value performance_value } } }"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PerformClockOut"
  }
}
