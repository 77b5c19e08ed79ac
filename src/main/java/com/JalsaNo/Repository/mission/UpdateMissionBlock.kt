/*
 * Records a location constraint on a stored mission, as its start or end constraint depending on
 * status, and saves it.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint

suspend fun MissionRepositoryImpl.updateMissionBlock(
    id: Long?, constraint: WfmUserGeoConstraint.LocationConstraint
) {
    if (id == null) return
    val mission = missionDao.getMissionById(id) ?: return
    // Other statuses change neither field, yet the mission is still saved below.
    when (mission.status) {
        MissionEntityStatus.PENDING   -> mission.missionStartGeoConstraint = constraint
        MissionEntityStatus.IN_PROGRESS,
        MissionEntityStatus.COMPLETED -> mission.missionEndGeoConstraint = constraint
        else -> {}
    }
    missionDao.update(mission)
}
