/*
 * Logs an error from the pending-missions count flow at debug level under the PTT tag.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class PendingMissionsErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<Int>, error: Throwable) {
        Log.d("PTT", "wfm - LogbookDashboardFragment - confirmPendingMissionsFlow error: $error")
    }
}
