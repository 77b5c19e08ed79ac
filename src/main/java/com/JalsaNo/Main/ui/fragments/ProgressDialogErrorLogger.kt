/*
 * Flow error handler that logs the progress-dialog flow's error at debug level under the PTT tag
 * and emits nothing.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

class ProgressDialogErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable) {
        Log.d("PTT", "wfm - WFMRequestDetailFragment - onProgressDialog error: $error")
    }
}
