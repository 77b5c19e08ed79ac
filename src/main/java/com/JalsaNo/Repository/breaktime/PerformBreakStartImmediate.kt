/*
 * Records the start of a break. It stores a BreakTimeEntity stamped with the current clock time,
 * and the id the DAO returns becomes the break's identity for syncing. If a mission is given and
 * found, that mission is closed at once as COMPLETED. The code then builds a BREAK_START work
 * request carrying that break id and saves an EventSyncEntity linking the break id to the request
 * id. Finally it queues the request.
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

internal suspend fun BreakTimeRepositoryImpl.performBreakStartImmediateWork(
    shiftId: Long,
    missionId: Long?,
    reason: Long?
) {
    // 0) Napravi break sa trenutnim vremenom
    val nowMs = timerTTClient.getTimeLong()
    val breakTimeEntity = BreakTimeEntity(nowMs, shiftId = shiftId, startMissionId = missionId, endMissionId = reason)

    // 1) Upiši break u lokalni repo (koristi TU vrednost kao „identitet“)
    val breakTime = breakTimeDao.insert(breakTimeEntity)

    // When missionId is null or the DAO finds no mission, the mission update is skipped and the
    // event's serverId stays null.
    val missionEntity = missionId?.let { missionDao.getMissionById(it) }
    missionEntity?.let { missionEntity ->
        val missionTime = timerTTClient.getTimeLong()
        missionEntity.startTime = missionTime
        // Start and end share one reading, so the mission has zero duration: a reading T gives
        // startTime = endTime = T.
        missionEntity.endTime = missionTime
        missionEntity.status = MissionEntityStatus.COMPLETED
        // Ako treba, upiši i geo-cons na start
        missionEntity.missionStartGeoConstraint =
            if (missionEntity.requiredGeoCords.isNotEmpty())
                // The location is checked only when the mission requires coordinates; otherwise
                // the constraint is N_A.
                checkLocationConstraint(missionEntity.requiredGeoCords)
            else WfmUserGeoConstraint.LocationConstraint.N_A
        missionDao.update(missionEntity)
    }

    // 2) Napravi WorkRequest (PAYLOAD: koristi ID breaka)
    val request = WfmSyncService.generateRequest(
        action = WfmSyncService.Action.BREAK_START,
        breakId = breakTime   // 👈 ID mora biti == breakTime koji si upisao
    )

    // A missing user id falls back to "" and a missing iprs id to 0L.
    val eventSync = EventSyncEntity(
        type = UserEventsType.BREAK_START,
        serverId = missionEntity?.serverId,
        localId = breakTime,
        syncId = request.id,
        userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
        iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0L),
        shiftId = breakTimeEntity.shiftId,
        createdDate = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong(), Locale.ENGLISH)
    )

    // The event row is written before the request is queued, so it already exists when the work is
    // enqueued.
    withContext(Dispatchers.IO) { eventSyncDao.insert(eventSync) }

    // workName is used only in the log line below; the request is queued without it.
    val workName = WfmSyncService.generateWorkName(
        shiftId = shiftId,
        type = eventSync.type,
        id = breakTime
    )

    Log.d("PTT", "wfm workName: ${eventSync.type.name} -> $workName")
    addWorkRequestToQueue(request)


}
