/*
 * Emits an IDLE envelope whose message stays the authenticating text while the error carries the
 * no-internet text, so observers can tell why authentication stopped.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend inline fun JalsaNoApplication.tokenObserverEmitNoInternet(){
    shiftRepository.fetchShiftAssignmentsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.IDLE, message = getString(R.string.authenticating), error = getString(R.string.internet_not_available)))
}
