/*
 * Emits an ERROR envelope for any exception to requestRepo.requestsLiveData.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

/**
 * Text falls back to toString() when the message is null, and the same exception is attached.
 */
internal suspend fun WfmRequestService.emitCreateError(error: Exception) =
    requestRepo.requestsLiveData.emit(ApolloResponseEnvelope(
        status = ApolloRequestStatus.ERROR,
        message = error.message ?: error.toString(),
        errorException = error
    ))
