/*
 * Logs an error from the fragment's alert flow of string pairs at debug level under the PTT tag.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class AlertErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<Pair<String, String>>, error: Throwable) {
        Log.d("PTT", "wfm - WFMLogbookDashboardFragment - onAlert error: $error")
    }
}
