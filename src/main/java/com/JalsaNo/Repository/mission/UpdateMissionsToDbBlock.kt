/*
 * Copies the shift id and today's clock-in mission data onto stored missions matched by template
 * id, then saves the whole list and returns the DAO update's result.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.logs.Log

suspend fun MissionRepositoryImpl.updateMissionsToDbBlock(
    ids: List<Long>, shiftId: Long, todayByTemplateId: Map<String, PerformClockInMutation.UserMissionForToday>
): Int {
    Log.d("PTT", "WFM - updateMissionsToDB")
    missionDao.getMissionListById(ids).orEmpty().onEach {
        it.shiftId = shiftId
        // Keeps the current server id when no entry matches the template or its _id is null.
        it.serverId = (todayByTemplateId[it.serverTemplateId]?._id as String?) ?: it.serverId
        // A missing match or an unlisted status falls back to PENDING.
        it.status = when (todayByTemplateId[it.serverTemplateId]?.mission_status) {
            MissionStatus.PENDING -> MissionEntityStatus.PENDING
            MissionStatus.IN_PROGRESS -> MissionEntityStatus.IN_PROGRESS
            MissionStatus.COMPLETED -> MissionEntityStatus.COMPLETED
            else -> MissionEntityStatus.PENDING
        }
    }.also { return missionDao.update(it) }
}
