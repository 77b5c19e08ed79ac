package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects a non-null report id; the !! throws otherwise.
 */
private fun WFMReportFragment.onVideoCapturedMain(absolutePath: String): Unit {
    val reportId: String? = this.getReportId()
    // The count is raised before the import so the new item takes the next index, e.g. 3 items
    // already shown give index 4.
    this.imageVideoCount = this.imageVideoCount + 1
    this.importDropDownMedia(absolutePath, this.imageVideoCount, reportId!!)
    // A null application or null env data skips the re-import of existing videos.
    if ((this.globalApplication?.getEnvData() ?: null)?.isActivityReportBuilder() == true) {
        this.importExistingVideosDropDownMedia()
    }
}

// Copies the captured video into the sent folder, refreshes the media store and then updates the UI.
private fun WFMReportFragment.saveCapturedVideo(uri: Uri): Unit {
    val uriPath: String? = uri.getPath()
    // The name is the text after the last "/", e.g. "/a/b/clip.mp4" gives "clip.mp4"; a null or
    // empty path gives "".
    var mediaFile: String = if (!uriPath.isNullOrEmpty())
        uri.getPath().substring((uri.getPath()?.lastIndexOf("/") ?: -1) + 1)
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
