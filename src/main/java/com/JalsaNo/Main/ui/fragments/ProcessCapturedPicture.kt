/*
 * Handles a camera capture by copying the image into the sent-media folder, refreshing the media
 * index for the copy and compressing it into the compressed folder. Then, on the main thread, it
 * adds an image report item or shows the file size dialog.
 */
package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processCapturedPicture(
    imageUri: Uri,
    fragment: LoneWorkerReportDialogFragment
) {
    // Copies the captured image into the sent media folder
    val fileName = if (imageUri.path != null) imageUri.path!!.substring(
        imageUri.path!!.lastIndexOf("/") + 1
    ) else ""
    val mediaFile = MediaUtils.Copyincatch(imageUri, fileName, MediaUtils.getWfmHsSentDir(false))
    // The size check below measures the file at the original capture path, not the copy.
    val media = File(imageUri.path.toString())
    // Refresh captured media
    MediaUtils.refreshMedia(fragment.requireContext(), mediaFile.absolutePath)
    // COMPRESS IMAGE FOR DB
    val outputDir: File = MediaUtils.getWfmCompressedDir(fragment.requireContext())
    val dbMediaPath =
        ImageUtils.compressImage(outputDir, mediaFile.absolutePath)
    // List and dialog updates run on the main dispatcher, while the copy and compression steps
    // above run on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        // And assign to list
        fragment.commonDialog.dismiss()
        if (fragment.checkFileSize(media.length())) {
            val item = DataEntity(
                null,
                ReportDataType.IMAGE,
                fragment.timerTTClient.getTimeLong(),
                mediaFile.absolutePath,
                dbMediaPath,
                null,
                "",
                0,
                FileCompressionState.SUCCESS
            )
            fragment.reportListAdapter.addNewDataItem(item)
        } else fragment.displayFileSizeDialog()
    }
}
