package com.JalsaNo.Main.ui.viemodels

import com.JalsaNo.Main.R

suspend fun ReportViewModel.validateReportMaxLengthError() {
    // The text is looked up on each call, so it follows the current locale.
    val toastMessage = application.resources.getString(R.string.max_report_text_length_error)
    toast.send(toastMessage)
}
