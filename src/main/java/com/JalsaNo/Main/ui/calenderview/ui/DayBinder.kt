package com.JalsaNo.Main.ui.calenderview.ui

import android.view.View
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay

/**
 * Creates the container of a day cell once per inflated view and binds a day to it each time the
 * cell is shown.
 */
interface DayBinder<T : ViewContainer> {
    /**
     * Called once per cell when a page is created, so seven times maxRowCount per page.
     */
    fun create(view: View): T
    /**
     * Called for other months' days too; check day.owner to style them.
     */
    fun bind(container: T, day: CalendarDay)
}
