/*
 * Stores and uploads reports and their attached data rows through Room DAOs and WorkManager. Reads
 * switch to Dispatchers.IO or hand back DAO LiveData directly. uploadReport,
 * uploadReportForMission and fileCompression share one sequence: build a sync request with
 * WfmSyncService, mark the report SAVED, insert an EventSyncEntity carrying the request id, the
 * stored user ids and a TimerTTClient timestamp, then queue the request. The last two first run
 * one compression worker per data row when the report has any. The insert and update methods write
 * the report first, then stamp each data row with the returned report id before saving the rows.
 */
package com.JalsaNo.Repository.report

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.room.withTransaction
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.dao.DataDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.dao.ReportObject
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmCompressListenableWorker
import com.JalsaNo.sync.WfmSyncService
import com.JalsaNo.truetime.TimerTTClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt singleton; missionDao, reportDao and application are also handed to BaseRepository, and the
 * upload methods rely on addWorkRequestToQueue to enqueue a request that needs no compression
 * step.
 */
@Singleton
class ReportRepository @Inject constructor(
    private val reportDao: ReportDao,
    private val dataDao: DataDao,
    private val missionDao: MissionDao,
    private val application: Application,
    private val eventSyncDao: EventSyncDao,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient,
    val db: PttNewDatabase,
) : BaseRepository(
    missionDao,
    reportDao,
    application
) {

    suspend fun getReportData(reportId: Long): List<DataEntity> {
        return withContext(Dispatchers.IO) {
            dataDao.getDataOfReport(reportId)
        }
    }

    /**
     * Returns false when the report already holds a row matching the new one: QR_CODE entries are
     * matched on text and NFC entries on nfcText; any other type returns true without checking.
     * For example, existing texts "A" and "B" with a new QR text "B" give false.
     */
    suspend fun checkReportData(dataEntity: DataEntity, reportId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            val data = getReportData(reportId)
            var decision = true
            if (dataEntity.type == ReportDataType.QR_CODE) {
                data.forEach {
                    if (it.text == dataEntity.text) {
                        decision = false
                        // return@forEach only ends this lambda call, so the loop keeps scanning,
                        // but decision never goes back to true once set.
                        return@forEach
                    }
                }
            } else if (dataEntity.type == ReportDataType.NFC) {
                data.forEach {
                    if (it.nfcText == dataEntity.nfcText) {
                        decision = false
                        return@forEach
                    }
                }
            }
            decision
        }
    }

    /**
     * Sends or updates an incident report without compressing attachments; if missionId is set but
     * no mission row is found, the method returns without changing anything.
     */
    suspend fun uploadReport(reportEntity: ReportEntity) {
        withContext(Dispatchers.IO) {
            var missionServerId: String? = null
            if (reportEntity.missionId != null) {
                val mission = missionDao.getMissionById(reportEntity.missionId!!) ?: return@withContext
                missionServerId = mission.serverId
            }
            // A report is the parent when its id equals reportParentId, e.g. id 5 with parent 5
            // gives SEND_REPORT and SEND_INCIDENT_REPORT, while id 7 with parent 5 gives
            // UPDATE_REPORT and UPDATE_INCIDENT_REPORT.
            val isReportParent = reportEntity.id == reportEntity.reportParentId
            val action = if (isReportParent) WfmSyncService.Action.SEND_REPORT else WfmSyncService.Action.UPDATE_REPORT
            val type = if (isReportParent) UserEventsType.SEND_INCIDENT_REPORT else UserEventsType.UPDATE_INCIDENT_REPORT

            // localMissionId falls back to 0 for reports that have no mission.
            val request = WfmSyncService.generateRequest(
                action = action,
                reportEntity.shiftId,
                missionServerId,
                reportEntity.id,
                localMissionId = reportEntity.missionId ?: 0L
            )
            // The SAVED status is written before the event row and work request are created.
            reportEntity.saveStatus = ReportSaveStatus.SAVED
            reportDao.update(reportEntity)
            // Missing preferences fall back to an empty user id and an IPRS id of 0.
            val wfmUserId = sharedPreferences.getString("wfm_user_id", "") ?: ""
            val iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0)
            // Timestamp is taken from TimerTTClient and formatted in UTC with milliseconds, for
            // example 2020-01-01T08:30:00.000Z.
            val time = DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timerTTClient.getTimeLong()
            )
            // syncId stores request.id so the event row can be matched to the queued work request.
            val userEventsEntity = EventSyncEntity(
                type = type,
                serverId = reportEntity.serverId,
                localId = reportEntity.id,
                syncId = request.id,
                userId = wfmUserId,
                iprsUserId = iprsUserId,
                createdDate = time,
                shiftId = reportEntity.shiftId
            )
            eventSyncDao.insert(userEventsEntity)
            // The work name is computed here only for the debug log line.
            val workName = WfmSyncService.generateWorkName(reportEntity.shiftId, userEventsEntity.type, reportEntity.id)
            Log.d("PTT", "wfm workName: ${userEventsEntity.type.name} -> $workName")
            addWorkRequestToQueue(request)
        }

    }

    /**
     * Returns null without side effects when the mission has no report. Requires mission.shiftId
     * and mission.serverId to be non-null, since both are read with !! and throw otherwise.
     */
    suspend fun uploadReportForMission(mission: MissionEntity): ReportEntity? {
        return withContext(Dispatchers.IO) {
            val reportEntity = reportDao.getByMissionId(mission.id) ?: return@withContext null
            val request = WfmSyncService.generateRequest(
                action = WfmSyncService.Action.SEND_REPORT,
                mission.shiftId!!,
                mission.serverId,
                reportEntity.id,
                localMissionId = mission.id
            )
            reportEntity.saveStatus = ReportSaveStatus.SAVED
            reportEntity.let {
                reportDao.update(it)
            }

            val wfmUserId = sharedPreferences.getString("wfm_user_id", "") ?: ""
            val iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0)
            val time = DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timerTTClient.getTimeLong()
            )
            val userEventsEntity =
                EventSyncEntity(
                    type = UserEventsType.SEND_MISSION_REPORT,
                    serverId = mission.serverId!!,
                    syncId = request.id,
                    userId = wfmUserId,
                    iprsUserId = iprsUserId,
                    createdDate = time,
                    shiftId = mission.shiftId ?: 0L,
                    localId = mission.id
                )
            eventSyncDao.insert(userEventsEntity)
            // shiftId ?: 0L never takes its fallback here, because the !! on shiftId above has
            // already thrown for null.
            val workName = WfmSyncService.generateWorkName(mission.shiftId ?: 0L, userEventsEntity.type, mission.id)
            Log.d("PTT", "wfm workName: ${userEventsEntity.type.name} -> $workName")
            val data = dataDao.getDataOfReport(reportEntity.id)
            // With data rows, the report request must wait for compression; without them it is
            // queued directly.
            if (data.isNotEmpty()) {

                // Compress every attachment first, then send the report request
                val workerList: MutableList<OneTimeWorkRequest> = mutableListOf()
                // One compression request per data row, each given the report id and its own row
                // id as input; index is unused.
                data.forEachIndexed { index, dataEntity ->

                    val inputData = Data.Builder()
                        .putLong("REPORT_ID", reportEntity.id)
                        .putLong("DATA_ENTITY_ID", dataEntity.id)
                        .build()
                    workerList.add(
                        OneTimeWorkRequest.Builder(WfmCompressListenableWorker::class.java)
                            .setInputData(inputData)
                            .addTag("TAG_WFM_EVENT")
                            .build()
                    )
                }
                Log.e("PTT", "wfm workerList: ${workerList.size}")
                // The compression workers start together and request runs after them; under
                // WorkManager chaining, request runs only if every worker succeeds, e.g. 3 rows
                // give 3 parallel workers, then the report request.
                WorkManager.getInstance(application).beginWith(workerList).then(request).enqueue()
            } else {
                addWorkRequestToQueue(request)
            }
            // Returns the same entity, now carrying saveStatus SAVED.
            reportEntity
        }
    }

    /**
     * Follows the same steps as uploadReport, but like uploadReportForMission it chains one
     * compression worker per data row before the request; the WorkManager instance comes from the
     * passed context rather than application.
     */
    suspend fun fileCompression(reportEntity: ReportEntity, context: Context) {
        withContext(Dispatchers.IO) {

            var missionServerId: String? = null
            if (reportEntity.missionId != null) {
                // Returns without saving or queuing anything when the referenced mission row is
                // missing.
                val mission = missionDao.getMissionById(reportEntity.missionId!!) ?: return@withContext
                missionServerId = mission.serverId
            }
            val isReportParent = reportEntity.id == reportEntity.reportParentId
            val action = if (isReportParent) WfmSyncService.Action.SEND_REPORT else WfmSyncService.Action.UPDATE_REPORT
            val type = if (isReportParent) UserEventsType.SEND_INCIDENT_REPORT else UserEventsType.UPDATE_INCIDENT_REPORT

            val request = WfmSyncService.generateRequest(
                action = action,
                reportEntity.shiftId,
                missionServerId,
                reportEntity.id,
                localMissionId = reportEntity.missionId ?: 0L
            )
            reportEntity.saveStatus = ReportSaveStatus.SAVED
            reportDao.update(reportEntity)
            val wfmUserId = sharedPreferences.getString("wfm_user_id", "") ?: ""
            val iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0)
            val time = DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timerTTClient.getTimeLong()
            )
            val userEventsEntity = EventSyncEntity(
                type = type,
                serverId = reportEntity.serverId,
                syncId = request.id,
                userId = wfmUserId,
                iprsUserId = iprsUserId,
                createdDate = time,
                shiftId = reportEntity.shiftId,
                localId = reportEntity.id
            )
            eventSyncDao.insert(userEventsEntity)
            val workName = WfmSyncService.generateWorkName(reportEntity.shiftId, userEventsEntity.type, reportEntity.id)
            Log.d("PTT", "wfm workName: ${userEventsEntity.type.name} -> $workName")
            val data = dataDao.getDataOfReport(reportEntity.id)
            // Reports without data rows go straight to the queue, matching uploadReport.
            if (data.isNotEmpty()) {

                // Compress every attachment first, then send the report request
                val workerList: MutableList<OneTimeWorkRequest> = mutableListOf()
                data.forEachIndexed { index, dataEntity ->

                    val inputData = Data.Builder()
                        .putLong("REPORT_ID", reportEntity.id)
                        .putLong("DATA_ENTITY_ID", dataEntity.id)
                        .build()
                    workerList.add(
                        OneTimeWorkRequest.Builder(WfmCompressListenableWorker::class.java)
                            .setInputData(inputData)
                            .addTag("TAG_WFM_EVENT")
                            .build()
                    )
                }
                Log.i("PTT", "wfm workerList: ${workerList.size}")
                WorkManager.getInstance(context).beginWith(workerList).then(request).enqueue()
            } else {
                addWorkRequestToQueue(request)
            }
        }
    }

    /**
     * Room LiveData queries run their own background work, so these getters do not switch
     * dispatchers.
     */
    fun getReportLiveData(reportId: Long): LiveData<ReportEntity> = reportDao.getByIdLive(reportId)

    fun getLiveDataOfReportsOfAShift(shiftId: Long): LiveData<List<ReportObject>> {
        return reportDao.getReportsObjectLive(shiftId)
    }

    fun getLiveDataOfReportData(reportId: Long): LiveData<List<DataEntity>> {
        return dataDao.getDataOfReportLive(reportId)
    }

    fun getReportObjectLiveData(reportId: Long): LiveData<ReportObject> =
        reportDao.getObjectByIdLive(reportId)

    suspend fun getById(reportId: Long): ReportEntity? {
        return withContext(Dispatchers.IO) {
            reportDao.getById(reportId)
        }
    }

    suspend fun getReportOfMission(missionId: Long): ReportEntity? {
        return withContext(Dispatchers.IO) {
            reportDao.getByMissionId(missionId)
        }
    }

    /**
     * The nullable reportId is passed unchanged to the DAO query.
     */
    fun getLatestReport(reportId: Long?): LiveData<ReportEntity> {
        return reportDao.getLatestReport(reportId)
    }

    suspend fun getLatestReportSync(reportId: Long): ReportEntity? {
        return withContext(Dispatchers.IO) { reportDao.getLatestReportSync(reportId) }
    }

    /**
     * Mutates the caller's entity by setting its reportId, then returns the DAO result.
     */
    suspend fun insertData(dataEntity: DataEntity, reportId: Long): Long {
        return withContext(Dispatchers.IO) {
            dataEntity.reportId = reportId
            dataDao.insertOrUpdate(dataEntity)
        }
    }

    /**
     * Inserts the report, copies its new id into every data row, then inserts the rows; the two
     * inserts are separate DAO calls, whereas updateReportWithData wraps its pair in
     * db.withTransaction.
     */
    suspend fun insertReportWithData(
        report: ReportEntity,
        data: List<DataEntity>
    ): Long {
        return withContext(Dispatchers.IO) {
            val reportId = reportDao.insert(report)
            data.forEach {
                it.reportId = reportId
            }
            dataDao.insert(data)
            return@withContext reportId
        }
    }

    /**
     * Parent id handling is done inside the DAO method.
     */
    suspend fun insertReportWithParentId(
        report: ReportEntity
    ): Long {
        return withContext(Dispatchers.IO) {
            return@withContext reportDao.insertWithParentReportId(report)
        }
    }

    /**
     * Report and data insertion with parent id is delegated to one DAO method.
     */
    suspend fun insertReportAndDataWithParentId(report: ReportEntity, data: List<DataEntity>): Long {
        return withContext(Dispatchers.IO) {
            return@withContext reportDao.insertWithParentReportIdAndData(report, data)
        }
    }

    /**
     * Runs inside a Room transaction, so the report upsert and the data upsert are committed
     * together or not at all; the id returned by insertOrUpdate is stamped on each row before it
     * is saved.
     */
    suspend fun updateReportWithData(report: ReportEntity, data: List<DataEntity>): Long {
        return withContext(Dispatchers.IO) {
            db.withTransaction {
                val reportId = reportDao.insertOrUpdate(report)
                data.forEach {
                    it.reportId = reportId
                }
                dataDao.insertOrUpdate(data)
                return@withTransaction reportId
            }
        }
    }

    /**
     * Deletes only the given report; the matching DataDao call is not made here.
     */
    suspend fun removeReport(report: ReportEntity) {
        return withContext(Dispatchers.IO) {
            return@withContext reportDao.delete(report)
        }
    }

    suspend fun removeData(data: DataEntity) {
        return withContext(Dispatchers.IO) {
            return@withContext dataDao.delete(data)
        }
    }

    /**
     * Deletes the whole list in one DAO call.
     */
    suspend fun removeDataList(data: List<DataEntity>) {
        return withContext(Dispatchers.IO) {
            return@withContext dataDao.delete(data)
        }
    }
}
