/*
 * Shows a non-cancelable confirmation dialog for ending a shift, kept in the fragment's single
 * alertDialog field. The positive label is Yes when the view model holds no current shift and OK
 * otherwise. Confirming calls stopShiftWithoutStart and then asks the fragment's listener to open
 * the clock; Cancel only dismisses.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.R
import com.JalsaNo.logs.Log

internal class EndShiftConfirmer(private val fragment: WFMLogbookDashboardFragment) {
    suspend operator fun invoke(messageRes: Int) {
        Log.d("PTT", "wfm - LogbookDashboardFragment - confirmEndShiftFlow")
        val positiveButton = if ((fragment.dashBoardViewModel.currentShiftLiveData.value as ShiftEntity?) == null) {
            R.string.yes
        } else {
            R.string.ok
        }

        // A dialog still on screen is dismissed before the field is overwritten, so it is not left
        // showing with nothing referring to it.
        fragment.alertDialog?.let {
            if (it.isShowing) it.dismiss()
        }

        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setTitle(R.string.confirm)
            .setMessage(messageRes)
            .setPositiveButton(positiveButton) { dialog, _ ->
                onStopShiftClicked(fragment, dialog)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                onDismissClicked(dialog)
            }
            .setCancelable(false)
            .create()

        fragment.alertDialog?.show()
    }

    companion object {
        private fun onStopShiftClicked(fragment: WFMLogbookDashboardFragment, dialog: DialogInterface) {
            dialog.dismiss()
            fragment.dashBoardViewModel.stopShiftWithoutStart()
            fragment.listener?.openClock()
        }

        private fun onDismissClicked(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
