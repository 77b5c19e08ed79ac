/*
 * Emits the same envelope as emitEmptyData: ERROR status, the empty-dashboard string as message
 * and error, and retryRequest set to HTTP_403 inside apply rather than the constructor.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest

suspend fun WfmShiftService.emitEmptyDataRetry() {
    shiftRepo.fetchShiftAssignmentsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = application.getString(R.string.empty_data_dashboard),
            error = application.getString(R.string.empty_data_dashboard)
        ).apply { retryRequest = RetryRequest.HTTP_403 }
    )
}
