/*
 * Logs errors from a flow of strings under the PTT tag without emitting any replacement value.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WFMMissionDetailFragmentToastError : suspend (FlowCollector<String>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String>, error: Throwable) {
        Log.d("PTT", "wfm - WFMMissionDetailFragment - onToast error: $error")
    }
}
