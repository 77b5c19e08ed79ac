/*
 * Passes the given envelope unchanged to fetchShiftAssignmentsLiveData.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloResponseEnvelope

suspend fun ShiftRepository.emitToFetchShiftAssignments(errorEnvelope: ApolloResponseEnvelope) {
    fetchShiftAssignmentsLiveData.emit(errorEnvelope)
}
