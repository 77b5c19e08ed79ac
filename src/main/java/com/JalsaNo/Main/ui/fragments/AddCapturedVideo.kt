/*
 * Adds a captured video file to the report list as an uncompressed data item, or shows the
 * file-size dialog when it fails the size check.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import java.io.File

internal suspend fun LoneWorkerReportDialogFragment.addCapturedVideo(pictureOrVideoPath: String) {
        commonDialog.dismiss()
        val file = File(pictureOrVideoPath)
        // File.length() returns 0 for a missing file, so checkFileSize then sees 0.
        if (checkFileSize(file.length())) {
            // Both path fields hold the same captured path, and the record time comes from
            // timerTTClient.
            val dataEntity = DataEntity(
                serverId = null,
                type = ReportDataType.IMAGE,
                compressedFilePath = pictureOrVideoPath,
                filePath = pictureOrVideoPath,
                recordTime = timerTTClient.getTimeLong(),
                archiverKey = null,
                text = "",
                reportId = 0L,
                fileCompressionState = FileCompressionState.NOT_COMPRESSED,
            )
            reportListAdapter.addNewDataItem(dataEntity)
        } else displayFileSizeDialog()
    }
