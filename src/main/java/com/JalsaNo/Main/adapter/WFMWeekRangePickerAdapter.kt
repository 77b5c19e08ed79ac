/*
 * Supplies pairs of LocalDate, each a date range, to an AdapterView such as a spinner, and shows
 * each range as a single dd-MM-yyyy date. That date is the range's start when isFromDate is true
 * and its end otherwise. getView reuses a recycled row and the ItemHolder stored in its tag, so
 * inflation and the view lookup happen only for new rows.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.JalsaNo.Main.R
import com.JalsaNo.Util.DateUtil
import java.time.LocalDate
import java.time.ZoneOffset

class WFMWeekRangePickerAdapter(
    context: Context,
    private var isFromDate : Boolean,
    private var list: ArrayList<Pair<LocalDate, LocalDate>>
): BaseAdapter() {
    private val inflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemId(position: Int): Long {
        // The position doubles as the id, so ids follow positions rather than the date ranges.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ItemHolder
        if (convertView == null) {
            view = inflater.inflate(R.layout.weekview_spinner_listitem, parent, false)
            holder = ItemHolder(view)
            // The holder is stored in the tag so a recycled view can skip findViewById.
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as ItemHolder
        }

        val item = list[position]
        // Shows the range's start date when picking a from-date, otherwise its end date
        if(isFromDate) {
            // The LocalDate becomes epoch milliseconds at the start of its day in UTC, because
            // getFormattedDateString takes a millisecond timestamp.
            holder.tvItemName.text = DateUtil.getFormattedDateString("dd-MM-yyyy", item.first.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())

        }else  {
            holder.tvItemName.text = DateUtil.getFormattedDateString("dd-MM-yyyy", item.second.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
        }
        return view
    }

    internal class ItemHolder(row: View?) {
        val tvItemName: TextView

        init {
            // If row is null, or the layout has no tvItemName, the cast to TextView throws.
            tvItemName = row?.findViewById<View>(R.id.tvItemName) as TextView
        }

    }
}
