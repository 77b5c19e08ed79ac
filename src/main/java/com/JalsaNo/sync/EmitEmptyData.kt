/*
 * Emits an ERROR envelope through fetchShiftAssignmentsLiveData, using the empty-dashboard string
 * as both message and error, and sets retryRequest to HTTP_403 in apply after construction.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest

suspend fun WfmShiftService.emitEmptyData() {
    shiftRepo.fetchShiftAssignmentsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = application.getString(R.string.empty_data_dashboard),
            error = application.getString(R.string.empty_data_dashboard)
        ).apply { retryRequest = RetryRequest.HTTP_403 }
    )
}
