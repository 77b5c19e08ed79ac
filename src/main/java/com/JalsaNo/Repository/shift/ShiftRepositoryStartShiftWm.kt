/*
 * Starts a shift for sync. It stamps the start time, saves the row, and creates a SHIFT_START work
 * request. It then records an event sync row carrying that request's id and queues the request
 * last, after the event row is stored.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService
import java.util.Locale

internal suspend fun ShiftRepository.startShiftWM(shiftEntity: ShiftEntity) {
    shiftEntity.startTime = timerTTClient.getTimeLong()
    shiftDao.update(shiftEntity)

    // Built first because its id goes into the event sync record.
    val workRequest = WfmSyncService.generateRequest(
        WfmSyncService.Action.SHIFT_START,
        shiftEntity.id,
    )

    // Create Sync DB
    val eventSyncEntity = EventSyncEntity(
        UserEventsType.SHIFT_START,
        shiftEntity.serverId,
        shiftEntity.id,
        workRequest.id,
        sharedPreferences.getString("wfm_user_id", "") ?: "",
        sharedPreferences.getLong("wfm_iprs_user_id", 0),
        shiftId = shiftEntity.id,
        createdDate = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong(), Locale.ENGLISH)
    )

    // The event row is inserted before addWorkRequestToQueue runs.
    eventSyncDao.insert(eventSyncEntity)

    // Get work request name
    val workName = WfmSyncService.generateWorkName(shiftEntity.id, eventSyncEntity.type, shiftEntity.id)

    // The work name is only logged here.
    Log.d("PTT", "wfm workName: ${eventSyncEntity.type.name} -> $workName")

    addWorkRequestToQueue(workRequest)
}
