/*
 * WorkManager job that trims the burst operations' call-log audio directory on the IO dispatcher.
 * If local call recording is disabled it deletes the whole directory; otherwise it keeps the
 * newest files up to a 100 MiB cap and deletes older ones. Every path reports success, including
 * when the service or burst operations are absent.
 */
package com.JalsaNo.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.MTService
import com.JalsaNo.logs.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PTTCallLogAudioCleanupService(
        appContext: Context,
        workParams: WorkerParameters
): CoroutineWorker(appContext, workParams) {


    val tag = PTTCallLogAudioCleanupService::class.java.simpleName
    /**
     * 100 MiB is 104857600 bytes, which fits in Int before widening.
     */
    private val maxAllowedDirectorySize = (100 * 1024 * 1024).toLong()

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val burstOperation = MTService.theInst?.burstOperations
        burstOperation?.let {
            val callLogDirectory = it.callLogDirectory
            val callLogAudioFiles = callLogDirectory.listFiles()
            // listFiles gives null only when the path is not a readable directory; an empty
            // directory yields an empty array and continues.
            if (callLogAudioFiles == null) {
                Log.d("PTT", "$tag CallLog Audio directory is empty. No pending task to delete files.")
                return@withContext Result.success()
            }

            if(!UserAccessRightsProvider.getLocalCallRecordingEnabled().isEnableRecording) {
                callLogDirectory.deleteRecursively()
                Log.d("PTT", "$tag Local Call Recording role is disabled for device or profile. Deleting all local recordings.")
                return@withContext Result.success()
            }

            if (callLogAudioFiles.size > 1) {
                callLogAudioFiles.sortByDescending { item ->
                    item.lastModified()
                }
            }
            var currentDirectorySize = 0L
            var totalDeletedFiles = 0
            // Newest files are kept until the size limit is reached; older ones are deleted
            callLogAudioFiles.forEach {
                // The check precedes adding the size, so the file crossing the cap survives: with
                // 60 MiB and 50 MiB newest files both stay (110 MiB) and every later one is
                // deleted.
                if (currentDirectorySize >= maxAllowedDirectorySize) {
                    if (it.delete()) {
                        totalDeletedFiles++
                    }
                    return@forEach
                }
                currentDirectorySize += it.length()
            }
            Log.d("PTT", "$tag $totalDeletedFiles files deleted. Current directory size: $currentDirectorySize bytes")
        }
        return@withContext Result.success()
    }
}
