/*
 * Prompts when scanned QR data does not match, first closing any dialog already showing and then
 * storing the new one in the fragment. Continue is handled by MissionDataClickListener; retake
 * closes the prompt and reopens the QR scanner.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.Main.R

class WFMMissionDetailFragmentUnmatchedQrPrompt(private val fragment: WFMMissionDetailFragment) : suspend (DataEntity) -> Unit {
    override suspend fun invoke(item: DataEntity) {
        fragment.alertDialog?.let { if (it.isShowing) it.dismiss() }

        // Not cancelable, so back cannot close it and the user must pick continue or retake;
        // show() returns the dialog that is kept in alertDialog.
        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setMessage(fragment.getString(R.string.unmatched_qr_data_message))
            .setPositiveButton(fragment.getString(R.string.continue_option), MissionDataClickListener(fragment, item, 0))
            .setNegativeButton(fragment.getString(R.string.retake)) { d, w -> retakeQrScan(fragment, d, w) }
            .show()
    }

    companion object {
        @JvmStatic
        fun retakeQrScan(fragment: WFMMissionDetailFragment, di: DialogInterface, i: Int) {
            di.dismiss()
            fragment.openQRScan()
        }

        @JvmStatic
        fun insertReport(fragment: WFMMissionDetailFragment, entity: DataEntity, dialog: DialogInterface, which: Int) {
            // Passes the entity straight to the view model without checking which button was
            // pressed.
            fragment.viewModel.insertReportData(entity)
        }
    }
}
