/*
 * Audio variant of the media-attachment helper, reached through a lazily created singleton. Audio
 * is uploaded unmodified: compressAndSend passes the source path through, and
 * compressAttachmentSend does nothing. verifyMagicNum accepts a file only if its first eight bytes
 * match one of two container signatures.
 */
package com.JalsaNo.Util

import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.JalsaNo.Main.IM.RowIMData
import com.JalsaNo.logs.Log

import java.io.File
import java.io.FileInputStream
import java.util.Arrays

class AudioUtils : MediaUtils() {

    private val TAG = "PTT " + AudioUtils::class.java.canonicalName

    companion object {
        private var inst: AudioUtils? = null
        @JvmStatic
        fun getInstance(): AudioUtils? {
            // Creation happens under the class lock, so concurrent first calls build one instance,
            // later calls get that same one, and the result is never null.
            synchronized(AudioUtils::class.java) {
                if (inst == null) {
                    synchronized(AudioUtils::class.java) {
                        inst = AudioUtils()
                    }
                }
            }
            return inst
        }
    }

    override fun compressAttachmentSend(context: Context?, filePath: String?, filename: String?, cameraSide: String?, hasVoice: Boolean?, second: String?, requestUserId: Long?, version: Long) {
        // Audio attachments are not compressed
    }

    override fun openCamera(context: Context, textDialogID: Int, type: MediaType?) {
        TODO("Not yet implemented")
    }

    override fun generateTempFileWithPermissionCheck(context: Context, directory: File?, fileName: String?): Uri? {
        TODO("Not yet implemented")
    }

    override fun compressAndSend(context: Context?, src: String?, dialogId: Int, pos: Int, rowIMData: RowIMData?) {
        // The source path serves as both the original and the uploaded path.
        val compressedFilePath = src
        // The context must be an AppCompatActivity or null, because any other Context type makes
        // this cast throw.
        uploadImImageToArchiver(
            context as AppCompatActivity?,
            src,
            compressedFilePath,
            MediaType.AUDIO,
            dialogId,
            pos,
            rowIMData
        )
    }

    override fun verifyMagicNum(path: String?): Boolean {
        try {
            FileInputStream(path).use { stream ->
            val magic = ByteArray(8)
            // A file shorter than eight bytes leaves its trailing slots at zero, which match
            // neither signature, so it is rejected.
            stream.read(magic, 0, 8)
            Log.v(TAG, "audioMagic number: " + Arrays.toString(magic))
            // Masking with 0xff lets signed Kotlin bytes compare against unsigned hex values.
            if (magic[4].toInt().and(0xff) == 0x66 && magic[5].toInt().and(0xff) == 0x74 && magic[6].toInt().and(0xff) == 0x79 && magic[7].toInt().and(0xff) == 0x70) {
                // "ftyp" box of an MP4 container
                return true
            }
            if (magic[0].toInt().and(0xff) == 0x52 && magic[1].toInt().and(0xff) == 0x49 && magic[2].toInt().and(0xff) == 0x46 && magic[3].toInt().and(0xff) == 0x46) {
                // WAV
                return true
            }
            }
        } catch (e: Exception) {
            // A null path, missing file or read error is logged and then falls through to false.
            Log.e(TAG, "Exception in verifyMagicNum " + e.message, e)
        }

        return false
    }

}
