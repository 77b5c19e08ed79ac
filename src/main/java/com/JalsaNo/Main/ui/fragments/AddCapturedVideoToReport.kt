/*
 * Turns a captured video file into an uncompressed report item, with one path for both the
 * original and compressed fields, or shows the size dialog when checkFileSize rejects it.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import java.io.File

suspend fun WFMReportFragment.addCapturedVideoToReport(capturedVideoPath: String) {
    val file = File(capturedVideoPath)
    // A missing file has length 0, and that 0 goes to checkFileSize unchanged.
    if (checkFileSize(file.length())) {
        val dataEntity = DataEntity(
            serverId = null, type = ReportDataType.IMAGE,
            recordTime = timerTTClient.getTimeLong(), filePath = capturedVideoPath,
            compressedFilePath = capturedVideoPath, archiverKey = null, text = "",
            reportId = 0, fileCompressionState= FileCompressionState.NOT_COMPRESSED
        )
        reportListAdapter.addNewDataItem(dataEntity)
    } else {
        displayFileSizeDialog()
    }
}
