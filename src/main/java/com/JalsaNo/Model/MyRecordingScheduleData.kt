package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

/**
 * Gson wrapper whose "GetMyRecordingSchedule" key holds the list of schedule entries.
 */
data class MyRecordingScheduleData(
    @SerializedName("GetMyRecordingSchedule") val getMyRecordingSchedule: List<GetMyRecordingSchedule>
)
