package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.ReportListAdapter
import com.JalsaNo.Util.MediaUtils
import java.io.File

/**
 * Removal always asks for confirmation first, and the listener only builds and shows the dialog.
 */
class ReportItemListener(private val fragment: WFMMissionDetailFragment) : ReportListAdapter.Listener {
    override fun removeReportItem(item: DataEntity, adapterPosition: Int) {
        // A dialog that is still showing is dismissed before the reference is replaced, so the
        // fragment never loses track of a visible dialog.
        fragment.alertDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setMessage(fragment.getString(R.string.alert_message_delete_media))
            .setPositiveButton(
                fragment.getString(R.string.yes),
                DialogInterface.OnClickListener { dialog, which ->
                    confirmRemoveReportItem(
                        fragment,
                        item,
                        adapterPosition,
                        dialog,
                        which
                    )
                }
            )
            .setNegativeButton(fragment.getString(R.string.no), null)
            .show()
    }

    override fun openReportItem(item: DataEntity) {
        val file: File = File(item.filePath)
        if (file.exists()) {
            MediaUtils.openInGallery(fragment.requireContext(), file)
        } else {
            Toast.makeText(fragment.requireContext(), R.string.file_not_exist, Toast.LENGTH_SHORT).show()
        }
    }

    override fun notifyDataItemChanges() {

    }

    companion object {
        // Removes the item only while the report is still editable
        fun confirmRemoveReportItem(
            fragment: WFMMissionDetailFragment,
            item: DataEntity,
            position: Int,
            dialog: DialogInterface,
            which: Int
        ) {
            // If the report has no value yet, nothing happens: no toast and no removal.
            fragment.viewModel.reportLiveData.value?.let {
                // A submitted report or a completed mission blocks removal; either condition alone
                // is enough.
                if (it.saveStatus == ReportSaveStatus.SUBMITTED || fragment.viewModel.isMissionCompleted()) {
                    Toast.makeText(
                        fragment.activity, fragment.getString(
                            R.string.cant_edit_submitted_report
                        ),
                        Toast.LENGTH_LONG
                    ).show()

                } else {
                    fragment.viewModel.removeReportItem(item, position)
                }
            }

        }
    }
}
