/*
 * Emits an ERROR envelope with no retryRequest, carrying the exception and a readable error text.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope

suspend fun WfmShiftService.emitReloadError(e: Exception?) {
    shiftRepo.fetchShiftAssignmentsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            error = e?.message
                ?: e?.toString()
                ?: application.getString(R.string.unknown_error),
            errorException = e
        )
    )
}
