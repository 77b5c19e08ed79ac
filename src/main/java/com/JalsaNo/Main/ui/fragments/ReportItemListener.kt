/*
 * Routes report list events to the screen the listener was built for: the mission detail fragment
 * when one is set, otherwise the lone-worker dialog fragment. Opening an item checks that its file
 * exists and launches it in a gallery app, with a toast if no app can handle it or the file is
 * missing. Removing an item replaces any showing alert with a non-cancelable yes/no prompt. On the
 * mission path the prompt confirms through the view model, while on the lone-worker path it
 * removes the adapter row directly.
 */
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
 * <p>Allows handling of UI events from report list items</p>
 * One listener class serves the lone-worker report dialog and the mission detail screen; each
 * constructor binds it to one of them.
 */
internal class ReportItemListener private constructor(
    private val loneWorkerFragment: LoneWorkerReportDialogFragment?,
    private val missionFragment: WFMMissionDetailFragment?,
) : ReportListAdapter.Listener {

    /**
     * This binds to the lone-worker dialog, which later event methods reach through the non-null
     * assertion.
     */
    constructor(fragment: LoneWorkerReportDialogFragment) : this(fragment, null)

    constructor(fragment: WFMMissionDetailFragment) : this(null, fragment)

    /**
     * Any change to a report item re-enables the submit button of the lone-worker dialog; the
     * mission detail screen has nothing to update.
     */
    override fun notifyDataItemChanges() {
        loneWorkerFragment?.setColorAndEnableSubmitButton(true)
    }

    override fun openReportItem(item: DataEntity) {
        // The mission fragment takes precedence, and the early return keeps the lone-worker branch
        // from running.
        missionFragment?.let { fragment ->
            val file: File = File(item.filePath)
            if (file.exists()) {
                try {
                    MediaUtils.openInGallery(fragment.requireContext(), file)
                } catch (ex: Exception) {
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.no_supported_app_found,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(fragment.requireContext(), R.string.file_not_exist, Toast.LENGTH_SHORT).show()
            }
            return
        }
        // Each constructor sets exactly one fragment, so when the mission branch is skipped this
        // one is non-null.
        val fragment = loneWorkerFragment!!
        // Opens the item's file in an external application
        val mediaFile = File(item.filePath)
        if (mediaFile.exists()) {
            try {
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
        missionFragment?.let { fragment ->
            fragment.alertDialog?.let {
                // Dismissing a prompt that is still showing before replacing the reference avoids
                // stacking two delete prompts.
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
            return
        }
        val fragment = loneWorkerFragment!!
        // Removes only after asking the user
        if (fragment.alertDialog != null && fragment.alertDialog!!.isShowing)
            fragment.alertDialog!!.dismiss()
        // The positive button removes the row at the adapter position captured when the prompt was
        // built, without the submitted-report check used for missions.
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

    /**
     * Kept static so the dialog's click listener can call it with the fragment passed in
     * explicitly.
     */
    companion object {
        // Removes the item only while the report is still editable
        fun confirmRemoveReportItem(
            fragment: WFMMissionDetailFragment,
            item: DataEntity,
            position: Int,
            dialog: DialogInterface,
            which: Int
        ) {
            // If the report LiveData holds no value yet, nothing is removed and no toast is shown.
            fragment.viewModel.reportLiveData.value?.let {
                // Either a submitted report or a completed mission blocks removal. For example, a
                // draft report in an open mission reaches the removal call.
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
