/*
 * Emits an ERROR envelope on clockInLiveData that carries the given error message and the errors
 * list from the Apollo response.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.api.ApolloResponse

suspend fun ShiftRepository.emitIncidentErrors(response: ApolloResponse<*>, errorMessage: String) {
    clockInLiveData.emit(
        ApolloResponseEnvelope(ApolloRequestStatus.ERROR, "", errorMessage, response.errors)
    )
}
