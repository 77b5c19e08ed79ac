/*
 * Sets the report id with setValue, so call it on the main thread.
 */
package com.JalsaNo.Main.ui.viemodels

internal fun ReportViewModel.createNewReportIdPost(tempReportId: Long){
    reportIdLiveData.value = tempReportId
}
