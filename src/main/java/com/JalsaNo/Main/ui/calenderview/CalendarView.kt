package com.JalsaNo.Main.ui.calenderview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay
import com.JalsaNo.Main.ui.calenderview.model.CalendarMonth
import com.JalsaNo.Main.ui.calenderview.model.DayOwner
import com.JalsaNo.Main.ui.calenderview.ui.CalendarAdapter
import com.JalsaNo.Main.ui.calenderview.ui.CalendarLayoutManager
import com.JalsaNo.Main.ui.calenderview.ui.DayBinder
import com.JalsaNo.Main.ui.calenderview.ui.MonthHeaderFooterBinder
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters

/**
 * A paged calendar: one page a month, or one page a week when weekMode is set. Day cells are
 * inflated from dayViewResource and bound by dayBinder; setup must run before anything shows.
 */
open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = 0
    var monthHeaderResource: Int = 0
    var dayBinder: DayBinder<*>? = null
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null

    /** One week a page instead of a whole month; set before setup. */
    var weekMode: Boolean = false

    val maxRowCount: Int get() = if (weekMode) 1 else 6

    private var monthScrollListener: ((CalendarMonth) -> Unit)? = null
    private var lastNotifiedPosition = NO_POSITION
    private var pendingScrollDate: LocalDate? = null

    private val calendarLayoutManager: CalendarLayoutManager
        get() = layoutManager as CalendarLayoutManager

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) {
                    notifyMonthScrollListenerIfNeeded()
                }
            }
        })
    }

    /**
     * The listener hears the page shown after setup and after every scroll that settles on
     * another page.
     */
    fun setMonthScrollListener(listener: (CalendarMonth) -> Unit) {
        val first = monthScrollListener == null
        monthScrollListener = listener
        // Cells set the listener as they are made, after the first layout: report that page now.
        if (first && adapter != null) post(CalendarViewRunnable(this, 0))
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val pages = if (weekMode) weekPages(startMonth, endMonth, firstDayOfWeek)
        else monthPages(startMonth, endMonth, firstDayOfWeek)
        if (layoutManager !is CalendarLayoutManager) {
            layoutManager = CalendarLayoutManager(this, LinearLayoutManager.HORIZONTAL)
            PagerSnapHelper().attachToRecyclerView(this)
        }
        lastNotifiedPosition = NO_POSITION
        adapter = CalendarAdapter(this, pages)
        post(CalendarViewRunnable(this, 0))
    }

    fun notifyDateChanged(date: LocalDate) {
        (adapter as? CalendarAdapter)?.notifyDateChanged(date)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun scrollToDate(date: LocalDate) {
        pendingScrollDate = date
        post(CalendarViewRunnable(this, 1))
    }

    fun scrollToMonth(month: YearMonth) {
        scrollToDate(month.atDay(1))
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val position = (layoutManager as? CalendarLayoutManager)?.findFirstVisibleItemPosition() ?: return null
        return (adapter as? CalendarAdapter)?.months?.getOrNull(position)
    }

    fun findFirstVisibleDay(): CalendarDay? {
        val position = (layoutManager as? CalendarLayoutManager)?.findFirstVisibleItemPosition() ?: return null
        return (adapter as? CalendarAdapter)?.dayAt(position)
    }

    /** In week mode every day of the week counts as shown; in month mode only the month's own days. */
    internal fun ownsDay(month: CalendarMonth, day: CalendarDay): Boolean =
        weekMode || day.owner == DayOwner.THIS_MONTH

    internal fun notifyMonthScrollListenerIfNeeded() {
        val position = (layoutManager as? CalendarLayoutManager)?.findFirstCompletelyVisibleItemPosition()
            ?.takeIf { it != NO_POSITION }
            ?: (layoutManager as? CalendarLayoutManager)?.findFirstVisibleItemPosition()
            ?: return
        if (position == NO_POSITION || position == lastNotifiedPosition) return
        val month = (adapter as? CalendarAdapter)?.months?.getOrNull(position) ?: return
        val listener = monthScrollListener ?: return
        lastNotifiedPosition = position
        listener.invoke(month)
    }

    private fun monthPages(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek): List<CalendarMonth> {
        val pages = ArrayList<CalendarMonth>()
        var month = startMonth
        while (month <= endMonth) {
            val first = month.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
            val last = month.atEndOfMonth().with(TemporalAdjusters.nextOrSame(firstDayOfWeek.minus(1)))
            val weeks = ArrayList<List<CalendarDay>>()
            var date = first
            while (date <= last) {
                weeks.add((0L until 7L).map { offset -> dayOf(date.plusDays(offset), month) })
                date = date.plusWeeks(1)
            }
            pages.add(CalendarMonth(month, weeks))
            month = month.plusMonths(1)
        }
        return pages
    }

    private fun weekPages(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek): List<CalendarMonth> {
        val pages = ArrayList<CalendarMonth>()
        var date = startMonth.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
        val end = endMonth.atEndOfMonth()
        while (date <= end) {
            val month = YearMonth.from(date)
            pages.add(CalendarMonth(month, listOf((0L until 7L).map { offset -> dayOf(date.plusDays(offset), month) })))
            date = date.plusWeeks(1)
        }
        return pages
    }

    private fun dayOf(date: LocalDate, month: YearMonth): CalendarDay {
        val owner = when {
            YearMonth.from(date) < month -> DayOwner.PREVIOUS_MONTH
            YearMonth.from(date) > month -> DayOwner.NEXT_MONTH
            else -> DayOwner.THIS_MONTH
        }
        return CalendarDay(date, owner)
    }

    companion object {
        /** Runs once the first pages are laid out: reports the page shown, unless a scroll asked for
         *  since will show (and report) another. */
        @JvmStatic
        fun runPendingLayout(view: CalendarView) {
            if (view.pendingScrollDate == null) view.notifyMonthScrollListenerIfNeeded()
        }

        /** Runs a scroll asked for with scrollToDate once the pages exist. */
        @JvmStatic
        fun runPendingScroll(view: CalendarView) {
            val date = view.pendingScrollDate ?: return
            val adapter = view.adapter as? CalendarAdapter ?: return
            view.pendingScrollDate = null
            val position = adapter.positionOf(date)
            if (position != NO_POSITION) {
                CalendarLayoutManager.scrollToDay(view.calendarLayoutManager, position, adapter.dayAt(position)!!)
            }
        }
    }
}
