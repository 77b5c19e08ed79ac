/*
 * Records a selected file as a FILE entry on the fragment's view model, but only when the
 * fragment's size check accepts the compressed copy. Both branches dismiss commonDialog if it is
 * showing. A rejected file then gets the file-size dialog. Its caller invokes it inside a
 * main-thread context.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import java.io.File
import kotlin.jvm.internal.Ref

class FilesSelectedEntityCoroutine(
    private val fragment: WFMRequestDetailFragment,
    private val pathRef: Ref.ObjectRef<String>,
    private val nameRef: Ref.ObjectRef<String>
) {

    operator fun invoke() {
        // The size is measured on the compressed-directory copy that pathRef holds, not on the
        // sent-directory copy.
        val file = File(pathRef.element!!)
        val length = file.length()
        if (fragment.checkFileSize(length)) {
            // filePath takes the sent-directory copy from nameRef, and compressedFilePath takes
            // the compressed-directory copy. A null requestId is stored as 0.
            fragment.requestViewModel.addRequestDataEntity(
                RequestDataEntity(
                    serverId = null,
                    type = ReportDataType.FILE,
                    recordTime = fragment.timerTTClient.getTimeLong(),
                    filePath = nameRef.element!!,
                    compressedFilePath = pathRef.element!!,
                    archiverKey = null,
                    text = "",
                    mediaName = "",
                    downLoadStatus = DownLoadStatus.DOWNLOAD_SUCCESS,
                    mediaSyncId = null,
                    requestId = fragment.requestId?.toLong() ?: 0,
                    fileCompressionState = FileCompressionState.SUCCESS
                )
            )
            val commonDialog = fragment.commonDialog
            if (commonDialog.isShowing)
                commonDialog.dismiss()
        } else {
            // The dialog is closed before the size dialog opens, so the two are not shown
            // together.
            val commonDialog = fragment.commonDialog
            if (commonDialog.isShowing)
                commonDialog.dismiss()
            fragment.displayFileSizeDialog()
        }
    }

}
