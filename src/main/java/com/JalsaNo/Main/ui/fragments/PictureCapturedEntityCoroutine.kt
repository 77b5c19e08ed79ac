/*
 * Records a captured picture as an IMAGE entry when the fragment's size check accepts the source
 * file. Otherwise it shows the file-size dialog. Unlike the file flow, it passes no downLoadStatus
 * and does not touch commonDialog.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import java.io.File

class PictureCapturedEntityCoroutine(
    private val fragment: WFMRequestDetailFragment,
    private val file: File,
    private val path: String,
    private val compressedPath: String
) {

    operator fun invoke() {
        // The length comes from the captured source file, not from the sent copy or the compressed
        // result.
        val length = file.length()
        if (fragment.checkFileSize(length)) {
            // filePath is the sent-directory copy and compressedFilePath is the output of
            // compressImage. A null requestId becomes 0.
            fragment.requestViewModel.addRequestDataEntity(
                RequestDataEntity(
                    serverId = null,
                    type = ReportDataType.IMAGE,
                    recordTime = fragment.timerTTClient.getTimeLong(),
                    filePath = path,
                    compressedFilePath = compressedPath,
                    archiverKey = null,
                    text = "",
                    mediaName = "",
                    mediaSyncId = null,
                    requestId = fragment.requestId?.toLong() ?: 0,
                    fileCompressionState = FileCompressionState.SUCCESS
                )
            )
        } else {
            fragment.displayFileSizeDialog()
        }
    }

}
