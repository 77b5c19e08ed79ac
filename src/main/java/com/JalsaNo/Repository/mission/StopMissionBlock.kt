/*
 * Moves a mission to COMPLETED in the same order as starting one: stamps endTime, saves the
 * mission, records a MISSION_END sync event tied by syncId to a STOP_MISSION request, and queues
 * that request. It logs a work name but takes no progress callback.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService

import java.util.Locale

internal suspend fun MissionRepositoryImpl.stopMissionBlock(mission: MissionEntity) {
    mission.endTime = timerTTClient.getTimeLong()
    // A mission whose missionStartGeoConstraint is still N_A at stop time gets it filled here from
    // the first entry's locations. This way the field is set even when the start did not set it.
    if (mission.missionStartGeoConstraint == WfmUserGeoConstraint.LocationConstraint.N_A) {
        mission.missionStartGeoConstraint =
            if (mission.locationOutPutDetails.isNotEmpty() && mission.locationOutPutDetails[0].locations.isNotEmpty()) {
                checkLocationConstraint(locationOutputDetails = mission.locationOutPutDetails[0].locations)
            } else {
                WfmUserGeoConstraint.LocationConstraint.N_A
            }
    }
    mission.status = MissionEntityStatus.COMPLETED
    val workRequest = WfmSyncService.generateRequest(
        WfmSyncService.Action.STOP_MISSION,
        missionId = mission.serverId,
        localMissionId = mission.id
    )
    missionDao.update(mission)
    val event = EventSyncEntity(
        type = UserEventsType.MISSION_END,
        serverId = mission.serverId,
        localId = mission.id,
        syncId = workRequest.id,
        userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
        iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0L),
        shiftId = mission.shiftId ?: 0L,
        createdDate = DateUtil.getFormattedDateStringUTC(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            dateL = timerTTClient.getTimeLong(),
            locale = Locale.ENGLISH
        )
    )
    eventSyncDao.insert(event)
    // A null shiftId becomes 0 here, as in the event above; the name is only logged.
    val workName =
        WfmSyncService.generateWorkName(mission.shiftId ?: 0L, event.type, mission.id)
    Log.d("PTT", "wfm workName: ${event.type.name} -> $workName")
    addWorkRequestToQueue(workRequest = workRequest)
}
