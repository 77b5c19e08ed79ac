package com.JalsaNo.api

import android.os.StatFs
import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Does not upload the log file; only deletes old log files to free up storage.
 */
class LogUploadFakeApi @Inject constructor() : ILogUploadApi {

    override fun uploadLogFile(file: File) {
        // Delete any old log files, to keep the disk space available
        val dayMillis = TimeUnit.DAYS.toMillis(7)
        // Files last modified before this cutoff, seven days back, are deleted.
        val newestAllowed = System.currentTimeMillis() - dayMillis
        // With no parent directory nothing is scanned. Only .txt files in the same directory
        // count, and the passed file itself may be among them.
        file.parentFile?.listFiles()
                ?.filter { it.isFile && it.extension == "txt"}
                ?.filter { it.lastModified() < newestAllowed }
                ?.forEach { annotatedDelete(it) }
        // If storage is still below minimum, delete oldest log files
        if (getFreeSpace(file) < REQUIRED_FREE_SPACE) {
            val oldest = file.parentFile?.listFiles()
                                    ?.filter { it.isFile && it.extension == "txt" }
                                    ?.sortedBy { it.lastModified() }
                                    ?.toTypedArray()
            // Deletes oldest first and stops as soon as the limit is met. This can remove every
            // log, including the passed file.
            oldest?.forEach {
                annotatedDelete(it)
                if (getFreeSpace(it) >= REQUIRED_FREE_SPACE) {
                    return
                }
            }
        }
    }

    private fun annotatedDelete(file: File) {
        // A failed delete is only logged, and the loop carries on.
        if (file.delete()) {
            Log.i(LOG_TAG, "Deleting old log file " + file.absolutePath)
        } else {
            Log.e(LOG_TAG, "Could not delete old log file " + file.absolutePath)
        }
    }

    private fun getFreeSpace(file: File): Long {
        val root = file.parentFile?.absolutePath
        val stat = StatFs(root)
        // Bytes free for this app, e.g. 2,500 blocks × 4,096 bytes = 10,240,000, just above the
        // limit.
        return stat.availableBlocksLong * stat.blockSizeLong
    }
}

/**
 * In bytes: 10,000,000 is about 9.5 MiB.
 */
private const val REQUIRED_FREE_SPACE: Long = 10000000
private val LOG_TAG = LogUploadFakeApi::class.simpleName
