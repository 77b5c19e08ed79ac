/*
 * Emits a PROGRESS envelope on the shift-assignments flow, with the authenticating text as both
 * message and error, so observers see authentication under way.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend inline fun JalsaNoApplication.tokenObserverEmitAuthenticating(){
    shiftRepository.fetchShiftAssignmentsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.PROGRESS, message = getString(R.string.authenticating), error = getString(R.string.authenticating)))
}
