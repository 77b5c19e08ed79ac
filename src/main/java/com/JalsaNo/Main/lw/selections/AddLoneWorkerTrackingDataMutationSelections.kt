/*
 * Declares the compiled selection for the same addEvent mutation field as the approval file, but
 * with the tracking argument set. Its ten arguments are bound to variables such as highSpeedValue,
 * movementSensitivity, noMovementTime and offLineTime. As there, only the created event's non-null
 * _id is read back. __root is assembled by DetailsClickListener.rootSelections from the arguments,
 * the field builder and __addEvent.
 */
package com.JalsaNo.Main.lw.selections

import com.JalsaNo.Main.lw.type.EventType
import com.JalsaNo.Main.lw.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.google.android.gms.gcm.DetailsClickListener

object AddLoneWorkerTrackingDataMutationSelections {
  /**
   * Same single non-null _id field as the approval mutation's selection.
   */
  private val __addEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "_id", 
        type = UUID.type.notNull()
      ).build()
  )

  /**
   * Two arguments are shared with the approval mutation but bound to differently spelled
   * variables. battery_temperature takes batteryTemperature here, not batteryTemp.
   * low_battery_percentage takes lowBatteryPercentage, not lowBatteryPer.
   */
  val __root: List<CompiledSelection> = DetailsClickListener.rootSelections(arrayOf(
      CompiledArgument.Builder("EventEnum", CompiledVariable("eventType")).build(), 
      CompiledArgument.Builder("battery_temperature", CompiledVariable("batteryTemperature")).build(), 
      CompiledArgument.Builder("high_speed_value", CompiledVariable("highSpeedValue")).build(), 
      CompiledArgument.Builder("low_battery_percentage", CompiledVariable("lowBatteryPercentage")).build(), 
      CompiledArgument.Builder("movement_sensitivity", CompiledVariable("movementSensitivity")).build(), 
      CompiledArgument.Builder("no_location_time", CompiledVariable("noLocationTime")).build(), 
      CompiledArgument.Builder("no_movement_time", CompiledVariable("noMovementTime")).build(), 
      CompiledArgument.Builder("off_line_time", CompiledVariable("offLineTime")).build(), 
      CompiledArgument.Builder("timestamp", CompiledVariable("timestamp")).build(), 
      CompiledArgument.Builder("user_id", CompiledVariable("userID")).build()), 
      CompiledField.Builder("addEvent", EventType.type), 
      __addEvent)
}
