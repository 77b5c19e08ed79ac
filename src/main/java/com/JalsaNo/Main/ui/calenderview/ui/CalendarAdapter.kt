package com.JalsaNo.Main.ui.calenderview.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.Main.ui.calenderview.CalendarView
import com.JalsaNo.Main.ui.calenderview.model.CalendarDay
import com.JalsaNo.Main.ui.calenderview.model.CalendarMonth
import java.time.LocalDate

/**
 * One page a month (or a week in week mode): an optional header, then rows of seven day cells.
 */
class CalendarAdapter(private val calView: CalendarView, var months: List<CalendarMonth>) :
    RecyclerView.Adapter<MonthViewHolder>() {

    /**
     * One item for each page built by setup.
     */
    override fun getItemCount(): Int = months.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // Full width and wrapped height, so a page is as tall as its rows.
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        var header: ViewContainer? = null
        val headerBinder = calView.monthHeaderBinder
        // Both the resource and the binder are needed; if either is missing, the page has no
        // header.
        if (calView.monthHeaderResource != 0 && headerBinder != null) {
            val headerView = inflater.inflate(calView.monthHeaderResource, root, false)
            root.addView(headerView)
            header = headerBinder.create(headerView)
        }
        val rows = ArrayList<LinearLayout>()
        val cells = ArrayList<List<ViewContainer>>()
        val binder = calView.dayBinder
        // Every page gets maxRowCount rows once, so recycled holders fit any month; binding hides
        // the rows a page doesn't use.
        repeat(calView.maxRowCount) {
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            val rowCells = ArrayList<ViewContainer>()
            repeat(7) {
                val cell = inflater.inflate(calView.dayViewResource, row, false)
                // Zero width with weight 1 splits the row into seven equal columns, keeping the
                // height from the cell's layout.
                cell.layoutParams = LinearLayout.LayoutParams(0, cell.layoutParams.height, 1f)
                row.addView(cell)
                // Without a binder, each cell still gets a plain container, so cells keeps seven
                // entries per row.
                rowCells.add(binder?.create(cell) ?: ViewContainer(cell))
            }
            root.addView(
                row,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            rows.add(row)
            cells.add(rowCells)
        }
        return MonthViewHolder(root, header, rows, cells)
    }

    /**
     * The binders are stored with star types. Each one only gets back the containers its own
     * create returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        val month = months[position]
        val header = holder.header
        if (header != null) {
            (calView.monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(header, month)
        }
        // When this is null, rows are still shown or hidden, but no cell is bound.
        val binder = calView.dayBinder as DayBinder<ViewContainer>?
        holder.rows.forEachIndexed { index, row ->
            val week = month.weekDays.getOrNull(index)
            // Months with fewer weeks than rows leave the extra rows hidden.
            row.visibility = if (week == null) View.GONE else View.VISIBLE
            // Each week has seven days, matching the seven cells of a row.
            if (week != null && binder != null) {
                week.forEachIndexed { dayIndex, day -> binder.bind(holder.cells[index][dayIndex], day) }
            }
        }
    }

    /**
     * Rebinds every page that shows the date, including pages where it is an in or out date.
     */
    fun notifyDateChanged(date: LocalDate) {
        // Looks at every day of every page, so the cost grows with the calendar's range.
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * -1 when not found. Only own days count, so in month mode a date maps to its own month's
     * page, not a neighbour's.
     */
    fun positionOf(date: LocalDate): Int =
        months.indexOfFirst { month -> month.weekDays.any { week -> week.any { it.date == date && calView.ownsDay(month, it) } } }

    /**
     * In month mode this is the month's first day; in week mode, the week's first day.
     */
    fun dayAt(position: Int): CalendarDay? =
        months.getOrNull(position)?.weekDays?.flatten()?.firstOrNull { calView.ownsDay(months[position], it) }
}

/**
 * Views of one page; cells[row][column] hold the day containers made by the day binder.
 */
class MonthViewHolder(
    root: View,
    val header: ViewContainer?,
    val rows: List<LinearLayout>,
    val cells: List<List<ViewContainer>>,
) : RecyclerView.ViewHolder(root)
