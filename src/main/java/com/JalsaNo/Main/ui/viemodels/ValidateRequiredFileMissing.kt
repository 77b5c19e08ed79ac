/*
 * Reads the localized message about a missing required file from application resources and sends
 * it to the toast channel.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import com.JalsaNo.Main.R

suspend fun ReportViewModel.validateRequiredFileMissing() {
    val toastMessage = getApplication<Application>().resources.getString(R.string.required_file_not_exist)
    toast.send(toastMessage)
}
