/*
 * Emits an ERROR envelope with an empty message to clockInLiveData, then one to
 * fetchShiftAssignmentsLiveData; only the second is tagged RetryRequest.HTTP_403.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest

suspend fun ShiftRepository.emitForbiddenError(errorMessage: String) {
    clockInLiveData.emit(
        ApolloResponseEnvelope(ApolloRequestStatus.ERROR, "", errorMessage)
    )
    fetchShiftAssignmentsLiveData.emit(
        ApolloResponseEnvelope(ApolloRequestStatus.ERROR, "", errorMessage)
            .apply { retryRequest = RetryRequest.HTTP_403 }
    )
}
