/*
 * Emits an ERROR envelope onto clockInLiveData for a clock-in that failed with an Apollo error.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.exception.ApolloException
import kotlin.jvm.internal.Ref

suspend fun ShiftRepository.emitClockInApolloError(
    exception: Ref.ObjectRef<Any?>,
    errorMessage: ApolloException
) {
    // The text comes from the ref's element cast to ApolloException, using its message or else
    // toString(). The attached exception is the separate errorMessage parameter.
    clockInLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.ERROR,
            error = (exception.element as ApolloException).message
                ?: (exception.element as ApolloException).toString(),
            errorException = errorMessage,
        )
    )
}
