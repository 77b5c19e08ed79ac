/*
 * Shows a RecyclerView list of attachments, where each row has a name, a progress bar and a tinted
 * document icon, all driven by the entry's download status. setValue swaps in a new list and
 * redraws every row. onBindViewHolder sets the progress bar and the icon colour from the status. A
 * row click, also chosen by status, asks the listener to open or download the file, or shows a
 * toast. Holder is an inner class so that its click handler reads the adapter's current
 * attachmentItems at click time.
 */
package com.JalsaNo.Main.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ListItemAttachmentsBinding
import com.JalsaNo.Main.ui.Interface.WFMAttachmentListItemListener

import java.io.File

class AttachmentListAdapter(val context: Context,private val wfmAttachmentListItemListener: WFMAttachmentListItemListener) : RecyclerView.Adapter<AttachmentListAdapter.Holder> (){

    /**
     * The list starts empty, so no rows show until setValue is called.
     */
    var attachmentItems: List<AttachmentsEntity> = ArrayList()
    override fun getItemCount(): Int {
        return attachmentItems.size
    }

    fun setValue(attachments: List<AttachmentsEntity>) {
        attachmentItems = attachments
        // The whole list is replaced, so every visible row is rebound; no per-item change events
        // are sent.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attachmentItem=attachmentItems[position]
        holder.tvDocumentName.setText(attachmentItem.mediaName)
        // Icon stays black unless the downloaded file is present on disk
        var color: Int=R.color.black
        when(attachmentItem.downLoadStatus){
            DownLoadStatus.DOWNLOAD_SUCCESS -> {
                holder.progressBar.visibility=View.GONE
                // The icon turns green only when the status is success and the file at
                // mediaFilePath still exists; a success entry with an empty path or a deleted file
                // stays black.
                if(attachmentItem.mediaFilePath.isNotEmpty()
                    && File(attachmentItem.mediaFilePath).exists()){
                    color =R.color.callGreen
                }
            }
            DownLoadStatus.DOWNLOAD_PENDING -> {
                holder.progressBar.visibility=View.GONE }
            // The spinner is shown only while a download is running.
            DownLoadStatus.DOWNLOAD_IN_PROGRESS -> {
                holder.progressBar.visibility=View.VISIBLE }
            DownLoadStatus.DOWNLOAD_FAILED -> {
                holder.progressBar.visibility=View.GONE }
        }
        // SRC_IN paints the chosen colour over the icon's opaque pixels, so the icon keeps its
        // shape but takes that single colour.
        holder.ivDocument.setColorFilter(
            ContextCompat.getColor(context,color),
            PorterDuff.Mode.SRC_IN
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = Holder( ListItemAttachmentsBinding.inflate(inflater,parent,false),wfmAttachmentListItemListener)
        return holder
    }


    inner class Holder(view: ListItemAttachmentsBinding, wfmAttachmentListItemListener: WFMAttachmentListItemListener) : RecyclerView.ViewHolder(view.root) {
        var itemview: ConstraintLayout = view.root
        var tvDocumentName: TextView = view.tvDocumentName
        var progressBar: ProgressBar=view.progressBar
        var ivDocument:ImageView=view.ivDocuments

        init {
            itemview.setOnClickListener {
                val position = adapterPosition as Int
                // Ignores clicks on a row that has no adapter position, such as one being removed,
                // instead of indexing attachmentItems with it.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val attachmentItem=attachmentItems[position]
                when(attachmentItem.downLoadStatus){
                    DownLoadStatus.DOWNLOAD_SUCCESS -> {
                        wfmAttachmentListItemListener.openFile(attachmentItem)
                    }
                    // Pending and failed entries both start a download through the listener, so
                    // tapping a failed row retries it.
                    DownLoadStatus.DOWNLOAD_PENDING -> { wfmAttachmentListItemListener.downloadFile(attachmentItem)}
                    DownLoadStatus.DOWNLOAD_IN_PROGRESS -> {
                        // A tap during a download only shows a toast, so this row never starts a
                        // second download.
                        Toast.makeText(view.root.context,view.root.context.getString(R.string.download_progress_toast),Toast.LENGTH_SHORT).show()
                    }
                    DownLoadStatus.DOWNLOAD_FAILED -> {
                        wfmAttachmentListItemListener.downloadFile(attachmentItem) }
                }

            }
        }
    }
}
