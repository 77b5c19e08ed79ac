/*
 * Backs the detail screen of a single mission. Once changeCurrentMission selects a task, it
 * exposes that mission, its attachments and its report as LiveData, and derives the button, timer,
 * title and location values from them through switchMap. The matching report is found or created
 * on the IO dispatcher, and its id is pushed into reportIdLiveData, which drives both the report
 * and its data lists. Scanned items go through the duplicate and collection checks in
 * addReportData before insertReportData writes them. save and stopMission finish the mission and
 * its report, and one-shot UI events leave through channels exposed as flows.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.attachment.AttachmentRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.report.ReportRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class MissionDetailViewModel @Inject constructor(
    private val missionRepository: MissionRepository,
    private val reportRepository: ReportRepository,
    private val shiftRepository: ShiftRepository,
    private val timerTTClient: TimerTTClient,
    private val attachmentRepository: AttachmentRepository,
    application: Application
) : BaseViewModel(application) {

    /**
     * Assigned only by changeCurrentMission, so reading this or any LiveData derived from it
     * earlier throws UninitializedPropertyAccessException. Each call replaces the instance, and
     * LiveData built from the old one keeps following the old mission, so derived LiveData must be
     * fetched again after a change.
     */
    lateinit var currentMission: LiveData<MissionEntity>
    lateinit var attachmentItems: LiveData<List<AttachmentsEntity>>

    /**
     * Updated on each tick of timer, once per second. Its value is only a trigger for updateTime,
     * which reads the clock again itself.
     */
    var time: MutableLiveData<Long> = MutableLiveData(timerTTClient.getTimeLong())
    /**
     * A rendezvous Channel(), so send suspends until a collector of onEndMissionAlert receives the
     * value.
     */
    val endMissionAlert: Channel<MissionEntity> = Channel()
    val onEndMissionAlert: Flow<MissionEntity> = endMissionAlert.receiveAsFlow()

    val progressDialog: Channel<Boolean> = Channel()
    val onProgressDialog: Flow<Boolean> = progressDialog.receiveAsFlow()

    /**
     * Carries a QR item that is not in the mission's expected collection, so the UI can ask for
     * confirmation instead of inserting it directly.
     */
    private val checkDuplicateQR: Channel<DataEntity> = Channel()
    val onCheckDuplicateQR: Flow<DataEntity> = checkDuplicateQR.receiveAsFlow()

    private val checkDuplicateNFC: Channel<DataEntity> = Channel()
    val onCheckDuplicateNFC: Flow<DataEntity> = checkDuplicateNFC.receiveAsFlow()

    /**
     * Holds the mission row read in changeCurrentMission. addReportData reads the QR and NFC
     * collections from it, not from currentMission.
     */
    private val missionLiveData = MutableLiveData<MissionEntity>()
    /**
     * Null clears the report. A new id reconnects reportLiveData and reportDataLiveData to that
     * report's rows.
     */
    private val reportIdLiveData = MutableLiveData<Long>()
    val reportLiveData: LiveData<ReportEntity> = reportIdLiveData.switchMap {
        // An empty MutableLiveData has no value, so observers get nothing and reportLiveData.value
        // stays null until a real id arrives.
        if (it == null) {
            MutableLiveData()
        } else {
            reportRepository.getReportLiveData(it).distinctUntilChanged()
        }
    }
    val reportDataLiveData: LiveData<List<DataEntity>> = reportIdLiveData.switchMap {
        if (it == null) {
            MutableLiveData()
        } else {
            reportRepository.getLiveDataOfReportData(it).distinctUntilChanged()
        }
    }
    /**
     * A missing report counts as submitted (true), and both SUBMITTED and SAVED count as
     * submitted. Before any emission, isReportSubmitted falls back to false.
     */
    val isReportSubmittedLive: LiveData<Boolean> = reportLiveData.switchMap {
        if (it == null) {
            MutableLiveData(true)
        } else {
            MutableLiveData(it.saveStatus == ReportSaveStatus.SUBMITTED || it.saveStatus == ReportSaveStatus.SAVED)
        }
    }

    /**
     * With Long.MAX_VALUE as the total, the timer in effect never finishes and only ticks every
     * 1000 ms. It is cancelled in onCleared.
     */
    val timer: CountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            time.postValue(timerTTClient.getTimeLong())
        }

        override fun onFinish() = Unit // Unused
    }

    fun isMissionCompleted(): Boolean =
        currentMission.value?.status == MissionEntityStatus.COMPLETED


    /**
     * Narrower than isReportSubmittedLive, because a SAVED report returns false here.
     */
    fun isMissionReportSubmitted(): Boolean =
        reportLiveData.value?.saveStatus == ReportSaveStatus.SUBMITTED

    /**
     * Requires a loaded mission, since a null value throws. A startTime of 0 means the mission was
     * not started.
     */
    fun isMissionStarted(): Boolean = currentMission.value!!.startTime != 0L

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    /**
     * Shows the initial value until the mission starts, a running clock while endTime is 0, and
     * after that the fixed span. For example, startTime 1000 and endTime 61000 format 60000.
     */
    fun timerTextLiveData(): LiveData<String> = currentMission.switchMap {
        when {
            it == null -> MutableLiveData(getApplication<Application>().getString(R.string.init_time_value))
            it.startTime == 0L -> MutableLiveData(getApplication<Application>().getString(R.string.init_time_value))
            it.endTime == 0L -> updateTime()
            else -> MutableLiveData(
                with(DateUtil) {
                    (currentMission.value!!.endTime - currentMission.value!!.startTime).getFormattedTimeForWFMSeconds()
                }
            )
        }
    }

    fun resTvTaskTitleLiveData(): LiveData<String> = currentMission.switchMap {
        if (it == null) MutableLiveData(getApplication<Application>().getString(R.string.task_))
        else MutableLiveData(getApplication<Application>().getString(R.string.task_) + it.text)
    }
    fun resTvExpectedTimeLiveData(): LiveData<String> = currentMission.switchMap {
        when {
            it == null -> MutableLiveData("")
            else -> MutableLiveData(
                String.format(
                    Locale.getDefault(), getApplication<Application>().getString(R.string.expected_duration),
                    DateUtil.formatHoursAndMinutes(it.requiredDuration.toString())
                )
            )
        }
    }

    /**
     * Re-emits on every change of time and subtracts the mission's startTime from the current
     * clock, so the text moves forward each second while the mission runs.
     */
    private fun updateTime(): LiveData<String> {
        return time.switchMap {
            MutableLiveData(
                with(DateUtil) {
                    (timerTTClient.getTimeLong() - currentMission.value!!.startTime).getFormattedTimeForWFMSeconds()
                }
            )

        }
    }

    /**
     * Enabled only when supervisorID is not blank and longer than 9 characters. A 10-character id
     * gives true, a 9-character id gives false.
     */
    fun isDispButtonEnable(): LiveData<Boolean> {
        return currentMission.switchMap {
            if (it?.supervisorID.isNullOrBlank()) {
                MutableLiveData(false)
            } else {
                MutableLiveData(it?.supervisorID?.length!! > 9)
            }
        }
    }

    /**
     * The start button is disabled only after endTime is set. A mission not yet loaded leaves it
     * enabled.
     */
    fun isBtStartEnabledLiveData(): LiveData<Boolean> {
        return currentMission.switchMap {
            if (it == null) {
                MutableLiveData(true)
            } else {
                if (it.endTime != 0L) {
                    MutableLiveData(false)
                } else {
                    MutableLiveData(true)
                }
            }
        }

    }

    fun isAttachIconEnable(): LiveData<Boolean> = attachmentItems.switchMap { attachmentList ->
        MutableLiveData(attachmentList.isNotEmpty())
    }

    /**
     * Maps the mission state to a label: not started gives start, started but not ended gives
     * mark_done, ended gives completed.
     */
    fun resBtTextLiveData(): LiveData<Int> = currentMission.switchMap {
        when {
            it == null -> MutableLiveData(R.string.start)
            it.startTime == 0L -> MutableLiveData(R.string.start)
            it.endTime == 0L -> MutableLiveData(R.string.mark_done)
            else -> MutableLiveData(R.string.completed)
        }
    }

    /**
     * Clears both the report id and the mission first, so addReportData and insertReportData
     * cannot use the previous mission's report while the lookup is running.
     */
    fun changeCurrentMission(taskId: Long) {
        Log.d("PTT", "WFM - change current mission - $taskId")
        invalidateDormant()
        reportIdLiveData.value = null
        missionLiveData.value = null
        // Swaps in new LiveData instances, which is why derived LiveData from the getters has to
        // be fetched again after this call.
        currentMission = missionRepository.getMissionByIdNonNull(taskId)
        attachmentItems = attachmentRepository.getAttachedFilesLiveData(taskId)
        launchCoroutine(Dispatchers.IO) {
            var lon: String? = null
            var lat: String? = null
            val provider = PositionProvider.getPositionProvider()
            // Position is read only when every location permission is granted and the provider is
            // available. Otherwise lat and lon stay null in a newly created report.
            if (PositionProvider.checkAllLocationPermissions()) {
                if (provider.isProviderAvailable) {
                    provider.RetrievePosition()
                    // The raw value is divided by 1E06 and turned into text, so a raw 34500000
                    // becomes "34.5".
                    lon = (provider.GetPositionData(provider.GPS_LONGITUDE).toFloat() / 1E06).toString()
                    lat = (provider.GetPositionData(provider.GPS_LATITUDE).toFloat() / 1E06).toString()
                }
            }
            // With no open shift the coroutine stops here, so the report id stays null and
            // addReportData only shows the empty_data toast.
            val shift = shiftRepository.getOpenedShiftSync() ?: return@launchCoroutine
            val mission = missionRepository.getMissionByIdSync(taskId)
            withContext(Dispatchers.Main) { missionLiveData.value = mission }
            val reportEntity = reportRepository.getReportOfMission(taskId)
            // An existing report for this task is reused, so each task gets at most one report
            // from this path.
            if (reportEntity != null) {
                withContext(Dispatchers.Main) { reportIdLiveData.value = (reportEntity.id) }
                return@launchCoroutine
            }
            // New report tied to the open shift and the task, stamped twice with the current clock
            // and with the position read above.
            var newReport = ReportEntity(
                null, shift.id, taskId, "", timerTTClient.getTimeLong(),
                lat, lon, "TASK", 1, timerTTClient.getTimeLong(), 0
            )
            val id =
                reportRepository.insertReportWithParentId(newReport)
            withContext(Dispatchers.Main) { reportIdLiveData.value = id }
        }
    }

    /**
     * Null mission yields an empty list, so observers always get a list.
     */
    fun missionLocationDetails(): LiveData<List<LocationOutPutDetails?>> {
        return currentMission.switchMap {
            if (it == null) {
                return@switchMap MutableLiveData(ArrayList())
            } else {
                return@switchMap MutableLiveData(it.locationOutPutDetails)
            }

        }
    }

    fun invalidateDormant() {
        getApplication<JalsaNoApplication>().invalidateDormantLiveData.postValue(Unit)
    }

    fun requiredField(): MissionActivityType {
        return currentMission.value!!.type
    }

    fun updateMission(locationConstraint: WfmUserGeoConstraint.LocationConstraint, missionId: Long?) {
        missionRepository.updateMission(locationConstraint, missionId)
    }

    suspend fun updateMediaOpenAck(attachmentsEntity: AttachmentsEntity, shiftId: Long, isOpen: Boolean) {
        attachmentRepository.updateMediaOpenAck(attachmentsEntity, shiftId, isOpen)
    }

    fun downloadFileFromServer(attachmentsEntity: AttachmentsEntity) {
        attachmentRepository.downloadFile(attachmentsEntity)
    }

    fun removeReportItem(dataEntity: DataEntity, adapterPosition: Int) {
        launchCoroutine(Dispatchers.IO) {
            reportRepository.removeData(dataEntity)
        }
    }

    /**
     * Checks run in this order: a report must be loaded, the item must be new in the report, and
     * scanned codes outside a non-empty expected collection are sent for confirmation. Only then
     * is the item inserted.
     */
    fun addReportData(dataEntity: DataEntity) {
        launchCoroutine(Dispatchers.IO) {
            val reportEntity = reportLiveData.value
            if (reportEntity == null) {
                withContext(Dispatchers.Main) {
                    toast.send(getApplication<Application>().getString(R.string.empty_data))
                }
                return@launchCoroutine
            }
            // A false result means the item already exists in this report. NFC items get the NFC
            // message, and every other type gets the QR message.
            val checkOriginality =
                reportRepository.checkReportData(dataEntity, reportEntity.id)
            if (!checkOriginality) {
                val msg = when (dataEntity.type) {
                    ReportDataType.NFC ->
                        getApplication<Application>().resources.getString(R.string.nfc_exist_error)
                    ReportDataType.QR_CODE ->
                        getApplication<Application>().resources.getString(R.string.qr_exist_error)
                    else ->
                        getApplication<Application>().resources.getString(R.string.qr_exist_error)
                }
                toast.send(msg)
                return@launchCoroutine
            }
            // The mission type comes from currentMission and the expected codes from
            // missionLiveData. An empty or missing collection accepts any code.
            var mission: MissionEntity? = currentMission.value
            if (mission != null) {
                // Codes scanned that are not part of the mission's expected collection need confirmation
                if (!missionLiveData.value?.PR_QRCodeCollection.isNullOrEmpty()
                    && mission.type === MissionActivityType.SCAN && dataEntity.type == ReportDataType.QR_CODE
                    && missionLiveData.value?.PR_QRCodeCollection?.contains(dataEntity.text) == false
                ) {
                    // Ends the flow without inserting. Any later insert has to come from whoever
                    // collects onCheckDuplicateQR.
                    checkDuplicateQR.send(dataEntity)
                    return@launchCoroutine
                }
                if (!missionLiveData.value?.NFCCollection.isNullOrEmpty()
                    && mission.type === MissionActivityType.NFC && dataEntity.type == ReportDataType.NFC
                    && missionLiveData.value?.NFCCollection?.contains(dataEntity.nfcText) == false
                ) {
                    checkDuplicateNFC.send(dataEntity)
                    return@launchCoroutine
                }
            }
            insertReportData(dataEntity)
        }
    }

    /**
     * Requires reportLiveData to hold a value, because the id is read with !!. progressDialog is
     * set to true before the write and to false after it, so the UI can block during the insert.
     */
    fun insertReportData(dataEntity: DataEntity) {
        launchCoroutine(Dispatchers.IO) {
            withContext(Dispatchers.Main) { progressDialog.send(true) }
            Log.i("PTT", "wfm insertReportData called")
            reportRepository.insertData(
                dataEntity,
                reportLiveData.value!!.id
            )
            withContext(Dispatchers.Main) { progressDialog.send(false) }
        }
    }

    fun getAttachedFiles(missionId: Long?): LiveData<List<AttachmentsEntity>> {
        return attachmentRepository.getAttachedFilesLiveData(missionId)
    }

    fun updateAttachmentEntity(attachmentsEntity: AttachmentsEntity) {
        attachmentRepository.upDateAttachmentEntity(attachmentsEntity)
    }

    fun getReportData(reportId: Long): LiveData<List<DataEntity>> {
        return reportRepository.getLiveDataOfReportData(reportId)
    }

    /**
     * Returns false while isReportSubmittedLive has no value yet, even though a missing report
     * counts as submitted once it emits.
     */
    fun isReportSubmitted(): Boolean = isReportSubmittedLive.value ?: false

    /**
     * Reads the position the same way changeCurrentMission does, stores the mission unless MaxTime
     * is -1, and then fills the loaded report in place and marks it SAVED. Returns null when no
     * report is loaded.
     */
    suspend fun save(
        missionEntity: MissionEntity?,
        text: String,
        reportDataList: List<DataEntity>
    ) = withContext(Dispatchers.IO) {
        var provider = PositionProvider.getPositionProvider()
        var lon: String? = null
        var lat: String? = null
        if (PositionProvider.checkAllLocationPermissions()) {
            if (provider.isProviderAvailable) {
                provider.RetrievePosition()
                lon = (provider.GetPositionData(provider.GPS_LONGITUDE).toFloat() / 1E06).toString()
                lat = (provider.GetPositionData(provider.GPS_LATITUDE).toFloat() / 1E06).toString()
            }
        }
        // A MaxTime of -1 marks an ad hoc mission, which is not written back through
        // insertMissionToDb.
        if (missionEntity?.MaxTime != -1) {
            missionRepository.insertMissionToDb(missionEntity)
        } else {
            Log.d("PTT", "wfm Adhoc mission so it will be performed only once")
        }
        val reportEntity = reportLiveData.value ?: return@withContext null
        reportEntity.incidentType = "TASK"
        reportEntity.text = text
        reportEntity.recordTime = timerTTClient.getTimeLong()
        reportEntity.locationLatitude = lat
        reportEntity.locationLongitude = lon
        reportEntity.saveStatus = ReportSaveStatus.SAVED
        // Video items are marked IN_PROGRESS for compression before being stored along with the
        // report. Other media keep their state.
        reportDataList.forEach {
            if (MediaUtils.MediaType.VIDEO == MediaUtils.guessType(it.filePath)) {
                it.fileCompressionState = FileCompressionState.IN_PROGRESS
            }
        }
        reportRepository.updateReportWithData(reportEntity, reportDataList)
        Log.d("PTT", "wfm reportDetailPage: dataReport saved")
    }

    fun startMission() {
        launchCoroutine {
            invalidateDormant()
            currentMission.value?.let {
                missionRepository.startMission(it)
            }
        }
    }

    /**
     * Stops the mission, uploads its report, then calls callback. Both steps need currentMission
     * to hold a value, since it is read with !!.
     */
    fun stopMission(callback: () -> Unit) {
        launchCoroutine {
            invalidateDormant()
            val mission = currentMission.value!!
            missionRepository.stopMission(mission)
            val reportMission = currentMission.value!!
            reportRepository.uploadReportForMission(reportMission)
            callback()
        }
    }

    /**
     * Uses the first entry of requiredGeoCords, or GeoCords(0.0, 0.0) when there is no mission or
     * the list is null or empty.
     */
    fun taskLocation(): LiveData<GeoCords> {
        return currentMission.switchMap {
            if (it == null) {
                MutableLiveData(GeoCords(0.0, 0.0))
            } else {
                if (it.requiredGeoCords != null && it.requiredGeoCords.isNotEmpty()) {
                    MutableLiveData(it.requiredGeoCords[0])
                } else {
                    MutableLiveData(GeoCords(0.0, 0.0))
                }

            }

        }
    }
}
