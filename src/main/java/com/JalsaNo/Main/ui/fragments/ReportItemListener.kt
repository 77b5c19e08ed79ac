package com.JalsaNo.Main.ui.fragments

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.ReportListAdapter
import com.JalsaNo.Util.MediaUtils
import java.io.File

/**
 * <p>Allows handling of UI events from report list items</p>
 */
internal class ReportItemListener(private val fragment: LoneWorkerReportDialogFragment) :
    ReportListAdapter.Listener {

    /**
     * Any change to a report item re-enables the submit button.
     */
    override fun notifyDataItemChanges() {
        fragment.setColorAndEnableSubmitButton(true)
    }

    override fun openReportItem(item: DataEntity) {
        // Opens the item's file in an external application
        val mediaFile = File(item.filePath)
        if (mediaFile.exists()) {
            try {
                // If opening fails, for example because no app handles the file type, a toast is
                // shown instead.
                fragment.requireContext().let { MediaUtils.openInGallery(it, mediaFile) }
            } catch (ex: Exception) {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.no_supported_app_found,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(fragment.requireContext(), R.string.file_not_exist, Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun removeReportItem(item: DataEntity, adapterPosition: Int) {
        // Removes only after asking the user
        if (fragment.alertDialog != null && fragment.alertDialog!!.isShowing)
            fragment.alertDialog!!.dismiss()
        // The user must answer yes or no, and only yes removes the item at the given position.
        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setMessage(fragment.getString(R.string.alert_message_delete_media))
            .setPositiveButton(
                fragment.getString(R.string.yes)
            ) { _, _ ->
                fragment.reportListAdapter.removeData(adapterPosition)
            }
            .setNegativeButton(fragment.getString(R.string.no), null).show()
    }
}
