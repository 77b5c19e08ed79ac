/*
 * Drives the worker dashboard: it turns the sign-in state into a chain of LiveData for the
 * clocked-in shift, its running break, button states, labels and colours, and exposes actions that
 * start or end shifts, breaks and missions. Everything hangs off clockedInLiveData.
 * currentShiftLiveData narrows it to a shift that has started and not ended, and most views derive
 * from one of these two. Every public action first calls invalidateDormant, then reads the latest
 * LiveData value and hands the work to a repository. One-shot confirmations reach the UI through
 * two channels exposed as flows. A one-second timer feeds the elapsed-time and break-total views.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.content.SharedPreferences
import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.JalsaNo.DB.ptt_new.dao.BreakInfo
import com.JalsaNo.DB.ptt_new.dao.MissionCounts
import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.QR_Type
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.breaktime.BreakTimeRepository
import com.JalsaNo.Repository.checklist.ChecklistRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class DashBoardViewModel @Inject constructor(
    private val shiftRepository: ShiftRepository,
    private val missionRepository: MissionRepository,
    private val checklistRepository: ChecklistRepository,
    private val breakTimeRepository: BreakTimeRepository,
    private val timerTTClient: TimerTTClient,
    private val sharedPreferences: SharedPreferences,
    application: Application,
) : BaseViewModel(application) {

    /**
     * Maps the sign-in flag to the repository's opened-shift stream, or to a fixed null when
     * signed out. Its value, and the values of everything derived from it, only update while some
     * observer keeps the chain active.
     */
    private val clockedInLiveData = wfmSignInLiveData.switchMap { clockedInLiveDataOf(it) }
    /**
     * Swaps to the break stream of each new shift. A null shift yields a LiveData with no value at
     * all, not a null value.
     */
    val currentBreakLiveData: LiveData<BreakTimeEntity?> =
        clockedInLiveData.switchMap { currentBreak(it) }
    /**
     * Recomputed only when the break changes. It also reads currentShiftLiveData at that moment,
     * so a phase change alone does not refresh it.
     */
    val tvTimeColorLiveData: LiveData<Int> = currentBreakLiveData.switchMap {
            tvTimeColor(it)
        }
    val totalBreakTimeLiveData: LiveData<Long?> =
        clockedInLiveData.switchMap { totalBreakTime(it) }
    val totalBreakTimeColorLiveData: LiveData<Int?> =
        currentBreakLiveData.switchMap { totalBreakTimeColor(it) }
    /**
     * Null unless the opened shift has started and not ended, so a clocked-in but unstarted shift
     * counts as no current shift here.
     */
    val currentShiftLiveData: LiveData<ShiftEntity?> =
        clockedInLiveData.switchMap { currentShift(it) }
    val btClockOutLiveData: LiveData<Boolean> = currentBreakLiveData.switchMap {
            btClockOut(it)
        }
    /**
     * Both mediators below compute the same condition: there is no running break and there is a
     * current shift.
     */
    val btFourButtonsLiveData: LiveData<Boolean> = BtFourButtonsMediator()
    val scanButtonLiveData: LiveData<Boolean> = ScanButtonMediator()
    val btShiftIconsLiveData: LiveData<Int> = currentShiftLiveData.switchMap {
            btShiftIcons(it)
        }

    /**
     * Rendezvous channels: send suspends until the UI collects, and each value is delivered to one
     * collector only.
     */
    private val confirmPendingMissionsChannel = Channel<Int>()
    private val confirmEndShiftChannel = Channel<Int>()

    val breakAlerts = breakTimeRepository.getBreakAlertsLiveData()
    val startShiftProgress = shiftRepository.getStartShiftLiveData()
    val clockInData = shiftRepository.getClockInLiveData()
    val endShiftProgress = shiftRepository.getEndShiftLiveData()
    val submitChecklistProgress = checklistRepository.observeChecklistSubmitStatus()
    val downloadChecklistProgress = checklistRepository.observeChecklistDownloadStatus()
    val confirmPendingMissionsFlow = confirmPendingMissionsChannel.receiveAsFlow()
    val confirmEndShiftFlow = confirmEndShiftChannel.receiveAsFlow()
    val getChecklist = checklistRepository.checklist

    val resourceTvShiftTextLiveData = currentShiftLiveData.switchMap {
            resourceTvShiftText(it)
        }

    val shiftBtLiveData = clockedInLiveData.switchMap { shiftBt(it) }
    val shiftBtVisibleLiveData = clockedInLiveData.switchMap { shiftBtVisible(it) }
    val tvUserNameLiveData = currentShiftLiveData.switchMap {
            tvUserName(application,it)
        }
    val tvTodayDateLiveData = currentShiftLiveData.switchMap { tvTodayDate(it) }
    val tvSubTitleLiveData = clockedInLiveData.switchMap { tvSubTitle(it) }
    val tvProgressLiveDate = currentShiftLiveData.switchMap { tvProgress(it) }
    val tvTimeLiveData = currentShiftLiveData.switchMap { tvTime(it) }
    /**
     * Reads the repository shift directly, bypassing the sign-in gate, so the clock-in time shows
     * for any opened shift.
     */
    val tvClockInTimeLiveData =
        shiftRepository.currentOpenedShiftLiveData.switchMap { tvClockInTime(it) }
    val tvBreakTimeLiveData = currentShiftLiveData.switchMap { tvBreakTime(it) }

    /**
     * Seeded with the current time so tick-driven views have a value before the first tick.
     */
    var time01SecLiveData = MutableLiveData<Long>(timerTTClient.getTimeLong())

    /**
     * Counting down from Long.MAX_VALUE makes the timer effectively endless. It ticks once a
     * second until onCleared cancels it.
     */
    val timer = object : CountDownTimer(
        Long.MAX_VALUE,
        TimeUnit.SECONDS.toMillis(1)
    ) {
        override fun onFinish() {}

        override fun onTick(millisUntilFinished: Long) {
            // postValue is used so the update is valid from whichever thread runs the callback.
            time01SecLiveData.postValue(timerTTClient.getTimeLong())
        }
    }

    fun addPendingReminderEvent() {
        missionRepository.addPendingReminder()
    }

    /**
     * Empty when no shift is clocked in or the repository returns null. Because this reads
     * clockedInLiveData, it also works before the shift is started.
     */
    suspend fun getBreakInfoList(): List<BreakInfo> = withContext(Dispatchers.Main) {
        invalidateDormant()
        val shift = clockedInLiveData.value ?: return@withContext emptyList()
        return@withContext breakTimeRepository.getBreakTypeInfo(shift.id) ?: emptyList()
    }

    /**
     * Null entries from the repository are dropped, and a null list becomes empty.
     */
    suspend fun getBreakcategoryList(): List<MissionEntity> = withContext(Dispatchers.Main) {
        invalidateDormant()
        val shift = clockedInLiveData.value ?: return@withContext emptyList()
        return@withContext missionRepository.getBreakCategories(shift.id)?.filterNotNull() ?: emptyList()
    }

    /**
     * Uses currentShiftLiveData, so there is no result unless the shift has started and not ended.
     * Compare getStartShiftAndChecklistMission, which only needs a clocked-in shift.
     */
    suspend fun getClockOutAndChecklistMission(): MissionEntity? {
        invalidateDormant()
        return withContext(Dispatchers.IO) {
            val shift = currentShiftLiveData.value ?: return@withContext null
            return@withContext missionRepository.getClockOutMissionOfShift(shift.id)
        }
    }

    fun getCurrentDate(): String {
        invalidateDormant()
        // Formats with the default locale, so month names follow the device language, for example
        // "05 Mar 2024" in English.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return sdf.format(timerTTClient.getTimeDate())
    }

    suspend fun getEndShiftAndChecklistMission(): MissionEntity? {
        invalidateDormant()
        return withContext(Dispatchers.IO) {
            val shift = currentShiftLiveData.value ?: return@withContext null
            return@withContext missionRepository.getEndShiftMissionOfShift(shift.id)
        }
    }

    /**
     * A clocked-in shift is enough here, since a not-yet-started shift is exactly when the start
     * mission is needed.
     */
    suspend fun getStartShiftAndChecklistMission(): MissionEntity? {
        invalidateDormant()
        return withContext(Dispatchers.IO) {
            val shift = clockedInLiveData.value ?: return@withContext null
            return@withContext missionRepository.getStartShiftMissionOfShift(shift.id)
        }
    }

    fun invalidateDormant() {
        // postValue lets any thread signal the application; each call emits a fresh Unit, even
        // when the value repeats.
        getApplication<JalsaNoApplication>().invalidateDormantLiveData.postValue(Unit)
    }

    /**
     * The scan mission of the running shift whose codes include the scanned one; a pending match
     * wins over others. Null when none lists it.
     */
    suspend fun getMissionByCode(code: String, qrType: QR_Type): MissionEntity? {
        // qrType plays no part in the match below.
        invalidateDormant()
        val matches = scanMissions().filter { it.PR_QRCodeCollection.contains(code) || it.PR_QRCode == code }
        // For example, with matches [A completed, B pending, C completed] this returns B. With no
        // pending match it returns C, the last in repository order.
        return matches.firstOrNull { it.status == MissionEntityStatus.PENDING } ?: matches.lastOrNull()
    }

    suspend fun nfcMissions(): List<MissionEntity> = withContext(Dispatchers.IO) {
        val shift = currentShiftLiveData.value ?: return@withContext emptyList()
        return@withContext missionRepository.getNFCMissions(shift.id)?.filterNotNull() ?: emptyList()
    }

    fun performBreakEnd() {
        launchCoroutine {
            invalidateDormant()
            // Nothing happens unless a break is running and a shift is clocked in. The break's
            // start and the same end timestamp then go to both repositories, so the break record
            // and the mission's break time agree.
            val currentBreak = currentBreakLiveData.value ?: return@launchCoroutine
            val currentShift = clockedInLiveData.value ?: return@launchCoroutine
            Log.d("PTT", "wfm - BreakEnd: $currentBreak")
            val currentTime = timerTTClient.getTimeLong()
            breakTimeRepository.performBreakEnd(currentBreak, currentTime)
            missionRepository.updateBreakTimeInMission(
                currentShift.id,
                currentBreak.startTime,
                currentTime
            )
        }
    }

    fun performBreakStart(reason: Long?) {
        launchCoroutine {
            invalidateDormant()
            // The break is started against the clocked-in shift id. A null reason is passed
            // through unchanged.
            clockedInLiveData.value?.run {
                breakTimeRepository.performBreakStartNew(id, reason)
            }
        }
    }

    /**
     * Returns false and asks the UI to act when the clocked-in shift is not started or not ended.
     * It returns true when there is no clocked-in shift, or when both times are set.
     */
    fun performClockOut(): Boolean {
        invalidateDormant()
        clockedInLiveData.value?.run {
            // An unstarted shift (startTime 0) triggers the clock-out-for-pending-shift
            // confirmation instead of clocking out.
            if (startTime <= 0) {
                launchCoroutine(Dispatchers.Main) {
                    confirmEndShiftChannel.send(R.string.confirmClockOutForPendingShift)
                }
                return false
            }
            // A started shift that is still running (endTime 0) gets the stop-shift alert, with an
            // empty first element in the pair.
            if (endTime <= 0) {
                launchCoroutine(Dispatchers.Main) {
                    alert.send("" to getApplication<Application>().resources.getString(R.string.alert_stop_shift))
                }
                return false
            }
        }
        return true
    }

    suspend fun provideChecklist(checklist: List<ChecklistQuestions>) {
        invalidateDormant()
        checklistRepository.provideCheckList(checklist)
    }

    suspend fun scanMissions(): List<MissionEntity> = withContext(Dispatchers.IO) {
        val shift = currentShiftLiveData.value ?: return@withContext emptyList()
        return@withContext missionRepository.getScanMissions(shift.id)?.filterNotNull() ?: emptyList()
    }

    fun startMission(currentMission: MissionEntity) {
        launchCoroutine(Dispatchers.IO) {
            invalidateDormant()
            missionRepository.startMission(currentMission)
        }
    }

    fun startShift() {
        launchCoroutine {
            invalidateDormant()
            clockedInLiveData.value?.run {
                shiftRepository.startShiftWM(this)
            }
        }
    }

    fun stopShift() {
        launchCoroutine {
            invalidateDormant()
            val currentShift = currentShiftLiveData.value ?: return@launchCoroutine
            // A null count becomes 0. The count goes to the UI through the confirmation channel
            // rather than stopping the shift here.
            val pendingMissions = missionRepository.getPendingMissionSize(currentShift.id) ?: 0
            withContext(Dispatchers.Main) {
                confirmPendingMissionsChannel.send(pendingMissions)
            }
        }
    }

    /**
     * Stops the current shift through the repository without the pending-mission confirmation that
     * stopShift sends.
     */
    fun stopShiftImmediate() {
        launchCoroutine {
            invalidateDormant()
            currentShiftLiveData.value?.run {
                shiftRepository.stopShiftWM(this)
            }
        }
    }

    fun stopShiftLocally() {
        launchCoroutine {
            invalidateDormant()
            currentShiftLiveData.value?.run {
                shiftRepository.stopShiftLocally(this)
            }
        }
    }

    /**
     * Works on the clocked-in shift even when it was never started, but only closes it locally
     * when a clock-in time was recorded (clockInTime > 0).
     */
    fun stopShiftWithoutStart() {
        launchCoroutine {
            invalidateDormant()
            clockedInLiveData.value?.run {
                if (clockInTime > 0) {
                    shiftRepository.stopShiftLocally(this)
                }
            }
        }
    }

    fun isCurrentShiftRunning(): Boolean {
        invalidateDormant()
        // False both when no shift is clocked in and when the clocked-in shift has not started or
        // has already ended.
        return currentShiftLiveData.value != null
    }

    private fun clockedInLiveDataOf(isClockedIn: Boolean): LiveData<ShiftEntity?> {
        return if (isClockedIn) {
            shiftRepository.currentOpenedShiftLiveData
        } else {
            // A fresh LiveData holding null, so downstream switchMaps still run and emit their
            // signed-out states.
            MutableLiveData<ShiftEntity?>(null)
        }
    }

    private fun currentBreak(shiftEntity: ShiftEntity?): LiveData<BreakTimeEntity?> {
        return if (shiftEntity == null) {
            MutableLiveData()
        } else {
            breakTimeRepository.getUserBreakLiveData(shiftEntity.id)
        }
    }

    /**
     * Phase 2 is always black. Otherwise the time shows green with no break and black during a
     * break.
     */
    private fun tvTimeColor(breakTime: BreakTimeEntity?): LiveData<Int> {
        val color = R.color.black
        val currentShift = currentShiftLiveData.value
        if (currentShift?.WFMPhase == Phases.PHASE_2) {
            return MutableLiveData(color)
        }
        return if (breakTime == null) {
            MutableLiveData(R.color.matgreen)
        } else {
            MutableLiveData(color)
        }
    }

    private fun totalBreakTime(shiftEntity: ShiftEntity?): LiveData<Long?> {
        // Phase 2 and no shift both give a LiveData with no value, so observers keep their
        // previous display.
        return if (shiftEntity?.WFMPhase == Phases.PHASE_2) {
            MutableLiveData()
        } else if (shiftEntity == null) {
            MutableLiveData()
        } else {
            // Each one-second tick re-subscribes to a new repository LiveData for the total break
            // time, so the total is re-queried every second.
            time01SecLiveData.switchMap {
                shiftEntity.let { totalBreakTime(it) }
            }
        }
    }

    @JvmName("totalBreakTimeOfShift")
    private fun totalBreakTime(shiftEntity: ShiftEntity): LiveData<Long?> {
        // Widens the repository's LiveData element type to nullable Long. The cast only changes
        // the declared type.
        @Suppress("UNCHECKED_CAST")
        return breakTimeRepository.getTotalBreakTimeLiveData(shiftEntity.id) as LiveData<Long?>
    }

    /**
     * The inverse of tvTimeColor: black with no break and green while a break runs.
     */
    private fun totalBreakTimeColor(breakTime: BreakTimeEntity?): LiveData<Int?> {
        return if (breakTime == null) {
            MutableLiveData(R.color.black)
        } else {
            MutableLiveData(R.color.matgreen)
        }
    }

    private fun currentShift(shift: ShiftEntity?): LiveData<ShiftEntity?> {
        return if (shift == null) {
            MutableLiveData<ShiftEntity?>(null)
        } else {
            // For example, startTime 1000 with endTime 0 passes. The same shift with endTime 5000,
            // or with startTime 0, yields null.
            if (shift.startTime > 0 && shift.endTime == 0L) {
                MutableLiveData(shift)
            } else {
                MutableLiveData<ShiftEntity?>(null)
            }
        }
    }

    private fun btClockOut(breakTime: BreakTimeEntity?): LiveData<Boolean> {
        val currentShift = currentShiftLiveData.value
        return if (currentShift?.WFMPhase == Phases.PHASE_2) {
            MutableLiveData(false)
        } else MutableLiveData(breakTime == null)
    }

    private fun btShiftIcons(shift: ShiftEntity?): LiveData<Int> {
        return if (shift == null) {
            MutableLiveData(R.drawable.ic_wfm_start_shift)
        } else {
            MutableLiveData(R.drawable.ic_wfm_stop_shift)
        }
    }

    private fun resourceTvShiftText(shift: ShiftEntity?): LiveData<Int> {
        return if (shift == null) {
            MutableLiveData(R.string.start_shift)
        } else {
            MutableLiveData(R.string.end_shift)
        }
    }

    private fun shiftBt(shift: ShiftEntity?): LiveData<Boolean> {
        return if (shift == null) {
            MutableLiveData(false)
        } else {
            // A null shift disables the button. A real shift gets a LiveData built from this view
            // model and that shift.
            com.JalsaNo.Main.ui.viemodels.ShiftBtLiveData(this, shift)
        }
    }

    private fun shiftBtVisible(shift: ShiftEntity?): LiveData<Boolean> {
        return if (shift == null) {
            MutableLiveData(false)
        } else {
            // Visible only while the start-shift mission list for this shift is non-empty.
            missionRepository.getStartShiftMissionLiveData(shift.id)
                .switchMap { hasStartShiftMissions(it) }
        }
    }

    private fun hasStartShiftMissions(startShift: List<MissionEntity>): LiveData<Boolean> {
        return MutableLiveData(startShift.isNotEmpty())
    }

    private fun tvSubTitle(shift: ShiftEntity?): LiveData<String> {
        return if (shift == null) {
            MutableLiveData("")
        } else {
            MutableLiveData(shift.name)
        }
    }

    private fun tvTime(shift: ShiftEntity?): LiveData<String> {
        // Phase 2 shows a dash and never runs the stopwatch, even while a shift is running.
        return if (shift?.WFMPhase == Phases.PHASE_2) {
            MutableLiveData("-")
        } else if (shift == null) {
            MutableLiveData(
                getApplication<Application>().resources.getString(
                    R.string.init_stop_watch_value
                )
            )
        } else {
            time01SecLiveData.switchMap {
                // Shows the elapsed milliseconds since shift start, refreshed on every tick. For
                // example, a tick 90000 ms after startTime formats ninety seconds.
                MutableLiveData(with(DateUtil) { (it - shift.startTime).getFormattedTimeForWFM() })
            }
        }
    }

    private fun tvBreakTime(shift: ShiftEntity?): LiveData<String> {
        if (shift == null) {
            return MutableLiveData(
                getApplication<Application>().resources.getString(
                    R.string.init_time_value
                )
            )
        }
        return MutableLiveData(
            getApplication<Application>().resources.getString(
                R.string.init_time_value
            )
        )
    }

    private fun tvClockInTime(shift: ShiftEntity?): LiveData<String> {
        return if (shift?.WFMPhase == Phases.PHASE_2) {
            MutableLiveData("-")
        } else if (shift == null) {
            MutableLiveData(
                getApplication<Application>().resources.getString(
                    R.string.init_stop_watch_value
                )
            )
        } else {
            // An opened shift without a recorded clock-in shows the same placeholder as having no
            // shift.
            if (shift.clockInTime == 0L) {
                return MutableLiveData(
                    getApplication<Application>().resources.getString(
                        R.string.init_stop_watch_value
                    )
                )
            }
            val time = DateUtil.getFormattedDateString("HH:mm", shift.clockInTime)
            MutableLiveData(time)
        }
    }

    private fun tvProgress(shift: ShiftEntity?): LiveData<String> {
        return if (shift == null) {
            MutableLiveData(
                getApplication<Application>().resources.getString(
                    R.string.init_progress_value
                )
            )
        } else {
            missionRepository.getMissionCountsLiveData(shift.id).switchMap { progressText(it) }
        }
    }

    private fun progressText(counts: MissionCounts): LiveData<String> {
        // The zero guard avoids dividing by zero. For example, 3 of 8 completed gives 37.5, and 0
        // total gives 0.
        val progress = counts.total.takeIf { it > 0 }?.let { counts.completed * 100f / it } ?: 0f
        // The decimal separator follows the default locale, for example "37,5%" in German.
        val progressText = String.format(Locale.getDefault(), "%.1f%%", progress)
        return MutableLiveData(progressText)
    }

    private fun tvUserName(application: Application, shift: ShiftEntity?): LiveData<String> {
        // Falls back from nick_name to userName to an empty string, but only when a key is absent.
        // It is computed once per shift change, not when preferences change.
        val format = String.format(
            Locale.getDefault(),
            "%s, %s", application.resources.getString(R.string.hi), sharedPreferences.getString(
                "nick_name", sharedPreferences.getString(
                    "userName", ""
                )
            )
        )
        return MutableLiveData(format)
    }

    private fun tvTodayDate(shift: ShiftEntity?): LiveData<String> {
        // The date is taken when the shift changes, so it does not roll over at midnight unless
        // the shift emits again.
        return MutableLiveData(getCurrentDate())
    }

    /**
     * The timer is cancelled before the base cleanup, so no tick posts after teardown.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }


    /********** Inner classes **********/

    private inner class BtFourButtonsMediator : MediatorLiveData<Boolean>() {
        init {
            // Each source re-evaluates the whole condition by reading both current values, not
            // just the value that changed.
            addSource(currentBreakLiveData) { value = passData() }
            addSource(currentShiftLiveData) { value = passData() }

            // Set at construction so the first observer gets a value before either source emits.
            value = passData()
        }

        private fun passData(): Boolean {
            return currentBreakLiveData.value == null
                    && currentShiftLiveData.value != null
        }
    }

    private inner class ScanButtonMediator : MediatorLiveData<Boolean>() {
        init {
            addSource(currentBreakLiveData) { value = passData() }

            addSource(currentShiftLiveData) { value = passData() }

            value = passData()
        }

        private fun passData(): Boolean {
            return currentBreakLiveData.value == null
                    && currentShiftLiveData.value != null
        }
    }


    private inner class ShiftBtLiveData : MediatorLiveData<Boolean> {
        /**
         * Null until the repository first emits. Until then the button stays disabled.
         */
        var shiftStartMission: List<MissionEntity>? = null
        val shift: ShiftEntity

        constructor(shift: ShiftEntity) : super() {
            this.shift = shift
            addSource(
                this@DashBoardViewModel.missionRepository.getStartShiftMissionLiveData(shift.id),
            ) { startShift ->
                shiftStartMission = startShift
                this.value = passData()
            }
            // Sets the starting value of false so the button starts disabled.
            this.value = passData()
        }

        private fun passData(): Boolean? {
            // True only once the list has loaded and is empty, meaning no start-shift missions
            // remain. It never returns null despite the nullable return type.
            return if (shiftStartMission != null) shiftStartMission!!.isEmpty() else false
        }
    }
}
