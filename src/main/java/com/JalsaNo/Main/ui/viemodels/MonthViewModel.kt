/*
 * Backs a calendar screen with mission handling for the currently opened shift. Calendar data
 * comes straight from CalendarRepository, and shiftMissions follows whichever shift is open.
 * Mission actions (add, start, stop, validate) run in coroutines. Their one-shot results reach the
 * UI as missions sent through channels exposed as flows. validateAndStopMission checks the
 * mission's report and report data, then signals either reportAlert or endMissionAlert.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.calendar.CalendarRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.report.ReportRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@HiltViewModel
class MonthViewModel @Inject constructor(
    application: Application,
    private val missionRepository: MissionRepository,
    private val shiftRepository: ShiftRepository,
    private val reportRepository: ReportRepository,
    private val timerTTClient: TimerTTClient,
    private val calendarRepository: CalendarRepository,
) :
    BaseViewModel(application) {

    /**
     * A Channel() with no capacity argument is a rendezvous channel, so send suspends until a
     * collector takes the item. receiveAsFlow hands each item to only one collector.
     */
    private val startUserMission = Channel<Pair<MissionEntity, Boolean>>()
    val onStartUserMission = startUserMission.receiveAsFlow()

    /**
     * Receives missions whose report is missing or lacks the data their type requires.
     * endMissionAlert receives missions that passed those checks.
     */
    val reportAlert = Channel<MissionEntity>()
    val onReportAlert = reportAlert.receiveAsFlow()

    val endMissionAlert = Channel<MissionEntity>()
    val onEndMissionAlert = endMissionAlert.receiveAsFlow()

    val calendarDataProgress = calendarRepository.calendarLiveData

    /**
     * This uses JalsaNoApplication's coroutine launcher rather than this ViewModel's own.
     * COMPLETED missions are skipped before any insertion. With no opened shift, the mission is
     * stored under shift id 0L. A null result from addSingleMissionsToDB ends the coroutine
     * without sending anything.
     */
    fun addUserMissionToDB(missions: ShiftMissions, isOpenMissionDetail: Boolean) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO) {
            val currentShift = shiftRepository.getOpenedShiftSync()
            if (missions.status == MissionEntityStatus.COMPLETED) {
                Log.d("PTT", "wfm userMissionData already completed");
                return@launchCoroutine
            }
            val mission = missionRepository.addSingleMissionsToDB(
                currentShift?.id ?: 0L,
                missions
            ) { userMissionData ->
                Log.i("PTT", "wfm userMissionData callback: $userMissionData")
            }
            startUserMission.send(Pair(mission ?: return@launchCoroutine, isOpenMissionDetail))
        }
    }

    /**
     * When the opened shift becomes null, switchMap switches to a MutableLiveData that holds no
     * value. The last emitted list is therefore not cleared, and nothing new arrives until a shift
     * opens again.
     */
    val shiftMissions: LiveData<List<MissionEntity>> =
        shiftRepository.currentOpenedShiftLiveData.switchMap { shift ->
            if (shift == null) {
                MutableLiveData<List<MissionEntity>>()
            } else {
                missionRepository.getAllMissions(shift.id)
            }
        }

    /**
     * Creates a report for the mission only if none exists yet. lat and lng stay null unless every
     * location permission is granted and the provider is available.
     */
    fun changeCurrentData(missionId: Long) {
        launchCoroutine(Dispatchers.IO) {
            Log.d("PTT", "WFM - change current mission id- $missionId")
            var lat: String? = null
            var lng: String? = null
            val provider = PositionProvider.getPositionProvider()
            if (PositionProvider.checkAllLocationPermissions() && provider.isProviderAvailable) {
                provider.RetrievePosition()
                // The provider reports coordinates in millionths of a degree
                val fLng = provider.GetPositionData(provider.GPS_LONGITUDE).toFloat() / 1E06
                lng = fLng.toString()
                val fLat = provider.GetPositionData(provider.GPS_LATITUDE).toFloat() / 1E06
                lat = fLat.toString()
            }

            // Without an opened shift nothing is written, even though the position was already
            // read.
            val currentShift = shiftRepository.getOpenedShiftSync() ?: return@launchCoroutine
            val report = reportRepository.getReportOfMission(missionId)
            // An existing report is left untouched, so calling this again for the same mission
            // adds no duplicate.
            if (report == null) {
                val newReport = ReportEntity(
                    null,
                    currentShift.id,
                    missionId,
                    "",
                    timerTTClient.getTimeLong(),
                    lat,
                    lng,
                    "TASK",
                    1,
                    timerTTClient.getTimeLong(),
                    0
                )
                reportRepository.insertReportWithParentId(newReport)
            }
        }
    }

    fun fetchCalendarData(fromDate: String, toDate: String) {
        calendarRepository.fetchCalendarData(fromDate, toDate)
    }

    fun getUserMissionByDate(userMissionDate: String) {
        calendarRepository.getUserMissionByDate(userMissionDate)
    }

    /**
     * postValue may be called off the main thread, which matters because validateAndStopMission
     * calls this from Dispatchers.IO.
     */
    fun invalidateDormant() {
        (getApplication<Application>() as JalsaNoApplication).invalidateDormantLiveData.postValue(Unit)
    }

    fun startMission(currentMission: MissionEntity) {
        launchCoroutine {
            invalidateDormant()
            missionRepository.startMission(currentMission)
        }
    }

    /**
     * The caller suspends until both steps finish. The mission is stopped first, then its report
     * is uploaded, both on IO.
     */
    suspend fun stopMission(currentMission: MissionEntity) {
        invalidateDormant()
        withContext(Dispatchers.IO) {
            missionRepository.stopMission(currentMission)
            reportRepository.uploadReportForMission(currentMission)
        }
    }

    /**
     * Only TAKE_PICTURE, SCAN, NFC, SEND_TEXT and NONE are checked against their report. Any other
     * type goes straight to endMissionAlert.
     */
    fun validateAndStopMission(currentMission: MissionEntity) {
        launchCoroutine(Dispatchers.IO) {
            invalidateDormant()
            val missionActivityType = currentMission.type
            when (missionActivityType) {
                MissionActivityType.TAKE_PICTURE,
                MissionActivityType.SCAN,
                MissionActivityType.NFC,
                MissionActivityType.SEND_TEXT,
                MissionActivityType.NONE -> {
                    val report = reportRepository.getReportOfMission(currentMission.id)
                    if (report == null) {
                        // Sending on the main thread suspends until the UI collects the alert. The
                        // return then skips all further checks.
                        withContext(Dispatchers.Main) { reportAlert.send(currentMission) }
                        return@launchCoroutine
                    }
                    val reportData = reportRepository.getReportData(report.id)

                    // This branch is entered when the type needs attached data, or when the report
                    // text is blank. SEND_TEXT or NONE with non-blank text skips it and ends at
                    // once.
                    if ((missionActivityType != MissionActivityType.SEND_TEXT &&
                                missionActivityType != MissionActivityType.NONE) || report.text.isBlank()) {
                        if (!reportData.isNullOrEmpty()) {
                            // One matching item is enough. For example, a SCAN report whose data
                            // holds only an IMAGE fails and raises reportAlert. A NONE report with
                            // blank text and any single data item passes.
                            val isValid: Boolean = reportData.any { data ->
                                (missionActivityType == MissionActivityType.TAKE_PICTURE && data.type == ReportDataType.IMAGE) ||
                                        (missionActivityType == MissionActivityType.SCAN && data.type == ReportDataType.QR_CODE) ||
                                        (missionActivityType == MissionActivityType.NFC && data.type == ReportDataType.NFC) ||
                                        (missionActivityType == MissionActivityType.SEND_TEXT && report.text.isNotBlank()) ||
                                        (missionActivityType == MissionActivityType.NONE)
                            }
                            if (isValid) {
                                withContext(Dispatchers.Main) { endMissionAlert.send(currentMission) }
                            } else {
                                withContext(Dispatchers.Main) { reportAlert.send(currentMission) }
                            }
                        } else if ((missionActivityType == MissionActivityType.SEND_TEXT ||
                                    missionActivityType == MissionActivityType.NONE) && report.text.isNotBlank()) {
                            withContext(Dispatchers.Main) { endMissionAlert.send(currentMission) }
                        } else {
                            withContext(Dispatchers.Main) { reportAlert.send(currentMission) }
                        }
                    } else {
                        withContext(Dispatchers.Main) { endMissionAlert.send(currentMission) }
                    }
                }
                else -> {
                    // Types outside the listed five never look up a report before ending.
                    withContext(Dispatchers.Main) { endMissionAlert.send(currentMission) }
                }
            }

        }
    }
}
