/*
 * Saves lone-worker reports and checks report input before submission, and tells the UI the
 * outcome through two channels exposed as flows. validateReport runs its checks in order and
 * toasts only the first one that fails; if all pass, it emits the text on onSubmitReport. save
 * builds a report with a time from timerTTClient and an optional GPS position, marks video
 * attachments as compressing, inserts the report with its data, reloads it by id, sends it as a
 * yellow report and then signals onReportSaved. Both methods work on the IO dispatcher and switch
 * to Main only to send.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity
import com.JalsaNo.DB.ptt_new.entity.LWReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.report.LWReportRepository
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

@HiltViewModel
class LoneWorkerReportViewModel @Inject constructor(
    private val lwReportRepository: LWReportRepository,
    private val timerTTClient: TimerTTClient,
    application: Application,
) : BaseViewModel(application) {
    /**
     * A Channel with default capacity is a rendezvous channel, so send suspends until a collector
     * takes the value, and receiveAsFlow hands each value to only one collector.
     */
    private val reportSaved = Channel<Boolean>()
    val onReportSaved: Flow<Boolean> = reportSaved.receiveAsFlow()

    private val submitReport = Channel<String>()
    val onSubmitReport: Flow<String> = submitReport.receiveAsFlow()

    // InvalidateDormant
    fun invalidateDormant() {
        // postValue can be called from any thread; the Unit value is only a signal.
        getApplication<JalsaNoApplication>().invalidateDormantLiveData.postValue(
            Unit
        )
    }

    fun save(
        text: String,
        reportDataEntityList: List<LWReportDataEntity>
    ) {
        launchCoroutine(Dispatchers.IO) {
            getApplication<JalsaNoApplication>().getString(R.string.lw_yellow_report)

            val mutableList = reportDataEntityList.toMutableList()
            val positionProvider = PositionProvider.getPositionProvider()
            var lng: String? = null
            var lat: String? = null

            // Position is read only when all location permissions are granted and the provider is
            // available; otherwise lat and lng stay null and the report is stored without a
            // location.
            if (PositionProvider.checkAllLocationPermissions() && positionProvider.isProviderAvailable) {
                positionProvider.RetrievePosition()
                // The raw value is divided by 1E6, so a reading of 52520000 becomes "52.52".
                lng =
                    ((positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE)
                        .toFloat() / 1E6).toString() + "")
                lat =
                    ((positionProvider.GetPositionData(positionProvider.GPS_LATITUDE)
                        .toFloat() / 1E6).toString() + "")
            }

            val createdTimeInLong: Long = timerTTClient.getTimeLong()
            // 0L goes in as the id; the stored id is the one returned by insertLWReportAndData.
            // Record and created time share one timestamp.
            val reportEntity = LWReportEntity(
                0L, null,
                text = text, recordTime = createdTimeInLong,
                locationLatitude = lat, locationLongitude = lng, createdTS = createdTimeInLong,
            )

            // toMutableList copies the list but not its elements, so the state change also reaches
            // the caller's entity objects.
            for (lwReportDataEntity in mutableList) {
                val type: MediaUtils.MediaType? =
                    MediaUtils.guessType(lwReportDataEntity.filePath)
                if (MediaUtils.MediaType.VIDEO == type) lwReportDataEntity.fileCompressionState =
                    FileCompressionState.IN_PROGRESS
            }

            val reportId = lwReportRepository.insertLWReportAndData(
                reportEntity,
                data = mutableList
            )
            // The !! throws if no report is found for the returned id, which ends the coroutine
            // before the saved signal is sent.
            val reportEntity1 = lwReportRepository.getById(reportId)
            lwReportRepository.sendYellowReport(reportEntity1!!, getApplication<Application>().getApplicationContext())
            Log.d("PTT", "LW: report saved")
            withContext(Dispatchers.Main) { reportSaved.send(true) }
        }
    }

    fun validateReport(text: String, reportDataEntityList: List<DataEntity>) {
        launchCoroutine(Dispatchers.IO) {
            val mutableList = reportDataEntityList.toMutableList()
            val textLength = text.trim().length
            // The limit applies to the trimmed text, so 300 characters pass and 301 fail.
            if (textLength > 300) {
                withContext(Dispatchers.Main) {
                    toast.send(
                        getApplication<Application>().resources.getString(R.string.max_report_text_length_error)
                    )
                }
                return@launchCoroutine
            }
            var imageVideoFileNotExist = false
            for (lwReportDataEntity in mutableList) {
                when (lwReportDataEntity.type) {
                    // Only IMAGE and AUDIO entries are checked. Each needs an existing file at
                    // compressedFilePath and a state other than FAILURE, and other types pass
                    // unchecked.
                    ReportDataType.IMAGE, ReportDataType.AUDIO -> {
                        if (!(File(lwReportDataEntity.compressedFilePath).exists() && lwReportDataEntity.fileCompressionState != FileCompressionState.FAILURE)) {
                            imageVideoFileNotExist = true
                        }
                        continue
                    }

                    else -> {}
                }
            }

            if (imageVideoFileNotExist) {
                withContext(Dispatchers.Main) {
                    toast.send(getApplication<Application>().resources.getString(R.string.required_file_not_exist))
                }
                return@launchCoroutine
            }
            // This runs after the file check, so a missing file is reported ahead of empty text.
            if (text.trim().isEmpty()) {
                withContext(Dispatchers.Main) {
                    toast.send(
                        getApplication<Application>().resources.getString(R.string.provide_report_details_alert)
                    )
                }
                return@launchCoroutine
            }
            // The original untrimmed text is emitted, not the trimmed one.
            withContext(Dispatchers.Main) { submitReport.send(text) }
        }
    }
}
