/*
 * Tells the user which item a mission requires, picking the message from the mission's activity
 * type. Continue hands the mission to the fragment's listener to open its detail view, and Cancel
 * dismisses the dialog. Like the completion dialog, this one takes the fragment's single
 * alertDialog slot and first dismisses any dialog visible there.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.Main.R

class WeekViewRequiredDataDialog (private val fragment: WFMWeekViewFragment){

    fun show(mission: MissionEntity){
        // SCAN, TAKE_PICTURE, NFC and SEND_TEXT each get their own required message, and NONE gets
        // the none-validation text. For example, an NFC mission shows the required_nfc string, and
        // any type not listed falls back to the not-available message.
        val message = when(mission.type) {
            MissionActivityType.SCAN -> fragment.getString(R.string.required_qr)
            MissionActivityType.TAKE_PICTURE -> fragment.getString(R.string.required_image)
            MissionActivityType.NFC -> fragment.getString(R.string.required_nfc)
            MissionActivityType.SEND_TEXT -> fragment.getString(R.string.required_text)
            MissionActivityType.NONE -> fragment.getString(R.string.validate_report_none)
            else -> fragment.getString(R.string.required_report_data_not_available)
        }
        fragment.alertDialog.let {
            if(it != null) {
                if (it.isShowing)
                    it.dismiss()
            }
            // The assignment sits inside the let block but still runs when the old dialog is null;
            // a dialog that exists but is hidden is replaced without being dismissed.
            fragment.alertDialog = AlertDialog.Builder(fragment.requireContext()).setCancelable(false)
                .setTitle(fragment.getString(R.string.required_item))
                .setMessage(message)
                .setPositiveButton(fragment.getString(R.string.continue_option)) { d, which ->
                    openMissionDetail(fragment, mission, d, which)
                }
                .setNegativeButton(fragment.getString(R.string.cancel)) { d, which ->
                    dismissDialog(d, which)
                }
                .show()
        }
    }

    companion object {
        fun openMissionDetail(fragment: WFMWeekViewFragment, mission: MissionEntity, d: DialogInterface?, p1: Int){
            // With a null listener nothing opens, and only the button press closes the dialog.
            fragment.listener?.openMissionDetailView(mission)
        }

        fun dismissDialog(d: DialogInterface, p1: Int) {
            d.dismiss()
        }

    }
}
