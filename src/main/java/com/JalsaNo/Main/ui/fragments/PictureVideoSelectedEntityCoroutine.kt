/*
 * Records a selected picture or video as an IMAGE entry when the fragment's size check accepts the
 * file at pathRef. Otherwise it shows the file-size dialog. No second copy is made here, so one
 * path fills both path fields. The compression state is marked NOT_COMPRESSED, unlike the captured
 * and file flows, which mark SUCCESS.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import java.io.File
import kotlin.jvm.internal.Ref

class PictureVideoSelectedEntityCoroutine(
    private val fragment: WFMRequestDetailFragment,
    private val pathRef: Ref.ObjectRef<String>
) {

    operator fun invoke() {
        // pathRef.element must be set before invoke; a null path throws here.
        val file = File(pathRef.element!!)
        val length = file.length()
        if (fragment.checkFileSize(length)) {
            // Both filePath and compressedFilePath hold the same path, and a null requestId is
            // stored as 0.
            fragment.requestViewModel.addRequestDataEntity(
                RequestDataEntity(
                    serverId = null,
                    type = ReportDataType.IMAGE,
                    recordTime = fragment.timerTTClient.getTimeLong(),
                    filePath = pathRef.element!!,
                    compressedFilePath = pathRef.element!!,
                    archiverKey = null,
                    text = "",
                    mediaName = "",
                    downLoadStatus = DownLoadStatus.DOWNLOAD_SUCCESS,
                    mediaSyncId = null,
                    requestId = fragment.requestId?.toLong() ?: 0,
                    fileCompressionState = FileCompressionState.NOT_COMPRESSED
                )
            )
        } else {
            // A rejected file adds nothing to the view model.
            fragment.displayFileSizeDialog()
        }
    }
}
