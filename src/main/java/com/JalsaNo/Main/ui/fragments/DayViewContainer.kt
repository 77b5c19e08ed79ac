/*
 * Binds one day cell of the week-view calendar and handles taps and scrolling. All shared state
 * lives in the fragment: selectedDate, the first visible day, month and year, and the formatters.
 * A tap or scroll changes selectedDate and asks the calendar to redraw the old and new cells,
 * which runs bind again. It then reloads the week data through getWeekViewData.
 */
package com.JalsaNo.Main.ui.fragments

import android.view.View
import androidx.core.view.isVisible
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.WeekviewCalendarDayBinding
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay
import com.JalsaNo.Main.ui.calenderview.model.DayOwner
import com.JalsaNo.Main.ui.calenderview.ui.ViewContainer
import com.JalsaNo.Main.ui.calenderview.utils.getColorCompat
import java.time.LocalDate
import java.time.ZoneId

class DayViewContainer(private val fragment: WFMWeekViewFragment, view: View) : ViewContainer(view) {
    /**
     * Set by bind. The click handler reads it, so a tap before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var day: CalendarDay
    val bind = WeekviewCalendarDayBinding.bind(view)

    init {
        view.setOnClickListener {
            if (fragment.selectedDate != day.date) {
                val oldDate = fragment.selectedDate
                fragment.selectedDate = day.date
                // selectedDate is updated before both notifications, so each redrawn cell sees the
                // new selection in bind. Notifying both dates clears the old highlight and draws
                // the new one.
                fragment.binding.DayViewCalendar.notifyDateChanged(day.date)
                fragment.binding.DayViewCalendar.notifyDateChanged(oldDate)
            }
            // Runs on every tap, even when the tapped day was already selected.
            fragment.getWeekViewData()
        }
        // Keeps the month header and the selected date in step with the first visible day after scrolling.
        fragment.binding.DayViewCalendar.setMonthScrollListener {
            // Falls back to a day for today when the calendar reports no visible day.
            var xx = fragment.binding.DayViewCalendar.findFirstVisibleDay() ?: CalendarDay(
                LocalDate.now(),
                DayOwner.THIS_MONTH
            )
            fragment.firstSelectedMonthYear = xx
            fragment.firstVisibleDay = fragment.firstSelectedMonthYear.date.dayOfMonth
            fragment.firstVisibleMonth = fragment.firstSelectedMonthYear.date.monthValue
            fragment.firstVisibleYear = fragment.firstSelectedMonthYear.date.year
            fragment.binding.MonthText.text =
                fragment.monthTitleFormatter.format(fragment.firstSelectedMonthYear.date.month)+" "+
                        fragment.firstSelectedMonthYear.date.year

            // Passes the month minus one, so a March day's monthValue 3 goes in as 2. The result
            // is converted back to a LocalDate in the system time zone.
            val newSelectedDate = fragment.getCalendarInstance(
                fragment.firstSelectedMonthYear.date.dayOfMonth,
                fragment.firstSelectedMonthYear.date.monthValue - 1,
                fragment.firstSelectedMonthYear.date.year
            ).time.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

            // The first scroll callback never moves the selection. Clearing isFirstScroll
            // afterwards lets later scrolls do so.
            if (!fragment.isFirstScroll && fragment.selectedDate != newSelectedDate) {
                val oldDate = fragment.selectedDate
                fragment.selectedDate = newSelectedDate
                fragment.binding.DayViewCalendar.notifyDateChanged(newSelectedDate)
                fragment.binding.DayViewCalendar.notifyDateChanged(oldDate)
            }
            fragment.getWeekViewData()
            fragment.isFirstScroll = false
        }
    }

    /**
     * Reads selectedDate at bind time, so a cell is only recoloured when the calendar is told to
     * redraw it.
     */
    fun bind(day: CalendarDay) {
        this.day = day
        bind.DateText.text = fragment.dateFormatter.format(day.date)
        bind.DayText.text = fragment.dayFormatter.format(day.date)
        bind.MonthText.text = fragment.monthFormatter.format(day.date)

        bind.DateText.setTextColor(
            if (day.date == fragment.selectedDate) fragment.getBrandingColor()
            else view.context.getColorCompat(R.color.dayview_white)
        )
        // The background colour is set on every bind, and visibility alone decides whether the
        // selection marker shows.
        bind.SelectedView.setBackgroundColor(fragment.getBrandingColor())
        bind.SelectedView.isVisible = day.date == fragment.selectedDate
    }


}
