package com.JalsaNo.Main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.Main.databinding.ReportItemViewBinding
import com.JalsaNo.Util.MediaUtils
import java.io.File

/**
 * The attachments of a leave request as a strip of thumbnails. A tap opens a downloaded item and
 * fetches any other; the cross, shown while the request is editable, asks the listener to remove it.
 */
class RequestListAdapter(
    private val context: Context,
    private val listener: Listener,
) : RecyclerView.Adapter<RequestListAdapter.ViewModel>() {

    private val items: MutableList<RequestDataEntity> = ArrayList()
    /**
     * The remove cross is shown until setRemoveIconVisibility(false).
     */
    private var removeIconVisible = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModel =
        ViewModel(ReportItemViewBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewModel, position: Int) {
        val item = items[position]
        with(holder.binding) {
            // Every item is loaded from its file path; there are no fixed code icons here.
            MediaUtils.loadMedia(context, File(item.filePath), itemImage)
            compressProgressBar.visibility =
                if (item.fileCompressionState == FileCompressionState.IN_PROGRESS) View.VISIBLE else View.GONE
            progressBar.visibility = View.GONE
            cancel.visibility = if (removeIconVisible) View.VISIBLE else View.GONE
            itemImage.setOnClickListener { onRequestClick(item, this@RequestListAdapter, it) }
            cancel.setOnClickListener { onRequestClicked(this@RequestListAdapter, item, holder, it) }
        }
    }

    /** The items shown, in order. */
    fun getRequestItems(): List<RequestDataEntity> = items

    fun addItems(newItems: List<RequestDataEntity>?) {
        // Null or empty input changes nothing and sends no notification.
        if (newItems.isNullOrEmpty()) return
        val start = items.size
        items.addAll(newItems)
        // Example: 3 items plus 2 new ones inserts positions 3 and 4.
        notifyItemRangeInserted(start, newItems.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        // Clearing does not call the listener, while removeData does.
        items.clear()
        notifyDataSetChanged()
    }

    fun removeData(position: Int) {
        // Out-of-range positions such as -1 are ignored.
        if (position < 0 || position >= items.size) return
        items.removeAt(position)
        notifyItemRemoved(position)
        listener.notifyDataItemChanges()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setRemoveIconVisibility(visible: Boolean) {
        removeIconVisible = visible
        // Every row is rebound so each cross picks up the new visibility.
        notifyDataSetChanged()
    }

    /** True when the list already holds the most items of that type a request takes. */
    fun checkFileTypes(type: ReportDataType): Boolean =
        items.count { it.type == type } >= ReportListAdapter.MAX_FILES_PER_TYPE

    class ViewModel(val binding: ReportItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    interface Listener {
        fun openReportItem(item: RequestDataEntity)
        fun removeReportItem(item: RequestDataEntity, adapterPosition: Int)
        fun downloadFile(item: RequestDataEntity)
        fun notifyDataItemChanges()
    }

    companion object {
        @JvmStatic
        fun onRequestClick(item: RequestDataEntity, adapter: RequestListAdapter, view: View) {
            // Only DOWNLOAD_SUCCESS opens the item. Every other status, failures included, asks
            // for a download.
            if (item.downLoadStatus == DownLoadStatus.DOWNLOAD_SUCCESS) adapter.listener.openReportItem(item)
            else adapter.listener.downloadFile(item)
        }

        @JvmStatic
        fun onRequestClicked(adapter: RequestListAdapter, item: RequestDataEntity, holder: RequestListAdapter.ViewModel, view: View) {
            // The position is read at tap time and can be -1 while a layout is pending.
            adapter.listener.removeReportItem(item, holder.adapterPosition)
        }
    }
}
