/*
 * Emits an ERROR envelope onto clockInLiveData for a clock-in that failed with a general
 * exception.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import kotlin.jvm.internal.Ref

suspend fun ShiftRepository.emitClockInExceptionError(exception: Ref.ObjectRef<Any?>) {
    // The ref's element must be an Exception, or the cast throws before anything is emitted. A
    // null message falls back to toString().
    clockInLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.ERROR,
            error = (exception.element as Exception).message
                ?: (exception.element as Exception).toString(),
            errorException = exception.element as Exception
        )
    )
}
