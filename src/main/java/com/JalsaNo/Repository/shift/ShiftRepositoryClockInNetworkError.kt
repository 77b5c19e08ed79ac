/*
 * Emits an ERROR envelope onto clockInLiveData for a clock-in lost to connectivity.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import kotlin.jvm.internal.Ref

suspend fun ShiftRepository.emitClockInNetworkError(exception: Ref.ObjectRef<Any?>) {
    // Shows the fixed internet_not_available string whatever the exception says, but still
    // attaches the ref's element cast to Exception.
    clockInLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.ERROR,
            error = application.getString(R.string.internet_not_available),
            errorException = exception.element as Exception
        )
    )
}
