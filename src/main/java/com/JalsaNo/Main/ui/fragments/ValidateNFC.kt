/*
 * Handles a scanned NFC code on the WFM logbook dashboard by finding the mission whose NFC
 * collection holds the code, then reacting to that mission's status. Any open scan dialog is
 * closed first. A pending mission gets a Yes/No dialog, and Yes starts it. A completed mission, or
 * no match at all, sends an alert pair with an empty first element to the view model. Any other
 * status opens the mission detail view through the listener, passing the code along.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.Main.R
import java.util.Locale

internal suspend fun WFMLogbookDashboardFragment.validateNFC(code: String) {
    if (qrnfcDialog?.isShowing == true) {
        qrnfcDialog?.dismiss()
    }
    // An empty list skips the search and goes straight to the invalid-code alert.
    val missions = dashBoardViewModel.nfcMissions()
    if (missions.isNotEmpty()) {
        var mission: MissionEntity? = null
        for (entity in missions) {
            if (entity.NFCCollection.isNotEmpty() && entity.NFCCollection.contains(code)) {
                mission = entity
            }
            // A pending match ends the search; other matches may be replaced by later ones
            if (mission?.status == MissionEntityStatus.PENDING) {
                break
            }
        }
        mission?.let { mData ->
            when (mData.status) {
                MissionEntityStatus.PENDING -> {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(
                        String.format(Locale.getDefault(), getString(R.string.nfc_mission_start), mData.text))
                    builder.setPositiveButton(getString(R.string.yes),
                        DialogInterface.OnClickListener { dialog, _ ->
                            proceedNFCStartMission(mData, code)
                        })

                    // Without cancelling, back or an outside touch leaves the dialog open, so the
                    // user must answer Yes or No.
                    builder.setCancelable(false)
                    builder.setNegativeButton(getString(R.string.no),
                        DialogInterface.OnClickListener { dialog:DialogInterface, _: Int ->
                            dialog.dismiss()
                        })

                    val alert = builder.create()
                    alert.show()
                }
                // A completed mission gets the same alert as an unknown code.
                MissionEntityStatus.COMPLETED -> dashBoardViewModel.alert.send(Pair("", getString(R.string.scan_valid_nfc)))
                else -> listener?.openMissionDetailViewNFC(mData, code)
            }
        } ?: run {
            // Reached when missions exist but none lists the scanned code.
            dashBoardViewModel.alert.send(Pair("", getString(R.string.scan_valid_nfc)))
        }
    } else {
        dashBoardViewModel.alert.send(Pair("", getString(R.string.scan_valid_nfc)))
    }
}
