/*
 * Turns the exception held in a Ref into an ERROR envelope on clockInLiveData, keeping the
 * exception itself.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import kotlin.jvm.internal.Ref

internal suspend fun ShiftRepository.clockInSyncEmitException(exception: Ref.ObjectRef<Exception?>) {
	// The message falls back from the exception's message to its toString(), then to unknown_error
	// when the element is null.
	clockInLiveData.emit(
		ApolloResponseEnvelope(
			status = ApolloRequestStatus.ERROR,
			errorException = exception.element,
			message = exception.element?.message
				?: exception.element?.toString()
				?: application.getString(R.string.unknown_error)
		)
	)
}
