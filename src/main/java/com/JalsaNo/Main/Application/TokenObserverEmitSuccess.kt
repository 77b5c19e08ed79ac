/*
 * Emits a SUCCESS envelope on the shift-assignments flow, using the authentication-success text
 * for both message and error, so observers see authentication finished.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend inline fun JalsaNoApplication.tokenObserverEmitSuccess(){
    shiftRepository.fetchShiftAssignmentsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.SUCCESS, message = getString(R.string.authentication_success), error = getString(R.string.authentication_success)))
}
