/*
 * Wraps the DAOs for LW reports and their data rows, and moves each suspend call onto the IO
 * dispatcher. Reads return either one-shot lists or LiveData. Writes link data rows to a report by
 * setting each row's reportId before saving. Sending a report first marks it SAVED in the
 * database. It then enqueues a WorkManager chain where one compression worker per stored data row
 * runs ahead of the send request.
 */
package com.JalsaNo.Repository.report

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

import com.JalsaNo.DB.ptt_new.dao.LWReportDao
import com.JalsaNo.DB.ptt_new.dao.LWReportDataDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity
import com.JalsaNo.DB.ptt_new.entity.LWReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.LWUserProfileSyncService
import com.JalsaNo.sync.WfmCompressListenableWorker
import com.JalsaNo.truetime.TimerTTClient

import java.util.Locale

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One shared instance; it holds the preferences that supply the user id and the time client whose
 * time stamps each send request.
 */
@Singleton
class LWReportRepository @Inject constructor(
    private val lwReportDao: LWReportDao,
    private val lwDataDao: LWReportDataDao,
    private val reportDao: ReportDao,
    private val missionDao: MissionDao,
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient
): BaseRepository(missionDao, reportDao, application) {


    suspend fun getAllLWReports() : LiveData<List<LWReportEntity>> = withContext(Dispatchers.IO){
        return@withContext lwReportDao.getAll()
    }

    suspend fun getById(id: Long): LWReportEntity? = withContext(Dispatchers.IO){
        return@withContext lwReportDao.getById(id)
    }

    suspend fun getLWReportData(reportId: Long): List<LWReportDataEntity> = withContext(Dispatchers.IO){
        return@withContext lwDataDao.getDataOfReport(reportId)
    }

    /**
     * Not a suspend function, so it can be called from the main thread; the returned LiveData is
     * meant to be observed rather than read once.
     */
    fun getLiveDataOfLWReportData(reportId: Long):  LiveData<List<LWReportDataEntity>> {
        return lwDataDao.getDataOfReportLive(reportId)
    }

    fun getTimerTTClient(): TimerTTClient = timerTTClient

    suspend fun insertData(data: LWReportDataEntity, reportId: Long) : Long = withContext(Dispatchers.IO){
        // Overwrites whatever reportId the row held, so the row is saved under the given report.
        data.reportId = reportId
        return@withContext lwDataDao.insertOrUpdate(data)
    }

    suspend fun insertLWReportAndData(report: LWReportEntity, data: List<LWReportDataEntity>): Long = withContext(Dispatchers.IO) {
        return@withContext lwReportDao.insertWithData(report, data)
    }

    suspend fun insertReport(report: LWReportEntity) : Long = withContext(Dispatchers.IO) {

        return@withContext lwReportDao.insertOrUpdate(report)
    }

    suspend fun removeData(data: LWReportDataEntity): Unit = withContext(Dispatchers.IO) {
         lwDataDao.delete(data)
    }

    suspend fun removeLWDataList(dataList: List<LWReportDataEntity>): Unit = withContext(Dispatchers.IO){
        lwDataDao.delete(dataList)
    }

    suspend fun removeLWReport(report: LWReportEntity): Unit = withContext(Dispatchers.IO){
         lwReportDao.delete(report)
    }

    // Marks the report as saved and enqueues the send request; when the report has data,
    // one compression worker per data item runs first.
    suspend fun sendYellowReport(report: LWReportEntity, context: Context) : Operation = withContext(Dispatchers.IO) {
        // A missing key and a stored null both give an empty user id, and the request is still
        // built with it.
        val userId = sharedPreferences.getString("lw_user_id", "") ?: ""
        var request = LWUserProfileSyncService.generateRequest(
            userId,
            LWUserProfileSyncService.Action.SEND_YELLOW_REPORT,
            reportId = report.id,
            timestamp =  DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", getTimerTTClient().getTimeLong(), Locale.ENGLISH)
        )

        // The SAVED status is written before any work is enqueued, so it stays SAVED even if the
        // workers later fail.
        report.saveStatus = ReportSaveStatus.SAVED

        lwReportDao.update(report)

        // Rows are re-read from the database, so only persisted data gets a compression worker;
        // rows held in memory alone are ignored.
        val dataList =  lwDataDao.getDataOfReport(report.id)

        // With no data, the send request is enqueued on its own.
        return@withContext if(dataList.isEmpty()) {
            WorkManager.getInstance(context).enqueue(request)
        } else {
            val workerList = mutableListOf<OneTimeWorkRequest>()

            // Each worker gets the report id, its own data row id and the report type; for
            // example, three rows give three workers.
            for (item in dataList) {
                val data =
                    Data.Builder().apply {
                        putLong("REPORT_ID", report.id)
                        putLong("DATA_ENTITY_ID", item.id)
                        putString("REPORT_TYPE", "LW_REPORT")
                    }

                val wfmRequest = OneTimeWorkRequest.Builder(WfmCompressListenableWorker::class.java)
                    .addTag("TAG_WFM_EVENT")
                    .setInputData(data.build())
                    .build()

                workerList.add(wfmRequest)
            }

            Log.i("PTT", "wfm workerList: ${workerList.size}")

            // The workers in the list start the chain, and the send request runs only after all of
            // them succeed.
            WorkManager.getInstance(context)
                .beginWith(workerList)
                .then(request)
                .enqueue()
        }
    }

    suspend fun updateLWReportWithData(report: LWReportEntity, data: List<LWReportDataEntity>): Long = withContext(Dispatchers.IO){
        // The id returned here is used as reportId for every row, so a newly inserted report gets
        // its rows linked; the report and its rows are saved in two separate DAO calls.
        val id = lwReportDao.insertOrUpdate(report)
        data.forEach {
            it.reportId = id
        }
        lwDataDao.insertOrUpdate(data)

        return@withContext id

    }



}
