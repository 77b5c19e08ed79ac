/*
 * Handles the report list adapter's callbacks: a data change enables and colors the submit button,
 * a tap opens the item's file in a viewer app, and a removal asks for confirmation first.
 */
package com.JalsaNo.Main.ui.fragments

import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.ReportListAdapter
import com.JalsaNo.Util.MediaUtils

import java.io.File

internal class ReportListListener(private val fragment: WFMReportFragment) : ReportListAdapter.Listener {
  override fun notifyDataItemChanges() {
    fragment.setColorAndEnableSubmitButton(true)
  }

  override fun openReportItem(item: DataEntity) {
    // A missing file gives one toast, and any exception from opening it, such as no app able to
    // show it, gives another.
    val datFile =  File(item.filePath)
    if (datFile.exists()) {
      try {
        MediaUtils.openInGallery(fragment.requireContext(), datFile)
      } catch (e: Exception) {
        Toast.makeText(fragment.requireContext(), R.string.no_supported_app_found, Toast.LENGTH_SHORT)
            .show()
      }
    } else {
      Toast.makeText(fragment.requireContext(), R.string.file_not_exist, Toast.LENGTH_SHORT).show()
    }
  }

  override fun removeReportItem(item: DataEntity, adapterPosition: Int) {
    // Any earlier dialog still on screen is dismissed, so only the new one, stored back on the
    // fragment, stays open.
    if (fragment.alertDialog != null && fragment.alertDialog!!.isShowing) {
      fragment.alertDialog!!.dismiss()
    }
    fragment.alertDialog = AlertDialog.Builder(fragment.requireContext()).setCancelable(false)
        .setMessage(fragment.getString(R.string.alert_message_delete_media))
        .setPositiveButton(fragment.getString(R.string.yes)) { _, _ ->
          if (fragment.reportViewModel.reportLiveData.value != null) {
            // Uses the position captured when the dialog opened, and skips removal if the view
            // model's report data is null.
            fragment.reportListAdapter.removeData(adapterPosition)
          }
        }.setNegativeButton(
            fragment.getString(R.string.no), null
        ).show()

  }
}
