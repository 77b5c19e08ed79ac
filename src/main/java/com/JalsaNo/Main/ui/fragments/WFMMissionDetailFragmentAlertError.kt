/*
 * Logs a flow error for a stream of string pairs under the PTT tag and emits no replacement value
 * to the collector.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WFMMissionDetailFragmentAlertError : suspend (FlowCollector<Pair<String, String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<String, String>>, error: Throwable) {
        Log.d("PTT", "wfm - WFMMissionDetailFragment - onAlert error: $error")
    }
}
