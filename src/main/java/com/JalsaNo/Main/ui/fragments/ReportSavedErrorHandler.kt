package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log

/**
 * Logs an error raised while the lone-worker report dialog handles a saved report.
 */
internal object ReportSavedErrorHandler {
    /**
     * Only logs, at debug level under the PTT tag; nothing is rethrown.
     */
    fun onMsg(error: Throwable) {
        Log.d("PTT", "lw - LoneWorkerReportDialogFragment - onReportSaved error: $error")
    }
}
