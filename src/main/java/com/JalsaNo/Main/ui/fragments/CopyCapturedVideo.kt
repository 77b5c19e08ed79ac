/*
 * Copies a captured video Uri into the sent directory, refreshes media for the copy, then adds it
 * on the main thread.
 */
package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import com.JalsaNo.Util.MediaUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoneWorkerReportDialogFragment.copyCapturedVideo(capturedVideoUri: Uri) {
    // Keeps the text after the last slash, so "/a/clip.mp4" gives "clip.mp4".
    val filename = capturedVideoUri.path?.substring((capturedVideoUri.path?.lastIndexOf("/") ?: -1) + 1) ?: ""
    val pictureOrVideoPath = MediaUtils.Copyincatch(
        capturedVideoUri,
        filename,
        MediaUtils.getWfmHsSentDir(false)
    ).absolutePath
    MediaUtils.refreshMedia(requireContext(), pictureOrVideoPath)
    withContext(Dispatchers.Main) { addCapturedVideo(pictureOrVideoPath) }
}
