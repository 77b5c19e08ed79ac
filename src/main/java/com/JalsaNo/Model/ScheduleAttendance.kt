/*
 * Gson-mapped result carrying a nullable message and a nullable error text.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

data class ScheduleAttendance (
    @SerializedName(value = "message") val message : String?,
    @SerializedName(value = "error") val error : String?
)
