/*
 * Turns a caught exception into an error envelope on clockOutLiveData.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import kotlin.jvm.internal.Ref

internal suspend fun ShiftRepository.emitClockOutSyncFailure(exception: Ref.ObjectRef<*>) {
    val failure = exception.element as? Exception
    // Uses toString if the message is null, and fixed text if the element isn't an Exception.
    val msg = failure?.message ?: failure?.toString() ?: "Unknown Error"
    clockOutLiveData.emit(
        ApolloResponseEnvelope(status = ApolloRequestStatus.ERROR, errorException = failure, error = msg)
    )
}
