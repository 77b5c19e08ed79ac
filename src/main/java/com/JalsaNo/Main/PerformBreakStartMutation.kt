/*
 * Sends a GraphQL mutation that starts a user's break and reads back the break record. The four
 * optional variables are written to JSON by the variables adapter. The reply is parsed into Data
 * by the response adapter, guided by the selection set attached in rootField. The request text,
 * name and id come from the companion constants.
 */
package com.JalsaNo.Main

import com.JalsaNo.Main.adapter.PerformBreakStartMutation_ResponseAdapter
import com.JalsaNo.Main.adapter.PerformBreakStartMutation_VariablesAdapter
import com.JalsaNo.Main.selections.PerformBreakStartMutationSelections
import com.JalsaNo.Main.type.LocationResultEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Each variable defaults to Optional.Absent, which Apollo omits from the variables JSON;
 * Optional.Present(null) sends an explicit null instead.
 */
data class PerformBreakStartMutation(
  val shiftId: Optional<Any?> = Optional.Absent,
  val missionId: Optional<Any?> = Optional.Absent,
  val startTime: Optional<String?> = Optional.Absent,
  val locationResult: Optional<LocationResultEnum?> = Optional.Absent
) : Mutation<PerformBreakStartMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PerformBreakStartMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PerformBreakStartMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.type.Mutation.type
  ).selections(PerformBreakStartMutationSelections.__root).build()

  data class Data(
    val userBreakStart: UserBreakStart?
  ) : Mutation.Data

  /**
   * When the result is present, only _id is required; reportTime, name and location may each be
   * null.
   */
  data class UserBreakStart(
    val _id: Any,
    val reportTime: Any?,
    val name: String?,
    val location: List<Location>?
  )

  data class Location(
    val latitude: Double,
    val longitude: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "02be45dd8eac7b45e01302aaf49fa1d226e3a1db3f2ed3f7fe8baf90b952f9b3"

    val OPERATION_DOCUMENT: String
      get() = "mutation PerformBreakStart(${'$'}shiftId: UUID, ${'$'}missionId: UUID, ${'$'}startTime: String, ${'$'}locationResult: LocationResultEnum) { userBreakStart: UserBreakStart(user_mission_list_id: ${'$'}shiftId, user_mission_id: ${'$'}missionId, startTime: ${'$'}startTime, location_result: ${'$'}locationResult) { _id reportTime name location { latitude longitude } } }"

    const val OPERATION_NAME: String = "PerformBreakStart"
  }
}
