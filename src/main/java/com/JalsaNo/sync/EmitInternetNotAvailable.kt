/*
 * Emits an ERROR envelope carrying the internet-not-available string and the given exception,
 * which may be null; HTTP_403 goes in as a constructor argument and no message is passed.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest

suspend fun WfmShiftService.emitInternetNotAvailable(e: Exception?) {
    shiftRepo.fetchShiftAssignmentsLiveData.emit(
        ApolloResponseEnvelope(
            status = ApolloRequestStatus.ERROR,
            error = application.getString(R.string.internet_not_available),
            errorException = e,
            retryRequest = RetryRequest.HTTP_403
        )
    )
}
