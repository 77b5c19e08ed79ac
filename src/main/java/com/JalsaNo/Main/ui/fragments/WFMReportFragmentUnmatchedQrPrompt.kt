package com.JalsaNo.Main.ui.fragments

import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.Main.R

/**
 * Alert!
 * This Event is fired when the QR code data does not match the task item
 * for continue option button we have to proceed to create report
 * for retake option button user can retake the QR code scan
 * */

internal class WFMReportFragmentUnmatchedQrPrompt(
    private val fragment: WFMReportFragment,
) :
    suspend (DataEntity) -> Unit {
    /**
     * Runs when scanned QR data does not match the task item; alertDataEntity is the data kept if
     * the user continues.
     */
    override suspend operator fun invoke(alertDataEntity: DataEntity) {
        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setMessage(fragment.getString(R.string.unmatched_qr_data_message))
            .setPositiveButton(fragment.getString(R.string.continue_option)) { dialog, _ ->
                fragment.reportViewModel.insertReportData(alertDataEntity)
            }
            .setNegativeButton(fragment.getString(R.string.retake)) { dialog, _ ->
                dialog.dismiss()
                // Dismiss before rescanning so the scanner is not opened underneath this dialog.
                fragment.startQRScan()
            }
            .create()
        // Kept in fragment.alertDialog so other handlers can find and dismiss it.
        fragment.alertDialog?.show()
    }
}
