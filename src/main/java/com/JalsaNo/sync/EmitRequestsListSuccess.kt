/*
 * Emits an envelope with only the SUCCESS status set, carrying no message or exception, on the
 * repository's requestsLiveData stream.
 */
package com.JalsaNo.sync

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun WfmRequestService.emitRequestsListSuccess() {
    requestRepo.requestsLiveData.emit(
        ApolloResponseEnvelope(ApolloRequestStatus.SUCCESS)
    )
}
