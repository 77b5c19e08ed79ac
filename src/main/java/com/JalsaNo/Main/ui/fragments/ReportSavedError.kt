/*
 * Logs a failed report save at debug level under the PTT tag.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.reportSavedError(error: Throwable?) {
    Log.d("PTT", "LW - onReportSaved error: $error")
}
