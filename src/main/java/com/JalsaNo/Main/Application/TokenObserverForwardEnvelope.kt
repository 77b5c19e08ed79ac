/*
 * Passes a received envelope unchanged to the shift-assignments flow, so its observers get it as
 * is.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend inline fun JalsaNoApplication.tokenObserverForwardEnvelope(envelope: ApolloResponseEnvelope){
    shiftRepository.fetchShiftAssignmentsLiveData.emit(envelope)
}
