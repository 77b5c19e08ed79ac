package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.sync.WfmSyncService

import java.util.Locale

/**
 * Stamps startTime and sets IN_PROGRESS, saves the mission and drops its reminder calendar event.
 * It then stores a MISSION_START event and queues START_MISSION.
 */
internal suspend fun MissionRepositoryImpl.startMissionBlock(mission: MissionEntity) {
    mission.startTime = timerTTClient.timeLong
    // An already set start constraint is kept. Otherwise the first location list is checked, and
    // the value stays N_A when there is none.
    if (mission.missionStartGeoConstraint == WfmUserGeoConstraint.LocationConstraint.N_A) {
        mission.missionStartGeoConstraint =
            if (
                mission.locationOutPutDetails.isNotEmpty()
                && mission.locationOutPutDetails[0].locations.isNotEmpty()
            )
                checkLocationConstraint(locations = mission.locationOutPutDetails[0].locations)
            else {
                WfmUserGeoConstraint.LocationConstraint.N_A
            }
    }
    mission.status = MissionEntityStatus.IN_PROGRESS
    val workRequest = WfmSyncService.generateRequest(
        WfmSyncService.Action.START_MISSION,
        serverMissionId = mission.serverId,
        localMissionId = mission.id
    )
    missionDao.update(mission)

    deleteCalEvent(mission.reminderEventID)
    val event = EventSyncEntity(
        type = UserEventsType.MISSION_START,
        entityServerId = mission.serverId,
        localEventId = mission.id,
        workRequestID = workRequest.id,
        userName = sharedPreferences.getString("wfm_user_id", "") ?: "",
        irpsId = sharedPreferences.getLong("wfm_iprs_user_id", 0L),
        shiftRelatedEventLocalId = mission.shiftId ?: 0L,
        timestamp = DateUtil.getFormattedDateStringUTC(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            timeMillis = timerTTClient.timeLong,
            locale = Locale.ENGLISH
        )
    )
    eventSyncDao.insert(event)
    addWorkRequestToQueue(workRequest = workRequest)
}
