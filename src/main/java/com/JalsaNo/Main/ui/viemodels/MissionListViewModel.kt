package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.content.SharedPreferences
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.JalsaNo.DB.ptt_new.dao.MissionCounts
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.report.ReportRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

/**
 * The mission list of the running shift: its missions, elapsed time and progress, starting and
 * ending missions, ending the shift and moving to another assigned shift.
 */
@HiltViewModel
class MissionListViewModel @Inject constructor(
    private val shiftRepository: ShiftRepository,
    private val missionRepository: MissionRepository,
    private val reportRepository: ReportRepository,
    private val timerTTClient: TimerTTClient,
    private val sharedPreferences: SharedPreferences,
    application: Application,
) : BaseViewModel(application) {

    /**
     * The open shift counts as running only while startTime > 0 and endTime == 0; otherwise null.
     */
    val currentShiftLiveData: LiveData<ShiftEntity?> =
        shiftRepository.currentOpenedShiftLiveData.map { filterOpenShift(it) }

    /**
     * Null entries are dropped, and a null list stays null.
     */
    val shiftAssignmentsLiveData: LiveData<List<ShiftAssignments>?> =
        shiftRepository.sAssignmentsLiveData.map { it?.filterNotNull() }
    /**
     * autoClockOutIn writes the chosen shift through this.
     */
    val selectedShiftIDLiveData: MutableLiveData<ShiftAssignments?> = shiftRepository.shiftSelectedIdLiveData

    /**
     * With no running shift the list is empty rather than missing, so emptyShiftMissions is then
     * true.
     */
    val shiftMissions: LiveData<List<MissionEntity>> = currentShiftLiveData.switchMap { shift ->
        if (shift == null) MutableLiveData(emptyList()) else missionRepository.getAllMissions(shift.id)
    }
    val emptyShiftMissions: LiveData<Boolean> = shiftMissions.map { it.isEmpty() }

    /** Seeded with the current time, so the elapsed time shows before the first tick. */
    private val time01SecLiveData = MutableLiveData<Long>(timerTTClient.getTimeLong())

    /** Ticks once a second until the view model is cleared. */
    val timer = object : CountDownTimer(Long.MAX_VALUE, TimeUnit.SECONDS.toMillis(1)) {
        // Nothing to do: with Long.MAX_VALUE milliseconds the countdown does not end.
        override fun onFinish() {}

        override fun onTick(millisUntilFinished: Long) {
            // postValue works from any thread. Several posts made before the main thread runs
            // collapse into the last one.
            time01SecLiveData.postValue(timerTTClient.getTimeLong())
        }
    }

    val tvTimeLiveData: LiveData<String> = currentShiftLiveData.switchMap { shift ->
        when {
            // Phase 2 shifts show no elapsed time. A null shift fails this test and falls to the
            // next branch.
            shift?.WFMPhase == Phases.PHASE_2 -> MutableLiveData("-")
            shift == null -> MutableLiveData(application.getString(R.string.init_stop_watch_value))
            else -> time01SecLiveData.map { with(DateUtil) { (it - shift.startTime).getFormattedTimeForWFM() } }
        }
    }

    val tvSubTitleLiveData: LiveData<String> = currentShiftLiveData.map { it?.name ?: "" }

    /** Completed missions as a share of all, e.g. 3 of 8 gives "37.5%". */
    val tvProgressLiveDate: LiveData<String> = currentShiftLiveData.switchMap { shift ->
        if (shift == null) MutableLiveData(application.getString(R.string.init_progress_value))
        else missionRepository.getMissionCountsLiveData(shift.id).map { formatMissionProgress(it) }
    }

    /** True when the running shift has start-shift missions. */
    val shiftBtVisibleLiveData: LiveData<Boolean> = currentShiftLiveData.switchMap { shift ->
        if (shift == null) MutableLiveData(false)
        else missionRepository.getStartShiftMissionLiveData(shift.id).map { it.isNotEmpty() }
    }

    val endShiftProgress = shiftRepository.getEndShiftLiveData()

    /**
     * Rendezvous channel: send suspends until a collector takes the value, and each value goes to
     * one collector only.
     */
    private val confirmPendingMissionsChannel = Channel<Int>()
    val confirmPendingMissionsFlow = confirmPendingMissionsChannel.receiveAsFlow()

    private val reportAlert = Channel<MissionEntity>()
    val onReportAlert = reportAlert.receiveAsFlow()

    private val endMissionAlert = Channel<MissionEntity>()
    val onEndMissionAlert = endMissionAlert.receiveAsFlow()

    fun invalidateDormant() {
        getApplication<JalsaNoApplication>().invalidateDormantLiveData.postValue(Unit)
    }

    /**
     * Makes sure the mission has a report of the running shift to collect its data; an existing
     * report is kept.
     */
    fun changeCurrentData(missionId: Long) {
        // The report's position stays null when permissions or the provider are missing.
        launchCoroutine(Dispatchers.IO) {
            var lat: String? = null
            var lng: String? = null
            val provider = PositionProvider.getPositionProvider()
            if (PositionProvider.checkAllLocationPermissions() && provider.isProviderAvailable) {
                provider.RetrievePosition()
                // The provider reports millionths of a degree.
                lng = (provider.GetPositionData(provider.GPS_LONGITUDE).toFloat() / 1E06).toString()
                lat = (provider.GetPositionData(provider.GPS_LATITUDE).toFloat() / 1E06).toString()
            }
            // Without an open shift no report is made, even though a position may already have
            // been read.
            val currentShift = shiftRepository.getOpenedShiftSync() ?: return@launchCoroutine
            if (reportRepository.getReportOfMission(missionId) == null) {
                reportRepository.insertReportWithParentId(
                    ReportEntity(
                        null, currentShift.id, missionId, "", timerTTClient.getTimeLong(),
                        lat, lng, "TASK", 1, timerTTClient.getTimeLong(), 0
                    )
                )
            }
        }
    }

    fun startMission(currentMission: MissionEntity) {
        launchCoroutine(Dispatchers.IO) {
            // invalidateDormant posts its value, so it can be called from the IO thread.
            invalidateDormant()
            missionRepository.startMission(currentMission)
        }
    }

    /** Suspends until the mission is stopped and its report handed to the upload. */
    suspend fun stopMission(currentMission: MissionEntity) {
        invalidateDormant()
        withContext(Dispatchers.IO) {
            missionRepository.stopMission(currentMission)
            // The upload starts only after stopMission returns; if stopping throws, the upload is
            // skipped.
            reportRepository.uploadReportForMission(currentMission)
        }
    }

    /**
     * A mission whose activity needs report data (picture, QR, NFC, text, or any data for NONE)
     * raises onReportAlert until it has it; otherwise onEndMissionAlert asks to confirm the end.
     */
    fun validateAndStopMission(currentMission: MissionEntity) {
        launchCoroutine(Dispatchers.IO) {
            invalidateDormant()
            val type = currentMission.type
            val needsReport = type == MissionActivityType.TAKE_PICTURE || type == MissionActivityType.SCAN ||
                    type == MissionActivityType.NFC || type == MissionActivityType.SEND_TEXT ||
                    type == MissionActivityType.NONE
            if (!needsReport) {
                // The send is made on Main and waits there until the alert's collector receives
                // it.
                withContext(Dispatchers.Main) { endMissionAlert.send(currentMission) }
                return@launchCoroutine
            }
            val report = reportRepository.getReportOfMission(currentMission.id)
            if (report == null) {
                withContext(Dispatchers.Main) { reportAlert.send(currentMission) }
                return@launchCoroutine
            }
            // A null data list counts as empty.
            val reportData = reportRepository.getReportData(report.id).orEmpty()
            val isValid = when (type) {
                MissionActivityType.TAKE_PICTURE -> reportData.any { it?.type == ReportDataType.IMAGE }
                MissionActivityType.SCAN -> reportData.any { it?.type == ReportDataType.QR_CODE }
                MissionActivityType.NFC -> reportData.any { it?.type == ReportDataType.NFC }
                MissionActivityType.SEND_TEXT -> report.text.isNotBlank()
                else -> report.text.isNotBlank() || reportData.isNotEmpty()
            }
            withContext(Dispatchers.Main) {
                if (isValid) endMissionAlert.send(currentMission) else reportAlert.send(currentMission)
            }
        }
    }

    suspend fun getEndShiftAndChecklistMission(): MissionEntity? {
        invalidateDormant()
        return withContext(Dispatchers.IO) {
            // This is the last value currentShiftLiveData has seen. It is null when there is no
            // running shift or the LiveData is not being observed.
            val shift = currentShiftLiveData.value ?: return@withContext null
            missionRepository.getEndShiftMissionOfShift(shift.id)
        }
    }

    /**
     * Does not stop the shift: sends the number of unfinished missions to
     * confirmPendingMissionsFlow, whose collector decides.
     */
    fun stopShift() {
        launchCoroutine {
            invalidateDormant()
            val currentShift = currentShiftLiveData.value ?: return@launchCoroutine
            // A null count is treated as zero pending missions.
            val pendingMissions = missionRepository.getPendingMissionSize(currentShift.id) ?: 0
            withContext(Dispatchers.Main) { confirmPendingMissionsChannel.send(pendingMissions) }
        }
    }

    fun stopShiftImmediate() {
        launchCoroutine {
            invalidateDormant()
            // Does nothing when there is no running shift.
            currentShiftLiveData.value?.let { shiftRepository.stopShiftWM(it) }
        }
    }

    fun stopShiftLocally() {
        launchCoroutine {
            invalidateDormant()
            currentShiftLiveData.value?.let { shiftRepository.stopShiftLocally(it) }
        }
    }

    /**
     * Moves to another assigned shift: it becomes the selected shift, the running missions of the
     * open shift are completed and the open shift is clocked out, so the clock-in screen comes
     * back for the selected one.
     */
    fun autoClockOutIn(data: ShiftAssignments) {
        launchCoroutine(Dispatchers.IO) {
            // With no open shift nothing changes, not even the selection.
            val openShift = shiftRepository.getOpenedShiftSync() ?: return@launchCoroutine
            // The selection is changed on Main before the missions are completed.
            withContext(Dispatchers.Main) { selectedShiftIDLiveData.value = data }
            missionRepository.completeInProgressMissions(
                openShift.id, { Log.d("PTT", "wfm autoClockOutIn: $it") }, isAutoClockIn = true
            )
            // once the open shift is clocked out, the chosen one is clocked in, as the clock screen does
            shiftRepository.performClockOutWM(openShift, WfmUserGeoConstraint()) {
                // A new coroutine is needed because the clock-out callback runs outside this one.
                // The clock-in mission id is null when data has no CLOCK_IN mission.
                launchCoroutine(Dispatchers.IO) {
                    shiftRepository.performClockInSync(data.shiftId,
                        data.missions.find { it.activityType == MissionActivityType.CLOCK_IN }?.missionId, WfmUserGeoConstraint())
                }
            }
        }
    }

    override fun onCleared() {
        // Stops the ticks, so nothing is posted to this view model after it is cleared.
        timer.cancel()
        super.onCleared()
    }

    /**
     * A startTime of 0 means the shift has not started; a non-zero endTime means it has ended.
     */
    private fun filterOpenShift(shift: ShiftEntity?): ShiftEntity? =
        shift?.takeIf { it.startTime > 0 && it.endTime == 0L }

    /** A total of 0 gives "0.0%" instead of dividing by zero. */
    private fun formatMissionProgress(counts: MissionCounts): String {
        // Formatted with the default locale, so some locales show "37,5%".
        val progress = counts.total.takeIf { it > 0 }?.let { counts.completed * 100f / it } ?: 0f
        return String.format(Locale.getDefault(), "%.1f%%", progress)
    }
}
