package com.JalsaNo.Main.ui.calenderview.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.JalsaNo.Main.ui.calenderview.CalendarView
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay

/**
 * Lays the pages out in a row (or column) and tells the calendar view when a programmatic scroll
 * has settled, so it can report the month now shown.
 */
class CalendarLayoutManager(private val calView: CalendarView, orientation: Int) :
    LinearLayoutManager(calView.context, orientation, false) {

    /**
     * An offset of 0 aligns the page's start with the view's start.
     */
    fun scrollToMonth(position: Int) {
        scrollToPositionWithOffset(position, 0)
        // Posted, so the check runs after the scroll has been laid out.
        calView.post(CalendarLayoutRunnable(this, if (orientation == HORIZONTAL) 2 else 0))
    }

    companion object {
        @JvmStatic
        fun afterScrollByDx(manager: CalendarLayoutManager) {
            manager.calView.notifyMonthScrollListenerIfNeeded()
        }

        @JvmStatic
        fun afterScrollByDy(manager: CalendarLayoutManager) {
            manager.calView.notifyMonthScrollListenerIfNeeded()
        }

        @JvmStatic
        fun afterAddView(manager: CalendarLayoutManager) {
            manager.calView.notifyMonthScrollListenerIfNeeded()
        }

        /**
         * Brings the page at position into view; the day is the one the caller asked for.
         */
        @JvmStatic
        fun scrollToDay(manager: CalendarLayoutManager, position: Int, day: CalendarDay) {
            manager.scrollToMonth(position)
        }
    }
}
