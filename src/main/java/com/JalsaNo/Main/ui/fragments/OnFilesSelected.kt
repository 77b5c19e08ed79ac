/*
 * Copies a file the user picked into two app directories, checks its type and size, and adds it to
 * the fragment's view model as a FILE report entry. It shows the fragment's shared progress dialog
 * first, runs the copying on the caller's context, and switches to the main thread for every UI
 * step. The dialog is closed on both the success and the rejection path. Type checking happens
 * before the size check, so an unsupported file only gets a toast and never reaches the size
 * dialog.
 */
package com.JalsaNo.Main.ui.fragments

import android.widget.Toast
import androidx.activity.result.ActivityResult
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.R
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onFilesSelected(
    camera_pic_file_path: String,
    result: ActivityResult,
    fragment: WFMMissionDetailFragment,
) {

    var camera_pic_file_path = camera_pic_file_path
    // Showing the dialog only when it is not already open keeps repeat calls from stacking it.
    withContext(Dispatchers.Main) {
        fragment.commonDialog.apply {
            if (!isShowing) {
                show()
            }
        }
    }
    // Inside this block, this@with is the path as passed in, captured before the reassignment
    // below.
    with(camera_pic_file_path) {
        // The name is the text after the last slash, so "/a/b/doc.pdf" gives "doc.pdf". A path
        // with no slash gives lastIndexOf -1 and keeps the whole string.
        this!!.substring(this.lastIndexOf("/") + 1).let { fileName ->
            val sentCopyPath = MediaUtils.Copyincatch(
                result.data!!.data, fileName, MediaUtils.getWfmHsSentDir(false)
            ).absolutePath
            // From here on, camera_pic_file_path holds the compressed-directory copy, and every
            // later check and the entity use that copy.
            camera_pic_file_path = MediaUtils.Copyincatch(
                result.data!!.data, fileName, MediaUtils.getWfmCompressedDir(fragment.requireContext())
            ).getAbsolutePath()
            MediaUtils.refreshMedia(fragment.requireContext(), camera_pic_file_path)
            val fileCompressState: FileCompressionState = FileCompressionState.SUCCESS
            val file_mediaUtils: MediaUtils? = MediaUtils.getInstance(MediaUtils.MediaType.FILE)
            // A null FILE media helper is treated the same as a failed type check and goes to the
            // toast branch.
            if (file_mediaUtils != null && file_mediaUtils.verifyMagicNum(camera_pic_file_path)) {
                withContext(Dispatchers.Main) {
                    fragment.commonDialog.dismiss()
                    val file: File = File(camera_pic_file_path)
                    // The size limit is applied to the compressed-directory copy that was just
                    // written.
                    if (fragment.checkFileSize(file.length())) {
                        // The entity keeps the sent-directory copy's path next to the
                        // compressed-directory path.
                        val reportEntity: DataEntity = DataEntity(
                            null, ReportDataType.FILE, fragment.timerTTClient.getTimeLong(),
                            sentCopyPath, camera_pic_file_path,
                            null, "",
                            0, fileCompressState
                        )
                        fragment.viewModel.addReportData(reportEntity)
                    } else {
                        fragment.displayFileSizeDialog()
                    }
                }
            } else {
                // This is the rejection path: the copies already made are left where they are, and
                // only the toast and dialog cleanup run.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                        fragment.context, R.string.UIM_UNSUPPORTED_FILE,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    fragment.commonDialog.apply {
                        if (isShowing) {
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
