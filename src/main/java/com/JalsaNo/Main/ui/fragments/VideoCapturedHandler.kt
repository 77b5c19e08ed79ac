/*
 * Records a captured video as request data. A name is cut from the URI path after its last slash,
 * the file returned by MediaUtils.Copyincatch in the sent directory becomes the stored path, and
 * media is refreshed for it. In the view lifecycle scope on the main thread, checkFileSize judges
 * the file's length. A passing file is added through requestViewModel, using one path as both
 * original and compressed path; otherwise the size dialog is shown.
 */
package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun handleVideoCaptured(uri: Uri, fragment: WFMRequestDetailFragment) {
    // A null path gives an empty name, and a path without a slash gives -1 + 1 = 0, keeping it
    // whole.
    val newName: String = uri.path?.substring((uri.path?.lastIndexOf("/") ?: -1) + 1) ?: ""
    val copiedUri = MediaUtils.Copyincatch(
        uri, newName, MediaUtils.getWfmHsSentDir(false)
    )

    val capturedSrcFile = File(uri.path.toString())
    val snap = copiedUri.absolutePath
    MediaUtils.refreshMedia(fragment.requireContext(), snap)

    fragment.viewLifecycleOwner.lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            val length = File(snap).length()
            if (fragment.checkFileSize(length)) {
                val requestDataEntity = RequestDataEntity(
                    serverId = null,
                    type = ReportDataType.IMAGE,
                    recordTime = fragment.timerTTClient.getTimeLong(),
                    filePath = snap,
                    compressedFilePath = snap,
                    archiverKey = null,
                    text = "",
                    mediaName = "",
                    downLoadStatus = DownLoadStatus.DOWNLOAD_SUCCESS,
                    mediaSyncId = null,
                    requestId = fragment.requestId ?: 0L,
                    fileCompressionState = FileCompressionState.NOT_COMPRESSED
                )

                fragment.requestViewModel.addRequestDataEntity(requestDataEntity)
            } else {
                fragment.displayFileSizeDialog()
            }
        }
    }
}
