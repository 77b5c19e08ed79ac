/*
 * Shows a list of MissionEntity breaks in a RecyclerView and reports a tapped row to the caller's
 * Listener. Callers replace the whole list through setValue, which forces a full rebind.
 * onCreateViewHolder inflates the shared break row layout. onBindViewHolder fills in the category
 * name and the planned time range, and it greys out rows whose startTime is positive.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ListItemBreaksBinding
import com.JalsaNo.Util.DateUtil

import java.util.Locale

public class BreakCategoryListAdapter(val context: Context, val listener: Listener) : RecyclerView.Adapter<BreakCategoryListAdapter.Holder>() {

    var breakItems: List<MissionEntity> = ArrayList()
    override fun getItemCount(): Int {
        return breakItems.size
    }

    fun setValue(reportItems: List<MissionEntity>) {
        this.breakItems = reportItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        var breakInfo = breakItems[holder.adapterPosition]

        with(breakInfo) {

            // A positive startTime greys both texts. The else branch resets them to black because
            // a recycled holder keeps the colour set for its previous row.
            if (startTime > 0){
                holder.tvBreakTitle.setTextColor(ContextCompat.getColor(context,R.color.liteGray))
                holder.tvBreakTakenTime.setTextColor(ContextCompat.getColor(context,R.color.liteGray))
            }else{
                holder.tvBreakTitle.setTextColor(ContextCompat.getColor(context,R.color.black))
                holder.tvBreakTakenTime.setTextColor(ContextCompat.getColor(context,R.color.black))
            }

            holder.tvBreakTitle.text = this.category.name
            // With a requiredStartTime the text is "HH:mm - HH:mm", where the end comes from
            // DateUtil.getEndTime of the start and requiredDuration. Without one it is the
            // adhob_break string. Locale.ENGLISH keeps the digits Latin whatever the device locale
            // is.
            holder.tvBreakTakenTime.text = if (this.requiredStartTime != null){ DateUtil.getFormattedDateStringUTCNullable("HH:mm", this.requiredStartTime, Locale.ENGLISH)+ " - " +
                    DateUtil.getFormattedDateStringUTCNullable("HH:mm",
                        DateUtil.getEndTime(this.requiredStartTime?:0,this.requiredDuration),
                        Locale.ENGLISH
                    )
            }else  context.getString(R.string.adhob_break)
            // The lambda captures this row's MissionEntity, so breakStart receives the item bound
            // here, not one looked up at click time.
            holder.itemView.setOnClickListener {
                listener.breakStart(breakInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        with(ListItemBreaksBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            return Holder(this)
        }
    }

    /**
     * Caches the two TextViews from the binding so that each bind skips the view lookups.
     */
    class Holder(view: ListItemBreaksBinding) : RecyclerView.ViewHolder(view.getRoot()) {
        var tvBreakTitle = view.tvBreakTitle
        var tvBreakTakenTime = view.tvBreakTakenTime
    }
    /**
     * The host implements this interface; breakStart is called with the entity of the tapped row.
     */
    interface Listener {
        fun breakStart(missionEntity: MissionEntity)
    }
}
