/*
 * Has the shape of a flow catch action for string pairs: it writes the error to the debug log
 * under the PTT tag and emits nothing.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class WFMWeekViewAlertLogger : suspend (FlowCollector<Pair<String, String>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Pair<String, String>>, error: Throwable) {
        Log.d("PTT", "wfm - WFmTimeSheetFragment - onAlert error: $error")
    }
}
