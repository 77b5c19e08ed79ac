/*
 * Serializes the variables of AddLoneWorkerTrackingDataMutation into the request JSON and refuses
 * to deserialize them. userID is written unconditionally. Every other variable is an Optional
 * whose key appears only when it is Present, so Absent omits the key and Present(null) sends an
 * explicit null. Each value is written as a nullable string, except eventType, which goes through
 * EnumType_ResponseAdapter.
 */
package com.JalsaNo.Main.lw.adapter

import com.JalsaNo.Main.lw.AddLoneWorkerTrackingDataMutation
import com.JalsaNo.Main.lw.type.adapter.EnumType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AddLoneWorkerTrackingDataMutation_VariablesAdapter :
    Adapter<AddLoneWorkerTrackingDataMutation> {
  /**
   * Throws IllegalStateException on any read, since these variables are only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddLoneWorkerTrackingDataMutation = throw
      IllegalStateException("Input type used in output position")

  /**
   * Emits names straight into writer, so the enclosing JSON object must already be open when this
   * runs.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddLoneWorkerTrackingDataMutation,
  ) {
    writer.name("userID")
    // userID uses the non-null StringAdapter, so it is sent on every call.
    StringAdapter.toJson(writer, customScalarAdapters, value.userID)
    if (value.movementSensitivity is Optional.Present) {
      writer.name("movementSensitivity")
      // For example, movementSensitivity = Optional.Absent writes nothing, while Present(null)
      // writes "movementSensitivity": null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.movementSensitivity)
    }
    if (value.noMovementTime is Optional.Present) {
      writer.name("noMovementTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.noMovementTime)
    }
    if (value.highSpeedValue is Optional.Present) {
      writer.name("highSpeedValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.highSpeedValue)
    }
    if (value.offLineTime is Optional.Present) {
      writer.name("offLineTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.offLineTime)
    }
    if (value.noLocationTime is Optional.Present) {
      writer.name("noLocationTime")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.noLocationTime)
    }
    if (value.lowBatteryPercentage is Optional.Present) {
      writer.name("lowBatteryPercentage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lowBatteryPercentage)
    }
    if (value.batteryTemperature is Optional.Present) {
      writer.name("batteryTemperature")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.batteryTemperature)
    }
    if (value.timestamp is Optional.Present) {
      writer.name("timestamp")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.timestamp)
    }
    if (value.eventType is Optional.Present) {
      writer.name("eventType")
      // nullable() lets a Present(null) eventType be written as JSON null instead of going to the
      // enum adapter.
      EnumType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.eventType)
    }
  }
}
