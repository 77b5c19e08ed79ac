/*
 * Emits an ERROR envelope for a generic update failure, and the message falls back to toString
 * when the exception has none.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun WfmRequestService.emitUpdateError(e: Exception) {
    requestRepo.requestsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = e.message ?: e.toString(),
            errorException = e
        )
    )
}
