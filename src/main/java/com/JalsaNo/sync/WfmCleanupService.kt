/*
 * Runs two kinds of background cleanup as a WorkManager job, chosen by an action name passed in
 * the work input. `generateRequest` packs the action and a reschedule flag into input `Data` and
 * enqueues unique periodic, delayed or immediate work. `doWork` reads them back on the IO
 * dispatcher and hands off to `clearSyncDataAndMedia` or `clearDeletedTasks`. The first removes
 * finished shifts with their calendar events and report media, then sweeps the media folders for
 * files no database row points at. The second clears deleted tasks of the open shift and, when
 * flagged, enqueues the next run of itself, forming a self-renewing chain.
 */
package com.JalsaNo.sync

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor takes the database, repository and time client besides `WorkerParameters`, so
 * WorkManager's default reflective factory cannot build it and a custom `WorkerFactory` must
 * supply these.
 */
class WfmCleanupService(
    application: Application,
    workParams: WorkerParameters,
    private val db: PttNewDatabase,
    private val missionRepository: MissionRepository,
    private val timerTTClient: TimerTTClient
) : CoroutineWorker(application.applicationContext, workParams) {

    companion object {
        const val EXTRA_ACTIONS = "EXTRA_ACTIONS"
        const val EXTRA_IS_RESCHEDULE = "EXTRA_IS_RESCHEDULE"

        /**
         * `diff` is only used for a one-time reschedule request. For example,
         * `CLEAR_DELETED_TASKS`, non-periodic, reschedule true and `diff` 3600000 gives the unique
         * name `WfmCleanupService_CLEAR_DELETED_TASKS_Reschedule`, run after one hour.
         */
        fun generateRequest(context: Context, action: Action, isPeriodicRequest: Boolean, isRequestReschedule: Boolean, diff: Long) {
            val dataBuilder = Data.Builder()
                .putString(EXTRA_ACTIONS, action.name)
                .putBoolean(EXTRA_IS_RESCHEDULE, isRequestReschedule)

            if (isPeriodicRequest) {
                // Periodic, reschedule and immediate requests each get a distinct suffix, so
                // enqueuing one kind never replaces another kind for the same action.
                val workName = "WfmCleanupService_${action.name}_Periodic"

                val request = PeriodicWorkRequest.Builder(WfmCleanupService::class.java, 1, TimeUnit.DAYS)
                    .addTag(workName)
                    .setInputData(dataBuilder.build())
                    .build()

                // `REPLACE` cancels an existing periodic job of the same name and starts its
                // one-day schedule over.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    workName,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    request
                )
            } else {
                val workName: String
                // `workName` is a `val` assigned exactly once in either branch, before it is used
                // below.
                val request = if (isRequestReschedule) {
                    workName = "WfmCleanupService_${action.name}_Reschedule"
                    OneTimeWorkRequest.Builder(WfmCleanupService::class.java)
                        .setInitialDelay(diff, TimeUnit.MILLISECONDS)
                        .addTag(workName)
                        .setInputData(dataBuilder.build())
                        .build()
                } else {
                    workName = "WfmCleanupService_${action.name}"
                    OneTimeWorkRequest.Builder(WfmCleanupService::class.java)
                        .addTag(workName)
                        .setInputData(dataBuilder.build())
                        .build()
                }

                // With `REPLACE`, a still-pending delayed request of the same name is cancelled
                // and its delay starts again from now.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    workName,
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            }
        }
    }

    enum class Action {
        CLEAR_SYNC_DATA_AND_MEDIA, CLEAR_DELETED_TASKS
    }

    private val classTag = "WfmCleanupService"
    private val keyError = "error"

    /**
     * The worker's result is whatever the chosen action returns, or failure when no usable action
     * is in the input.
     */
    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            Log.d("PTT", "wfm $classTag: doWork Started")

            val actionData = inputData.getString(EXTRA_ACTIONS)

            // The key must hold a `String`, and a blank value is treated the same as a missing
            // one.
            if (inputData.hasKeyWithValueOfType(EXTRA_ACTIONS, String::class.java) && !actionData.isNullOrBlank()) {
                Log.d("PTT", "wfm $classTag: doWork action: $actionData")

                // A name that matches no `Action` makes `valueOf` throw
                // `IllegalArgumentException`, which is not caught here.
                val action = Action.valueOf(actionData)
                when (action) {
                    Action.CLEAR_SYNC_DATA_AND_MEDIA -> clearSyncDataAndMedia()
                    // The flag defaults to false, so a request without it runs once and does not
                    // schedule a follow-up.
                    Action.CLEAR_DELETED_TASKS -> clearDeletedTasks(inputData.getBoolean(EXTRA_IS_RESCHEDULE, false))
                }
            } else {
                Log.d("PTT", "WFM $classTag : missing input data for Action to perform")
                return@withContext Result.failure()
            }
        }

    /**
     * Shifts are deleted before the orphan sweep runs. Any exception in either step is caught and
     * becomes a failure result carrying `e.toString()` under the key `error`.
     */
    private suspend fun clearSyncDataAndMedia(): Result {
        try {
            val completedShiftRecords = db.shiftDao().getCompletedShiftsSync().toMutableList()
            Log.d(
                "PTT",
                "wfm $classTag: " + if (completedShiftRecords.isEmpty()) {
                    "No Shift Records pending to delete "
                } else {
                    "${completedShiftRecords.size} Shift Records pending to delete "
                }
            )

            // Delete shifts and their related calendar events and report files
            if (completedShiftRecords.isNotEmpty())
                deleteShiftRecords(completedShiftRecords)

            // files which are not referenced in database
            deleteNonReferencedMediaFiles()

            Log.d("PTT", "wfm $classTag: doWork Success")
            return Result.success()
        } catch (e: Exception) {
            Log.e("PTT", "wfm $classTag: Failure -> $e")
            val data = Data.Builder()
                .putString(keyError, e.toString())
                .build()
            return Result.failure(data)
        }
    }

    /**
     * Shifts are handled one after another. An exception from one stops the rest and reaches the
     * catch in `clearSyncDataAndMedia`.
     */
    private suspend fun deleteShiftRecords(shiftRecords: List<ShiftEntity>) {
        Log.d("PTT", "wfm $classTag: Shift Record Deletion started")

        for (shiftRecord in shiftRecords) {
            deleteShiftRecordItem(shiftRecord)
        }

        Log.d("PTT", "wfm $classTag: Shift Record Deletion completed")
    }

    /**
     * Order: remove calendar events, delete files of finished reports, then delete the shift row
     * only if no related event is still enqueued.
     */
    private suspend fun deleteShiftRecordItem(currentShift: ShiftEntity) {
        Log.d("PTT", "wfm $classTag: Shift item: $currentShift")

        // Delete Shift related Calendar events
        val calendarEventList = db.missionDao().getAllCalendarEvents(currentShift.id)
        for (calendarEvent in calendarEventList) {
            missionRepository.deleteCalEvent(calendarEvent.reminderEventID)
        }

        // Fetch all Wfm Sync agents related to Shift
        val allRelatedAgents = db.eventSyncDao().getAllEvents(currentShift.id)

        // Filter all report events that are finished (cancelled, failed or succeeded)
        val allWfmReports = allRelatedAgents.filter {
            (it.type == UserEventsType.SEND_INCIDENT_REPORT || it.type == UserEventsType.SEND_MISSION_REPORT || it.type == UserEventsType.UPDATE_INCIDENT_REPORT)
                    && (it.workInfoState == WorkInfoStates.CANCELLED || it.workInfoState == WorkInfoStates.FAILED || it.workInfoState == WorkInfoStates.SUCCEEDED)
        }

        // Update and send events for incidents both point at incident reports, so both feed the
        // incident id list.
        val incidentIds = allWfmReports.filter {
            it.type == UserEventsType.SEND_INCIDENT_REPORT || it.type == UserEventsType.UPDATE_INCIDENT_REPORT
        }.map {
            it.localId
        }

        val missionIds = allWfmReports.filter {
            it.type == UserEventsType.SEND_MISSION_REPORT
        }.map {
            it.localId
        }

        // Reports are looked up by two separate id lists, one for incidents and one for missions.
        val reports = db.reportDao().getReportListByIds(incidentIds, missionIds)
        Log.d("PTT", "wfm $classTag: filtered reports: $reports")

        val reportDataList = db.dataDao().getDataFromReportList(reports.map {
            it.id
        })
        Log.d("PTT", "wfm $classTag: filtered data: $reportDataList")

        // Delete Report data related files from internal storage
        for (reportData in reportDataList) {
            // Only audio and image data own files here. Every other type is left alone.
            when (reportData.type) {
                ReportDataType.AUDIO, ReportDataType.IMAGE -> {

                    // The compressed path is read for audio too, but only images have their
                    // compressed copy deleted.
                    val compressedFile = File(reportData.compressedFilePath)
                    val file = File(reportData.filePath)

                    // Each delete has its own try, so a failure on the original file still lets
                    // the compressed copy be tried.
                    try {
                        deleteFile(file)
                    } catch (e: Exception) {
                        Log.e("PTT", "Exception: ${e.message}", e)
                    }

                    if (reportData.type == ReportDataType.IMAGE) {
                        try {
                            deleteFile(compressedFile)
                        } catch (e: Exception) {
                            Log.e("PTT", "Exception: ${e.message}", e)
                        }
                    }
                }
                else -> {}
            }
        }

        // Check if any event pending for current shift. If no, proceed to delete shift
        if (allRelatedAgents.any {
                // A shift with one succeeded mission report and one enqueued incident report loses
                // the mission report's files but keeps its row, so a later run can retry it.
                it.workInfoState == WorkInfoStates.ENQUEUED
            })
            return

        db.shiftDao().delete(currentShift)
    }

    /**
     * Files are matched by exact `absolutePath` strings. A stored path written in any other form
     * will not match, and its file counts as unreferenced.
     */
    private suspend fun deleteNonReferencedMediaFiles() {
        Log.d("PTT", "wfm $classTag: Non-Referenced files deletion from Internal storage started")

        // all media
        val mediaFileList = db.dataDao().getMediaFilePathDataList()
        // Both the original and compressed paths of every media row go into one set, so a file is
        // kept if any row names it in either column.
        val fileReferencePathHashSet: MutableSet<String> = mutableSetOf()
        for (mediaFilePathData in mediaFileList) {
            fileReferencePathHashSet.add(mediaFilePathData.filePath)
            fileReferencePathHashSet.add(mediaFilePathData.compressedFilePath)
        }

        val compressedDir = MediaUtils.getWfmCompressedDir(applicationContext)
        val audioDir = MediaUtils.getWfmAudioDir(false)
        val imageDir = MediaUtils.getWfmHsSentDir(false)

        // `listFiles` returns null when the folder is missing or cannot be read; that folder is
        // then skipped.
        val compressedDirFiles = compressedDir.listFiles()
        val audioDirFiles = audioDir.listFiles()
        val imageDirFiles = imageDir.listFiles()

        // Delete files which are in compressedDir but not in fileReferencePathHashSet
        if (compressedDirFiles != null) {
            try {
                for (file in compressedDirFiles) {
                    // Only regular files are deleted, and subfolders are left in place. The try
                    // wraps the whole loop, so an exception ends the sweep of this folder but not
                    // of the next ones.
                    if (file != null && !fileReferencePathHashSet.contains(file.absolutePath)  and  file.isFile) {
                        deleteFile(file)
                    }
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }

        // Delete files which are in audioDir but not in fileReferencePathHashSet
        if (audioDirFiles != null) {
            try {
                for (file in audioDirFiles) {
                    if (file != null && !fileReferencePathHashSet.contains(file.absolutePath)  and  file.isFile) {
                        deleteFile(file)
                    }
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }

        // Delete files which are in imageDir but not in fileReferencePathHashSet
        if (imageDirFiles != null) {
            try {
                for (file in imageDirFiles) {
                    if (file != null && !fileReferencePathHashSet.contains(file.absolutePath)  and  file.isFile) {
                        deleteFile(file)
                    }
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }

        Log.d("PTT", "wfm $classTag: Non-Referenced files deletion from Internal storage completed")
    }

    /**
     * Files that are missing or not writable are only logged. After a delete,
     * `MediaUtils.refreshMedia` is called with the removed path.
     */
    private fun deleteFile(file: File) {
        if (file.exists() && file.canWrite()) {
            Log.d(
                "PTT",
                "wfm $classTag deleteFile : $file"
            )
            file.delete()
            MediaUtils.refreshMedia(applicationContext, file.absolutePath)
        } else {
            Log.d(
                "PTT",
                "wfm $classTag deleteFile not exist: $file"
            )
        }
    }

    /**
     * There is no try here, so an exception propagates out of `doWork`. Otherwise the result is
     * success, including when no shift is open.
     */
    private suspend fun clearDeletedTasks(isRequestReschedule: Boolean): Result {
        // Delete all deleted tasks on current opened shift
        val currentShift = db.shiftDao().getCurrentlyOpenedShiftSync()
        // With no open shift nothing is cleared, but the reschedule below still happens.
        if (currentShift != null)
            missionRepository.clearAllDeletedTasks(currentShift.id)

        if (isRequestReschedule) {
            // reschedule service after the computed delay
            val msToNextSync = DateUtil.getDiff(timerTTClient.getTimeLong())
            // The reschedule flag is passed on, so each run enqueues the next one. `REPLACE` keeps
            // only one pending follow-up under this name.
            generateRequest(applicationContext, Action.CLEAR_DELETED_TASKS, false, true, msToNextSync)
        }

        return Result.success()
    }
}
