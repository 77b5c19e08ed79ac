package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus

/**
 * Adds the elapsed break duration to all currently in-progress missions for the shift.
 */
internal suspend fun MissionRepositoryImpl.updateBreakTimeBlock(
    shiftId: Long,
    breakEndTime: Long,
    breakStartTime: Long
) {
    val missions = missionDao.getMissionListByStatus(shiftId, MissionEntityStatus.IN_PROGRESS)
    // The difference is cut to Int. For example, start 1000 and end 4000 adds 3000. A null list
    // changes nothing.
    missions?.forEach { mission ->
        mission.breakDuration += (breakEndTime - breakStartTime).toInt()
    }
    missions?.let { missionDao.update(it) }
}
