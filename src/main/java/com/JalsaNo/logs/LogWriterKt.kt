/*
 * Holds shared logging constants: a size threshold, timestamp formats for log lines and file
 * names, a tag, and level labels keyed by Android log priorities.
 */
@file:JvmName("LogWriterKt")

package com.JalsaNo.logs

import android.util.Log.ASSERT
import android.util.Log.DEBUG
import android.util.Log.ERROR
import android.util.Log.INFO
import android.util.Log.VERBOSE
import android.util.Log.WARN
import java.time.format.DateTimeFormatter

internal const val LOG_FILE_UPLOAD_SIZE = 1000000

internal val logTimeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")
internal val fileTimeFormat: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss")

internal val LOG_TAG = LogWriter::class.simpleName
/**
 * Each label is padded to five characters, so level columns line up in formatted output.
 */
internal val LevelNames = mapOf(
    VERBOSE to "VERB ",
    DEBUG to "DEBUG",
    INFO to "INFO ",
    WARN to "WARN ",
    ERROR to "ERROR",
    ASSERT to "FATAL",
)
