/*
 * Reports a failed requests fetch by emitting an ERROR envelope on the repository's
 * requestsLiveData stream.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloException

/**
 * The text comes from error, or its toString when its message is null, while exception is the
 * object attached to the envelope.
 */
internal suspend fun WfmRequestService.emitFetchRequestsApolloError(error: ApolloException, exception: ApolloException) {
    requestRepo.requestsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = error.message ?: error.toString(),
            errorException = exception
        )
    )
}
