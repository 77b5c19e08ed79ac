/*
 * Decides how to end a shift once the number of pending missions is known. With zero pending it
 * ends at once: if the view model reports the shift button hidden, it stops the shift locally;
 * otherwise it calls the fragment's endShift. With missions pending, it first shows a
 * non-cancelable Yes/Cancel dialog stating the count, kept in the fragment's shared alertDialog
 * field. Yes then applies the same local-or-endShift choice.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.viemodels.DashBoardViewModel
import com.JalsaNo.logs.Log
import java.util.Locale

internal class PendingMissionsConfirmer(private val model: DashBoardViewModel, private val fragment: WFMLogbookDashboardFragment) {
    suspend operator fun invoke(pendingCount: Int) {
        Log.d("PTT", "wfm - LogbookDashboardFragment - confirmPendingMissionsFlow : $pendingCount")

        if (pendingCount == 0) {
            // A null LiveData value takes the same path as true and reaches endShift. Only an
            // explicit false stops the shift locally.
            val isVisible = model.shiftBtVisibleLiveData.value as Boolean?
            if (isVisible != null) {
                if (!isVisible) {
                    model.stopShiftLocally()
                } else {
                    fragment.endShift()
                }
            } else {
                fragment.endShift()
            }
        } else {
            // Any dialog already showing in the shared field is closed before being replaced.
            fragment.alertDialog?.let {
                if (it.isShowing) it.dismiss()
            }
            fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.confirm)
                .setCancelable(false)
                .setMessage(
                    String.format(
                        Locale.getDefault(),
                        "%s",
                        fragment.getString(R.string.confirm_end_shift_for_pending_missions, pendingCount)
                    )
                )
                .setPositiveButton(R.string.yes) { dialog, _ ->
                    onEndShiftConfirmed(model, fragment, dialog)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    onDismissClicked(dialog)
                }
                .create()
            fragment.alertDialog?.show()
        }
    }

    companion object {
        /**
         * Dismisses the dialog first, then repeats the zero-pending decision: a hidden shift
         * button stops locally, and a visible or unknown one calls endShift.
         */
        private fun onEndShiftConfirmed(model: DashBoardViewModel, fragment: WFMLogbookDashboardFragment, dialog: DialogInterface) {
            dialog.dismiss()
            val isVisible = model.shiftBtVisibleLiveData.value as Boolean?
            if (isVisible != null) {
                if (!isVisible) {
                    model.stopShiftLocally()
                } else {
                    fragment.endShift()
                }
            } else {
                fragment.endShift()
            }
        }

        private fun onDismissClicked(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
