/*
 * Saves the current report. It writes the message, the time and the GPS position when one is
 * available onto the loaded report entity, marks the entity SAVED and flags video attachments for
 * compression. The report and its attachments are then written together through the repository.
 * Compression starts afterwards, except for task reports whose mission is not completed, and
 * reportSaved is signalled on the main dispatcher.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.logs.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReportViewModel.saveReport(
    incidentType: String,
    dataList: List<DataEntity>,
    message: String
) {
    val newDataList = dataList.toMutableList()

    // Reports attached to a mission are always filed as tasks
    val missionValue = missionLiveData.value
    // A mission whose id is 0 counts as no mission, so the caller's incidentType is kept.
    val reportIncidentType = if (missionValue != null && missionValue.id != 0L) {
        "TASK"
    } else incidentType

    var latitude: String? = null
    var longitude: String? = null
    val positionProvider = PositionProvider.getPositionProvider()
    // If permissions are missing or the provider is unavailable, both coordinates stay null and
    // are stored as null.
    if (PositionProvider.checkAllLocationPermissions() && positionProvider.isProviderAvailable) {
        positionProvider.RetrievePosition()

        // Position data is given in micro-degrees
        longitude = "" + positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE)
            .toFloat() / 1E06
        // For example, 32000000 micro-degrees divided by 1E06 gives the string "32.0".
        latitude = "" + positionProvider.GetPositionData(positionProvider.GPS_LATITUDE)
            .toFloat() / 1E06
    }

    val newEditModeState = reportStateLiveData.value == ReportViewModel.ReportState.EDIT
    // The !! throws if no report has been loaded yet.
    val newReportEntity = reportLiveData.value!!

    // In edit mode the incident type is left as it was, and every attachment has its id, report id
    // and server id cleared before the write.
    if (newEditModeState) {
        newReportEntity.text = message
        newReportEntity.recordTime = timerTTClient.getTimeLong()
        newReportEntity.locationLatitude = latitude
        newReportEntity.locationLongitude = longitude

        newReportEntity.saveStatus = ReportSaveStatus.SAVED

        newDataList.forEach { attachment ->
            attachment.id = 0
            attachment.reportId = 0
            attachment.serverId = null

            val type = MediaUtils.guessType(attachment.filePath)

            // Only paths guessed as VIDEO are marked IN_PROGRESS; other attachments keep their
            // current compression state.
            if (MediaUtils.MediaType.VIDEO == type) {
                attachment.fileCompressionState = FileCompressionState.IN_PROGRESS
            }
        }
    } else {
        newReportEntity.incidentType = reportIncidentType
        newReportEntity.text = message
        newReportEntity.recordTime = timerTTClient.getTimeLong()
        newReportEntity.locationLatitude = latitude
        newReportEntity.locationLongitude = longitude

        newReportEntity.saveStatus = ReportSaveStatus.SAVED

        newDataList.forEach { attachment ->
            val type = MediaUtils.guessType(attachment.filePath)

            if (MediaUtils.MediaType.VIDEO == type) {
                attachment.fileCompressionState = FileCompressionState.IN_PROGRESS
            }
        }
    }

    val reportId = reportRepository.updateReportWithData(newReportEntity, newDataList)

    // For example, a TASK whose mission is not COMPLETED, or a TASK with no mission, is saved
    // without compression.
    if (reportIncidentType != "TASK" ||
        missionValue?.status == MissionEntityStatus.COMPLETED
    ) {
        // Reloads the report by the id the write returned; the !! throws if no report is found.
        val report: ReportEntity = reportRepository.getById(reportId)!!
        reportRepository.fileCompression(report, getApplication<Application>().applicationContext)
    }

    Log.d("PTT", "wfm ReportFragment: report saved")
    withContext(Dispatchers.Main) {
        reportSaved.send(true)
    }
}
