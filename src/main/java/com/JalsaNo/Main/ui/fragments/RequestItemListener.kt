/*
 * Handles the request list adapter's per-item callbacks for the detail fragment: it opens,
 * downloads and removes media items, and it re-enables the submit button after data changes.
 * Removal goes through a non-cancelable yes/no dialog kept in the fragment's alertDialog field.
 * Only the yes button runs confirmRemoveReportItem, which drops the row from the adapter and then
 * the item from the view model.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.RequestListAdapter

class RequestItemListener(
    private val fragment: WFMRequestDetailFragment
) : RequestListAdapter.Listener {
    companion object {
        fun confirmRemoveReportItem(
            fragment: WFMRequestDetailFragment,
            adapterPosition: Int,
            item: RequestDataEntity,
            dialog: DialogInterface,
            which: Int
        ) {
            // Nothing is removed when the view model holds no request, which keeps the visible
            // list and the stored items in step.
            if (fragment.requestViewModel.requestLiveDataEntity.value != null) {
                fragment.requestListAdapter.removeData(adapterPosition)
                fragment.requestViewModel.removeRequestItem(item)
            }
        }
    }

    override fun openReportItem(item: RequestDataEntity) {
        fragment.openMedia(item)
    }

    override fun removeReportItem(item: RequestDataEntity, adapterPosition: Int) {
        // Any prompt that is still showing is dismissed first, so only one dialog is open and the
        // field holds the new one.
        fragment.alertDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setMessage(fragment.getString(R.string.alert_message_delete_media))
            .setPositiveButton(
                fragment.getString(R.string.yes),
                { dialog, which -> confirmRemoveReportItem(fragment, adapterPosition, item, dialog, which) }
            )
            .setNegativeButton(
                fragment.getString(R.string.no),
                null
            ).show()
    }

    override fun downloadFile(item: RequestDataEntity) {
        // An item with no server id and a non-empty path is local and opens directly; any other
        // item, such as one with a server id, is downloaded.
        if (item.serverId == null && item.filePath.isNotEmpty()) {
            fragment.openMedia(item)
        } else {
            fragment.requestViewModel.downloadFileFromServer(item)
        }
    }

    override fun notifyDataItemChanges() {
        fragment.setColorAndEnableSubmitButton(true)
    }
}
