/*
 * Closes the shift that is currently open: stamps its clock-out time, saves it, records a
 * CLOCK_OUT sync event and queues a WFM sync request for it. The request is built before the event
 * so that the event's syncId can hold the request id. The request is queued last, after the event
 * row is stored. progressCallback receives a start message and, only when a shift was open, an end
 * message.
 */
package com.JalsaNo.Repository.mission

import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Performs clock-out logic for the currently opened shift.
 */
internal suspend fun MissionRepositoryImpl.performClockOutBlock(
    progressCallback: (String) -> Unit,
    forced: Boolean,
    sendMetaData: Boolean
) {
    progressCallback("perform clockOut start")
    val shiftDao = shiftDao
    // With no open shift the function returns here, so no end progress message is sent and nothing
    // is saved or queued.
    val currentShift = shiftDao.getCurrentlyOpenedShiftSync() ?: return

    val clockOutTime = timerTTClient.getTimeLong()
    // endTime is only written when the shift has a positive startTime; clockOutTime is written in
    // either case.
    if (currentShift.startTime > 0L) {
        currentShift.endTime = clockOutTime
    }
    currentShift.clockOutTime = clockOutTime
    shiftDao.update(currentShift)

    val workRequest = WfmSyncService.generateRequest(
        WfmSyncService.Action.CLOCK_OUT,
        shiftId = currentShift.id,
        forced = forced,
        shouldSendMetaData = sendMetaData
    )

    // createdDate reads the clock a second time, so it may differ from the clockOutTime saved on
    // the shift.
    val eventSync = EventSyncEntity(
        type = UserEventsType.CLOCK_OUT,
        serverId = currentShift.serverId,
        localId = currentShift.id,
        syncId = workRequest.id,
        userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
        iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0L),
        shiftId = currentShift.id,
        createdDate = DateUtil.getFormattedDateStringUTC(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            dateL = timerTTClient.getTimeLong(),
            locale = Locale.ENGLISH
        )
    )

    withContext(Dispatchers.IO) {
        eventSyncDao.insert(eventSync)
    }

    // The work name only goes into the log and the progress message; the request is queued through
    // its own object.
    val workName = WfmSyncService.generateWorkName(
        currentShift.id,
        eventSync.type,
        currentShift.id
    )
    Log.d("PTT", "wfm workName: ${eventSync.type.name} -> $workName")
    progressCallback("performClockOut end workName: ${eventSync.type.name} -> $workName")
    addWorkRequestToQueue(workRequest)
}
