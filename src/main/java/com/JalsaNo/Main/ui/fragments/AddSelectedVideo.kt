/*
 * Adds a selected video to the report list, or shows the file-size dialog when it fails the size
 * check. The path is read from a shared reference cell.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import java.io.File
import kotlin.jvm.internal.Ref

internal suspend fun LoneWorkerReportDialogFragment.addSelectedVideo(pictureOrVideoPath: Ref.ObjectRef<Any?>) {
    commonDialog.dismiss()
    // The cast throws ClassCastException unless the cell holds a String. Both locals read the same
    // element, so the compressed and original paths are equal.
    val compressedVideoPath = pictureOrVideoPath.element as String
    val selectedPath = pictureOrVideoPath.element as String
    val file = File(compressedVideoPath)
    // The size is measured on the file at that path.
    if (checkFileSize(file.length())) {
        val dataEntity = DataEntity(
            serverId = null,
            type = ReportDataType.IMAGE,
            compressedFilePath = compressedVideoPath,
            filePath = selectedPath,
            recordTime = timerTTClient.getTimeLong(),
            archiverKey = null,
            text = "",
            reportId = 0L,
            fileCompressionState = FileCompressionState.NOT_COMPRESSED,
        )
        reportListAdapter.addNewDataItem(dataEntity)
    } else displayFileSizeDialog()
}
