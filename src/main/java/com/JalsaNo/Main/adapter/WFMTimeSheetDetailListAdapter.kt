/*
 * Shows a time sheet as a table in a RecyclerView, where position 0 is a sticky header row and
 * every later position is one TimeSheetDetail row. The header gets bold column titles, a tinted
 * background and a down arrow. Each other row gets an icon and a label chosen by activity type,
 * plus scheduled and actual times. Break rows read their times as plain "HH:mm" strings, while
 * other rows parse ISO 8601 timestamps and move them onto the current day taken from
 * timerTTClient. The actual time turns red when it differs from the scheduled one.
 * onCreateViewHolder must set context before any bind reads it.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.TableListdetailItemBinding
import com.JalsaNo.Main.ui.stickyheader.ItemType
import com.JalsaNo.Main.ui.stickyheader.StickyHeader
import com.JalsaNo.Model.TimeSheetDetail
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.truetime.TimerTTClient

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * The adapter keeps the list it was given as is, and element 0 is always treated as the header
 * whatever its contents.
 */
class WFMTimeSheetDetailListAdapter(
    var timeLists: ArrayList<TimeSheetDetail>,
    private val timerTTClient: TimerTTClient
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigned from the parent in onCreateViewHolder, which RecyclerView runs before the first
     * onBindViewHolder, so binding can read it.
     */
    lateinit var context: Context

    /**
     * Swaps in the new list reference and rebinds every row, because notifyDataSetChanged gives no
     * finer change information.
     */
    fun addList(timeLists: ArrayList<TimeSheetDetail>) {
        this.timeLists = timeLists
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return timeLists.size
    }

    /**
     * Only position 0 gets the sticky type, so one StickyViewHolder is created for the header and
     * all other rows use TextViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            STICKY_ITEM_TYPE

        } else {
            TEXT_ITEM_TYPE
        }

    }

    /**
     * Declared open so StickyViewHolder can extend it, which lets onBindViewHolder handle both
     * holder kinds with a single is TextViewHolder check.
     */
    open inner class TextViewHolder(itemView: TableListdetailItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val tvType: TextView = itemView.tvType
        val ivType: ImageView = itemView.ivType
        val tvScheduled: TextView = itemView.tvScheduled
        val tvActual: TextView = itemView.tvActual
        val lyType: LinearLayout = itemView.lyType
        val lnListDetail: LinearLayout = itemView.lnListDetail
    }

    /**
     * Holds either the default color resource id or a value given to setTitleBackgroundColor,
     * which onBindViewHolder uses directly as a color int.
     */
    var color = R.color.blueColor
    inner class StickyViewHolder(itemView: TableListdetailItemBinding) :
        TextViewHolder(itemView), StickyHeader {

        /**
         * The header's sticky id comes from the actual field of its own row, falling back to an
         * empty string when that is null.
         */
        override val stickyId: String
            get() = timeLists[adapterPosition].actual ?: ""

    }

    /**
     * A null argument restores the default. No rebind is requested, so the new color shows only on
     * rows bound afterwards.
     */
    fun setTitleBackgroundColor(color: Int?) {
        this.color = color ?: R.color.blueColor
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the default resource id is resolved through ContextCompat, and any other value is
        // passed straight through as a color. SRC_ATOP tints the background drawables while
        // keeping their shapes.
        val colorFilter = PorterDuffColorFilter(
            if (color == R.color.blueColor) ContextCompat.getColor(context, color) else color,
            PorterDuff.Mode.SRC_ATOP
        )
        if (holder is TextViewHolder) {
            holder.itemView.isClickable = true
            // The header row ignores its list data and shows localized column titles instead.
            if (position == 0) {
                holder.tvType.setTypeface(null, Typeface.BOLD)
                holder.tvScheduled.setTypeface(null, Typeface.BOLD)
                holder.tvActual.setTypeface(null, Typeface.BOLD)
                holder.tvType.background.colorFilter = colorFilter
                holder.tvScheduled.background.colorFilter = colorFilter
                holder.tvActual.background.colorFilter = colorFilter
                holder.lyType.background.colorFilter = colorFilter
                holder.tvType.setTextColor(
                    UiUtil.getOrgBrandingTextColor()
                )
                holder.tvScheduled.setTextColor(
                    UiUtil.getOrgBrandingTextColor()
                )
                holder.tvActual.setTextColor(
                    UiUtil.getOrgBrandingTextColor()
                )
                holder.ivType.setImageResource(
                    R.drawable.ic_baseline_arrow_downward
                )
                holder.tvActual.text = context.getString(R.string.actual_title)
                holder.tvScheduled.text = context.getString(R.string.scheduled_title)
                holder.tvType.text = context.getString(R.string.type_title)
                // Copies the configuration's layout direction so the columns mirror in
                // right-to-left locales.
                holder.lnListDetail.layoutDirection =
                    context.resources.configuration.layoutDirection

            } else {
                val item = timeLists[position]
                // CLOCK_IN and CLOCK_OUT get their own icons, BREAK picks one by category (MEAL,
                // REST, or generic), and every other type falls back to the generic report icon.
                when (item.type) {
                    MissionActivityType.CLOCK_IN -> {
                        holder.ivType.setImageResource(
                            R.drawable.clock_in
                        )
                    }
                    MissionActivityType.CLOCK_OUT -> {
                        holder.ivType.setImageResource(
                            R.drawable.clock_out_icon
                        )
                    }
                    MissionActivityType.BREAK -> {
                        when (item.category) {
                            "MEAL" -> {
                                holder.ivType.setImageResource(
                                    R.drawable.meal
                                )

                            }
                            "REST" -> {
                                holder.ivType.setImageResource(
                                    R.drawable.rest
                                )
                            }
                            else -> {
                                holder.ivType.setImageResource(
                                    R.drawable.ic_report_type
                                )

                            }
                        }
                    }
                    else -> {
                        holder.ivType.setImageResource(
                            R.drawable.ic_report_type
                        )

                    }
                }
                // Placeholder shown in a time column whose source value is null.
                val s = "--:--"
                var typeDes = ""
                var actualDate: Date?
                var scheduledDate: Date?
                val actualtDes: String
                val scheduledDes: String

                // Break times are already wall-clock strings. Parsing both with the same pattern
                // gives Dates on the same base day, so comparing them compares only hour and
                // minute, and the raw strings are what get displayed.
                if (item.type == MissionActivityType.BREAK) {
                    val sdf = SimpleDateFormat("HH:mm")
                    actualDate = if (item.actual != null) {
                        sdf.parse(item.actual!!)
                    } else {
                        null
                    }
                    scheduledDate = if (item.scheduled != null) {
                        sdf.parse(item.scheduled!!)
                    } else {
                        null
                    }


                    // The when must cover every enum value to be used as an expression, but in
                    // this branch item.type is always BREAK, so the label is the break title
                    // followed by the category in parentheses.
                    typeDes = when (item.type) {

                        MissionActivityType.CLOCK_IN -> {
                            context.getString(R.string.clock_in_title) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.CLOCK_OUT -> {
                            context.getString(R.string.clock_out_title) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.BREAK -> {
                            context.getString(R.string.break_title) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.NONE -> {
                            context.getString(R.string.none_title)
                            item.type.name +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.SCAN -> {
                            context.getString(R.string.scan_title) +
                                    " (  " + item.category + " )"

                        }

                        MissionActivityType.TAKE_PICTURE -> {
                            context.getString(R.string.take_picture_title) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.START_SHIFT -> {
                            context.getString(R.string.start_shift_title) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.END_SHIFT -> {
                            context.getString(R.string.end_shift_title) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.SEND_TEXT -> {
                            context.getString(R.string.send_text) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.BREAK_START -> {
                            context.getString(R.string.break_start) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.BREAK_END -> {
                            context.getString(R.string.break_end) +
                                    " (  " + item.category + " )"

                        }
                        MissionActivityType.NFC -> {
                            context.getString(R.string.nfc) +
                                    " (  " + item.category + " )"

                        }

                    }
                    // Break rows display the stored string unchanged, or the placeholder when it
                    // is missing.
                    actualtDes = item.actual ?: s
                    scheduledDes = item.scheduled ?: s

                } else {
                    // Both calendars start from timerTTClient.getTimeLong(). currentDate supplies
                    // today's year, month and day, and date is reused for both conversions.
                    val date = Calendar.getInstance()
                    date.timeInMillis = timerTTClient.getTimeLong()

                    val currentDate = Calendar.getInstance()
                    currentDate.timeInMillis = timerTTClient.getTimeLong()

                    // Both times are moved onto the current day so only the time of day is compared
                    actualDate = with(DateUtil) { (item.actual).formatISO8601StringToDate() }
                    // A missing or unparsable timestamp becomes epoch 0 here, so after the date is
                    // replaced actualDate is never null for non-break rows.
                    date.timeInMillis = actualDate?.time ?: 0
                    // Calendar.set(year, month, day) replaces only the date fields, so the hour,
                    // minute, second and millisecond from the parsed timestamp are kept. For
                    // example, 08:05 on any day becomes 08:05 today.
                    date[currentDate[Calendar.YEAR], currentDate[Calendar.MONTH]] =
                        currentDate[Calendar.DAY_OF_MONTH]
                    actualDate = date.time

                    // Reuses the same Calendar, so its fields must be fully reset by the
                    // timeInMillis assignment before the date is replaced again.
                    scheduledDate = with(DateUtil) { (item.scheduled).formatISO8601StringToDate() }
                    date.timeInMillis = scheduledDate?.time ?: 0
                    date[currentDate[Calendar.YEAR], currentDate[Calendar.MONTH]] =
                        currentDate[Calendar.DAY_OF_MONTH]

                    scheduledDate = date.time

                    // Missing input is tested on item.actual rather than actualDate, because the
                    // conversion above never leaves actualDate null.
                    actualtDes = if (item.actual == null) {
                        s
                    } else {

                        DateUtil.getFormattedDateString("HH:mm", actualDate!!.time)
                    }
                    scheduledDes = if (item.scheduled == null) {
                        s
                    } else {
                        DateUtil.getFormattedDateString("HH:mm", scheduledDate.time)

                    }

                    // Non-break rows show the type title alone, without the category suffix.
                    typeDes = when (item.type) {

                        MissionActivityType.CLOCK_IN -> {
                            context.getString(R.string.clock_in_title)

                        }
                        MissionActivityType.CLOCK_OUT -> {
                            context.getString(R.string.clock_out_title)

                        }
                        MissionActivityType.BREAK -> {
                            context.getString(R.string.break_title)

                        }
                        MissionActivityType.NONE -> {
                            context.getString(R.string.none_title)

                        }
                        MissionActivityType.SCAN -> {
                            context.getString(R.string.scan_title)

                        }

                        MissionActivityType.TAKE_PICTURE -> {
                            context.getString(R.string.take_picture_title)

                        }
                        MissionActivityType.START_SHIFT -> {
                            context.getString(R.string.start_shift_title)

                        }
                        MissionActivityType.END_SHIFT -> {
                            context.getString(R.string.end_shift_title)

                        }
                        MissionActivityType.SEND_TEXT -> {
                            context.getString(R.string.send_text)

                        }
                        MissionActivityType.BREAK_START -> {
                            context.getString(R.string.break_start)

                        }
                        MissionActivityType.BREAK_END -> {
                            context.getString(R.string.break_end)

                        }
                        MissionActivityType.NFC -> {
                            context.getString(R.string.nfc)

                        }

                    }

                }
                // Date equality compares exact milliseconds. Two times that both display as 08:00
                // but differ in seconds still turn the actual text red. Matching times turn it
                // black.
                actualDate?.apply {
                    if (actualDate != scheduledDate) {
                        holder.tvActual.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.red
                            )
                        )
                    } else {
                        holder.tvActual.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.black
                            )
                        )
                    }
                }

                // The texts are set on every bind, so a recycled holder never keeps text from its
                // previous row.
                holder.tvActual.text = actualtDes
                holder.tvScheduled.text = scheduledDes
                holder.tvType.text = typeDes
            }
        }
    }

    /**
     * Both view types inflate the same layout and differ only in holder class, and the
     * StickyHeader interface is what marks the header.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val isSticky = viewType == STICKY_ITEM_TYPE
        // Captures the parent's context here so that onBindViewHolder can resolve strings, colors
        // and the layout direction.
        this.context = parent.context

        return if (isSticky) {
            val itemBinding: TableListdetailItemBinding = TableListdetailItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
            StickyViewHolder(itemBinding)
        } else {
            val itemBinding: TableListdetailItemBinding = TableListdetailItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
            TextViewHolder(itemBinding)

        }

    }

    companion object {
        /**
         * These ordinals are the values shared by getItemViewType and onCreateViewHolder, so both
         * must use these constants for header detection to line up.
         */
        val STICKY_ITEM_TYPE: Int = ItemType.STICKY.ordinal
        val TEXT_ITEM_TYPE: Int = ItemType.SIMPLE_TEXT.ordinal

    }
}
