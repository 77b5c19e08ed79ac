/*
 * Handles a picture captured to a Uri. It copies the picture into the sent directory, refreshes
 * media for that copy, and writes a compressed version into the compressed directory. The work up
 * to that point runs on the caller's dispatcher. It then passes the source file and both paths to
 * PictureCapturedEntityCoroutine on the main thread.
 */
package com.JalsaNo.Main.ui.fragments

import android.net.Uri
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PictureCapturedCoroutine(
    private val uri: Uri,
    private val fragment: WFMRequestDetailFragment
) {
    suspend operator fun invoke() {
        // A null Uri path gives an empty name. A path with no slash keeps the whole path, because
        // -1 + 1 = 0.
        val name = uri.path?.substring((uri.path?.lastIndexOf("/") ?: -1) + 1) ?: ""
        val path = MediaUtils.Copyincatch(
            uri,
            name,
            MediaUtils.getWfmHsSentDir(false)
        ).absolutePath
        // This points at the Uri's own path rather than the copy, and the entity step measures its
        // size.
        val fileIn = File(uri.path.toString())
        MediaUtils.refreshMedia(fragment.requireContext(), path)
        val parentPath =
            MediaUtils.getWfmCompressedDir(fragment.requireContext())
        val compressedPath =
            ImageUtils.compressImage(
                parentPath,
                path
            )
        withContext(Dispatchers.Main) {
            PictureCapturedEntityCoroutine(
                fragment,
                fileIn,
                path,
                compressedPath
            )()
        }
    }
}
