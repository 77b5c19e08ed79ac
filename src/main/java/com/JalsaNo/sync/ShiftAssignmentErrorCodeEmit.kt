/*
 * Turns a failed shift-assignment response into an ERROR envelope and emits it on the shift
 * repository's assignment stream. The envelope it builds depends on the body's ERROR_CODE value.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest

internal suspend fun WfmShiftService.shiftAssignmentErrorCodeEmit(
    jsonBody: Map<String, Any?>?,
    base: String,
    errorMessages: List<*>
) {
    // A null body, a missing key or a non-numeric ERROR_CODE leaves errorCode null, so the else
    // branch handles it.
    val errorCode = jsonBody?.let { it["ERROR_CODE"] as? Number }
    when {
        // For 403, base is sent as the error and the envelope is tagged RetryRequest.HTTP_403.
        errorCode == 403 -> {
            shiftRepo.fetchShiftAssignmentsLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    error = base
                ).apply { retryRequest = RetryRequest.HTTP_403 }
            )
        }
        // For 401, the authenticating text and base are passed by position, so what each one means
        // follows the envelope constructor's parameter order.
        errorCode == 401 -> {
            shiftRepo.fetchShiftAssignmentsLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    application.getString(R.string.authenticating),
                    base
                ).apply { retryRequest = RetryRequest.HTTP_401 }
            )
        }
        else -> {
            // Any other code forwards errorMessages as data and sets no retry tag.
            shiftRepo.fetchShiftAssignmentsLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    data = errorMessages
                )
            )
        }
    }
}
