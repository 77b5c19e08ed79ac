/*
 * Passes a message to the view model's toast channel, and may suspend while sending.
 */
package com.JalsaNo.Main.ui.viemodels

suspend fun ReportViewModel.sendToast(message: String) = toast.send(message)
