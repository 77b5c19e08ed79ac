/*
 * Emits a SUCCESS envelope carrying the localized clock_in_success string onto clockInLiveData.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

suspend fun ShiftRepository.emitClockInSuccess() {
    clockInLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.SUCCESS,
            application.getString(R.string.clock_in_success)
        )
    )
}
