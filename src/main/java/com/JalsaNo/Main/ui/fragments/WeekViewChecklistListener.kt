/*
 * Listens for a successful mission checklist save on the week view, then drives the month view
 * model with the paired mission.
 */
package com.JalsaNo.Main.ui.fragments

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import kotlin.Pair

class WeekViewChecklistListener(private val fragment: WFMWeekViewFragment, private val pair: Pair<MissionEntity, Boolean>):
    WFMMissionChecklistBottomSheetFragment.Listener {
    override fun missionCheckListSavedSuccess() {
        // The paired mission is first made the current data by its id, and only then started.
        fragment.monthViewModel.changeCurrentData(pair.first.id)
        fragment.monthViewModel.startMission(pair.first)
    }
}
