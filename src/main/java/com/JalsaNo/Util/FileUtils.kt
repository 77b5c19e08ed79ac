package com.JalsaNo.Util

import android.content.Context
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.JalsaNo.Main.IM.RowIMData
import com.JalsaNo.logs.Log

import java.io.File
import java.io.FileInputStream

/**
 * Documents (pdf, office files, text): sent unchanged, never captured.
 */
class FileUtils : MediaUtils() {

    private val TAG = "PTT " + FileUtils::class.java.canonicalName

    companion object {
        /**
         * Created lazily under the class lock, so concurrent first calls share one instance.
         */
        private var inst: FileUtils? = null
        @JvmStatic
        fun getInstance(): FileUtils? {
            synchronized(FileUtils::class.java) {
                if (inst == null) {
                    inst = FileUtils()
                }
            }
            return inst
        }
    }

    override fun compressAttachmentSend(context: Context?, filePath: String?, filename: String?, cameraSide: String?, hasVoice: Boolean?, second: String?, requestUserId: Long?, version: Long) {
        // Remote camera attachments are never documents
    }

    override fun openCamera(context: Context, textDialogID: Int, type: MediaType?) {
        // Documents are picked from storage, not captured
    }

    override fun generateTempFileWithPermissionCheck(context: Context, directory: File?, fileName: String?): Uri? {
        // Nothing is captured into a document file
        return null
    }

    /**
     * context must be an AppCompatActivity or null; any other Context fails the cast with
     * ClassCastException.
     */
    override fun compressAndSend(context: Context?, src: String?, dialogId: Int, pos: Int, rowIMData: RowIMData?) {
        // Documents are uploaded unchanged, so the source path also serves as the compressed path.
        uploadImImageToArchiver(
            context as AppCompatActivity?,
            src,
            src,
            MediaType.FILE,
            dialogId,
            pos,
            rowIMData
        )
    }

    /**
     * Checks the header against the extension: "%PDF" for pdf, the OLE2 header for doc/xls/ppt,
     * the zip header for the OOXML and OpenDocument types. txt and csv have no header and pass
     * when readable. A null or unreadable path is logged and returns false.
     */
    override fun verifyMagicNum(path: String?): Boolean {
        try {
            val magic = ByteArray(4)
            FileInputStream(path).use { it.read(magic, 0, 4) }
            val header = magic.map { it.toInt().and(0xff) }
            return when (getFileExtension(path).lowercase()) {
                "pdf", "pdfx" -> header == listOf(0x25, 0x50, 0x44, 0x46)
                "doc", "xls", "ppt" -> header == listOf(0xd0, 0xcf, 0x11, 0xe0)
                "docx", "xlsx", "pptx", "odt", "odp", "ods" -> header == listOf(0x50, 0x4b, 0x03, 0x04)
                "txt", "csv" -> true
                else -> false
            }
        } catch (e: Exception) {
            Log.e(TAG, "Exception in verifyMagicNum " + e.message, e)
        }
        return false
    }
}
