/*
 * Runs handleForbidden first, then emits the given envelope to fetchShiftAssignmentsLiveData, in
 * that order.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloResponseEnvelope

suspend fun ShiftRepository.handleForbiddenAndEmit(errorEnvelope: ApolloResponseEnvelope) {
    handleForbidden()
    fetchShiftAssignmentsLiveData.emit(errorEnvelope)
}
