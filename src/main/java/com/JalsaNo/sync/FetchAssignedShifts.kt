/*
 * Runs the assigned-shifts query for the stored WFM user id and reports back through two
 * references: the response on success, or null plus the caught exception on failure.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.GetAssignedShiftsListQuery
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.Optional
import kotlin.jvm.internal.Ref

internal suspend fun fetchAssignedShifts(
  service: WfmShiftService,
  resultRef: Ref.ObjectRef<Any?>,
  errorRef: Ref.ObjectRef<Exception?>,
) {
  try {
    val call =
      service.apolloClient.query(
        GetAssignedShiftsListQuery(
          Optional.presentIfNotNull(
            service.sharedPreferences.getString(
              "wfm_user_id",
              "",
            ),
          ),
        ),
      )
    call.addHttpHeader("Request.WFM", "true")
    resultRef.element = call.execute()
  } catch (e: Exception) {
    Log.e("PTT", "Exception: ${e.message}", e)
    resultRef.element = null
    errorRef.element = e
  }
}
