/*
 * Shows a list of request records as rows with a colored status badge, a from date, a type and a
 * requested date, and reports the tapped record to the listener. Data comes in through swapData,
 * which replaces the whole list and redraws every row. onCreateViewHolder captures the parent's
 * context, which onBindViewHolder then uses to look up strings and colors, so a row is always
 * created before it is bound. Each row's click handler looks up its record by the row's position
 * at tap time, not at bind time.
 */
package com.JalsaNo.Main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.DB.ptt_new.dao.RequestObject
import com.JalsaNo.DB.ptt_new.entity.RequestStatus
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.LayoutRequestListItemBinding
import com.JalsaNo.Main.ui.Interface.WFMRequestListItemListener
import com.JalsaNo.Util.DateUtil
import java.util.Calendar

class WFMRequestListAdapter(
    private val wfmRequestListItemListener: WFMRequestListItemListener
) :
    RecyclerView.Adapter<WFMRequestListAdapter.ItemHolder>() {

    /**
     * Holds the caller's list object itself rather than a copy, so later changes the caller makes
     * to it are seen on the next bind without any notify call.
     */
    private var list: MutableList<RequestObject> = mutableListOf()
    /**
     * Set in onCreateViewHolder; reading it before any row has been created would throw because it
     * is lateinit.
     */
    private lateinit var context: Context

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Throws for a position outside 0 until the list size, just like indexing the list.
     */
    fun getRequestItem(position: Int): RequestObject {
        return list[position]
    }

    /**
     * Replaces the data in one step and redraws every row, with no per-item change animations.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun swapData(list: MutableList<RequestObject>) {
        this.list = list
        notifyDataSetChanged()
    }

      override fun onBindViewHolder(holder: ItemHolder, position: Int) {

        val item: RequestObject = list[holder.adapterPosition]

        // Each branch sets both the badge text and its tint, so a recycled row never keeps the
        // look of its previous record for these statuses.
        when (item.requestStatus) {
            RequestStatus.PENDING -> {
                holder.ivStatus.setText(context.getString(R.string.pending_status))
                holder.ivStatus.background.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.liteGray
                    )
                )
            }

            RequestStatus.REJECTED -> {
                holder.ivStatus.setText(context.getString(R.string.rejected))

                holder.ivStatus.background.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )

            }

            RequestStatus.APPROVED -> {
                holder.ivStatus.setText(context.getString(R.string.approved))
                holder.ivStatus.background.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.callGreen
                    )
                )
            }

            RequestStatus.CANCELLED -> {
                holder.ivStatus.setText(context.getString(R.string.canceled))

                holder.ivStatus.background.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.messageYellow
                    )
                )
            }

            RequestStatus.RESCHEDULED -> {
                holder.ivStatus.setText(context.getString(R.string.rescheduled))

                holder.ivStatus.background.setTint(
                    ContextCompat.getColor(
                        context,
                        R.color.blueColor
                    )
                )
            }
        }
        // The from date is parsed and then formatted with the same pattern, so a well-formed date
        // string is shown in that same form; the report-name view is what displays it.
        val fromDate = DateUtil.fromDateStringToLong(item.fromDate, "yyyy-MM-dd")
        holder.tvName.text = DateUtil.getFormattedDateString("yyyy-MM-dd", fromDate)

        holder.tvType.text = item.type

        // Reset on every bind so a recycled row is always shown.
        holder.tvTime.visibility = View.VISIBLE
        val calendar = Calendar.getInstance()

        val temp = with(DateUtil) { (item.requestedDate).formatISO8601StringToDate() }

        // A parse result of null becomes 0, which then means "no date" and leaves the time text
        // blank; a date exactly at epoch 0 is also shown blank.
        calendar.timeInMillis = temp?.time ?: 0
        if (calendar.timeInMillis != 0L) {
            holder.tvTime.text =
                DateUtil.getFormattedDateString("yyyy-MM-dd", calendar.timeInMillis)
        } else {
            holder.tvTime.text = ""
        }

        holder.itemview.setOnClickListener {
            // Read at tap time, so the row reports its current record even after items have moved;
            // NO_POSITION means the row was removed or is waiting for a layout pass.
            val tappedPosition = holder.adapterPosition
            if (tappedPosition != RecyclerView.NO_POSITION) {
                wfmRequestListItemListener.onRequestItemSelected(list[tappedPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutRequestListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return ItemHolder(view)
    }

    /**
     * Caches the views from the generated binding so binding a row does not look them up again.
     */
    class ItemHolder(view: LayoutRequestListItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        var itemview: LinearLayout = view.itemview
        var ivStatus: Button = view.ivStatus
        var tvName: TextView = view.tvReportName
        var tvStatus: TextView = view.tvStatus
        var tvType: TextView = view.tvRequestType
        var tvTime: TextView = view.tvTime
    }
}
