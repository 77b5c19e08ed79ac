/*
 * Stops each in-progress mission of the currently open shift and uploads its report, then clocks
 * out with the given flags. Progress messages go to the callback throughout.
 */
package com.JalsaNo.Repository.mission

class MissionRepositoryImplCompleteInProgressMissions(private val repository: MissionRepositoryImpl, private val callback: (String) -> Unit, private val clockOutFlag: Boolean, private val reportFlag: Boolean) {
    suspend operator fun invoke(){
        val shiftEntity = repository.shiftDao.getCurrentlyOpenedShiftSync()
        val missionIn_Progress = repository.missionDao.getAllInProgressMissionList(shiftEntity?.id ?: 0).orEmpty() // no open shift falls back to shift id 0
        if (missionIn_Progress.isEmpty())
            callback("Missions are empty")
        else
            callback("In_Progress missionEntity size: ${missionIn_Progress.size}")
        // Missions are handled one at a time, each stopped before its report is uploaded;
        // clock-out still runs when the list is empty.
        missionIn_Progress.forEach { missionEntity ->
            repository.stopMission(missionEntity)
            repository.uploadReportForMission(missionEntity)
            callback("In_Progress missionEntity : $missionEntity mission is stop and Report uploaded")
        }

        // proceed clockout
        repository.performClockOut({ callback(it) }, clockOutFlag, reportFlag)
    }
}
