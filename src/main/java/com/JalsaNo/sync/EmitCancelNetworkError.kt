/*
 * Emits an ERROR envelope for a network failure to requestRepo.requestsLiveData.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * Text is the internet_not_available string resource rather than the exception's message, and the
 * exception itself is still attached.
 */
internal suspend fun WfmRequestService.emitCancelNetworkError(error: ApolloNetworkException) =
    requestRepo.requestsLiveData.emit(ApolloResponseEnvelope(
        status = ApolloRequestStatus.ERROR,
        message = application.getString(R.string.internet_not_available),
        errorException = error
    ))
