/*
 * Emits an ERROR envelope on the shift-assignments flow with the authenticating message and the
 * unknown-error text; the three trailing positional arguments are passed as null.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend inline fun JalsaNoApplication.tokenObserverEmitUnknownError(){
    shiftRepository.fetchShiftAssignmentsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.ERROR, message = getString(R.string.authenticating), error = getString(R.string.unknown_error), null, null, null))
}
