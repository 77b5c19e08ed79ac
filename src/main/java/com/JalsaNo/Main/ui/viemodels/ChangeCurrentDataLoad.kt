/*
 * Loads the mission for a report id, then starts a new report for that id and its parent.
 */
package com.JalsaNo.Main.ui.viemodels

import com.JalsaNo.logs.Log

internal suspend fun ReportViewModel.changeCurrentDataLoad(
    reportId: Long?, reportParentId: Long?){

    Log.d("PTT", "WFM - change current mission id: $reportId, reportParentId: $reportParentId")
    // A null or zero id posts null instead of querying.
    val mission = if (reportId != null && reportId != 0L)
         missionRepository.getReportMissionById(reportId) else null
    missionLiveData.postValue(mission)
    createNewReport(true, reportId, reportParentId)
}
