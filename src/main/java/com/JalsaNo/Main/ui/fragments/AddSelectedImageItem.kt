/*
 * Builds an image report item from a picked media file and its stored copy path, then adds it to
 * the fragment's report list if the size check passes, or shows the file size dialog if not.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import java.io.File

suspend fun addSelectedImageItem(
    fragment: LoneWorkerReportDialogFragment,
    mediaFile: String,
    dbMedia: String
) {
    // Adds the selected media to the report list when its size is allowed
    fragment.commonDialog.dismiss()
    val file = File(mediaFile)
    // A missing file has length 0 under java.io.File, so it is checked as 0 bytes.
    if (fragment.checkFileSize(file.length())) {
        val item = DataEntity(
            null,
            ReportDataType.IMAGE,
            fragment.timerTTClient.getTimeLong(),
            mediaFile,
            dbMedia,
            null,
            "",
            0,
            FileCompressionState.SUCCESS
        )
        fragment.reportListAdapter.addNewDataItem(item)
    } else {
        fragment.displayFileSizeDialog()
    }
}
