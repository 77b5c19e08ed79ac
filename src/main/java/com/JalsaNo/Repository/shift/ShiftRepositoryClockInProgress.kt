/*
 * Emits a PROGRESS envelope with no message or error onto clockInLiveData, marking a clock-in as
 * under way.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

suspend fun ShiftRepository.emitClockInProgress() {
    clockInLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.PROGRESS
        )
    )
}
