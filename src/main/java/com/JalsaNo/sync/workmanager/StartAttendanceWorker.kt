/*
 * A WorkManager coroutine worker that starts a recording attendance for the schedule stored in
 * MTService. It sends the current TCP connection id, an icon JSON and reason OTHER through a
 * synchronous API call. On a successful response with a body, it stores the returned attendance
 * id, marks recording on and restarts position tracking. Failures and exceptions return retry, so
 * the whole call runs again on the next attempt.
 */
package com.JalsaNo.sync.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.KeepAlive.TCPKeekAliveService
import com.JalsaNo.Main.ArchiverPackage.API
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.ui.fragments.ClassifyIconDialog

class StartAttendanceWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val scheduleId = MTService.myRecordingScheduleId
        // Reads the id of the current keep-alive TCP connection and sends it as a string.
        val connectionId = TCPKeekAliveService.theTCPConnectionInfo.id.toString()
        // Produces a one-field JSON object, for example {"Type": "X"}, by string interpolation of
        // the icon type.
        val iconObj = "{\"Type\": \"${MTService.myRecordingIconType}\"}"
        // The ordinal is sent, so the result depends on the order in which ReasonType declares its
        // constants.
        val reasonType = ClassifyIconDialog.ReasonType.OTHER.ordinal

        return try {
            val response =
                API.getApi(context, null).startRecordingAttendance(scheduleId, connectionId, iconObj, reasonType)
                    .execute()
            if (response.isSuccessful) {

                if (response.body() != null) {

                    //Save the started attendance in MTService
                    val startAttendanceResponse = response.body()
                    // The attendance id stored here is the one EndAttendanceWorker later reads to
                    // end this attendance.
                    startAttendanceResponse?.let {
                        MTService.myRecordingAttendanceId = it.attendanceId
                        MTService.isRecordingScheduleOn = true
                    }

                    // These arguments are 2 and 1800. EndAttendanceWorker switches them to 600 and
                    // 1800 when the attendance ends.
                    MTService.iprs_position_start_tracking(2, 30 * 60)

                    com.JalsaNo.logs.Log.v(
                        "PTT",
                        "StartAttendanceWorker startRecordingAttendance id = " + startAttendanceResponse?.attendanceId
                    )

                }
                // A successful response with an empty body still returns success without setting
                // any attendance state.
                Result.success()
            } else {
                Result.retry()
            }
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
