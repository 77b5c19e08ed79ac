/*
 * Logs an error from the fragment's toast message flow of strings at debug level under the PTT
 * tag.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ToastErrorLogger {
    suspend operator fun invoke(collector: FlowCollector<String>, error: Throwable) {
        Log.d("PTT", "wfm - WFMLogbookDashboardFragment - onToast error: $error")
    }
}
