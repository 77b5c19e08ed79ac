/*
 * Logs an error from the start-shift progress flow of ApolloResponseEnvelope values at debug level
 * under the PTT tag.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class StartShiftProgressErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<ApolloResponseEnvelope>, error: Throwable) {
        Log.d("PTT", "wfm - LogbookDashboardFragment - startShiftProgress error: $error")
    }
}
