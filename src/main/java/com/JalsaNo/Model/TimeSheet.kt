package com.JalsaNo.Model

import java.io.Serializable

/**
 * Represents a timesheet for a date.
 *
 * This data class contains timesheet information including a name,
 * work shift, detailed time entries, summary information, and sticky status.
 *
 * @property date The date of the timesheet
 * @property name The name associated with the timesheet
 * @property shift The shift information for the timesheet
 * @property details Detailed breakdown of time entries
 * @property summary Summary information for the timesheet
 * @property isSticky Indicates if the timesheet is sticky
 *
 * @see java.io.Serializable
 */
data class TimeSheet(
    var date: String,
    var name: String,
    var shift: String,
    var details: ArrayList<TimeSheetDetail>,
    var summary: TimeSheetSummary,
    var isSticky: Boolean
) : Serializable
