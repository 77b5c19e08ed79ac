/*
 * Regenerates the WFM token after an unauthorized response, then either resumes the caller or
 * reports failure. On success the supplied function runs. On a token error, an ERROR envelope
 * tagged HTTP_403 is emitted to the shift assignments flow, and for a forbidden failure
 * handleForbidden runs first.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.network.WfmGenerateToken

import kotlinx.coroutines.Dispatchers

class WfmShiftServiceHandleUnAuthorized(private val service:WfmShiftService, private val function: () -> Unit) {
    suspend fun run(){
        WfmGenerateToken(
            service.application,
            service.sharedPreferences,
            service.graphClient,
            service.shiftDao
        ) { isForbidden, errorNessage, isErrorWhileGenerateToken ->
            if (isErrorWhileGenerateToken) {
                if (isForbidden) {
                    // The emit sits in the same coroutine as handleForbidden, so it follows it.
                    // This launch passes no dispatcher, unlike the other branch.
                    JalsaNoApplication.getInstance().launchCoroutine {
                        service.handleForbidden()
                        service.shiftRepo.fetchShiftAssignmentsLiveData.emit(
                            ApolloResponseEnvelope(
                                ApolloRequestStatus.ERROR,
                                errorNessage,
                                errorNessage,
                                null,
                                null,
                                null
                            ).apply {
                                retryRequest = RetryRequest.HTTP_403
                            }
                        )
                    }
                } else {
                    // Other token errors only emit, on the main dispatcher. Both branches tag the
                    // envelope with HTTP_403, so retryRequest does not distinguish them.
                    JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.Main) {
                        service.shiftRepo.fetchShiftAssignmentsLiveData.emit(
                            ApolloResponseEnvelope(
                                ApolloRequestStatus.ERROR,
                                errorNessage,
                                errorNessage,
                                null,
                                null,
                                null
                            ).apply {
                                retryRequest = RetryRequest.HTTP_403
                            }
                        )
                    }
                }
            } else {
                // Reached only when token generation succeeded; runs the caller-supplied
                // continuation.
                function()
            }
        }.doGenerateToken()
    }
}
