/*
 * Turns a picker or camera result into a report item. It shows the progress dialog on the main
 * thread, copies the returned content into the sent directory under the last path segment of
 * filePath, then checks the copy's type and magic number. Images get a compressed copy and SUCCESS
 * state. Videos keep one path for both fields and NOT_COMPRESSED state. Either item is added to
 * reportListAdapter only if checkFileSize accepts the copy's length; otherwise the size dialog
 * shows, and unrecognised files end with an unsupported-file toast.
 */
package com.JalsaNo.Main.ui.fragments

import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.R
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WFMReportFragment.processPictureVideoResult(
    filePath: String,
    activityResult: ActivityResult?
) {
    // The isShowing check keeps a second call from showing the dialog again.
    withContext(Dispatchers.Main) {
        if (!commonDialog.isShowing) {
            commonDialog.show()
        }
    }
    // "/a/b/clip.mp4" gives "clip.mp4". With no slash, lastIndexOf returns -1, so the whole string
    // is kept.
    val mediaName = filePath.substring(filePath.lastIndexOf("/") + 1)
    // Both activityResult and its data intent must be non-null, or this throws before any item is
    // added and the dialog stays up.
    val file = MediaUtils.Copyincatch(
        activityResult!!.data!!.data,
        mediaName,
        MediaUtils.getWfmHsSentDir(false)
    )
    val fileAbsolutePath = file.absolutePath
    MediaUtils.refreshMedia(requireContext(), fileAbsolutePath)
    val mediaType = MediaUtils.guessType(fileAbsolutePath)
    val util = MediaUtils.getInstance(mediaType)
    // A null util and a failed magic-number check both lead to the toast branch.
    if (util != null && util.verifyMagicNum(fileAbsolutePath)) {
        if (MediaUtils.MediaType.IMAGE == mediaType) {
            val compressedFile =
                ImageUtils.compressImage(MediaUtils.getWfmCompressedDir(requireContext()), fileAbsolutePath)
            withContext(Dispatchers.Main) {
                commonDialog.dismiss()
                // The size check uses the uncompressed copy, not compressedFile.
                if (checkFileSize(File(fileAbsolutePath).length())) {
                    val dataEntity = DataEntity(
                        serverId = null, type = ReportDataType.IMAGE,
                        recordTime = timerTTClient.getTimeLong(), filePath = fileAbsolutePath,
                        compressedFilePath = compressedFile, archiverKey = null, text = "",
                        reportId = 0, fileCompressionState = FileCompressionState.SUCCESS
                    )
                    reportListAdapter.addNewDataItem(dataEntity)
                } else {
                    displayFileSizeDialog()
                }
            }
        } else if (MediaUtils.MediaType.VIDEO == mediaType) {
            withContext(Dispatchers.Main) {
                commonDialog.dismiss()
                if (checkFileSize(File(fileAbsolutePath).length())) {
                    val dataEntity = DataEntity(
                        serverId = null, type = ReportDataType.IMAGE,
                        recordTime = timerTTClient.getTimeLong(), filePath = fileAbsolutePath,
                        compressedFilePath = fileAbsolutePath, archiverKey = null, text = "",
                        reportId = 0, fileCompressionState = FileCompressionState.NOT_COMPRESSED
                    )
                    reportListAdapter.addNewDataItem(dataEntity)
                } else {
                    displayFileSizeDialog()
                }
            }
        }
    } else {
        commonDialog.dismiss()
        withContext(Dispatchers.Main) {
            Toast.makeText(context, R.string.UIM_UNSUPPORTED_FILE, Toast.LENGTH_SHORT).show()
        }
    }
}
