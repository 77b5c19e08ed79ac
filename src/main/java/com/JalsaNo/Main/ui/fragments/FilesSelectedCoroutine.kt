/*
 * Handles a file returned by an activity result. It first runs prepareFileSelection on the main
 * thread. It then copies the picked content twice under one name, once into the sent directory and
 * once into the compressed directory, and refreshes media for the second copy. If that copy passes
 * the magic-number check, FilesSelectedEntityCoroutine receives both paths on the main thread;
 * otherwise showFileNotValid runs. pathRef is shared with the caller and is overwritten along the
 * way.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.activity.result.ActivityResult
import com.JalsaNo.Util.MediaUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesSelectedCoroutine(
    private val pathRef: Ref.ObjectRef<String>,
    private val result: ActivityResult,
    private val fragment: WFMRequestDetailFragment
) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            prepareFileSelection(fragment)
        }
        // ends as the copy in the sent directory, which the entry keeps as its file path
        val nameRef = Ref.ObjectRef<String>()
        nameRef.element = pathRef.element
        // Takes the text after the last slash, so "/x/y/doc.pdf" gives "doc.pdf"; with no slash,
        // lastIndexOf gives -1 and the whole path is kept.
        val name = pathRef.element!!.substring(pathRef.element!!.lastIndexOf("/") + 1)
        nameRef.element = MediaUtils.Copyincatch(
            result.data!!.data,
            name,
            MediaUtils.getWfmHsSentDir(false)
        ).absolutePath
        // This replaces the selected path, so pathRef ends as the copy in the compressed directory.
        pathRef.element = MediaUtils.Copyincatch(
            result.data!!.data,
            name,
            MediaUtils.getWfmCompressedDir(fragment.requireContext())
        ).absolutePath
        MediaUtils.refreshMedia(fragment.requireContext(), pathRef.element)
        val type = MediaUtils.MediaType.FILE
        val mediaUtils = MediaUtils.getInstance(type)
        // If getInstance returns null, the safe call yields null, which is not true, so the file
        // is reported as not valid.
        if (mediaUtils?.verifyMagicNum(pathRef.element) == true) {
            withContext(Dispatchers.Main) {
                FilesSelectedEntityCoroutine(fragment, pathRef, nameRef)()
            }
        } else {
            withContext(Dispatchers.Main) {
                showFileNotValid(fragment)
            }
        }
    }
}
