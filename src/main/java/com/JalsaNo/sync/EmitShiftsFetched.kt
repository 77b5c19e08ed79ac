/*
 * Publishes a success envelope on the shift repository's assignment stream, using one localized
 * message for both text fields.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun emitShiftsFetched(service: WfmShiftService) {
  service.shiftRepo.fetchShiftAssignmentsLiveData.emit(
    ApolloResponseEnvelope(
      ApolloRequestStatus.SUCCESS,
      service.application.getString(R.string.assigned_shift_fetched),
      service.application.getString(R.string.assigned_shift_fetched),
    ),
  )
}
