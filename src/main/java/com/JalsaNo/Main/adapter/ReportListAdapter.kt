package com.JalsaNo.Main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.MissionORReport
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ReportItemViewBinding
import com.JalsaNo.Util.MediaUtils
import java.io.File

/**
 * The attachments of a report or mission report (pictures, videos, audio, files, QR and NFC
 * codes) as a strip of thumbnails. A tap opens an item and the cross asks the listener to remove
 * it.
 */
class ReportListAdapter(
    private val context: Context,
    private val missionORReport: MissionORReport,
    private val listener: Listener,
) : RecyclerView.Adapter<ReportListAdapter.ViewModel>() {

    /**
     * Backing list for the rows; an index here is the adapter position.
     */
    private val items: MutableList<DataEntity> = ArrayList()

    /** The items shown, in order; the list itself, so later changes show through. */
    val reportItems: List<DataEntity>
        get() = items

    /**
     * Copies of the items shown: saving an edited report clears their ids and server ids, which
     * must not touch the rows on screen.
     */
    val currentReportItems: List<DataEntity>
        get() = items.map { item ->
            item.copy().also {
                // A data class copy() carries only primary-constructor properties. These are set
                // outside it, so they are copied by hand.
                it.id = item.id
                it.qr_Type = item.qr_Type
                it.QRmatched = item.QRmatched
                it.nfcMatched = item.nfcMatched
                it.nfcText = item.nfcText
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModel =
        ViewModel(ReportItemViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewModel, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // QR, NFC and text items show a fixed icon. Every other type is loaded from its file
            // path.
            when (item.type) {
                ReportDataType.QR_CODE -> itemImage.setImageResource(R.drawable.ic_wfm_qr_scan)
                ReportDataType.NFC -> itemImage.setImageResource(R.drawable.ic_baseline_nfc)
                ReportDataType.TEXT -> itemImage.setImageResource(R.drawable.fileplaceholder)
                else -> MediaUtils.loadMedia(context, File(item.filePath), itemImage)
            }
            // A video of a mission report shows its compression until it is done.
            compressProgressBar.visibility =
                if (missionORReport == MissionORReport.MISSION && item.fileCompressionState == FileCompressionState.IN_PROGRESS)
                    View.VISIBLE else View.GONE
            // The plain progress bar is always hidden here.
            progressBar.visibility = View.GONE
            itemImage.setOnClickListener { onReportClick(item, this@ReportListAdapter, it) }
            // The position is read at tap time, not bind time. It can be -1 while a layout is
            // pending, which removeData ignores.
            cancel.setOnClickListener { onReportClicked(this@ReportListAdapter, item, holder, it) }
        }
    }

    fun addNewDataItem(item: DataEntity) {
        items.add(item)
        notifyItemInserted(items.size - 1)
        // The listener is told only after the insert has been notified.
        listener.notifyDataItemChanges()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<DataEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun removeData(position: Int) {
        // Out-of-range positions such as -1 are ignored instead of throwing.
        if (position < 0 || position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
        listener.notifyDataItemChanges()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun resetItems() {
        // Unlike add and remove, clearing and setItems do not call the listener.
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * False when the list already holds the same code (QR text, NFC tag) or the same file.
     */
    fun isNewReport(item: DataEntity): Boolean = items.none {
        // Items only match within the same type.
        it.type == item.type && when (item.type) {
            ReportDataType.QR_CODE -> it.text == item.text
            // For NFC, the tag text falls back to text on both sides. So an item with only text
            // "A" matches one whose nfcText is "A".
            ReportDataType.NFC -> (it.nfcText ?: it.text) == (item.nfcText ?: item.text)
            else -> it.filePath == item.filePath
        }
    }

    /** True when the list already holds the most items of that type a report takes. */
    fun checkFileTypes(type: ReportDataType): Boolean =
        items.count { it.type == type } >= MAX_FILES_PER_TYPE

    class ViewModel(val binding: ReportItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * What the screen does with a tapped, removed or changed item.
     */
    interface Listener {
        fun removeReportItem(item: DataEntity, adapterPosition: Int)
        fun openReportItem(item: DataEntity)
        fun notifyDataItemChanges()
    }

    companion object {
        /**
         * RequestListAdapter uses the same limit.
         */
        const val MAX_FILES_PER_TYPE = 10

        @JvmStatic
        fun onReportClick(item: DataEntity, adapter: ReportListAdapter, view: View) {
            adapter.listener.openReportItem(item)
        }

        @JvmStatic
        fun onReportClicked(adapter: ReportListAdapter, item: DataEntity, holder: ViewModel, view: View) {
            adapter.listener.removeReportItem(item, holder.adapterPosition)
        }
    }
}
