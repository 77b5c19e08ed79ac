/*
 * Gson-mapped pair of non-null strings for a recurrence pattern and its exception occurrences.
 */
package com.JalsaNo.Model

import com.google.gson.annotations.SerializedName

data class StoredRecurrenceRule (
    @SerializedName(value = "ExceptionOccurrence") val exceptionOccurrence : String,
    @SerializedName(value = "RecurrencePattern") val recurrencePattern : String
)
