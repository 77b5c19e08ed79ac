/*
 * Copies a captured picture into the sent directory. When the time-stamp mode is WFM_LW or ALL, it
 * stamps the current time onto that copy. It then compresses the copy and passes the source, copy
 * and compressed paths to showCapturedPicture on the main thread.
 */
package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WFMReportFragment.savePictureCaptured(capturedPictureUri: Uri) {
    // A null Uri path gives an empty name. Otherwise the name is the text after the last slash, so
    // "/x/IMG_1.jpg" gives "IMG_1.jpg".
    val capturedPictureName = capturedPictureUri.path?.let {
        capturedPictureUri.path!!.substring(capturedPictureUri.path!!.lastIndexOf("/") + 1)
    } ?: ""
    val capturedPictureFile =
        MediaUtils.Copyincatch(capturedPictureUri, capturedPictureName, MediaUtils.getWfmHsSentDir(false))
    val capturedPicturePath = capturedPictureFile.absolutePath
    MediaUtils.refreshMedia(requireContext(), capturedPicturePath)
    if (UserAccessRightsProvider.getTimeStampMode().isWFM_LW() || UserAccessRightsProvider.getTimeStampMode().isALL()) {
        ImageUtils.getInstance()
            .addTextToBitmap(
                requireContext(),
                capturedPicturePath,
                null,
                timerTTClient.getTimeLong()
            )
    }
    // source comes from the Uri path, not the copy. A null path becomes the text "null".
    val source = File(capturedPictureUri.path.toString())
    val compressedDest = MediaUtils.getWfmCompressedDir(requireContext())
    val compressedPath = ImageUtils.compressImage(compressedDest, capturedPicturePath)
    withContext(Dispatchers.Main) {
        showCapturedPicture(source, capturedPicturePath, compressedPath)
    }
}
