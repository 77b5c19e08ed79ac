/*
 * Logs errors from a Boolean flow under the PTT tag and emits nothing to the collector in their
 * place.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WFMMissionDetailFragmentProgressDialogError : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        Log.d("PTT", "wfm - WFMReportFragment - onProgressDialog error: $error")
    }
}
