/*
 * Gson reply for attendance, with nullable attendance id and error fields.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

data class AttendanceResponse(

    @field:SerializedName("Attendance_id")
    val attendanceId: String?,

    @field:SerializedName("error")
    val error: String?
)
