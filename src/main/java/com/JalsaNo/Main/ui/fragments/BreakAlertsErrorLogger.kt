/*
 * Logs an error from the fragment's break-alerts Int flow at debug level under the PTT tag.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class BreakAlertsErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<Int>, error: Throwable) {
        Log.d("PTT", "wfm - WFMLogbookDashboardFragment - breakAlerts error: $error")
    }
}
