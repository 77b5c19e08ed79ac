/*
 * Week-list item callbacks taking a ShiftMissions: select it, or change its mission progress.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.Repository.shift.model.ShiftMissions

interface WFMWeekListItemListener  {
    fun onMissionItemSelected(selectedvalue : ShiftMissions)
    fun changeMissionProgress(selectedvalue : ShiftMissions)
}
