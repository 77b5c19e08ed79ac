/*
 * Copies a captured video's URI into the sent directory and refreshes media for the copy. If the
 * size check passes, the copy is added uncompressed, with its path in both path fields. That add
 * runs on the caller's dispatcher. Only the size dialog is switched to the main thread.
 */
package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun videoCapturedCoroutine(uri: Uri, fragment: WFMMissionDetailFragment) {
    val path = uri.path
    // A null URI path gives an empty file name.
    val fileName = path?.substring(path.lastIndexOf("/") + 1)?:""
    val path1 = MediaUtils.Copyincatch(uri, fileName, MediaUtils.getWfmHsSentDir(false)).absolutePath
    MediaUtils.refreshMedia(fragment.requireContext(), path1)
    if (fragment.checkFileSize(File(path1).length())) {
        val dataSource =
            DataEntity(null, ReportDataType.IMAGE, fragment.timerTTClient.getTimeLong(), path1, path1, null, "", 0L, FileCompressionState.NOT_COMPRESSED)
        fragment.viewModel.addReportData(dataSource)
    } else {
        withContext(Dispatchers.Main) { fragment.displayFileSizeDialog() }
    }
}
