/*
 * Emits an ERROR envelope on clockInLiveData that carries the clock-in response's GraphQL errors
 * together with the message.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.apollographql.apollo3.api.ApolloResponse
import kotlin.jvm.internal.Ref

internal suspend fun ShiftRepository.clockInSyncEmitErrors(
	response: Ref.ObjectRef<ApolloResponse<PerformClockInMutation.Data>?>,
	errorMessage: String
) {
	// response.element must hold a response here, because the !! throws NullPointerException
	// before anything is emitted when it is null.
	clockInLiveData.emit(
		ApolloResponseEnvelope(
			status = ApolloRequestStatus.ERROR,
			errors = response.element!!.errors,
			message = errorMessage
		)
	)
}
