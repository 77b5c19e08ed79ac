package com.JalsaNo.Main.ui.calenderview.model

import java.io.Serializable
import java.time.LocalDate

/**
 * One day cell of the calendar; owner tells whether the date belongs to the page's month.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) : Serializable {
    /**
     * Day of month, 1 to 31, taken from the date, also for days of other months.
     */
    val day: Int get() = date.dayOfMonth
}
