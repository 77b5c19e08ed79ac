/*
 * Pager callbacks that hand the host a MissionEntity or a ReportObject to open in its detail view.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.MissionEntity

interface WFMPagerListener{
    fun openMissionDetailView(selectable : MissionEntity)
    fun openReportDetailView(selectable : ReportObject)
}
