/*
 * Records the start of a break and marks the linked mission as started rather than finished. The
 * break row is inserted first, and its returned id keys both the BREAK_START work request and the
 * EventSyncEntity that stores the request id. The mission step, the event insert and the enqueue
 * then run in that order, using the same break id throughout.
 */
package com.JalsaNo.Repository.breaktime

import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BreakTimeRepositoryImpl.performBreakStartImmediateNewWork(
    shiftId: Long,
    missionId: Long?,
    reason: Long?
) {
    // 0) Napravi break sa trenutnim vremenom
    val nowMs = timerTTClient.getTimeLong()
    val breakTimeEntity = BreakTimeEntity(nowMs, shiftId = shiftId, startMissionId = missionId, endMissionId = reason)

    //1)Upiši break u lokalnu bazu
    val breakId =  breakTimeDao.insert(breakTimeEntity)
    // The mission start time is read after the break insert, so it can trail nowMs by a few
    // milliseconds.
    val missionStartTime = timerTTClient.getTimeLong()

    //2)Označi misiju kao započetu u lokalnoj bazi
    val missionEntity = missionId?.let { missionDao.getMissionById(it) }
    missionEntity?.let { missionEntity ->
        missionEntity.startTime = missionStartTime
        // Only startTime and status change here; endTime is left as stored.
        missionEntity.status = MissionEntityStatus.IN_PROGRESS
        missionEntity.missionStartGeoConstraint =
            if (missionEntity.requiredGeoCords.isNotEmpty())
                // Coordinates are checked only if the mission lists required ones; an empty list
                // gives N_A.
                checkLocationConstraint(missionEntity.requiredGeoCords)
            else WfmUserGeoConstraint.LocationConstraint.N_A
        missionDao.update(missionEntity)
    }

    // 2) Napravi WorkRequest (PAYLOAD: koristi ID breaka)
    val request = WfmSyncService.generateRequest(
        action = WfmSyncService.Action.BREAK_START,
        breakId = breakId   // 👈 ID mora biti == breakId koji si upisao
    )

        val eventSync = EventSyncEntity(
        type = UserEventsType.BREAK_START,
        serverId = missionEntity?.serverId,
        localId = breakId,
        syncId = request.id,
        userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
        iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0L),
        shiftId = shiftId,
        createdDate = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong(), Locale.ENGLISH)
    )

    // The insert runs on the IO dispatcher and finishes before addWorkRequestToQueue is called.
    withContext(Dispatchers.IO) { eventSyncDao.insert(eventSync) }

    // The name is built from shiftId, the event type and the break id, and is only logged.
    val workName = WfmSyncService.generateWorkName(
        shiftId = shiftId,
        type = eventSync.type,
        id = breakId
    )

    Log.d("PTT", "wfm workName: ${eventSync.type.name} -> $workName")
    addWorkRequestToQueue(request)


}
