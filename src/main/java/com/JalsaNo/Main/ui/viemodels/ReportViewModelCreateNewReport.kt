/*
 * Creates or reuses a report for the opened shift and posts the resulting report id back to the
 * view model on the main thread. createNewReport reads the current position if it can, returns
 * early when no shift is open, and then calls saveReport. saveReport chooses between three
 * results: reusing the shift's latest report, inserting a new report, or storing a copy of the
 * report held in reportLiveData through updateExistingReport. When a reused latest report is
 * unsaved and is not its own parent, the view model also gets a main-thread callback.
 */
package com.JalsaNo.Main.ui.viemodels

import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Position.PositionProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createNewReport(model: ReportViewModel, reportParentId: Long?, isForceNewReport: Boolean, currentShiftId: Long?) {
    // get current location for report
    var locationLatitude: String? = null
    var locationLongitude: String? = null

    val positionProvider = PositionProvider.getPositionProvider()

    // If permissions or a provider are missing, both coordinates stay null and the report is still
    // saved without a location.
    if (PositionProvider.checkAllLocationPermissions() && positionProvider.isProviderAvailable()) {
        positionProvider.RetrievePosition()
        // RetrievePosition runs first so that GetPositionData reads the new position. Each reading
        // is divided by 1E6 and kept as text, so 12345678 becomes "12.345678".
        locationLongitude = "${positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE).toFloat() / 1E6}"
        locationLatitude = "${positionProvider.GetPositionData(positionProvider.GPS_LATITUDE).toFloat() / 1E6}"
    }

    // If no shift is open, the function returns quietly: saveReport never runs and no id is
    // posted.
    val openedShift = model.shiftRepository.getOpenedShiftSync() ?: return

    val reportId = saveReport(model, openedShift, reportParentId, isForceNewReport, currentShiftId, locationLatitude, locationLongitude )

    // createNewReportIdPost is called on the main dispatcher.
    withContext(Dispatchers.Main) {
        model.createNewReportIdPost(reportId)
    }
}

/**
 * A null or 0 reportParentId counts as no parent, and a null or 0 currentShiftId counts as no
 * current shift. Forcing a new report with a current shift returns that shift's latest report id.
 * Forcing one without a current shift inserts a new report. Not forcing always stores a copy of
 * the loaded report.
 */
private suspend fun saveReport(
        model: ReportViewModel,
        openedShift: ShiftEntity,
        reportParentId: Long?,
        isForceNewReport: Boolean,
        currentShiftId: Long?,
        locationLatitude: String?,
        locationLongitude: String?,
): Long {

    val currentTimeLong = model.timerTTClient.getTimeLong()

    if (reportParentId == null || reportParentId == 0L) {
        // report without a parent
        return if (isForceNewReport) {
            if (currentShiftId != null && currentShiftId != 0L) {
                // The !! throws if the shift has no report yet.
                val lastReport = model.reportRepository.getLatestReportSync(currentShiftId)!!

                // The callback fires only for an unsaved report that is not its own parent. The
                // latest id is returned either way.
                if(lastReport.id != lastReport.reportParentId && lastReport.saveStatus == ReportSaveStatus.NOT_SAVED) {
                    withContext(Dispatchers.Main) {
                        model.createNewReportTempReportIdFirst()
                    }
                }
                lastReport.id
            } else {
                // Both time fields get the same currentTimeLong value.
                val report = ReportEntity(
                        null,
                        openedShift.id,
                        null,
                        "",
                        currentTimeLong,
                        locationLatitude,
                        locationLongitude,
                        "NONE",
                        2,
                        currentTimeLong,
                        0,
                )

                model.reportRepository.insertReportWithParentId(report)
            }
        } else {
            updateExistingReport(model, currentTimeLong, locationLatitude, locationLongitude)
        }

    } else {
        // report with a parent
        if (!isForceNewReport) {
            return updateExistingReport(model, currentTimeLong, locationLatitude, locationLongitude)
        }

        if (currentShiftId == null || currentShiftId == 0L) {

            // Here the clock is read twice, so the two time fields can differ slightly.
            val report = ReportEntity(
                    null,
                    openedShift.id,
                    reportParentId,
                    "",
                    model.timerTTClient.getTimeLong(),
                    locationLatitude,
                    locationLongitude,
                    "TASK",
                    1,
                    model.timerTTClient.getTimeLong(),
                    0,
            )

            return model.reportRepository.insertReportWithParentId(report)
        } else {
            val lastReport = model.reportRepository.getLatestReportSync(currentShiftId)!!

            if(lastReport.id != lastReport.reportParentId && lastReport.saveStatus == ReportSaveStatus.NOT_SAVED) {
                withContext(Dispatchers.Main) {
                    model.createNewReportTempReportIdSecond()
                }
            }
            return lastReport.id
        }
    }
}

/**
 * Changes the report object held by reportLiveData in place, without setting the LiveData value
 * again. It resets the id to 0, stamps the new time and location, marks the report NOT_SAVED, and
 * then inserts it together with its data.
 */
private suspend fun updateExistingReport(model: ReportViewModel,
                                         currentTimeLong: Long,
                                         locationLatitude: String?,
                                         locationLongitude: String?):  Long {

    // The !! throws if no report has been loaded.
    val report = model.reportLiveData.value!!
    report.id = 0
    report.recordTime = currentTimeLong
    report.locationLatitude = locationLatitude
    report.locationLongitude = locationLongitude
    report.createdTS = currentTimeLong
    report.saveStatus = ReportSaveStatus.NOT_SAVED

    // If no data list is loaded, the report is inserted with an empty list.
    val reportData = model.reportDataLiveData.value ?: mutableListOf()

    return model.reportRepository.insertReportAndDataWithParentId(report, reportData)
}
