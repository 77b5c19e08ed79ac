package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Records the selected media as is, with no dialog handling and NOT_COMPRESSED instead of SUCCESS.
 */
class PictureVideoSelectedEntityCoroutine(
    private val fragment: WFMRequestDetailFragment,
    private val pathRef: Ref.ObjectRef<String>
) {

    operator fun invoke() {
        val file = File(pathRef.element!!)
        // File.length() gives 0 for a missing file.
        val length = file.length()
        if (fragment.checkFileSize(length)) {
            fragment.requestViewModel.addRequestDataEntity(
                RequestDataEntity(
                    id = null,
                    dataType = ReportDataType.IMAGE,
                    createdTime = fragment.timerTTClient.getTimeLong(),
                    path = pathRef.element!!,
                    fileName = pathRef.element!!,
                    location = null,
                    imeiSource = "",
                    imeiDest = "",
                    status = DownLoadStatus.DOWNLOAD_SUCCESS,
                    isDeleted = null,
                    uid = fragment.requestId?.toLong() ?: 0,
                    compressionState = FileCompressionState.NOT_COMPRESSED
                )
            )
        } else {
            fragment.displayFileSizeDialog()
        }
    }
}
