/*
 * Apollo compiled selections for a tracking-update mutation. The updateTracking field binds
 * is_tracking to the isMonitoringOn variable and user_id to userID. Only _id, typed as UUID, is
 * selected from its LW_TrackingType result.
 */
package com.JalsaNo.Main.lw.selections

import com.JalsaNo.Main.lw.type.LW_TrackingType
import com.JalsaNo.Main.lw.type.UUID
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.google.android.gms.gcm.a_2

object UpdateLWTrackingMutationSelections {
  private val __updateTracking: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = UUID.type
    ).build()
  )

  /**
   * Argument names differ from their variable names, such as is_tracking and isMonitoringOn, so
   * renaming either side needs both strings changed.
   */
  val __root: List<CompiledSelection> = a_2.A(
    arrayOf(
      CompiledArgument.Builder(
        name = "is_tracking",
        value = CompiledVariable("isMonitoringOn")
      ).build(),
      CompiledArgument.Builder(
        name = "user_id",
        value = CompiledVariable("userID")
      ).build()
    ),
    CompiledField.Builder(
      name = "updateTracking",
      type = LW_TrackingType.type
    ),
    __updateTracking
  )
}
