/*
 * Emits one ERROR envelope with the given message on clockInLiveData, with no errors list or
 * exception attached.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun ShiftRepository.clockInSyncEmitError(errorMessage: String) {
	clockInLiveData.emit(
		ApolloResponseEnvelope(
			status = ApolloRequestStatus.ERROR,
			message = errorMessage
		)
	)
}
