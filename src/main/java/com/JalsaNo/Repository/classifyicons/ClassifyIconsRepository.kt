/*
 * Builds Retrofit calls for the attendance lifecycle: start recording for a schedule and
 * participant, update the record by attendance id, then end it. Each method gets the API through
 * API.getApi, passing the application context and null. It returns the Call without running it, so
 * the caller decides whether to execute or enqueue it.
 */
package com.JalsaNo.Repository.classifyicons

import android.app.Application

import com.JalsaNo.Main.ArchiverPackage.API
import com.JalsaNo.Model.AttendanceResponse
import com.JalsaNo.Model.ScheduleAttendance

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call

@Singleton
class ClassifyIconsRepository @Inject constructor(private val api: API,
                                                  private val application: Application) {

  /***********************************************************/
  /*******************  API for attendance start   ***********/
  /**********************************************************/
  fun startRecordingAttendance(recordingScheduleId: String, participantUserId: String,
                               icons: String, reason: Int):
      Call<AttendanceResponse> {
    // Start is the only call typed to AttendanceResponse. The later two return ScheduleAttendance.
    return API.getApi(application.applicationContext, null)
      .startRecordingAttendance(recordingScheduleId,
        participantUserId, icons,
        reason)
  }

  /**
   * Update and end are keyed by the attendance id, not by the schedule and participant ids used to
   * start, so that id must be obtained first.
   */
  fun updateRecordingAttendance(attendanceId: String, icons: String,
                                reason: Int): Call<ScheduleAttendance> {
    return API.getApi(application.applicationContext, null)
      .updateRecordingAttendance(
        attendanceId, icons,
        reason
      )
  }

  fun endRecordingAttendance(attendanceId: String, reason: Int):
      Call<ScheduleAttendance> {
    return API.getApi(application.applicationContext, null).endRecordingAttendance(attendanceId,
      reason)
  }
  /***********************************************************/
  /*******************  API for attendance end   ***********/
  /**********************************************************/

}
