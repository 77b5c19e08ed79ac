/*
 * Does the same as createNewReportTempReportIdFirst and sets the report state to EDIT.
 */
package com.JalsaNo.Main.ui.viemodels

internal fun ReportViewModel.createNewReportTempReportIdSecond() {
    reportStateLiveData.value = ReportViewModel.ReportState.EDIT
}
