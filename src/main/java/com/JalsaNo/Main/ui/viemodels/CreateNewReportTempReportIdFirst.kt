/*
 * Moves the report state to EDIT with setValue, so it needs the main thread.
 */
package com.JalsaNo.Main.ui.viemodels

internal fun ReportViewModel.createNewReportTempReportIdFirst() {
    reportStateLiveData.value = ReportViewModel.ReportState.EDIT
}
