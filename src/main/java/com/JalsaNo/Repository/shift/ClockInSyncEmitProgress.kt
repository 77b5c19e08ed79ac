/*
 * Emits a PROGRESS envelope on clockInLiveData that shows the authenticating string.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

internal suspend fun ShiftRepository.clockInSyncEmitProgress(errorMessage: String) {
	// errorMessage is passed positionally, so the field it fills depends on the constructor's
	// parameter order.
	clockInLiveData.emit(
		ApolloResponseEnvelope(
			ApolloRequestStatus.PROGRESS,
			application.getString(R.string.authenticating),
			errorMessage
		)
	)
}
