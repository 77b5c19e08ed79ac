/*
 * Takes a picked image or video for the mission detail screen and, separately, adds a prepared
 * file to a request's data list. The suspend function copies the picked URI into the sent
 * directory with Copyincatch, refreshes media for the copy and guesses its type. If an instance
 * exists for that type and passes verifyMagicNum, images are compressed first; then, on the main
 * thread, the dialog is dismissed and the file is either added to the view model or refused with
 * the size dialog. The class reads its path and name from shared Ref holders only when invoked, so
 * both must be filled before the call.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.activity.result.ActivityResult
import android.widget.Toast
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.R
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import kotlin.jvm.internal.Ref

internal suspend fun pictureVideoSelectedCoroutine(
    fragment: WFMMissionDetailFragment,
    result: ActivityResult,
    name: String,
) {
    // Keeps the text after the last slash, e.g. "a/b/c.jpg" gives "c.jpg"; with no slash
    // lastIndexOf is -1 and the whole name is kept.
    val fileName = name.substring(name.lastIndexOf("/") + 1)
    // The !! throws if the result carries no intent.
    val uri = result.data!!.data
    val path = MediaUtils.Copyincatch(uri, fileName, MediaUtils.getWfmHsSentDir(false)).absolutePath
    MediaUtils.refreshMedia(fragment.requireContext(), path)
    val mediaType = MediaUtils.guessType(path)
    val mediaUtils = MediaUtils.getInstance(mediaType)
    if (mediaUtils != null && mediaUtils.verifyMagicNum(path)) {
        // Media that are not compressed keep the copied path here.
        var compressPath = path
        if (MediaUtils.MediaType.IMAGE == mediaType) {
            val compressDirPath = MediaUtils.getWfmCompressedDir(fragment.requireContext())
            compressPath = ImageUtils.compressImage(compressDirPath, path)
            // Dialog, size dialog and view model calls are made on the main thread.
            withContext(Dispatchers.Main) {
                fragment.commonDialog.dismiss()
                // The size limit is checked against the compressed file, not the copy.
                if (fragment.checkFileSize(File(compressPath).length())) {
                    val dataSource =
                        DataEntity(null, ReportDataType.IMAGE, fragment.timerTTClient.getTimeLong(), path, compressPath, null, "", 0L, FileCompressionState.SUCCESS)
                    fragment.viewModel.addReportData(dataSource)
                } else {
                    fragment.displayFileSizeDialog()
                }
            }
        } else if(MediaUtils.MediaType.VIDEO == mediaType) {
            withContext(Dispatchers.Main) {
                fragment.commonDialog.dismiss()
                // Videos are checked by the size of the copy itself.
                if (fragment.checkFileSize(File(path).length())) {
                    val dataSource =
                        DataEntity(null, ReportDataType.IMAGE, fragment.timerTTClient.getTimeLong(), path, path, null, "", 0L, FileCompressionState.NOT_COMPRESSED)
                    fragment.viewModel.addReportData(dataSource)
                } else {
                    fragment.displayFileSizeDialog()
                }
            }
        }
    } else {
        // Reached when no instance exists for the type or the magic number check fails; the dialog
        // is still dismissed.
        withContext(Dispatchers.Main) {
            Toast.makeText(fragment.context, R.string.UIM_UNSUPPORTED_FILE, Toast.LENGTH_SHORT).show()
            fragment.commonDialog.dismiss()
        }
    }
}

class PictureVideoSelectedCoroutine(
    private val fragment: WFMRequestDetailFragment,
    private val pathRef: Ref.ObjectRef<String>,
    private val nameRef: Ref.ObjectRef<String>
) {

    operator fun invoke() {
        fragment.commonDialog.dismiss()
        // Both Ref elements must be non-null when invoked, or the !! throws.
        if (fragment.checkFileSize(File(pathRef.element!!).length())) {
            fragment.requestViewModel.addRequestDataEntity(
                RequestDataEntity(
                    null,
                    ReportDataType.IMAGE,
                    fragment.timerTTClient.getTimeLong(),
                    pathRef.element!!,
                    nameRef.element!!,
                    null,
                    "",
                    "",
                    DownLoadStatus.DOWNLOAD_SUCCESS,
                    null,
                    fragment.requestId?.toLong() ?: 0,
                    FileCompressionState.SUCCESS
                )
            )
        } else {
            fragment.displayFileSizeDialog()
        }
    }
}
