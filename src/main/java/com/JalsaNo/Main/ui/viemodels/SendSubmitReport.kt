package com.JalsaNo.Main.ui.viemodels

/**
 * Sends a message to the [submitReport] Channel.
 *
 * @param[message] Message to be sent.
 */
suspend fun ReportViewModel.sendSubmitReport(message: String) = submitReport.send(message)
