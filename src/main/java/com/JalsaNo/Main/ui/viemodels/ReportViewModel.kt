package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.incidence.IncidenceRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.report.ReportRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val reportRepository: ReportRepository,
    private val missionRepository: MissionRepository,
    private val shiftRepository: ShiftRepository,
    private val incidenceRepository: IncidenceRepository,
    val timerTTClient: TimerTTClient,
    application: Application,

    ) : BaseViewModel(application) {
    /**
     * These are rendezvous channels, so send suspends until the UI collects. Each value reaches
     * only one collector.
     */
    private val progressDialog = Channel<Boolean>()
    val onProgressDialog = progressDialog.receiveAsFlow()

    private val checkDuplicateQR = Channel<DataEntity>()
    val onCheckDuplicateQR = checkDuplicateQR.receiveAsFlow()

    private val reportItemList = Channel<List<DataEntity>>()
    val onReceivedReportItems = reportItemList.receiveAsFlow()

    private val reportSaved = Channel<Boolean>()
    val onReportSaved = reportSaved.receiveAsFlow()

    private val reportIdLiveData = MutableLiveData<Long?>()
    val missionLiveData = MutableLiveData<MissionEntity?>()
    val reportStateLiveData = MutableLiveData(ReportState.VIEW)
    private val submitReport = Channel<String>()
    val onSubmitReport = submitReport.receiveAsFlow()

    /**
     * A null id switches to a source that never emits, so observers get no new report.
     */
    val reportLiveData: LiveData<ReportEntity?> =
        Transformations.switchMap(reportIdLiveData) {
            it?.let {
                Transformations.distinctUntilChanged(reportRepository.getReportLiveData(it))
            } ?: MutableLiveData()
        }

    val reportDataLiveData: LiveData<List<DataEntity>> =
        Transformations.switchMap(reportIdLiveData) {
            it?.let {
                Transformations.distinctUntilChanged(reportRepository.getLiveDataOfReportData(it))
            } ?: MutableLiveData()
        }

    val incidencesLiveData: LiveData<List<IncidencesEntity>> =
        Transformations.switchMap(shiftRepository.currentOpenedShiftLiveData) { shift ->
            shift?.let {
                incidenceRepository.getIncidencesLiveData(shift.id)


            } ?: MutableLiveData()
        }

    /**
     * Both sources feed one result, and each handler reads the other source's current value. The
     * result therefore follows whichever source changed last.
     */
    val isReportEditableLiveData: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        init {
            addSource(reportLiveData) { report ->
                postValue(isEditState(report, reportStateLiveData.value))
            }
            addSource(reportStateLiveData) { state ->
                postValue(isEditState(reportLiveData.value, state))
            }
        }

        private fun isEditState(reportEntity: ReportEntity?, mode: ReportState?): Boolean {
            return mode?.let {
                // A null report passes the id check because null equals null, so with no report
                // loaded this is true whenever the mode is EDIT. A loaded report is editable only
                // when it is its own parent (id equals reportParentId).
                reportEntity?.id == reportEntity?.reportParentId && mode == ReportState.EDIT
            } ?: false
        }
    }

    /**
     * Returns false until isReportSubmittedLive holds a value. A switchMap result only computes
     * while it is observed.
     */
    fun isReportSubmitted(): Boolean {
        var isReportSubmitted = false
        isReportSubmittedLive.value?.let {
            isReportSubmitted = it
        }
        return isReportSubmitted
    }

    /**
     * With no report loaded, this reports submitted (true). A SUBMITTED or SAVED report counts
     * only in VIEW mode, and any other status gives false.
     */
    val isReportSubmittedLive: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            report?.let {
                when (it.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        Transformations.switchMap(reportStateLiveData) { state ->
                            MutableLiveData(state == ReportState.VIEW)
                        }
                    }

                    else -> {
                        MutableLiveData(false)
                    }
                }
            } ?: MutableLiveData(true)
        }


    val isReportCountVisibleLiveData: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            report?.let {
                // A report with update count 0 never shows the count.
                if (report.reportUpdateCount == 0) {
                    MutableLiveData<Boolean>(false)
                } else {
                    when (report.saveStatus) {
                        ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                            Transformations.switchMap(reportStateLiveData) { state ->
                                MutableLiveData(state == ReportState.VIEW)
                            }
                        }

                        else -> {
                            MutableLiveData(false)
                        }
                    }
                }

            } ?: run {
                MutableLiveData<Boolean>(false)
            }
        }

    val isItemListViewVisibleLiveData: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            report?.let {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        Transformations.switchMap(reportStateLiveData) { state ->
                            if (state == ReportState.EDIT) {
                                MutableLiveData(true)
                            } else {
                                // In VIEW mode the list is shown only when the report has data
                                // items.
                                Transformations.switchMap(reportDataLiveData) { dataList ->
                                    MutableLiveData(dataList.isNotEmpty())
                                }
                            }
                        }
                    }

                    else -> {
                        MutableLiveData(true)
                    }
                }
            } ?: MutableLiveData(true)
        }


    val isAttachFabVisibleLiveData: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            report?.let {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        Transformations.switchMap(reportStateLiveData) { state ->
                            MutableLiveData(state == ReportState.EDIT)
                        }
                    }
                    else -> {
                        MutableLiveData(true)
                    }
                }
            } ?: MutableLiveData(true)

        }

    val isTaskNameViewVisible: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            if (report == null) {
                MutableLiveData(false)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        Transformations.switchMap(reportStateLiveData) { state ->
                            MutableLiveData(state == ReportState.VIEW)
                        }
                    }

                    else -> {
                        MutableLiveData(false)
                    }
                }
            }
        }

    val isSpinnerVisibleLiveData: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            if (report == null) {
                MutableLiveData(true)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        MutableLiveData(false)
                    }

                    else -> {
                        // For a report that is not yet saved, the spinner shows only in VIEW mode
                        // and only on a report that is its own parent.
                        Transformations.switchMap(reportStateLiveData) { state ->
                            MutableLiveData(state == ReportState.VIEW && report.id == report.reportParentId)
                        }
                    }
                }
            }
        }
    val isTextViewVisibleLiveData: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            if (report == null) {
                MutableLiveData(false)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        Transformations.switchMap(reportStateLiveData) { state ->
                            MutableLiveData(state == ReportState.VIEW && !report.text.isBlank())
                        }
                    }

                    else -> {
                        MutableLiveData(false)
                    }
                }
            }
        }

    // holds a View visibility value
    val isEditTextVisibleLiveData: LiveData<Int> =
        Transformations.switchMap(reportLiveData) { report ->
            if (report == null) {
                MutableLiveData(View.VISIBLE)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        Transformations.switchMap(reportStateLiveData) { state ->
                            MutableLiveData(if (state == ReportState.EDIT) View.VISIBLE else View.GONE)
                        }
                    }

                    else -> {
                        MutableLiveData(View.VISIBLE)
                    }
                }
            }
        }

    val isTvTaskTitleVisibleLiveData: LiveData<Boolean> =
        Transformations.switchMap(reportLiveData) { report ->
            report?.let {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        MutableLiveData(true)
                    }

                    else -> {
                        // An unsaved report shows the task title only when it is a child of
                        // another report.
                        MutableLiveData(report.id != report.reportParentId)
                    }
                }
            } ?: MutableLiveData(true)
        }

    private val confirmPendingMissionsChannel = Channel<Int>()
    val confirmPendingMissionsFlow = confirmPendingMissionsChannel.receiveAsFlow()

    /**
     * Not being signed in maps to no shift. That hides the shift button without querying missions.
     */
    private val clockedInLiveData: LiveData<ShiftEntity?> =
        Transformations.switchMap(wfmSignInLiveData) { clockedIn ->
            if (clockedIn) {
                shiftRepository.currentOpenedShiftLiveData
            } else {
                MutableLiveData(null)
            }
        }

    val shiftBtVisibleLiveData: LiveData<Boolean> = Transformations.switchMap(clockedInLiveData) { shift ->
        shift?.let {
            // The button shows only while the clocked-in shift has at least one start-shift
            // mission.
            Transformations.switchMap(missionRepository.getStartShiftMissionLiveData(shift.id)) { startShift ->
                MutableLiveData(startShift.isNotEmpty())
            }
        } ?: MutableLiveData(false)
    }

    val reportObjectLiveData: LiveData<ReportObject?> =
        Transformations.switchMap(reportLiveData) { report ->
            report?.let {
                reportRepository.getReportObjectLiveData(it.id)


            } ?: MutableLiveData()
        }

    fun addReportData(dataEntity: DataEntity) {
        launchCoroutine {
            reportRepository.insertReportData(dataEntity)
        }
    }

    fun insertReportData(dataEntity: DataEntity) {
        launchCoroutine(Dispatchers.IO) {
            reportRepository.insertReportData(dataEntity)
        }
    }

    fun removeReportItem(dataEntity: DataEntity) {
        launchCoroutine {
            // Each tryReceive takes one element out of the channel. The emptiness check and the
            // list that gets edited come from separate sends. With nothing waiting to be sent,
            // both return null and nothing is removed.
            if (reportItemList.tryReceive().getOrNull()?.isNotEmpty() == true) {
                reportItemList.tryReceive().getOrNull()?.toMutableList()?.let {
                    it.remove(dataEntity)
                    Log.d("PTT", "removeReportItem3: $it")
                    reportRepository.removeData(dataEntity)
                    reportItemList.send(it)
                }

            } else {
                return@launchCoroutine
            }
        }
    }

    fun removeReportItems(dataEntityList: List<DataEntity>) {
        launchCoroutine {
            reportRepository.removeDataList(dataEntityList)

        }
    }


    /**
     * Builds a new report that copies the current report's data items, then hands over to
     * createNewReport for the end-report marker.
     */
    fun changeCurrentData(missionId: Long?, reportParentId: Long?) {
        launchCoroutine(Dispatchers.IO) {
            val newReport = ReportEntity(missionId)
            // The update count is one past the highest count for this mission. For example, a
            // maximum of 3 gives 4.
            newReport.reportUpdateCount =
                reportRepository.getMaxReportIdCountOfProject(missionId) + 1
            newReport.saveStatus = ReportSaveStatus.IN_SAVE
            newReport.reportParentId = reportParentId
            val newReportId = reportRepository.insertNewReport(newReport);
            reportIdLiveData.postValue(newReportId)
            val reportData =
                reportDataLiveData.value?.map { it.copy(reportId = newReportId, id = 0) }
                    ?: arrayListOf()
            reportData.map { item ->
                withContext(Dispatchers.IO) {
                    reportRepository.insertReportData(item)
                }
            }
            val parentId = reportParentId ?: newReport.reportParentId
            // This inserts a second report and posts its id, so the screen ends on that report in
            // EDIT state rather than on newReportId.
            createNewReport(false, missionId, parentId)

        }
    }


    fun save(
        text: String,
        incidentType: String,
        reportDataEntityList: List<DataEntity>
    ) {
        launchCoroutine(Dispatchers.IO) {
            reportRepository.insertNewReportWithMapedReportData(
                text,
                ReportEntity(missionLiveData.value?.id),
                reportDataEntityList,
                incidentType
            )
            // Sent only after the insert returns, so collectors see the incident type once the
            // report is stored.
            submitReport.send(incidentType)
        }
    }

    /**
     * Does nothing when missionId is null. Otherwise it posts EDIT and the new id. When
     * isNewReport is false, it also adds an OPTION_END_REPORT item numbered from the parent's
     * report count.
     */
    suspend fun createNewReport(isNewReport: Boolean, missionId: Long?, reportParentId: Long?) {
        withContext(Dispatchers.IO) {
            val report = missionId?.let {
                val reportToCreate = ReportEntity(it)
                reportToCreate.reportParentId = reportParentId
                reportToCreate.id =
                    reportRepository.insertNewReport(reportToCreate)

                val newReport = reportRepository.getReport(reportToCreate.id)
                newReport?.let {
                    reportStateLiveData.postValue(ReportState.EDIT)
                    reportIdLiveData.postValue(it.id)
                    if (!isNewReport) {
                        val reportSize = reportRepository.getReportCount(it.reportParentId)
                        val data = DataEntity("")
                        data.reportType = DataEntity.OPTION_END_REPORT
                        data.reportId = newReport.id
                        // The row is inserted first to get its id, and updateData writes the
                        // fields filled in below.
                        data.id = reportRepository.insertReportData(data)
                        // Uses the TrueTime value when there is one. Otherwise it falls back to
                        // the device clock in milliseconds, as text.
                        data.details = timerTTClient.getTimeOfTiming(true, null)
                            ?: System.currentTimeMillis().toString()
                        reportSize?.let {
                            data.name = (it + 1).toString()
                        }
                        // These branches overwrite the name set just above. A null count gives "1"
                        // and the new report's id. With a count of 2 and parent 15, the result is
                        // "3" and "RPID-15". With a count but no parent, the result is "1" and the
                        // new report's id.
                        if (reportSize == null) {
                            data.name = (1).toString()
                            data.details1 = "RPID-${newReport.id}"
                        } else {
                            if (reportParentId != null) {
                                data.name = (reportSize + 1).toString()
                                data.details1 = "RPID-$reportParentId"
                            } else {
                                data.name = "1"
                                data.details1 = "RPID-${it.id}"
                            }

                        }


                        reportRepository.updateData(data)

                    }
                }
            }
            // report is null when missionId is null or the inserted report can't be read back.
            // Otherwise it is Unit.
            Log.e("PTT", "newreport: $report")
        }
    }


    /**
     * The progress dialog is closed only on the valid-report path. If missions are still pending,
     * the count is sent for confirmation instead of stopping the shift.
     */
    fun stopShift() {
        launchCoroutine {
            Log.e("PTT", "wfm shiftID stop shift")
            invalidateDormant()
            val shift = shiftRepository.getOpenedShiftSync()
            shift?.let { it ->

                Log.e("PTT", "wfm shiftID1: $it")

                val pendingMissionSize = missionRepository.getPendingMissionSize(it.id)
                // The report check, the channel sends and the shift calls below all run on the
                // main dispatcher.
                withContext(Dispatchers.Main) {
                    val isValidReportExists =
                        reportRepository.checkValidReportExists(it.id)
                    if (isValidReportExists) {
                        progressDialog.send(false)

                        if (pendingMissionSize > 0) {

                            confirmPendingMissionsChannel.send(pendingMissionSize)

                        } else {

                            missionRepository.stopShiftAndSubmitAllMissions(it)
                        }
                    } else {
                        Log.e("PTT", "wfm shiftID2: $it")

                        reportRepository.stopShiftWM(it)
                    }

                }
            }

        }
    }

    fun validateReport(text: String, reportDataEntityList: List<DataEntity>) {
        launchCoroutine(Dispatchers.IO) {
            val reportEntity = ReportEntity(missionLiveData.value?.id)
            reportRepository.validateReportBeforeStopShift(
                text,
                reportEntity,
                reportDataEntityList
            )

        }
    }

    fun stopShiftImmediate() {
        launchCoroutine {
            invalidateDormant()
            val shift = shiftRepository.getOpenedShiftSync()
            shift?.let {
                shiftRepository.stopShiftWM(it)
            }

        }
    }

    fun stopShiftLocally() {
        launchCoroutine {
            invalidateDormant()
            val shift = shiftRepository.getOpenedShiftSync()
            shift?.let {
                shiftRepository.stopShiftLocally(it)
            }

        }
    }

    fun startEditReport() {
        launchCoroutine {

            invalidateDormant()

            reportStateLiveData.postValue(ReportState.EDIT)
            // The state is posted before the copy is created, and createNewReport posts EDIT again
            // once the new report exists.
            createNewReport(
                false,
                missionLiveData.value?.id,
                reportLiveData.value?.reportParentId
            )

        }
    }

    fun endEditReport() {
        invalidateDormant()

        reportStateLiveData.postValue(ReportState.VIEW)


    }

    /**
     * GlobalScope lets the delete run past the end of this ViewModel's scope. The report removed
     * is whatever reportLiveData holds when the coroutine starts.
     */
    @DelicateCoroutinesApi
    fun discardReport(): Job = GlobalScope.launch {

        Log.v("PTT", "WFM - delete report : ${reportLiveData.value}")

        reportLiveData.value?.let {
            reportRepository.removeReport(it)
        }
    }

    /**
     * Returns null when no shift is open or the shift has no end-shift mission.
     */
    suspend fun getEndShiftAndChecklistMission(): MissionEntity? {
        invalidateDormant()

        return withContext(Dispatchers.IO) {
            shiftRepository.getOpenedShiftSync()?.let { shift ->

                missionRepository.getEndShiftMissionOfShift(shift.id)
            }
        }
    }

    /**
     * Posts to the application-wide LiveData. The user actions in this class call it first.
     */
    fun invalidateDormant() {
        getApplication<JalsaNoApplication>().apply {
            invalidateDormantLiveData.postValue(Unit)
        }

    }


    enum class ReportState {
        VIEW, EDIT
    }
}
