/*
 * Adds a just-captured picture as an IMAGE report entry. It copies the picture into the sent
 * directory and may stamp a time on that copy. It then compresses the copy, checks a file size on
 * the main thread, and either adds the entry or shows the size dialog.
 */
package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onPictureCaptured(fileUri: Uri, fragment: WFMMissionDetailFragment) {
    // If the URI has no path, the name is empty. A path without a slash gives -1 + 1 = 0 and keeps
    // the full path.
    val fileName = fileUri.path?.substring((fileUri.path?.lastIndexOf("/") ?: -1) + 1) ?: ""
    val picturePath = MediaUtils.Copyincatch(
        fileUri,
        fileName, MediaUtils.getWfmHsSentDir(false)
    ).absolutePath
    MediaUtils.refreshMedia(fragment.requireContext(), picturePath)
    // The timestamp is drawn onto the sent-directory copy only in the WFM_LW or ALL mode. Because
    // compression runs after this, the compressed file comes from the stamped copy.
    if (UserAccessRightsProvider.getTimeStampMode().isWFM_LW() || UserAccessRightsProvider.getTimeStampMode().isALL()) {
        ImageUtils.getInstance().addTextToBitmap(fragment.requireContext(), picturePath, null, fragment.timerTTClient.getTimeLong())
    }


    val initCompressionState: FileCompressionState = FileCompressionState.SUCCESS
    // The size check below measures the file at the captured URI's own path, not either copy.
    val file: File = File(fileUri.path.toString())
    val camera_pic_file_path = ImageUtils.compressImage(MediaUtils.getWfmCompressedDir(fragment.requireContext()), picturePath)

    withContext(Dispatchers.Main) {
        fragment.commonDialog.dismiss()

        if (fragment.checkFileSize(file.length())) {
            val reportEntity: DataEntity = DataEntity(
                null, ReportDataType.IMAGE, fragment.timerTTClient.getTimeLong(),
                picturePath, camera_pic_file_path,
                null, "",
                0, initCompressionState
            )
            fragment.viewModel.addReportData(reportEntity)
        } else {
            fragment.displayFileSizeDialog()
        }
    }
}
