/*
 * Reads the localized error about the report text being too long from application resources and
 * sends it to the toast channel.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import com.JalsaNo.Main.R

suspend fun ReportViewModel.validateReportMaxLengthError() {
    val toastMessage = getApplication<Application>().resources.getString(R.string.max_report_text_length_error)
    toast.send(toastMessage)
}
