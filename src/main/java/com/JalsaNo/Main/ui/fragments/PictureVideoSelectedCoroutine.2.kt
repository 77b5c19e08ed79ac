package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import java.io.File
import kotlin.jvm.internal.Ref

class PictureVideoSelectedCoroutine(
    private val fragment: WFMRequestDetailFragment,
    private val pathRef: Ref.ObjectRef<String>,
    private val nameRef: Ref.ObjectRef<String>
) {

    operator fun invoke() {
        // Dismissed without an isShowing check and before the size check, so it is closed on both
        // outcomes.
        fragment.commonDialog.dismiss()
        // A missing file has length 0 and is judged as zero bytes.
        if (fragment.checkFileSize(File(pathRef.element!!).length())) {
            fragment.requestViewModel.addRequestDataEntity(
                RequestDataEntity(
                    id = null,
                    dataType = ReportDataType.IMAGE,
                    createdTime = fragment.timerTTClient.getTimeLong(),
                    path = pathRef.element!!,
                    fileName = nameRef.element!!,
                    location = null,
                    imeiSource = "",
                    imeiDest = "",
                    status = DownLoadStatus.DOWNLOAD_SUCCESS,
                    isDeleted = null,
                    uid = fragment.requestId?.toLong() ?: 0,
                    compressionState = FileCompressionState.SUCCESS
                )
            )
        } else {
            fragment.displayFileSizeDialog()
        }
    }
}
