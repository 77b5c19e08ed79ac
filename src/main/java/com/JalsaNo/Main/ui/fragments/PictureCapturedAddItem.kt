/*
 * Adds a captured picture to the report list as an IMAGE item if its size passes the fragment's
 * check, and otherwise shows the size dialog; the progress dialog is dismissed first in both
 * cases.
 */
package com.JalsaNo.Main.ui.fragments

import java.io.File

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType

internal class PictureCapturedAddItem(
  private val fragment: WFMReportFragment, private val file: File,
  private val fileName: String, private val filePath: String
) {
  fun run() {
    fragment.commonDialog.dismiss()
    val isFileSizeValid = fragment.checkFileSize(file.length())
    if (isFileSizeValid) {
      val dataEntity = DataEntity(
        null, ReportDataType.IMAGE, fragment.timerTTClient.getTimeLong(),
        fileName, filePath, null, "", 0, FileCompressionState.SUCCESS
      )
      fragment.reportListAdapter.addNewDataItem(dataEntity)
    } else {
      fragment.displayFileSizeDialog()
    }
  }
}
