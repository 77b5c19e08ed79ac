/*
 * Emits an ERROR envelope on requestsLiveData when a fetch fails at the network level.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloNetworkException

/**
 * The shown text is the localized internet_not_available string, read through application, rather
 * than the exception's message, while the exception itself is still attached.
 */
internal suspend fun WfmRequestService.emitFetchRequestsNetworkError(error: ApolloNetworkException) {
    requestRepo.requestsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            message = application.getString(R.string.internet_not_available),
            errorException = error
        )
    )
}
