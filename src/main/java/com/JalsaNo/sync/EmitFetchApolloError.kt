/*
 * Emits an ERROR envelope to requestRepo.requestsLiveData for an Apollo failure.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloException

/**
 * Text comes from error, or its toString() if the message is null, while exception is the one
 * attached, so the two can differ.
 */
internal suspend fun WfmRequestService.emitFetchApolloError(error: ApolloException, exception: ApolloException) =
    requestRepo.requestsLiveData.emit(ApolloResponseEnvelope(
        status = ApolloRequestStatus.ERROR,
        message = error.message ?: error.toString(),
        errorException = exception
    ))
