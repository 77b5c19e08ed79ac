/*
 * Emits an IDLE envelope with the authenticating text as both message and error; it differs from
 * the no-internet case only in its error string.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend inline fun JalsaNoApplication.tokenObserverEmitQueued(){
    shiftRepository.fetchShiftAssignmentsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.IDLE, message = getString(R.string.authenticating), error = getString(R.string.authenticating)))
}
