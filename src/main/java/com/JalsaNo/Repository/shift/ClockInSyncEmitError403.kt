/*
 * Reports a 403 failure on two streams: clockInLiveData first gets a plain ERROR envelope, then
 * fetchShiftAssignmentsLiveData gets one with the same message.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest

internal suspend fun ShiftRepository.clockInSyncEmitError403(errorMessage: String) {
	clockInLiveData.emit(
		ApolloResponseEnvelope(
			status = ApolloRequestStatus.ERROR,
			message = errorMessage
		)
	)
	fetchShiftAssignmentsLiveData.emit(
		ApolloResponseEnvelope(
			status = ApolloRequestStatus.ERROR,
			message = errorMessage
		).apply {
			// The retry tag is set after construction, so only the shift-assignments envelope
			// carries HTTP_403.
			retryRequest = RetryRequest.HTTP_403
		}
	)
}
