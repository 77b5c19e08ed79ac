/*
 * Ends a shift on the IO dispatcher. It stamps the shift's end time from timerTTClient, saves the
 * shift, builds a SHIFT_END request with WfmSyncService, stores an EventSyncEntity for that
 * request and queues the request last. The shift row and the event row are both written before the
 * request is queued.
 */
package com.JalsaNo.Repository.shift

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShiftRepository.stopShiftWM(shiftEntity: ShiftEntity) {
    withContext(Dispatchers.IO) {
        // The end time comes from timerTTClient, and createdDate below makes a separate call to
        // it, so the two stamps can differ by a few milliseconds.
        shiftEntity.endTime = timerTTClient.getTimeLong()
        shiftDao.update(shiftEntity)
        val shiftEndWorkRequest = WfmSyncService.generateRequest(
            action = WfmSyncService.Action.SHIFT_END,
            shiftId = shiftEntity.id
        )
        // syncId ties this stored event to the request queued below. Missing preferences fall back
        // to an empty user id and an IPRS id of 0. createdDate is UTC with milliseconds, for
        // example 2000-01-01T10:15:30.123Z.
        val eventSyncEntity = EventSyncEntity(
            type = UserEventsType.SHIFT_END,
            serverId = shiftEntity.serverId,
            localId = shiftEntity.id,
            syncId = shiftEndWorkRequest.id,
            userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
            iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0),
            shiftId = shiftEntity.id,
            createdDate = DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timerTTClient.getTimeLong(),
                Locale.ENGLISH
            )
        )
        eventSyncDao.insert(eventSyncEntity)
        val uniqueWorkName = WfmSyncService.generateWorkName(
            shiftEntity.id, eventSyncEntity.type,
            shiftEntity.id
        )
        Log.d("PTT", "wfm workName: ${eventSyncEntity.type.name} -> $uniqueWorkName")
        // Inside withContext the bare this is the CoroutineScope, so the label is needed to reach
        // the ShiftRepository receiver.
        this@stopShiftWM.addWorkRequestToQueue(shiftEndWorkRequest)

    }
}
