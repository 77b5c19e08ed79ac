/*
 * Emits a PROGRESS envelope on clockInLiveData with the localized authenticating text and the
 * given error message.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

suspend fun ShiftRepository.emitAuthenticating(errorMessage: String) {
    clockInLiveData.emit(
        ApolloResponseEnvelope(
            ApolloRequestStatus.PROGRESS,
            application.getString(R.string.authenticating),
            errorMessage
        )
    )
}
