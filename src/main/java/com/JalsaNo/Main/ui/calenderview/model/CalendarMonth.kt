package com.JalsaNo.Main.ui.calenderview.model

import java.io.Serializable
import java.time.YearMonth

/**
 * One page of the calendar: the week rows shown for yearMonth. In week mode a page holds a single
 * week and yearMonth is the month of that week's first day.
 */
data class CalendarMonth(
    val yearMonth: YearMonth,
    val weekDays: List<List<CalendarDay>>,
) : Serializable {
    /**
     * Year of the page's month, which in week mode is the month of the week's first day.
     */
    val year: Int get() = yearMonth.year
    /**
     * 1 to 12.
     */
    val month: Int get() = yearMonth.monthValue
}
