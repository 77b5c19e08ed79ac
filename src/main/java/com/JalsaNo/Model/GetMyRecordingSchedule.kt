/*
 * Gson model of one recording schedule entry, where each capitalised JSON key maps to a property
 * and both times stay raw strings.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

data class GetMyRecordingSchedule(
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Org_id") val orgId: Int,
    @SerializedName("RecordingScheduleId") val recordingScheduleId: String,
    @SerializedName("StartTime") val startTime: String
)
