/*
 * Asks the user to confirm completing a mission; on Yes, the mission is stopped through the
 * fragment's month view model inside a coroutine. The dialog lives in the fragment's single shared
 * alertDialog field, so a dialog already showing there is dismissed before the new one replaces
 * it.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.Main.R
import android.content.DialogInterface
import kotlinx.coroutines.launch

class WeekViewCompleteMissionDialog (private val fragment: WFMWeekViewFragment){

    fun show(mission: MissionEntity) {
        fragment.alertDialog.let {
            if (it != null) {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
        }
        // Not cancelable, so only Yes or No closes it; No has a null listener and just dismisses.
        fragment.alertDialog = AlertDialog.Builder(fragment.requireContext()).setCancelable(false)
            .setMessage(R.string.alert_message_complete_mission)
            .setPositiveButton(fragment.getString(R.string.yes)) { d, which ->
                confirmCompleteMission(fragment, mission, d, which)
            }
            .setNegativeButton(fragment.getString(R.string.no), null)
            .show()
    }

    companion object{
        fun confirmCompleteMission(fragment: WFMWeekViewFragment, mission: MissionEntity, dialog: DialogInterface, which: Int){
            // Tied to the view lifecycle scope, so the launched work is cancelled when the
            // fragment's view is destroyed.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.monthViewModel.stopMission(mission)
            }
        }
    }
}
