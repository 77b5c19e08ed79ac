package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log

/**
 * Logs an error raised while the lone-worker report dialog hands a validated report to save.
 */
internal object ReportSubmitErrorHandler {
    /**
     * Only logs, at debug level under the PTT tag; nothing is rethrown.
     */
    fun onMsg(error: Throwable) {
        Log.d("PTT", "lw - LoneWorkerReportDialogFragment - onSubmitReport error: $error")
    }
}
