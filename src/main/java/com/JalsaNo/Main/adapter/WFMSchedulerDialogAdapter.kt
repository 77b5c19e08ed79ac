/*
 * Shows a fixed list of scheduler options, such as day, week and month, as rows and sends the
 * tapped option to the listener. The list is given once in the constructor and no method in the
 * adapter replaces it. Each row shows a localized title chosen from the option's name, and a
 * selected option gets a visible check mark and blue text. As in the other adapter,
 * onCreateViewHolder saves the context that binding later uses for resources.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.CalendarFilterListitemBinding
import com.JalsaNo.Main.ui.Interface.WFMSchedulerDialogListener
import com.JalsaNo.Model.SchedulerOptionsData

class WFMSchedulerDialogAdapter(
    private val wfmSchedulerDialogListener: WFMSchedulerDialogListener,
    list: ArrayList<SchedulerOptionsData>
) :
    RecyclerView.Adapter<WFMSchedulerDialogAdapter.ItemHolder>() {

    /**
     * Assigned once in init from the constructor argument; the adapter has no way to swap it
     * later.
     */
    private var list: List<SchedulerOptionsData>
    private lateinit var context: Context

    init {
        this.list = list
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        val item: SchedulerOptionsData = list[holder.adapterPosition]

        // Matching is exact and case-sensitive; any other name, for example "day" in lower case,
        // falls back to the month title.
        when (item.itemName) {
            "DAY" -> {
                holder.tvFilterName.text = context.resources.getString(R.string.daytitle)
            }

            "WEEK" -> {
                holder.tvFilterName.text = context.resources.getString(R.string.weektitle)
            }

            "MONTH" -> {
                holder.tvFilterName.text = context.resources.getString(R.string.monthtitle)
            }

            else -> {
                holder.tvFilterName.text = context.resources.getString(R.string.monthtitle)
            }
        }

        // Both branches set the check mark and the text color, so a recycled row never shows a
        // stale selection.
        if (item.isSelected) {
            holder.imgSelected.visibility = View.VISIBLE
            holder.tvFilterName.setTextColor(ContextCompat.getColor(context, R.color.blue))
        } else {
            holder.imgSelected.visibility = View.GONE
            holder.tvFilterName.setTextColor(ContextCompat.getColor(context, R.color.black))
        }

        holder.itemView.setOnClickListener {
            // Skips taps on a row that has been removed or not yet laid out, since indexing with
            // NO_POSITION (-1) would throw.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            wfmSchedulerDialogListener.onSchedulerItemSelected(list[holder.adapterPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = CalendarFilterListitemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return ItemHolder(view)
    }

    class ItemHolder(view: CalendarFilterListitemBinding) :
        RecyclerView.ViewHolder(view.root) {
        var itemView: LinearLayout = view.viewItem
        var tvFilterName: TextView = view.tvFilterName
        var imgSelected: ImageView = view.imgSelected
    }
}
