/*
 * Logs a failed report submission at debug level under the PTT tag.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String?>.submitReportError(error: Throwable?) {
    Log.d("PTT", "LW - onSubmitReport error: $error")
}
