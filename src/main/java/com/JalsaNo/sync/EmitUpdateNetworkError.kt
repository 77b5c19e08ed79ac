/*
 * Emits an ERROR envelope on requestsLiveData when an update fails at the network level.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * The localized internet_not_available string replaces the exception's message, which needs
 * application for the lookup, and the exception itself is still attached.
 */
internal suspend fun WfmRequestService.emitUpdateNetworkError(error: ApolloNetworkException) {
    requestRepo.requestsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = application.getString(R.string.internet_not_available),
            errorException = error
        )
    )
}
