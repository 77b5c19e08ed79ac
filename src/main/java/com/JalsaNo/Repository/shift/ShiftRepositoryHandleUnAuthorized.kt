/*
 * Runs token generation through WfmGenerateToken and reacts to its three-value callback. On
 * success it builds an ERROR envelope tagged RetryRequest.HTTP_403 and hands it to onUnAuthorized
 * inside a launched coroutine; otherwise it calls onFailure. The fetchedTheToken flag decides
 * whether that coroutine is pinned to the main dispatcher and whether onMessage is told.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.network.WfmGenerateToken
import kotlinx.coroutines.Dispatchers

suspend fun ShiftRepository.handleUnAuthorized(
    onMessage: ((message: String) -> Unit)?,
    onFailure: () -> Unit
) {
    WfmGenerateToken(
        application,
        sharedPreferences,
        graphQLClient,
        shiftDao
    ) { fetchedTheToken, messageOrToken, success ->
        run {
            if (success) {
                // messageOrToken fills both leading text fields, and the retry tag is set in
                // also() after construction.
                val unauthorizedError = ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    messageOrToken,
                    messageOrToken,
                    null,
                    null,
                    null
                ).also {
                    it.retryRequest = RetryRequest.HTTP_403
                }
                // When fetchedTheToken is true, onMessage receives messageOrToken right away, not
                // inside the launched coroutine.
                if (fetchedTheToken) {
                    JalsaNoApplication.getInstance().launchCoroutine {
                        onUnAuthorized(
                            unauthorizedError
                        )
                    }
                    onMessage?.invoke(messageOrToken)
                } else {
                    // In this branch the coroutine runs on Dispatchers.Main, and onMessage is
                    // never called.
                    JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.Main) {
                        onUnAuthorized(
                            unauthorizedError
                        )
                    }
                }
            } else {
                // A false success flag skips building the envelope and never reaches
                // onUnAuthorized.
                onFailure()
            }
        }
    }.doGenerateToken()
}
