/*
 * Saves the mission report, then stops the mission, and leaves the detail screen if the mission
 * reads as completed.
 */
package com.JalsaNo.Main.ui.fragments

import androidx.lifecycle.lifecycleScope
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.Main.JalsaNoMain
import kotlinx.coroutines.launch

/**
 * Does nothing unless the mission passed in is COMPLETED and the fragment is still attached. The
 * activity must be a JalsaNoMain, or the cast throws.
 */
fun popBackIfCompleted( mission: MissionEntity, fragment: WFMMissionDetailFragment) {
    if (mission.status == MissionEntityStatus.COMPLETED) {
        val activity = fragment.activity
        if (activity != null)
            (activity as JalsaNoMain).popBackFragment()
    }
}

suspend fun stopMissionAfterSave(fragment: WFMMissionDetailFragment, mission: MissionEntity) {
    // join() suspends until the save finishes, so stopMission never starts before the report is
    // stored.
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        saveReportForEndMission(fragment)
    }.join()

    // The report is saved first; the mission is stopped only afterwards
    fragment.viewModel.stopMission {
        popBackIfCompleted(mission, fragment)
    }
}
