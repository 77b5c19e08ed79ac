/*
 * Moves a mission to IN_PROGRESS: stamps its start time, fills its start geo constraint if it is
 * still N_A, saves it, deletes its reminder calendar event, records a MISSION_START sync event and
 * queues a START_MISSION sync request. The event's syncId is the id of the request built earlier,
 * which links the stored event to the queued work.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.sync.WfmSyncService

import java.util.Locale

internal suspend fun MissionRepositoryImpl.startMissionBlock(mission: MissionEntity) {
    mission.startTime = timerTTClient.getTimeLong()
    // The constraint is computed only once, and a value that is already set is kept. It is checked
    // against the locations of the first locationOutPutDetails entry. It stays N_A when there is
    // no entry or when that entry has no locations.
    if (mission.missionStartGeoConstraint == WfmUserGeoConstraint.LocationConstraint.N_A) {
        mission.missionStartGeoConstraint =
            if (
                mission.locationOutPutDetails.isNotEmpty()
                && mission.locationOutPutDetails[0].locations.isNotEmpty()
            )
                checkLocationConstraint(locationOutputDetails = mission.locationOutPutDetails[0].locations)
            else {
                WfmUserGeoConstraint.LocationConstraint.N_A
            }
    }
    mission.status = MissionEntityStatus.IN_PROGRESS
    val workRequest = WfmSyncService.generateRequest(
        WfmSyncService.Action.START_MISSION,
        missionId = mission.serverId,
        localMissionId = mission.id
    )
    missionDao.update(mission)

    deleteCalEvent(mission.reminderEventID)
    val event = EventSyncEntity(
        type = UserEventsType.MISSION_START,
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
    addWorkRequestToQueue(workRequest = workRequest)
}
