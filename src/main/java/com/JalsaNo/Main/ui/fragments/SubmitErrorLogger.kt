/*
 * Logs a report submission error at debug level under tag PTT.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.logs.Log

class SubmitErrorLogger {
  open fun error(error: Throwable) {
    Log.d("PTT", "wfm - WFMReportFragment - onSubmitReport error: $error")
  }
}
