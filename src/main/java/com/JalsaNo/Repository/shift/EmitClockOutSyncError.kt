/*
 * Publishes a clock-out error envelope to clockOutLiveData with the caller's message and the held
 * Apollo response's errors.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.api.ApolloResponse
import kotlin.jvm.internal.Ref

internal suspend fun ShiftRepository.emitClockOutSyncError(
    response: Ref.ObjectRef<*>,
    message: String,
) {
    // The holder must contain a non-null ApolloResponse, or this cast throws.
    val apolloResponse = response.element as ApolloResponse<*>
    clockOutLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            data = message,
            errors = apolloResponse.errors,
        )
    )
}
