/*
 * Reports a failed update with an ERROR envelope on the same requestsLiveData stream the fetch
 * reporters use.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloException

/**
 * The text comes from error, or its toString when its message is null, while exception is the one
 * attached.
 */
internal suspend fun WfmRequestService.emitUpdateApolloError(error: ApolloException, exception: ApolloException) {
    requestRepo.requestsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = error.message ?: error.toString(),
            errorException = exception
        )
    )
}
