/*
 * Describes one GraphQL mutation that records a tracking event for a user and reads back the new
 * event's _id. The constructor values become the request's variables: serializeVariables passes
 * this instance to the variables adapter, and document() supplies the query text that names those
 * variables. adapter() parses the response into Data, while rootField() describes the same
 * selection tree under the schema's Mutation root type.
 */
package com.JalsaNo.Main.lw

import com.JalsaNo.Main.lw.adapter.AddLoneWorkerTrackingDataMutation_ResponseAdapter
import com.JalsaNo.Main.lw.adapter.AddLoneWorkerTrackingDataMutation_VariablesAdapter
import com.JalsaNo.Main.lw.selections.AddLoneWorkerTrackingDataMutationSelections
import com.JalsaNo.Main.lw.type.EnumType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Absent leaves a variable out of the request, while Present(null) sends an explicit null. Only
 * userID is required, matching $userID: String! in the document; the other variables are nullable
 * so each can be sent as null.
 */
data class AddLoneWorkerTrackingDataMutation(
  val userID: String,
  val movementSensitivity: Optional<String?> = Optional.Absent,
  val noMovementTime: Optional<String?> = Optional.Absent,
  val highSpeedValue: Optional<String?> = Optional.Absent,
  val offLineTime: Optional<String?> = Optional.Absent,
  val noLocationTime: Optional<String?> = Optional.Absent,
  val lowBatteryPercentage: Optional<String?> = Optional.Absent,
  val batteryTemperature: Optional<String?> = Optional.Absent,
  val timestamp: Optional<String?> = Optional.Absent,
  val eventType: Optional<EnumType?> = Optional.Absent,
) : Mutation<AddLoneWorkerTrackingDataMutation.Data> {
  /**
   * addEvent is nullable, so a response with a null addEvent parses to Data(null) instead of
   * failing.
   */
  data class Data(
    val addEvent: AddEvent?,
  ) : Mutation.Data

  /**
   * _id is typed Any, so its runtime type is whatever the response adapter produces for that
   * field.
   */
  data class AddEvent(
    val _id: Any,
  )

  companion object {
    /**
     * Returned by id(), giving the operation a fixed identifier apart from its full text.
     */
    const val OPERATION_ID: String = "9232ab757a75e035fa6a54bbaa85f241848ba52d4ff78bf9399728d2513be45e"

    const val OPERATION_NAME: String = "AddLoneWorkerTrackingData"

  /**
   * ${'$'} yields a literal dollar sign, so the GraphQL variable names survive Kotlin string
   * templates. userID is sent as the user_id argument and eventType as EventEnum.
   */
  val OPERATION_DOCUMENT: String
    get() = "mutation AddLoneWorkerTrackingData(${'$'}userID: String!, ${'$'}movementSensitivity: String, ${'$'}noMovementTime: String, ${'$'}highSpeedValue: String, ${'$'}offLineTime: String, ${'$'}noLocationTime: String, ${'$'}lowBatteryPercentage: String, ${'$'}batteryTemperature: String, ${'$'}timestamp: String, ${'$'}eventType: EnumType) { addEvent(user_id: ${'$'}userID, movement_sensitivity: ${'$'}movementSensitivity, no_movement_time: ${'$'}noMovementTime, high_speed_value: ${'$'}highSpeedValue, off_line_time: ${'$'}offLineTime, no_location_time: ${'$'}noLocationTime, low_battery_percentage: ${'$'}lowBatteryPercentage, battery_temperature: ${'$'}batteryTemperature, timestamp: ${'$'}timestamp, EventEnum: ${'$'}eventType) { _id } }"

  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's properties as the request's variables object, using the supplied
    // writer and scalar adapters.
    AddLoneWorkerTrackingDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = AddLoneWorkerTrackingDataMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and attaches the selections for addEvent and its _id, mirroring the
   * document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.JalsaNo.Main.lw.type.Mutation.type
  ).selections(AddLoneWorkerTrackingDataMutationSelections.__root).build() 

}
