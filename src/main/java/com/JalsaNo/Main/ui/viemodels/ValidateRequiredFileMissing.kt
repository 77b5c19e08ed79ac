package com.JalsaNo.Main.ui.viemodels

import com.JalsaNo.Main.R

suspend fun ReportViewModel.validateRequiredFileMissing() {
    // Resolved on each call, so the message matches the current locale.
    val toastMessage = application.resources.getString(R.string.required_file_not_exist)
    toast.send(toastMessage)
}
