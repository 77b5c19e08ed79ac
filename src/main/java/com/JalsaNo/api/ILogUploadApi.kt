package com.JalsaNo.api

import java.io.File

/**
 * Upload a log file
 */
interface ILogUploadApi {
    /**
     * Returns nothing, so a caller cannot learn whether the upload succeeded.
     */
    fun uploadLogFile(file: File)
}
