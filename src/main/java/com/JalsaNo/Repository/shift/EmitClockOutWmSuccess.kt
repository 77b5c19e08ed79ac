/*
 * Emits a success envelope on clockOutLiveData whose payload is the localized clock-out success
 * string from application resources.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun ShiftRepository.emitClockOutWmSuccess() {
    clockOutLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.SUCCESS,
            application.getString(R.string.clock_out_success),
        )
    )
}
