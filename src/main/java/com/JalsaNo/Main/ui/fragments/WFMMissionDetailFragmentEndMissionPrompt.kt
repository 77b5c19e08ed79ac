/*
 * Shows a yes/no confirmation before ending a mission. Yes asks the view model to stop the mission
 * and leaves the fragment once the mission is completed; no closes the dialog and re-enables the
 * progress button. The dialog is kept in the fragment's alertDialog so that a later prompt can
 * close it first.
 */
package com.JalsaNo.Main.ui.fragments

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R

class WFMMissionDetailFragmentEndMissionPrompt(private val fragment: WFMMissionDetailFragment) : suspend (MissionEntity) -> Unit {
    override suspend fun invoke(entity: MissionEntity) {
        // Closes any dialog still on screen before its reference is overwritten, so only one
        // prompt stays visible.
        fragment.alertDialog?.let { if (it.isShowing) it.dismiss() }

        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext())
            .setCancelable(false)
            .setTitle(fragment.getString(R.string.end_mission))
            .setMessage(fragment.getString(R.string.alert_message_complete_mission))
            .setPositiveButton(fragment.getString(R.string.yes)) { d, w -> confirmStopMission(fragment, entity, d, w) }
            .setNegativeButton(fragment.getString(R.string.no)) { d, w -> enableProgressButton(fragment, d, w) }
            .create()

        fragment.alertDialog?.setCanceledOnTouchOutside(false)
        fragment.alertDialog?.show()
    }

    companion object {
        @JvmStatic
        fun enableProgressButton(fragment: WFMMissionDetailFragment, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.binding.btnProgressState.isEnabled = true
        }

        @JvmStatic
        fun confirmStopMission(fragment: WFMMissionDetailFragment, entity: MissionEntity, dialog: DialogInterface, which: Int) {
            // popBackIfCompleted is passed as the stopMission callback, so the fragment is left
            // only when the view model calls back.
            fragment.viewModel.stopMission { popBackIfCompleted(entity, fragment) }
        }

        @JvmStatic
        fun popBackIfCompleted(entity: MissionEntity, fragment: WFMMissionDetailFragment) {
            // Reads the status of the entity given to the prompt; with any other status, or with
            // no attached activity, the fragment stays.
            if (entity.status == MissionEntityStatus.COMPLETED) {
                (fragment.activity as JalsaNoMain?)?.popBackFragment()
            }
        }
    }
}
