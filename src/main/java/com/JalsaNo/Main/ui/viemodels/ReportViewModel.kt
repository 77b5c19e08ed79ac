/*
 * Drives a report screen on Android: the shown report, its data items, the incidences of the open
 * shift and several flags that choose which views show. Setting reportIdLiveData is the entry
 * point, since reportLiveData and reportDataLiveData are switched to repository LiveData for that
 * id, and most flags combine reportLiveData with reportStateLiveData (VIEW or EDIT). One-off
 * events such as the progress dialog, duplicate items, saving and submitting travel through
 * Channels exposed as Flows. Actions run as coroutines that call the repositories and helpers such
 * as saveReport and ReportValidation, whose results come back through those same channels and
 * LiveData.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap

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
    internal val reportRepository: ReportRepository,
    internal val missionRepository: MissionRepository,
    internal val shiftRepository: ShiftRepository,
    private val incidenceRepository: IncidenceRepository,
    val timerTTClient: TimerTTClient,
    application: Application,

    ) : BaseViewModel(application) {
    /**
     * Channels are created with the default capacity, so send suspends until a collector takes the
     * value, and receiveAsFlow hands each value to only one collector.
     */
    internal val progressDialog = Channel<Boolean>()
    val onProgressDialog = progressDialog.receiveAsFlow()

    private val checkDuplicateQR = Channel<DataEntity>()
    val onCheckDuplicateQR = checkDuplicateQR.receiveAsFlow()

    private val reportItemList = Channel<List<DataEntity>>()
    val onReceivedReportItems = reportItemList.receiveAsFlow()

    internal val reportSaved = Channel<Boolean>()
    val onReportSaved = reportSaved.receiveAsFlow()

    /**
     * Null switches the dependent report LiveData to an empty MutableLiveData that never emits, so
     * observers keep their last state rather than getting a null report.
     */
    internal val reportIdLiveData = MutableLiveData<Long?>()
    val missionLiveData = MutableLiveData<MissionEntity?>()
    val reportStateLiveData = MutableLiveData(ReportState.VIEW)
    internal val submitReport = Channel<String>()
    val onSubmitReport = submitReport.receiveAsFlow()

    val reportLiveData: LiveData<ReportEntity> =
        reportIdLiveData.switchMap {
            it?.let {
                reportRepository.getReportLiveData(it).distinctUntilChanged()
            } ?: MutableLiveData()
        }

    val reportDataLiveData: LiveData<List<DataEntity>> =
        reportIdLiveData.switchMap {
            it?.let {
                reportRepository.getLiveDataOfReportData(it).distinctUntilChanged()
            } ?: MutableLiveData()
        }

    val incidencesLiveData: LiveData<List<IncidencesEntity>> =
        shiftRepository.currentOpenedShiftLiveData.switchMap { shift ->
            shift?.let {
                incidenceRepository.getIncidencesLiveData(shift.id)


            } ?: MutableLiveData()
        }

    /**
     * Recomputed whenever either the report or the mode changes; postValue is used, so the result
     * reaches observers asynchronously on the main thread.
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

        // True only in EDIT mode for a report whose id equals its reportParentId. When no report
        // is loaded, both ids read as null and compare equal, so EDIT alone gives true.
        private fun isEditState(reportEntity: ReportEntity?, mode: ReportState?): Boolean {
            return mode?.let {
                reportEntity?.id == reportEntity?.reportParentId && mode == ReportState.EDIT
            } ?: false
        }
    }

    /**
     * Gives false while isReportSubmittedLive has no value yet, as switchMap only computes while
     * the LiveData is observed.
     */
    fun isReportSubmitted(): Boolean {
        var isReportSubmitted = false
        isReportSubmittedLive.value?.let {
            isReportSubmitted = it
        }
        return isReportSubmitted
    }

    /**
     * Without a report this is true; for a SAVED or SUBMITTED report it follows the mode, being
     * true in VIEW; any other save status gives false.
     */
    val isReportSubmittedLive: LiveData<Boolean> =
        reportLiveData.switchMap { report ->
            report?.let {
                when (it.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        // A new inner switchMap is built on each report emission, so a change of
                        // mode alone also re-evaluates the flag.
                        reportStateLiveData.switchMap { state ->
                            MutableLiveData(state == ReportState.VIEW)
                        }
                    }

                    else -> {
                        MutableLiveData(false)
                    }
                }
            } ?: MutableLiveData(true)
        }


    /**
     * Visible only for a report updated at least once that is SAVED or SUBMITTED and shown in VIEW
     * mode. For example, reportUpdateCount 2 with SAVED in VIEW gives true, while a count of 0 is
     * false in any state.
     */
    val isReportCountVisibleLiveData: LiveData<Boolean> =
        reportLiveData.switchMap { report ->
            report?.let {
                if (report.reportUpdateCount == 0) {
                    MutableLiveData<Boolean>(false)
                } else {
                    when (report.saveStatus) {
                        ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                            reportStateLiveData.switchMap { state ->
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

    /**
     * For a SAVED or SUBMITTED report, EDIT always shows the list, while VIEW shows it only when
     * the report has data items. Unsaved reports and the no-report case always show it.
     */
    val isItemListViewVisibleLiveData: LiveData<Boolean> =
        reportLiveData.switchMap { report ->
            report?.let {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        reportStateLiveData.switchMap { state ->
                            if (state == ReportState.EDIT) {
                                MutableLiveData(true)
                            } else {
                                reportDataLiveData.switchMap { dataList ->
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


    /**
     * The attach button stays available while the report is unsaved and, once SAVED or SUBMITTED,
     * only in EDIT mode.
     */
    val isAttachFabVisibleLiveData: LiveData<Boolean> =
        reportLiveData.switchMap { report ->
            report?.let {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        reportStateLiveData.switchMap { state ->
                            MutableLiveData(state == ReportState.EDIT)
                        }
                    }
                    else -> {
                        MutableLiveData(true)
                    }
                }
            } ?: MutableLiveData(true)

        }

    /**
     * Unlike most flags here, a missing report hides this view.
     */
    val isTaskNameViewVisible: LiveData<Boolean> =
        reportLiveData.switchMap { report ->
            if (report == null) {
                MutableLiveData(false)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        reportStateLiveData.switchMap { state ->
                            MutableLiveData(state == ReportState.VIEW)
                        }
                    }

                    else -> {
                        MutableLiveData(false)
                    }
                }
            }
        }

    /**
     * The spinner is shown with no report, hidden once SAVED or SUBMITTED, and for any other
     * status only in VIEW mode on a report whose id equals its reportParentId.
     */
    val isSpinnerVisibleLiveData: LiveData<Boolean> =
        reportLiveData.switchMap { report ->
            if (report == null) {
                MutableLiveData(true)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        MutableLiveData(false)
                    }

                    else -> {
                        reportStateLiveData.switchMap { state ->
                            MutableLiveData(state == ReportState.VIEW && report.id == report.reportParentId)
                        }
                    }
                }
            }
        }
    /**
     * Shows the read-only text only for a SAVED or SUBMITTED report in VIEW mode whose text has
     * non-whitespace content.
     */
    val isTextViewVisibleLiveData: LiveData<Boolean> =
        reportLiveData.switchMap { report ->
            if (report == null) {
                MutableLiveData(false)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        reportStateLiveData.switchMap { state ->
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
        reportLiveData.switchMap { report ->
            if (report == null) {
                // Emits a View visibility constant rather than a Boolean, so it can feed
                // setVisibility directly; GONE is used only for a SAVED or SUBMITTED report in
                // VIEW mode.
                MutableLiveData(View.VISIBLE)
            } else {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        reportStateLiveData.switchMap { state ->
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
        reportLiveData.switchMap { report ->
            report?.let {
                when (report.saveStatus) {
                    ReportSaveStatus.SUBMITTED, ReportSaveStatus.SAVED -> {
                        MutableLiveData(true)
                    }

                    else -> {
                        // For an unsaved report the title shows only when its id differs from
                        // reportParentId, which is the case for versions made by copying.
                        MutableLiveData(report.id != report.reportParentId)
                    }
                }
            } ?: MutableLiveData(true)
        }

    /**
     * Carries the count of pending missions from stopShift to its collector.
     */
    internal val confirmPendingMissionsChannel = Channel<Int>()
    val confirmPendingMissionsFlow = confirmPendingMissionsChannel.receiveAsFlow()

    /**
     * Follows the open shift only while wfmSignInLiveData is true; otherwise it emits null, which
     * hides shiftBtVisibleLiveData.
     */
    private val clockedInLiveData: LiveData<ShiftEntity?> =
        wfmSignInLiveData.switchMap { clockedIn ->
            if (clockedIn) {
                shiftRepository.currentOpenedShiftLiveData
            } else {
                MutableLiveData(null)
            }
        }

    /**
     * True when the clocked-in shift has at least one start-shift mission.
     */
    val shiftBtVisibleLiveData: LiveData<Boolean> = clockedInLiveData.switchMap { shift ->
        shift?.let {
            missionRepository.getStartShiftMissionLiveData(shift.id).switchMap { startShift ->
                MutableLiveData(startShift.isNotEmpty())
            }
        } ?: MutableLiveData(false)
    }

    /**
     * Keyed on the loaded report's id rather than on reportIdLiveData, so it updates only after
     * reportLiveData has emitted.
     */
    val reportObjectLiveData: LiveData<ReportObject> =
        reportLiveData.switchMap { report ->
            report?.let {
                reportRepository.getReportObjectLiveData(it.id)


            } ?: MutableLiveData()
        }

    /**
     * Adds the item unless the report already holds it, which addReportDataCheck reports with a
     * toast.
     */
    fun addReportData(dataEntity: DataEntity) {
        launchCoroutine(Dispatchers.IO) {
            // Reads the current value from a background thread; if no report has been loaded or
            // observed yet, the item goes down the check path instead of being inserted.
            val report = reportLiveData.value
            if (report != null && reportRepository.checkReportData(dataEntity, report.id)) {
                insertReportData(dataEntity, this@ReportViewModel)
            } else {
                addReportDataCheck(dataEntity)
            }
        }
    }

    /**
     * Inserts with no duplicate check, for callers that have already confirmed the item.
     */
    fun insertReportData(dataEntity: DataEntity) {
        launchCoroutine(Dispatchers.IO) {
            insertReportData(dataEntity, this@ReportViewModel)
        }
    }

    fun removeReportItem(dataEntity: DataEntity) {
        launchCoroutine(Dispatchers.IO) {
            reportRepository.removeData(dataEntity)
        }
    }

    fun removeReportItems(dataEntityList: List<DataEntity>) {
        // Runs on launchCoroutine's default dispatcher, unlike removeReportItem, which asks for
        // IO.
        launchCoroutine {
            reportRepository.removeDataList(dataEntityList)

        }
    }


    /**
     * Loads the mission (none for a missionId of null or 0) and opens its report: a new one, or
     * the latest version of the report reportParentId when given.
     */
    fun changeCurrentData(missionId: Long?, reportParentId: Long?) {
        launchCoroutine(Dispatchers.IO) {
            changeCurrentDataLoad(missionId, reportParentId)
        }
    }


    /**
     * Saves the shown report with its items (saveReport), which then reports on onReportSaved.
     */
    fun save(
        text: String,
        incidentType: String,
        reportDataEntityList: List<DataEntity>
    ) {
        launchCoroutine(Dispatchers.IO) {
            saveReport(incidentType, reportDataEntityList, text)
        }
    }

    /**
     * isNewReport opens a new report (or the latest version of reportParentId); otherwise the shown
     * report is copied into a new, unsaved version to edit.
     */
    suspend fun createNewReport(isNewReport: Boolean, missionId: Long?, reportParentId: Long?) {
        withContext(Dispatchers.IO) {
            // The helper takes missionId before isNewReport, so the order of arguments differs
            // from this method's own parameters.
            createNewReport(this@ReportViewModel, missionId, isNewReport, reportParentId)
        }
    }


    /**
     * The progress dialog is closed, then the number of unfinished missions of the open shift
     * goes to confirmPendingMissionsFlow, whose collector ends the shift or asks first.
     */
    fun stopShift() {
        launchCoroutine {
            Log.e("PTT", "wfm shiftID stop shift")
            // invalidateDormant is posted before the shift work begins, as it is in the other user
            // actions here.
            invalidateDormant()
            // With no open shift the coroutine ends here and nothing is sent on either channel.
            val shift = shiftRepository.getOpenedShiftSync() ?: return@launchCoroutine
            // A null pending count from the repository counts as zero missions.
            val pendingMissionSize = missionRepository.getPendingMissionSize(shift.id) ?: 0
            // Both sends run on the main thread and suspend until the UI collects them, so the
            // dialog closes before the confirmation is shown.
            withContext(Dispatchers.Main) {
                progressDialog.send(false)
                confirmPendingShift(shift, pendingMissionSize)
            }
        }
    }

    /**
     * Checks the text and items against the mission (ReportValidation); a valid report comes back
     * on onSubmitReport, a missing piece as a toast.
     */
    fun validateReport(text: String, reportDataEntityList: List<DataEntity>) {
        launchCoroutine(Dispatchers.IO) {
            ReportValidation(reportDataEntityList, this@ReportViewModel, text).run()
        }
    }

    /**
     * Stops the open shift through stopShiftWM with no pending-mission check; nothing happens when
     * no shift is open.
     */
    fun stopShiftImmediate() {
        launchCoroutine {
            invalidateDormant()
            val shift = shiftRepository.getOpenedShiftSync()
            shift?.let {
                shiftRepository.stopShiftWM(it)
            }

        }
    }

    /**
     * Same as stopShiftImmediate but hands the shift to stopShiftLocally.
     */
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

            // The mode switches to EDIT before the editable copy is created, so the edit flags
            // change first and reportLiveData follows once the copy's id is set.
            reportStateLiveData.postValue(ReportState.EDIT)
            // isNewReport false makes createNewReport copy the shown report; the parent id ties
            // the copy to the same report chain.
            createNewReport(
                false,
                missionLiveData.value?.id,
                reportLiveData.value?.reportParentId
            )

        }
    }

    /**
     * Only the mode goes back to VIEW; no report is saved or removed here, so an unsaved copy made
     * by startEditReport remains the shown report.
     */
    fun endEditReport() {
        invalidateDormant()

        reportStateLiveData.postValue(ReportState.VIEW)


    }

    /**
     * Runs in GlobalScope, so the removal continues after this ViewModel is cleared; the returned
     * Job lets a caller wait for it.
     */
    @DelicateCoroutinesApi
    fun discardReport(): Job = GlobalScope.launch {

        Log.v("PTT", "WFM - delete report : ${reportLiveData.value}")

        // Does nothing when no report has been loaded.
        reportLiveData.value?.let {
            reportRepository.removeReport(it)
        }
    }

    /**
     * Null when there is no open shift or the shift has no end-shift mission.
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
     * Posts Unit to the application's invalidateDormantLiveData, so every observer there is
     * notified even though no data changes.
     */
    fun invalidateDormant() {
        getApplication<JalsaNoApplication>().apply {
            invalidateDormantLiveData.postValue(Unit)
        }

    }


    /**
     * VIEW shows a saved report read-only; EDIT is entered by startEditReport and left by
     * endEditReport.
     */
    enum class ReportState {
        VIEW, EDIT
    }
}
