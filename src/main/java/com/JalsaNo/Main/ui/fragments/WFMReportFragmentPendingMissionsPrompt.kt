/*
 * Reacts to a pending-missions count. Zero ends the shift at once, and any non-zero count first
 * asks the user in a non-cancelable dialog. On either path the shift ends through
 * fragment.endShift() when shiftBtVisibleLiveData is true or unset, and through
 * model.stopShiftLocally() when it is false. The dialog is kept in fragment.alertDialog, so a
 * dialog already showing is dismissed before the new one replaces it.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.appcompat.app.AlertDialog
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.viemodels.ReportViewModel
import com.JalsaNo.logs.Log
import java.util.Locale

/**
 * Pending missions detection event
 * */

internal class WFMReportFragmentPendingMissionsPrompt(
    private val model: ReportViewModel,
    private val fragment: WFMReportFragment,
) :
    suspend (Int) -> Unit {
    override suspend operator fun invoke(pendingMissions: Int) {
        Log.d("PTT", "wfm - WFMReportFragment - confirmPendingMissionsFlow : $pendingMissions")
        if (pendingMissions == 0) {
            // no pending missions
            if (model.shiftBtVisibleLiveData.value != null) {
                if (model.shiftBtVisibleLiveData.value == true) {
                    fragment.endShift()
                } else
                    model.stopShiftLocally()
            } else
                fragment.endShift()
        } else {
            // found pending missions show confirmation dialog
            if (fragment.alertDialog?.isShowing == true) {
                fragment.alertDialog?.dismiss()
            }
            // The pending count is passed into confirm_end_shift_for_pending_missions; for
            // example, 3 yields that string with 3 filled in. Because the dialog is
            // non-cancelable, back or outside taps cannot skip the choice, and Cancel pops the
            // back stack through JalsaNoMain instead of ending the shift.
            fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.confirm)
                .setCancelable(false)
                .setMessage(
                    String.format(
                        Locale.getDefault(),
                        "%s",
                        fragment.getString(R.string.confirm_end_shift_for_pending_missions, pendingMissions)
                    )
                )
                .setPositiveButton(R.string.yes) { dialog, which ->
                    dialog.dismiss()
                    // Re-reads the LiveData at click time, so a change while the dialog was open
                    // decides the path.
                    if (model.shiftBtVisibleLiveData.value != null) {
                        if (model.shiftBtVisibleLiveData.value == true) {
                            fragment.endShift()
                        } else
                            model.stopShiftLocally()
                    } else
                        fragment.endShift()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                    // cancel ending the shift and go back to the previous fragment
                    fragment.activity?.let {
                        (it as JalsaNoMain).popBackFragment()
                    }
                }
                .create()
            fragment.alertDialog?.show()
        }
    }
}
