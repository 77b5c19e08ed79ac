/*
 * Combines the report, mission and report-state LiveData into one Boolean that is true only when
 * all three flags hold: the report is SAVED or SUBMITTED, the mission is absent or completed and
 * not deleted, and the state is VIEW. Each source callback updates only its own flag and then
 * recomputes the whole value.
 */
package com.JalsaNo.Main.ui.viemodels

import androidx.lifecycle.MediatorLiveData
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.logs.Log

class ReportEditableLiveData(model: ReportViewModel) : MediatorLiveData<Boolean>() {
    var data1 = false
    var data2 = false
    var data3 = true

    init {
        addSource(model.reportLiveData) { onReportChanged(it) }
        addSource(model.missionLiveData) { onMissionChanged(it) }
        addSource(model.reportStateLiveData) { onReportStateChanged(it) }
        value = updateData()
    }

    private fun onReportChanged(entity: ReportEntity?) {
        // A null report gives a null status here, so this flag becomes false.
        data1 = entity?.saveStatus.let {
            it == ReportSaveStatus.SUBMITTED || it == ReportSaveStatus.SAVED
        }
        value = updateData()
    }

    private fun onMissionChanged(entity: MissionEntity?) {
        // Having no mission counts as satisfying this condition.
        data2 = (entity == null || (entity.status == MissionEntityStatus.COMPLETED && !entity.isDeleted))
        value = updateData()
    }

    private fun onReportStateChanged(state: ReportViewModel.ReportState?) {
        data3 = state == ReportViewModel.ReportState.VIEW
        value = updateData()
    }

    private fun updateData(): Boolean {
        Log.d("PTT", "wfm isReportEditableLiveData:\nreport(Saved/Submitted):$data1, mission(Completed):$data2, editModeState(ViewMode):$data3")
        return data1 && data2 && data3
    }
}
