/*
 * Mission-list callbacks that open a report detail, where the report may be null, or a mission
 * detail.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.ReportEntity

interface WFMMissionListListener{
    fun openReportDetailViewMission(value : ReportEntity?)
    fun openMissionDetailView(selectable : MissionEntity)
}
