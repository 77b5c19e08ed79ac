/*
 * Catch-style handler for the report-saved Boolean flow: logs the throwable under the PTT tag and
 * emits nothing downstream.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class WFMReportFragmentReportSavedError : suspend (FlowCollector<in Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Boolean>, throwable: Throwable) {
        Log.d("PTT", "wfm - WFMReportFragment - onReportSaved error: ${throwable}")
    }
}
