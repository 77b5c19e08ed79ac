/*
 * Buffers log lines in an unbounded channel and appends them on IO threads to time-named text
 * files in a downloads subfolder. It also hands files to ILogUploadApi. Construction starts two
 * coroutines. The writer first queues every existing .txt file for upload, then opens a fresh file
 * and drains queued messages into it. The uploader passes each queued file to the API in order.
 * queue() formats each message with a UTC timestamp and level name. rollover() starts a new file
 * with a device header whenever the current one is missing or grows past LOG_FILE_UPLOAD_SIZE.
 */
package com.JalsaNo.logs

import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.Log.INFO
import com.JalsaNo.api.ILogUploadApi
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

/**
 * Class to write to log files
 */
class LogWriter @Inject constructor(private val logUploadApi: ILogUploadApi) : ILogWriter {
    private val scope = CoroutineScope(Dispatchers.IO)
    private var logFile: File? = null
    /**
     * Unlimited capacity means send never suspends. writer() is the only consumer of this channel.
     */
    internal val messages = Channel<String>(capacity = Channel.UNLIMITED)
    /**
     * Only writer() fills this channel, once, at startup.
     */
    private val uploads: Channel<File> = Channel(capacity = Channel.UNLIMITED)
    private val logDir =
        File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS + File.separator + "ExampleVendor"
            ), "FileLog"
        )

    init {
        scope.launch(Dispatchers.IO) {
            writer()
        }
        scope.launch(Dispatchers.IO) {
            uploader()
        }
        // Create our logs directory
        try {
            if (!logDir.mkdirs()) {
                Log.e(LOG_TAG, "Could not create directory ${logDir.absolutePath}")
            }
        } catch (e: Exception) {
            Log.wtf(LOG_TAG, "Failed to create logs directory: ${e.message}", e)
        }
    }

    /**
     * Creates the directory if needed, then the file only when it is non-null and absent. Returns
     * true for a null or existing file. Returns false on IOException or when createNewFile reports
     * the file already appeared.
     */
    private fun createFiles(logFile: File?): Boolean {
        try {
            if (!logDir.exists()) {
                logDir.mkdirs()
            }
            if (null != logFile && !logFile.exists()) {
                return logFile.createNewFile()
            }
            return true
        } catch (e: IOException) {
            Log.e(LOG_TAG, "Could not create file " + e.message, e)
            return false
        }
    }

    override fun queue(level: Int, tag: String?, msg: String?) {
        // Each call launches its own coroutine, so the timestamp is taken when it runs. Lines from
        // concurrent calls may reach the channel in any order.
        scope.launch(Dispatchers.IO) {
            val time = OffsetDateTime.now(ZoneOffset.UTC).format(logTimeFormat)
            messages.send(
                "$time ${LevelNames[level]} $tag: $msg\n"
            )
        }
    }

    private suspend fun rollover() {
        withContext(Dispatchers.IO) {
            val time = OffsetDateTime.now(ZoneOffset.UTC)
            val logfile = logFile
            // Marks the end of the old file before logFile is replaced.
            if (logfile != null && logfile.exists()) {
                logFile?.appendText("${time.format(logTimeFormat)} Logging rolled over\n")
            }
            logFile = File(logDir, "${time.format(fileTimeFormat)}.txt")
            createFiles(logFile)
            if (logFile?.exists() == true) {
                var SERIAL = "Unknown"
                try {
                    // Build.getSerial throws SecurityException without phone-state permission. The
                    // empty catch then keeps "Unknown".
                    SERIAL = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Build.getSerial()
                    } else {
                        "UnKnown"
                    }
                } catch (e: Exception) {
                }
                // header1 holds the timestamp, a dash run as long as the INFO level name (5 if
                // absent) and spaces. header2 is blanks of equal length, so header lines align
                // under "Logging started".
                val header1 = "${time.format(logTimeFormat)} ${"-".repeat(LevelNames[INFO]?.length ?: 5)} "
                val header2 = " ".repeat(header1.length)
                logFile?.writeText(
                    """
                        ${header1}Logging started
                        ${header2}Version: 2.18.2 (release)
                        ${header2}Flavor: exampleflavor
                        ${header2}SDK: ${Build.VERSION.SDK_INT}
                        ${header2}Bootloader: ${Build.BOOTLOADER}
                        ${header2}Manufacturer: ${Build.MANUFACTURER}
                        ${header2}Model: ${Build.MODEL}
                        ${header2}Serial: $SERIAL
                    """.trimIndent() + "\n"
                )
            }
        }
    }

    private suspend fun writer() {
        // Runs before rollover(), so only files left from earlier runs are queued, not the new
        // one.
        logDir.listFiles()?.filter { f -> f.isFile && f.extension == "txt" }
            ?.forEach { f ->
                uploads.send(f)
            }
        rollover()
        for (msg in messages) {
            try {
                logFile?.let { f ->
                    if (!f.exists()) {
                        rollover()
                    }
                    if (f.exists()) {
                        f.appendText(msg)
                        // The size check follows the append, so a file can exceed the limit by one
                        // message.
                        if (f.length() > LOG_FILE_UPLOAD_SIZE) {
                            rollover()
                        }
                    }
                }
            } catch (e: IOException) {
                Log.e(LOG_TAG, "Error writing log file: $e", e)
            }
        }
    }

    private suspend fun uploader() {
        // The catch is outside the loop, so the first IOException ends this coroutine.
        try {
            for (msg in uploads) {
                logUploadApi.uploadLogFile(msg)
            }
        } catch (e: IOException) {
            Log.e(LOG_TAG, "Error uploading log file: $e", e)
        }
    }
}
