/*
 * Holds one recording schedule entry that Gson builds from JSON, matching each property to the key
 * in its @SerializedName rather than to the Kotlin name.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

/**
 * Only storedRecurrenceRule is declared nullable, but Gson can still leave the other properties
 * null when their keys are absent.
 */
data class MyRecordingScheduleItem(
    @SerializedName("CreatedAt")
    val createdAt: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("is_deleted")
    val isDeleted: Boolean,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Org_id")
    val orgId: Int,
    @SerializedName("Participants")
    val participants: List<Participant>,
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("StoredRecurrenceRule")
    val storedRecurrenceRule: StoredRecurrenceRule?,
    @SerializedName("Groups")
    val groups: List<Group>,
    @SerializedName("__v")
    val v: Int
)
