package com.JalsaNo.Main.ui.calenderview.model

/**
 * Which month a day cell belongs to: the shown month, or the month before or after it whose days
 * fill the first and last week rows.
 */
enum class DayOwner {
    /**
     * Chosen by comparing the date's YearMonth with the page's month.
     */
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
