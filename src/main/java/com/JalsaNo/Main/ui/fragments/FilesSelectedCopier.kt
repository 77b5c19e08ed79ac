/*
 * Imports a file picked through an activity result into the report: the picked content is copied
 * into two app folders, the compressed-folder copy is checked by magic number and size, and a FILE
 * item is added to the fragment's report list. A progress dialog is shown on the main thread first
 * and dismissed in every branch that finishes normally. run must be called from a coroutine
 * because it switches to the main dispatcher for UI work.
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

internal class FilesSelectedCopier(private val fragment: WFMReportFragment, private val result: ActivityResult, private var path: String) {
  suspend fun run() {
    withContext(Dispatchers.Main) {
      if (!fragment.commonDialog.isShowing) {
          fragment.commonDialog.show()
      }
    }
    var containOnlyFileNamePath = path
    // Keeps only the text after the last slash, e.g. "/a/b/doc.pdf" gives "doc.pdf"; with no
    // slash, lastIndexOf returns -1, so the whole path is kept.
    val newPath =
      path.substring(path.lastIndexOf("/") + 1)
    // The file is copied to the sent folder first, and that copy's path is kept; the copy in the
    // compressed folder is the one checked and reported
    var imagePaths: String
    // result.data must be non-null here, or the !! throws before any copy is made.
    containOnlyFileNamePath = MediaUtils.Copyincatch(
      result.data!!.data, newPath,
        MediaUtils.getWfmHsSentDir(false)
    ).absolutePath
    imagePaths = MediaUtils.Copyincatch(
      result.data!!.data, newPath,
        MediaUtils.getWfmCompressedDir(fragment.requireContext())
    ).absolutePath
    MediaUtils.refreshMedia(fragment.requireContext(), imagePaths)

    val mediaFileUtils = MediaUtils.getInstance(MediaUtils.MediaType.FILE)
    // A missing FILE helper and a failed magic-number check both end in the unsupported-file
    // toast.
    if (mediaFileUtils != null && mediaFileUtils.verifyMagicNum(imagePaths)) {
      withContext(Dispatchers.Main) {
        val mediaPath = imagePaths
        // The size is measured on the copy just written, not on the picked source.
        val fileSize = File(imagePaths).length()
        val isValidFileSize = fragment.checkFileSize(fileSize)
        if (isValidFileSize) {
          // The sent-folder copy is stored as the file path and the compressed copy next to it.
          val dataEntity = DataEntity(
            null, ReportDataType.FILE,
            fragment.timerTTClient.getTimeLong(), containOnlyFileNamePath, mediaPath, null, "", 0, FileCompressionState.SUCCESS
          )
          fragment.reportListAdapter.addNewDataItem(dataEntity)
          if (fragment.commonDialog.isShowing) {
              fragment.commonDialog.dismiss()
          }
        } else {
          if (fragment.commonDialog.isShowing) {
            fragment.commonDialog.dismiss()
          }
          fragment.displayFileSizeDialog()
        }
      }
    } else {
      withContext(Dispatchers.Main) {
        Toast.makeText(fragment.context, R.string.UIM_UNSUPPORTED_FILE, Toast.LENGTH_SHORT).show()
        if (fragment.commonDialog.isShowing) {
            fragment.commonDialog.dismiss()
        }
      }
    }
  }
}
