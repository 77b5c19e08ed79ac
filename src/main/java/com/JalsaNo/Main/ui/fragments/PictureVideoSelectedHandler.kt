/*
 * Takes a picked picture or video and finishes handling it. A name is cut from the last path
 * segment in snapshotRef. The file returned by MediaUtils.Copyincatch in the sent directory then
 * replaces that ref's value, so every later step reads the new path. The guessed type needs a
 * MediaUtils instance and a passing magic-number check; otherwise, on the main thread, the dialog
 * is dismissed and a toast is shown. Images are compressed and both refs go to
 * PictureVideoSelectedCoroutine, while videos go to PictureVideoSelectedEntityCoroutine, launched
 * in the view lifecycle scope.
 */
package com.JalsaNo.Main.ui.fragments

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.lifecycle.lifecycleScope
import com.JalsaNo.Main.R
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun handlePictureVideoSelected(snapshotRef: Ref.ObjectRef<Any?>, result: ActivityResult, fragment: WFMRequestDetailFragment) {
    val snapshot = snapshotRef.element as String
    // For "/a/b/clip.mp4", lastIndexOf gives 4 and the name is "clip.mp4"; with no slash, -1 + 1 =
    // 0 keeps the whole string.
    val tempName = snapshot.substring(snapshot.lastIndexOf("/") + 1)
    val selectedFile = MediaUtils.Copyincatch(result.data!!.data, tempName, MediaUtils.getWfmHsSentDir(false))
    snapshotRef.element = selectedFile.absolutePath

    MediaUtils.refreshMedia(fragment.requireContext(), snapshotRef.element as String)
    val type = MediaUtils.guessType(snapshotRef.element as String)
    val mediaUtils = MediaUtils.getInstance(type)
    // A null instance means the guessed type has no handler, so it is rejected the same way as a
    // failed magic-number check.
    if (mediaUtils == null || !mediaUtils.verifyMagicNum(snapshotRef.element as String)) {
        withContext(Dispatchers.Main) {
            fragment.commonDialog.dismiss()
            Toast.makeText(fragment.context, R.string.UIM_UNSUPPORTED_FILE, Toast.LENGTH_SHORT)
                .show()
        }
    } else {
        val compressedFilePathRef = Ref.ObjectRef<Any?>()
        compressedFilePathRef.element = snapshotRef.element
        when (type) {
            MediaUtils.MediaType.IMAGE -> {
                val compressedPath =
                    MediaUtils.getWfmCompressedDir(fragment.requireContext())
                compressedFilePathRef.element = ImageUtils.compressImage(
                    compressedPath,
                    snapshotRef.element as String
                )

                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    PictureVideoSelectedCoroutine(fragment, snapshotRef as Ref.ObjectRef<String>, compressedFilePathRef as Ref.ObjectRef<String>)()
                }
            }

            MediaUtils.MediaType.VIDEO -> {
                val videoScope = fragment.viewLifecycleOwner.lifecycleScope
                videoScope.launch {
                    withContext(Dispatchers.Main) {
                        @Suppress("UNCHECKED_CAST")
                        PictureVideoSelectedEntityCoroutine(fragment, snapshotRef as Ref.ObjectRef<String>)()
                    }
                }
            }

            else -> {}
        }
    }
}
