/*
 * Closes a break by stamping its end time and completing the mission tied to the break's end. It
 * then records a BREAK_END event sync row and queues a WFM sync request. The event sync row is
 * inserted before the request is added to the queue.
 */
package com.JalsaNo.Repository.breaktime

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BreakTimeRepositoryImpl.performBreakEndWork(entity: BreakTimeEntity, endTime: Long) {
    entity.endTime = endTime
    breakTimeDao.update(entity)

    // Mission handling is skipped when the break has no end mission id or no mission with that id
    // exists.
    val mission: MissionEntity? = entity.endMissionId?.let { missionDao.getMissionById(it) }
    if (mission != null) {
        // A mission not yet started takes the same clock reading for start and end, so it is completed with zero duration.
        val timestamp = timerTTClient.getTimeLong()
        if (mission.startTime == null || mission.startTime == 0L) {
            mission.startTime = timestamp
        }
        mission.endTime = timestamp
        mission.status = MissionEntityStatus.COMPLETED
        // Location is checked only against the mission's required coordinates; when there are
        // none, the constraint is N_A.
        mission.missionStartGeoConstraint = if (mission.requiredGeoCords.isNotEmpty()) {
            checkLocationConstraint(mission.requiredGeoCords)
        } else {
            WfmUserGeoConstraint.LocationConstraint.N_A
        }
        missionDao.update(mission)
    }

    val wfmRequest = WfmSyncService.generateRequest(
        action = WfmSyncService.Action.BREAK_END,
        breakId = entity.id
    )

    // Null when no mission was found, so the event carries no related server id.
    val relatedEventSyncId: String? = mission?.serverId

    // Missing preference values fall back to an empty user id and a zero IPRS id.
    val eventSync = EventSyncEntity(
        UserEventsType.BREAK_END,
        relatedEventSyncId,
        entity.id,
        wfmRequest.id,
        sharedPreferences.getString("wfm_user_id", "") ?: "",
        sharedPreferences.getLong("wfm_iprs_user_id", 0L),
        shiftId = entity.shiftId,
        createdDate = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong(), Locale.ENGLISH)
    )

    withContext(Dispatchers.IO) {
        insertBreakEndEventSync(eventSync)
    }

    // The work name is only logged here.
    val workName = WfmSyncService.generateWorkName(entity.shiftId, eventSync.type, entity.id)
    Log.d("PTT", "wfm workName: ${eventSync.type.name} -> $workName")
    addWorkRequestToQueue(wfmRequest)
}
