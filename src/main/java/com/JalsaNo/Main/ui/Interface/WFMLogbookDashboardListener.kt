/*
 * Navigation callbacks for a logbook dashboard. Each one hands the host the data its target view
 * needs: a shift, a mission with a QR or NFC payload, or an optional report with a clock-out flag.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity

interface WFMLogbookDashboardListener {
    fun openClock()
    fun openMissionListView(mission: ShiftEntity)
    fun openMissionDetailView(mission: MissionEntity, qrData : String, qrType: QR_Type)
    fun openMissionDetailViewNFC(mission: MissionEntity, nfcData: String)
    fun openReportDetailView(mission: ReportObject?, isClockOut: Boolean)
    fun openReportListView()
    fun openSchedulerView()
}
