/*
 * Suspend (collector, throwable) handler in the shape Flow.catch takes; it only logs the throwable
 * under the PTT tag and emits nothing.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class WFMReportFragmentPendingMissionsError : suspend (FlowCollector<in Int>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Int>, throwable: Throwable) {
        Log.d("PTT", "wfm - WFMReportFragment - confirmPendingMissionsFlow error: ${throwable}")
    }
}
