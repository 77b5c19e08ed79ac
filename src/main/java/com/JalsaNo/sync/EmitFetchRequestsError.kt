/*
 * Emits an ERROR envelope for a generic fetch failure, using the exception's message or, when that
 * is null, its toString.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun WfmRequestService.emitFetchRequestsError(e: Exception) {
    requestRepo.requestsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = e.message ?: e.toString(),
            errorException = e
        )
    )
}
