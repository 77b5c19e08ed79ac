/*
 * Shows a list of ReportObject rows in a RecyclerView, and reports which row the user tapped
 * through WFMReportListItemListener. The caller replaces the whole list with swapData, and each
 * bind reads the row from that list by adapter position. Resource strings are looked up with a
 * Context taken from the parent in onCreateViewHolder, which always runs before any bind.
 */
package com.JalsaNo.Main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.LayoutReportListItemBinding
import com.JalsaNo.Main.ui.Interface.WFMReportListItemListener
import com.JalsaNo.Util.DateUtil

class WFMReportListAdapter(
    private val wfmReportListItemListener: WFMReportListItemListener
) : RecyclerView.Adapter<WFMReportListAdapter.ItemHolder>() {

    /**
     * This is set in onCreateViewHolder. onBindViewHolder depends on it, which works because a
     * holder is always created before it is bound.
     */
    private lateinit var context: Context
    private var list: List<ReportObject> = ArrayList()

    override fun getItemCount() = list.size

    @SuppressLint("NotifyDataSetChanged")
    fun swapData(list: List<ReportObject>) {
        // The adapter keeps the caller's list reference as it is, and notifyDataSetChanged redraws
        // every row.
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val report: ReportObject = list[holder.adapterPosition]

        holder.ivStatus.setImageResource(R.drawable.ic_report_type)
        holder.tvReportType.text = report.incidentType


        // A missionId of null or 0 marks an ad hoc report. For example, missionId 5 shows
        // missionName, while 0 shows the ad hoc tag.
        holder.tvName.text =
            if (report.missionId != null && report.missionId != 0L) report.missionName
            else context.getString(R.string.adhoc_report_tag)

        // Empty report text is shown as "-".
        holder.tvDetail.text = report.text.ifEmpty { "-" }


        // The when covers every ReportSaveStatus value, so it needs no else branch.
        val saveStatus = when (report.saveStatus) {
            ReportSaveStatus.SUBMITTED -> context.getString(R.string._submitted_)
            ReportSaveStatus.SAVED -> context.getString(R.string._saved_)
            ReportSaveStatus.NOT_SAVED -> context.getString(R.string.report_drafted)
        }
        holder.tvStatus.text = saveStatus

        //update icon
        holder.ivEditAstric.visibility = if (report.reportUpdateCount > 0) View.VISIBLE else View.GONE
        // The time is hidden only for a draft whose id differs from its reportParentId. For
        // example, id 7 with parent 3 in NOT_SAVED is hidden, while id 3 with parent 3 is shown.
        holder.tvTime.visibility = if (report.id != report.reportParentId && report.saveStatus == ReportSaveStatus.NOT_SAVED) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The text is set even when the view is hidden, so it is correct if the view is shown
        // again.
        holder.tvTime.text = DateUtil.getFormattedDateString("dd-MM-yyyy HH:mm", report.recordTime)

        holder.itemview.setOnClickListener {
            // The position is read again at click time because the row may have moved. NO_POSITION
            // means the row has been removed, and then the click is ignored.
            val pos = holder.adapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            wfmReportListItemListener.onReportItemSelected(list[pos])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val binding = LayoutReportListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ItemHolder(binding)
    }


    /**
     * Holds the binding's views so that binding a row does not look them up again.
     */
    class ItemHolder(view: LayoutReportListItemBinding) :
        RecyclerView.ViewHolder(view.root) {
        var itemview: LinearLayout = view.itemview
        var ivStatus: ImageView = view.ivStatus
        var tvReportType: TextView = view.tvReportType
        var tvName: TextView = view.tvReportName
        var tvDetail: TextView = view.tvReportText
        var tvStatus: TextView = view.tvStatus
        var tvTime: TextView = view.tvTime
        var ivEditAstric: ImageView = view.ivEditAstric
    }

}
