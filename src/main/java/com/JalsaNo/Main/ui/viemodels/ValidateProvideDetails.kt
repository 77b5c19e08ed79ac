/*
 * Reads the localized alert asking for report details from application resources and sends it to
 * the toast channel.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import com.JalsaNo.Main.R

suspend fun ReportViewModel.validateProvideDetails() {
    val toastMessage = getApplication<Application>().resources.getString(R.string.provide_report_details_alert)
    toast.send(toastMessage)
}
