/*
 * Clocks a shift out: it stops each in-progress mission and uploads its report, stamps the shift
 * entity with clock-out time and location, and queues a CLOCK_OUT sync request. launch() runs on
 * an IO coroutine started through the application and switches to Main for the preference commit,
 * the shift-change post and the final callback. The new EventSyncEntity records the request's id
 * as syncId, and unfinished sync work already stored for the same shift is cancelled before the
 * new event is saved. Once the request is queued and success is emitted, the reloaded assignment
 * list is passed to the constructor's function.
 */
package com.JalsaNo.Repository.shift

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClockOutWmLauncher(
    private val repository: ShiftRepository,
    private val entity: ShiftEntity,
    private val constraint: WfmUserGeoConstraint,
    private val function: (LiveData<WorkInfo?>) -> Unit
) {
    suspend fun launch() = JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO) {
        val currentShift = repository.shiftDao.getCurrentlyOpenedShiftSync()
        // Missions are looked up by the currently open shift's id, not by entity.id, and the id
        // falls back to 0L when no shift is open.
        val missionEntity = repository.missionDao.getAllInProgressMissionList(
            currentShift?.id ?: 0L
        )
        if (missionEntity.isEmpty()) {
            Log.d("PTT", "wfm  performClockOutWM() Missions are empty")
        } else {
            Log.d(
                "PTT",
                "wfm  performClockOutWM() In_Progress missionEntity size: ${missionEntity.size}"
            )
        }
        // Missions are handled one after another, each stopped before its report is uploaded, and
        // all of them before the clock-out time is read.
        missionEntity.forEach { mission ->
            repository.missionRepository.stopMission(mission)
            repository.missionRepository.uploadReportForMission(mission)
            Log.d(
                "PTT",
                "wfm  performClockOutWM() In_Progress missionEntity : $mission mission is stop and Report uploaded"
            )
        }
        val clockOutTime = repository.timerTTClient.getTimeLong()
        // commit() writes the flag synchronously, so it is stored before the shift row is changed.
        withContext(Dispatchers.Main) {
            repository.sharedPreferences.edit().putString("shift_clock_out", "true")
                .commit()
        }
        entity.clockOutTime = clockOutTime
        val locationConstraint = constraint.getLocationConstraint()
        // Coordinates are only stored when a location constraint applies
        val geoCords = when (locationConstraint.first) {
            // Any other constraint expects a non-null location in second; if it is null, the !!
            // below throws.
            WfmUserGeoConstraint.LocationConstraint.N_A -> null

            else -> GeoCords(
                lat = locationConstraint.second!!.latitude,
                long = locationConstraint.second!!.longitude
            )
        }
        entity.clockOutGeoCords = geoCords
        entity.clockOutGeoConstraint = constraint.getLocationConstraint().first
        // The row is saved before postShiftUpdate, so listeners that reload the shift see the
        // clock-out values.
        repository.shiftDao.update(entity)
        withContext(Dispatchers.Main) {
            StateChangeSubject.postShiftUpdate(entity.id)
        }
        val request = WfmSyncService.generateRequest(
            WfmSyncService.Action.CLOCK_OUT,
            entity.id
        )
        // syncId links this event to the request, so a later clock-out for the shift can
        // cancel it; missing preferences fall back to defaults.
        val eventSync = EventSyncEntity(
            type = UserEventsType.CLOCK_OUT,
            serverId = entity.serverId,
            localId = entity.id,
            syncId = request.id,
            userId = repository.sharedPreferences.getString(
                "wfm_user_id",
                ""
            ) ?: "",
            iprsUserId = repository.sharedPreferences.getLong(
                "wfm_iprs_user_id",
                0L
            ),
            shiftId = entity.id,
            createdDate = DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                repository.timerTTClient.getTimeLong(),
                Locale.ENGLISH
            )
        )
        withContext(Dispatchers.IO) {
            val existingEvents = repository.eventSyncDao.getAllEvents(eventSync.shiftId)
            // Each stored event for this shift whose state is not SUCCEEDED has its WorkManager
            // job cancelled by syncId, but the rows themselves are kept.
            existingEvents.filter { it.workInfoState != WorkInfoStates.SUCCEEDED }.also {
                Log.d("PTT", "wfm filterEvents: $it")
                it.forEach { event ->
                    WorkManager.getInstance(repository.application).cancelWorkById(event.syncId)
                }
            }
            // Saves the existing rows unchanged together with the new CLOCK_OUT event.
            repository.eventSyncDao.insertOrUpdate(existingEvents + eventSync)
        }
        val workName = WfmSyncService.generateWorkName(
            shiftId = entity.id,
            type = eventSync.type,
            id = entity.id
        )
        // workName is used only in this log line.
        Log.d("PTT", "wfm workName: ${eventSync.type.name} -> $workName")
        // Queues the request whose id was stored as syncId, then reports success before the
        // assignment list is reloaded.
        repository.addWorkRequestToQueue(request)
        repository.emitClockOutWmSuccess()
        val assignmentList = repository.reloadShiftAssignmentList()
        withContext(Dispatchers.Main) {
            function(assignmentList)
        }
    }
}
