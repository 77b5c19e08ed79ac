/*
 * ViewModel for the main screen that holds the current shift and its assignments, device-state
 * flags, monitoring and safe-approval visibility, and the clock-out flow. The shift/assignment
 * pair in clockedInLiveData is built only when the WFM capability is 1 and the user is signed in.
 * performClockOut reads that pair's current value, so it needs clockedInLiveData to be observed
 * first. Clock-out stops and reports in-progress missions, stamps and saves the shift, records a
 * sync event, queues a WorkManager request, and hands that request's status back on the main
 * thread.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.await
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.MissionObject
import com.JalsaNo.DB.ptt_new.dao.ShiftDao
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmSyncService
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    val shiftRepository: ShiftRepository,
    private var timerTTClient: TimerTTClient,
    private val eventSyncDao: EventSyncDao,
    private val shiftDao: ShiftDao,
    private val missionDao: MissionDao,
    private val missionRepository: MissionRepository,
    private val sharedPreferences: SharedPreferences,
    application: Application
) : BaseViewModel(application) {

    /**
     * Drops null entries from each list, while a null list stays null.
     */
    val shiftAssignmentsLiveData: LiveData<List<ShiftAssignments>?> = shiftRepository.sAssignmentsLiveData.map { it?.filterNotNull() }

    val clockInMergedData: LiveData<MissionObject?> = shiftRepository.getClockInOutObject()

    /**
     * Switches on capability and then on sign-in. A capability other than 1 gives a LiveData that
     * never gets a value, so observers receive nothing and performClockOut finds no shift.
     */
    val clockedInLiveData: LiveData<Pair<ShiftEntity?, List<ShiftAssignments>?>> =
        isWFMCapability.switchMap { wfm ->
            when (wfm) {
                1 ->
                    wfmSignInLiveData.switchMap { signedIn ->
                        when (signedIn) {
                            true -> object :
                                MediatorLiveData<Pair<ShiftEntity?, List<ShiftAssignments>?>>() {
                                // Latest values from each source; both stay null until that source
                                // emits.
                                var data1: ShiftEntity? = null
                                var data2: List<ShiftAssignments>? = null

                                init {
                                    addSource(
                                        shiftRepository.currentOpenedShiftLiveData,
                                        Observer {
                                            data1 = it

                                            // Each emission from either source republishes the
                                            // whole pair, so the observer always gets both latest
                                            // values together.
                                            value = reload()
                                        })

                                    addSource(
                                        shiftAssignmentsLiveData,
                                        Observer {
                                            data2 = it

                                            value = reload()
                                        })

                                    // Seeds the value as (null, null) so observers get a pair
                                    // before either source has emitted.
                                    value = reload()
                                }

                                private fun reload(): Pair<ShiftEntity?, List<ShiftAssignments>?> =
                                    Pair(data1, data2)
                            }

                            // When signed out, the value is a fixed pair with no shift and an
                            // empty assignment list.
                            false -> MutableLiveData(Pair(null, ArrayList()))
                        }
                    }

                else -> MutableLiveData<Pair<ShiftEntity?, List<ShiftAssignments>?>>()
            }
        }

    /**
     * These backing fields have no value until the matching on… method runs. The read-only
     * properties below expose them as LiveData.
     */
    private val _internetConnected = MutableLiveData<Boolean>()
    private val _speakerStatus = MutableLiveData<Boolean>()
    private val _speakerMuted = MutableLiveData<Boolean>()
    private val _dndMode = MutableLiveData<Boolean>()
    private val _wiredHeadsetConnected = MutableLiveData<Boolean>()
    private val _bluetoothHeadsetConnected = MutableLiveData<Boolean>()

    val bluetoothHeadsetConnected: LiveData<Boolean>
        get() = _bluetoothHeadsetConnected
    val dndMode: LiveData<Boolean>
        get() = _dndMode
    val internetConnected: LiveData<Boolean>
        get() = _internetConnected
    val speakerAvailable: LiveData<Boolean>
        get() = _speakerStatus
    val speakerMuted: LiveData<Boolean>
        get() = _speakerMuted
    val wiredHeadsetConnected: LiveData<Boolean>
        get() = _wiredHeadsetConnected

    /**
     * Taken from the application object, so every holder observes the same instance.
     */
    val invalidateDormantLiveData = getApplication<JalsaNoApplication>().invalidateDormantLiveData

    /**
     * Holds the provider's own MutableLiveData rather than a copy, so any write here is seen by
     * the provider's other observers.
     */
    val isLWMonitorOn: MutableLiveData<Boolean> =
        LWUserProfileProvider.WorkerSafeApprovalSettings.isLWMonitoringOnLiveData

    fun checkAndReloadShiftAssignments() {
        shiftRepository.reloadShiftAssignmentList()
    }

    /**
     * The current profile's safe-approval time in milliseconds, e.g. 300 s gives 300 000.
     */
    val timerReset
        get() = LWUserProfileProvider.WorkerSafeApprovalSettings
            .currentSafeApprovalData.timerResetInSeconds * 1000

    /**
     * Mirrors isLWMonitorOn, with true mapped to true and false to false, through a fresh LiveData
     * for each change.
     */
    fun monitoringStatusLiveData(): LiveData<Boolean?> {
        return isLWMonitorOn.switchMap { isLWMonitorOn ->
            when (isLWMonitorOn) {
                true -> {
                    MutableLiveData(true)
                }

                false -> MutableLiveData(false)
            }
        }
    }

    /**
     * These setters use LiveData.setValue, so they must be called on the main thread.
     */
    fun onBluetoothHeadsetConnected() {
        _bluetoothHeadsetConnected.value = true
    }

    fun onBluetoothHeadsetDisconnected() {
        _bluetoothHeadsetConnected.value = false
    }

    fun onDndModeDisabled() {
        _dndMode.value = false
    }

    fun onDndModeEnabled() {
        _dndMode.value = true
    }

    fun onInternetConnected() {
        _internetConnected.value = true
    }

    fun onInternetDisconnected() {
        _internetConnected.value = false
    }

    fun onSpeakerAvailable() {
        _speakerStatus.value = true
    }

    fun onSpeakerMuted() {
        _speakerMuted.value = true
    }

    fun onSpeakerUnavailable() {
        _speakerStatus.value = false
    }

    fun onSpeakerUnmuted() {
        _speakerMuted.value = false
    }

    fun onWiredHeadsetConnected() {
        _wiredHeadsetConnected.value = true
    }

    fun onWiredHeadsetDisconnected() {
        _wiredHeadsetConnected.value = false
    }

    fun performClockOut(observeClockOut: (workInfoLiveData: LiveData<WorkInfo>) -> Unit) {
        launchCoroutine(Dispatchers.IO) {
            val application = getApplication<JalsaNoApplication>()
            // Returns silently when no open shift is cached, which includes the case where
            // clockedInLiveData has never been observed.
            val shift = clockedInLiveData.value?.first ?: return@launchCoroutine
            // Every in-progress mission of this shift is stopped and its report uploaded before
            // the clock-out time is written.
            missionDao.getAllInProgressMissionList(shift.id).forEach {
                missionRepository.stopMission(it)
                missionRepository.uploadReportForMission(it)
            }
            // The clock-out time comes from timerTTClient rather than the device clock, the same
            // source used for createdDate below.
            shift.clockOutTime = timerTTClient.getTimeLong()
            shiftDao.update(shift)

            // Only the action and the local shift id are passed; the other four arguments are
            // null.
            val request = WfmSyncService.generateRequest(
                WfmSyncService.Action.CLOCK_OUT,
                shift.id,
                null,
                null,
                null,
                null
            )

            // Links the event to the shift's server id and local id and to the work request id.
            // Missing preferences fall back to an empty user id and 0. createdDate is a UTC
            // timestamp with millisecond precision and a literal Z suffix.
            val clockOutRecord = EventSyncEntity(UserEventsType.CLOCK_OUT,
                shift.serverId,
                shift.id,
                request.id,
                sharedPreferences.getString("wfm_user_id", "")!!,
                sharedPreferences.getLong("wfm_iprs_user_id", 0L),
                createdDate = DateUtil.getFormattedDateStringUTC(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    timerTTClient.getTimeLong(),
                    Locale.ENGLISH
                ),
                shiftId = shift.id
            )
            // The event row is stored before any work is enqueued.
            eventSyncDao.insert(clockOutRecord)


            // The work name is only logged here; the request is enqueued without it.
            val workName =
                WfmSyncService.generateWorkName(shift.id, clockOutRecord.type, shift.id)
            Log.d("PTT", "wfm workName: ${clockOutRecord.type.name} -> $workName")

            // A non-null result is treated as earlier work that this request may need to run
            // after.
            val existingWorkInfo =
                application.addIntoWorkManagerList(request)

            if (existingWorkInfo == null) {
                WorkManager.getInstance(application.applicationContext).enqueue(request)
            } else {
                // Chain behind the pending request unless it has already finished
                try {
                    val workInfoStatus =
                        WorkManager.getInstance(application.applicationContext)
                            .getWorkInfoById(existingWorkInfo.id)
                    val workInfo = workInfoStatus.await()
                    // If the earlier work has already finished, the request runs alone. If that
                    // work is still pending or running, the request is chained after it so it
                    // starts only once that work completes.
                    when (workInfo.state) {
                        WorkInfo.State.SUCCEEDED, WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> WorkManager.getInstance(
                            application.applicationContext
                        )
                            .enqueue(request)

                        WorkInfo.State.ENQUEUED,
                        WorkInfo.State.BLOCKED,
                        WorkInfo.State.RUNNING -> {
                            WorkManager.getInstance(application.applicationContext)
                                .beginWith(existingWorkInfo)
                                .then(request)
                                .enqueue()
                        }
                    }
                } catch (e: Exception) {
                    // If the status lookup or the await fails, the request is enqueued on its own
                    // so clock-out is never dropped.
                    WorkManager.getInstance(application.applicationContext).enqueue(request)
                }
            }

            // The callback runs on the main thread and gets the live status of this specific
            // request.
            withContext(Dispatchers.Main) {
                observeClockOut(
                    WorkManager.getInstance(application.applicationContext)
                        .getWorkInfoByIdLiveData(request.id)
                )
            }
        }
    }

    /**
     * Recomputed on each currentTimeLiveData emission. For example, last activity at 1 000 000 ms
     * with timerReset 300 000 and a current time of 1 400 000 gives -100 000. That is below zero,
     * so the result is true if monitoring is on. A null monitoring value counts as off.
     */
    fun safeApprovalVisibilityLiveData(): LiveData<Boolean> {
        return MTService.currentTimeLiveData.switchMap {
            val timeBeforeInactivity = MTService.lastActivityTime + timerReset - timerTTClient.getTimeLong()
            (
                MutableLiveData(
                    isLWMonitorOn.value == true && timeBeforeInactivity < 0
                )
            ).distinctUntilChanged()
        }
    }
}
