/*
 * Handles a picked picture or video by copying it into the sent directory and checking its type by
 * magic number. Images are then compressed and videos passed on, with list updates on the main
 * thread. The reference cell is overwritten with the copy's path, which every later step reads.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.activity.result.ActivityResult
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoneWorkerReportDialogFragment.handlePictureVideoSelected(pictureOrVideoPath: Ref.ObjectRef<Any?>, result: ActivityResult) {
    // The cell must already hold a String path, and only its last segment is reused as the copy's
    // name.
    var filename = pictureOrVideoPath.element as String
    val index = filename.lastIndexOf("/")
    filename = filename.substring(index + 1)
    pictureOrVideoPath.element = MediaUtils.Copyincatch(
        result.data!!.data,
        filename,
        MediaUtils.getWfmHsSentDir(false)
    ).absolutePath
    MediaUtils.refreshMedia(requireContext(), pictureOrVideoPath.element as String)

    // Make sure that the file is an image or video and check that magic number matches
    val mediaType: MediaUtils.MediaType? = MediaUtils.guessType(pictureOrVideoPath.element as String)
    val verifier: MediaUtils? = MediaUtils.getInstance(mediaType)
    if (verifier != null && verifier.verifyMagicNum(pictureOrVideoPath.element as String)) {

        // File is an image or video so decide what to do with it
        if (mediaType == MediaUtils.MediaType.IMAGE) {
            val wfmCompressedDir: File = MediaUtils.getWfmCompressedDir(requireContext())
            // Images are compressed into the compressed directory first, and both the copy's path
            // and the compressed path are passed on.
            val compPath: String =
                ImageUtils.compressImage(wfmCompressedDir, pictureOrVideoPath.element as String)
            withContext(Dispatchers.Main) { addSelectedImageItem(this@handlePictureVideoSelected, pictureOrVideoPath.element as String, compPath) }
        } else if (mediaType == MediaUtils.MediaType.VIDEO) {
            withContext(Dispatchers.Main) { addSelectedVideo(pictureOrVideoPath) }
        }
    } else {

        // Unknown media type or magic number mismatch
        commonDialog.dismiss()
        withContext(Dispatchers.Main) { notifyUnsupportedFile(this@handlePictureVideoSelected) }
    }
}
