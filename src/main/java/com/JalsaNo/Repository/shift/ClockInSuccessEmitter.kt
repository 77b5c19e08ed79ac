/*
 * Emits a SUCCESS envelope with the localized clock-in message on the repository's
 * clockInLiveData; the function suspends until emit returns.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun emitClockInSuccess(repository: ShiftRepository) {
    repository.clockInLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.SUCCESS,
            message = repository.application.getString(R.string.clock_in_success)
        )
    )
}
