package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds the copy to the report as addCapturedVideoToReport does for any captured video.
 */
private suspend fun WFMReportFragment.onVideoCapturedMain(absolutePath: String): Unit {
    this.addCapturedVideoToReport(absolutePath)
}

// Copies the captured video into the sent folder, refreshes the media store and then updates the UI.
internal fun WFMReportFragment.saveCapturedVideo(uri: Uri): Unit {
    val uriPath: String? = uri.getPath()
    // The name is the text after the last "/", e.g. "/a/b/clip.mp4" gives "clip.mp4"; a null or
    // empty path gives "".
    var mediaFile: String = if (!uriPath.isNullOrEmpty())
        uriPath.substring(uriPath.lastIndexOf("/") + 1)
    else ""
    val outputFile: File = MediaUtils.Copyincatch(uri, mediaFile, MediaUtils.getWfmHsSentDir(false))
    val savedPath: String = outputFile.getAbsolutePath()
    val originalFile = File(uri.getPath().toString())
    // The media store is refreshed before the UI update is queued.
    MediaUtils.refreshMedia(this.requireContext(), savedPath)
    this.viewLifecycleOwner.lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            this@saveCapturedVideo.onVideoCapturedMain(savedPath)
        }
    }
}
