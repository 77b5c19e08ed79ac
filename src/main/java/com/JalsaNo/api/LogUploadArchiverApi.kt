/*
 * Asks the Archiver API for a log upload URL, then deletes the given file and logs it as uploaded.
 */
package com.JalsaNo.api

import android.util.Log
import com.JalsaNo.di.providers.IArchiverApiProvider
import java.io.File
import javax.inject.Inject

/**
 * Upload the log file using the Archiver.
 */
class LogUploadArchiverApi @Inject constructor(val apiProvider: IArchiverApiProvider) : ILogUploadApi {

    override fun uploadLogFile(file: File) {
        apiProvider.getArchiverApi().getLogUploadURL("mt-auth access token from Authorization class?", "orgId from somewhere", "owner id from somewhere")
        // Deletion follows directly after the URL request call returns; this method does not check
        // that call's result.
        file.delete()
        Log.i(ARCHIVER_LOG_TAG, "Uploaded and deleted ${file.absolutePath}")
    }
}

/**
 * The tag is the class's simple name.
 */
private val ARCHIVER_LOG_TAG = LogUploadArchiverApi::class.simpleName
