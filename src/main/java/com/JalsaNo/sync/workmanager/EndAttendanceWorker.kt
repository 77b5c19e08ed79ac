/*
 * A WorkManager coroutine worker that ends the recording attendance whose id MTService holds, by
 * calling the API synchronously. A successful response with a body clears MTService's recording
 * state and restarts position tracking. A successful response with an empty body reports success
 * without touching that state. A failed response or any exception asks WorkManager to retry.
 */
package com.JalsaNo.sync.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.Main.ArchiverPackage.API
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.ui.fragments.ClassifyIconDialog

class EndAttendanceWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The id is read when the work runs, not when it is enqueued, so it reflects MTService at
        // run time.
        val attendanceId = MTService.myRecordingAttendanceId
        val reasonType = ClassifyIconDialog.ReasonType.OTHER.ordinal

        return try {
            val response =
                API.getApi(context, null).endRecordingAttendance(attendanceId, reasonType).execute()
            if (response.isSuccessful) {
                if (response.body() != null) {
                    val endAttendanceResponse = response.body()
                    MTService.isRecordingScheduleOn = false
                    MTService.myRecordingAttendanceId = ""
                    // These arguments are 600 and 1800. StartAttendanceWorker passes 2 and 1800
                    // instead.
                    MTService.iprs_position_start_tracking(10 * 60, 30 * 60)

                    com.JalsaNo.logs.Log.v(
                        "PTT",
                        "EndAttendanceWorker endRecordingAttendance " + endAttendanceResponse?.message
                    )
                }
                // An empty body still returns success here, so that case is never retried.
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
