/*
 * Shows a read-only list of BreakInfo rows in the same row layout as the category list, with no
 * click handling. setValue replaces the data and redraws every row. Each bound row shows the
 * planned slot in its title and the actual times taken on its second line.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.dao.BreakInfo
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ListItemBreaksBinding
import com.JalsaNo.Util.DateUtil

import java.util.Locale

public class BreakInfoListAdapter(val context: Context) : RecyclerView.Adapter<BreakInfoListAdapter.Holder>() {

    var breakItems: List<BreakInfo> = ArrayList()
    override fun getItemCount(): Int {
        return breakItems.size
    }

    fun setValue(reportItems: List<BreakInfo>) {
        this.breakItems = reportItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        with(breakItems[position]) {
            // A non-null startMissionId selects "category:  HH:mm - HH:mm", with the end from
            // DateUtil.getEndTime. A null requiredStartTime or requiredDuration becomes 0 for that
            // end calculation. Otherwise the title is the adhob_break string.
            holder.tvBreakTitle.text = if (this.startMissionId != null){ "${this.breakCategory}:  " + DateUtil.getFormattedDateStringUTCNullable("HH:mm", this.requiredStartTime, Locale.ENGLISH)+ " - " + DateUtil.getFormattedDateStringUTCNullable("HH:mm", DateUtil.getEndTime(this.requiredStartTime?:0,this.requiredDuration?:0), Locale.ENGLISH)
            }else  context.getString(R.string.adhob_break)

            // A startTime of 0 leaves only the label with an empty "  -  " range. Otherwise a time
            // that formats to null becomes an empty string, so a set start with no formattable end
            // gives "label: 09:15 - ".
            holder.tvBreakTakenTime.text = if (this.startTime != 0L) {"${context.getString(R.string.time_taken_break)}: " +
                    "${DateUtil.getFormattedDateStringNullable("HH:mm", this.startTime)?:""}" +" - " +
                    "${DateUtil.getFormattedDateStringNullable("HH:mm", this.endTime)?:""}"
            }else "${context.getString(R.string.time_taken_break)}:  -  "
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        with(ListItemBreaksBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            return Holder(this)
        }
    }

    class Holder(view: ListItemBreaksBinding) : RecyclerView.ViewHolder(view.getRoot()) {
        var tvBreakTitle = view.tvBreakTitle
        var tvBreakTakenTime = view.tvBreakTakenTime
    }
}
