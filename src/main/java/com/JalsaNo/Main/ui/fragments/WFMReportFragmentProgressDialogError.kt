/*
 * Logs any throwable from the progress-dialog Boolean flow under the PTT tag; as a catch-style
 * handler it emits no replacement value.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class WFMReportFragmentProgressDialogError : suspend (FlowCollector<in Boolean>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<in Boolean>, throwable: Throwable) {
        Log.d("PTT", "wfm - WFMReportFragment - onProgressDialog error: ${throwable}")
    }
}
