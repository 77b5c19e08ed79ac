/*
 * Per-item callbacks from a mission list: select a MissionEntity or change its progress.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.entity.MissionEntity

interface WFMMissionListItemListener{
    fun onMissionItemSelected(selectedvalue : MissionEntity)
    fun changeMissionProgress(selectedvalue : MissionEntity)
}
