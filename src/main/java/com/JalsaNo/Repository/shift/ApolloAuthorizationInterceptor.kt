package com.JalsaNo.Repository.shift

import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.network.WfmGenerateToken

/**
 * Handles a 401 from the WFM server: signs in again with the stored credentials (or IMSI) and then
 * runs the request's retry, or the forbidden handling when the server refuses the user (403).
 */
object ApolloAuthorizationInterceptor {
    suspend fun handleUnAuthorizedWork(callback: () -> Unit, onForbiddenCallBack: suspend () -> Unit) {
        val application = JalsaNoApplication.instance
        var logOut = false
        var failed = true
        WfmGenerateToken(
            application,
            application.sharedPreferences,
            application.graphQLClient,
            application.shiftRepository.shiftDao
        ) { forbidden, _, failure ->
            logOut = forbidden
            failed = failure
        }.doGenerateToken()
        if (logOut) {
            onForbiddenCallBack()
        } else if (!failed) {
            callback()
        }
    }
}
