package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log

/** Logs an error caught while collecting the alert flow. */
internal fun logAlertError(error: Throwable) {
    // Debug-level entry under the PTT tag; the error is only logged, not rethrown.
    Log.d("PTT", "wfm - WFMClockInOutFragment - onAlert error: $error")
}
