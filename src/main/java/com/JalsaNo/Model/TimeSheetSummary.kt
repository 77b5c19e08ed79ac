/*
 * Work, rest and total hours, kept as strings and Java-serializable.
 */
package com.JalsaNo.Model

import java.io.Serializable

data class TimeSheetSummary(
    var workHours: String,
    var restHours: String,
    var totalHours: String
) : Serializable {
}
