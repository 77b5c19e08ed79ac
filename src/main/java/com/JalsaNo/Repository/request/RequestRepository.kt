/*
 * Stores requests and their attached data rows through the injected DAOs and schedules their sync
 * with the server as WorkManager jobs. The suspend methods run DAO work on Dispatchers.IO and
 * return its result. Other methods either expose DAO LiveData or start fire-and-forget coroutines
 * on the application scope, which callers cannot await. Outbound work follows one path: the
 * request is marked saved, each data row gets a compression worker, and the send or update job
 * runs only after those workers. Data rows link to their parent through requestId, which the
 * insert and update methods set before writing.
 */
package com.JalsaNo.Repository.request

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager

import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.RequestDao
import com.JalsaNo.DB.ptt_new.dao.RequestDataDao
import com.JalsaNo.DB.ptt_new.dao.RequestObject
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.DB.ptt_new.entity.RequestEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WFMFileDownloadService
import com.JalsaNo.sync.WfmCompressListenableWorker
import com.JalsaNo.sync.WfmRequestService
import com.JalsaNo.truetime.TimerTTClient

import java.util.ArrayList

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A single instance is injected, so requestsLiveData below is the same flow for every collector.
 */
@Singleton
class RequestRepository @Inject constructor(
    internal val requestDao: RequestDao,
    internal val requestDataDao: RequestDataDao,
    internal val application: Application,
    private val eventSyncDao: EventSyncDao,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient
) {

    /**
     * Calls the DAO on the caller's dispatcher. getById instead switches to Dispatchers.IO first.
     * Both yield whatever the DAO returns, including null.
     */
    suspend fun getRequestById(requestId: Long): RequestEntity? {
        return requestDao.getById(requestId)
    }

    suspend fun getById(id: Long): RequestEntity? {
        return withContext(Dispatchers.IO) {
            requestDao.getById(id)
        }
    }

    suspend fun insertRequestAndData(requestEntity: RequestEntity,
                                     requestDataEntity: List<RequestDataEntity>): Long {
        return withContext(Dispatchers.IO) {
            requestDao.insertWithRequestIdAndData(requestEntity, requestDataEntity)
        }
    }

    suspend fun insertReportWithParentId(request: RequestEntity): Long {
        return withContext(Dispatchers.IO) {
            requestDao.insertWithParentReportId(request)
        }
    }

    /**
     * The saved request's id is copied into every data row before the rows are written, so each
     * row points at the request just inserted or updated. For example, if insertOrUpdate yields
     * 42, every entry gets requestId 42 and 42 is returned. The list's elements are changed in
     * place.
     */
    suspend fun updateRequestWithData(newRequestEntity: RequestEntity,
                                      newRequestDataLIst: List<RequestDataEntity>): Long {
        return withContext(Dispatchers.IO) {
            val idOfReport = requestDao.insertOrUpdate(newRequestEntity)
            newRequestDataLIst.forEach {
                it.requestId = idOfReport
            }
            requestDataDao.insertOrUpdate(newRequestDataLIst)
            idOfReport
        }
    }

    /**
     * A default MutableSharedFlow keeps no replay. A value emitted while nobody collects is
     * dropped, and late collectors see only later emissions.
     */
    val requestsLiveData =  MutableSharedFlow<ApolloResponseEnvelope>()

    fun getLiveDataOfRequests(): LiveData<List<RequestObject>> {
        return requestDao.getRequestsLive()
    }

    fun getReportObjectLiveData(reportid: Long): LiveData<RequestObject> {
        return requestDao.getObjectByIdLive(reportid)
    }

    fun getReportLiveData(reportid: Long): LiveData<RequestEntity> {
        return requestDao.getByIdLive(reportid)
    }

    /**
     * Returns at once, and the delete runs later on Dispatchers.IO, so reads made right after this
     * call may still see rows.
     */
    fun clearRequestData() {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO) {
            requestDao.deleteAllRequest()
        }
    }

    /**
     * Enqueues a SEND_REQUEST job with id 0 rather than a specific request. fetchRequestsData does
     * the same with GET_REQUEST, and deleteRequest passes the real id with CANCEL_REQUEST. None of
     * these wait for the work or report its outcome.
     */
    fun addRequestsData() {
        val request = WfmRequestService.generateRequest(com.JalsaNo.sync.WfmRequestService.RequestAction.SEND_REQUEST, 0)
        val workManager = WorkManager.getInstance(application.applicationContext)
        workManager.enqueue(request)
    }

    fun deleteRequest(requestId: Long) {
        val request = WfmRequestService.generateRequest(com.JalsaNo.sync.WfmRequestService.RequestAction.CANCEL_REQUEST, requestId)
        val workManager = WorkManager.getInstance(application.applicationContext)
        workManager.enqueue(request)
    }

    fun fetchRequestsData() {
        val request = WfmRequestService.generateRequest(com.JalsaNo.sync.WfmRequestService.RequestAction.GET_REQUEST, 0)
        val workManager = WorkManager.getInstance(application.applicationContext)
        workManager.enqueue(request)
    }

    fun getRequestsLiveData(): SharedFlow<ApolloResponseEnvelope> {
        return requestsLiveData
    }

    /**
     * The action depends on the server requestId: if it is empty the job is SEND_REQUEST,
     * otherwise UPDATE_REQUEST. Either way the job is keyed by the local id.
     */
    suspend fun fileCompression(requestEntity: RequestEntity, context: Context): Operation {
        return withContext(Dispatchers.IO) {
            val requestCompletion = WfmRequestService.generateRequest(
                if(requestEntity.requestId.isEmpty()) WfmRequestService.RequestAction.SEND_REQUEST
                else WfmRequestService.RequestAction.UPDATE_REQUEST,
                requestEntity.id
            )
            // The entity is stored as SAVED before any work is enqueued, so the status is written
            // even when there is no data or the workers later fail.
            requestEntity.saveStatus = ReportSaveStatus.SAVED
            requestDao.update(requestEntity)
            val requestDataToBeCompressed = requestDataDao.getRequestData(requestEntity.id).orEmpty()
            // With no data rows there is nothing to compress, so the completion job is enqueued
            // alone and its Operation is returned.
            if(requestDataToBeCompressed.isEmpty()) {
                val workManager = WorkManager.getInstance(application.applicationContext)
                workManager.enqueue(requestCompletion)
            } else {
                // One compression worker per data entry, then the request itself
                val workerList: ArrayList<OneTimeWorkRequest> = ArrayList()
                // Each worker gets both ids as input under REQUEST_ID and REQUEST_DATA_ENTITY_ID
                // and shares the tag TAG_WFM_EVENT. For example, three rows give three compression
                // workers at the head of the chain.
                requestDataToBeCompressed.forEach {
                    val data = Data.Builder()
                    data.putLong("REQUEST_ID", requestEntity.id)
                    data.putLong("REQUEST_DATA_ENTITY_ID", it.id)
                    workerList.add(
                        OneTimeWorkRequest.Builder(WfmCompressListenableWorker::class.java)
                            .addTag("TAG_WFM_EVENT").setInputData(data.build()).build())
                }
                Log.i("PTT", "wfm workerList: ${workerList.size}")
                // beginWith runs the workers in parallel, and requestCompletion runs only after
                // all of them succeed. If any worker fails, the completion job does not run. This
                // branch uses the passed context, while the empty branch uses the application
                // context.
                WorkManager.getInstance(context).beginWith(workerList).then(requestCompletion).enqueue()
            }
        }
    }

    /**
     * When id is null the coroutine does nothing and the row is not inserted. Otherwise the row is
     * linked to id and inserted. Either way the method returns before the insert happens.
     */
    fun insertRequestDataEntity(requestDataEntity: RequestDataEntity, id: Long?) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO) {
            if(id != null) {
                requestDataEntity.requestId = id
                requestDataDao.insert(requestDataEntity)
            }
        }
    }

    fun getLiveDataOfReportData(id: Long): LiveData<List<RequestDataEntity>> {
        return requestDataDao.getDataOfRequestReportLive(id)
    }

    fun updateRequestDataEntity(requestData: RequestDataEntity) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO) {
            requestDataDao.update(requestData)
        }
    }

    /**
     * A null serverId is sent as "0". The work request's id is saved as mediaSyncId through
     * updateRequestDataEntity, which runs asynchronously, so the stored id may be written after
     * the work is enqueued.
     */
    fun downloadFile(requestDataEntity: RequestDataEntity) {
        val request = WFMFileDownloadService.generateRequest(
            WFMFileDownloadService.DownloadAction.DOWNLOAD_REQUEST_FILE, requestDataEntity.serverId ?: "0", 0)
        requestDataEntity.mediaSyncId = request.id
        updateRequestDataEntity(requestDataEntity)
        JalsaNoApplication.getInstance().let {
            val workManager = WorkManager.getInstance(it)
            // Unique work is keyed by mediaName with REPLACE: while work of that name is still
            // pending, the earlier one is cancelled and this new request runs in its place.
            workManager.enqueueUniqueWork(
                requestDataEntity.mediaName,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    suspend fun getLatestReportSync(id: Long): RequestEntity? {
        return withContext(Dispatchers.IO) {
            requestDao.getLatestReportSync(id)
        }
    }

    suspend fun removeDataList(data: List<RequestDataEntity>) {
        return withContext(Dispatchers.IO) {
            requestDataDao.delete(data)
        }
    }

    suspend fun removeData(data: RequestDataEntity) {
        return withContext(Dispatchers.IO) {
            requestDataDao.delete(data)
        }
    }

    suspend fun removeRequest(request: RequestEntity) {
        return withContext(Dispatchers.IO) {
            requestDao.delete(request)
        }
    }

    suspend fun checkReportData(reportData: RequestDataEntity, reportId: Long): Boolean {
        return withContext(Dispatchers.IO) {
            val data = getRequestData(reportId)
            true
        }
    }

    /**
     * A null result from the DAO becomes an empty list, so callers always get a list.
     */
    suspend fun getRequestData(id: Long): List<RequestDataEntity> {
        return withContext(Dispatchers.IO) {
            requestDataDao.getRequestData(id).orEmpty()
        }
    }

    /**
     * Links the row to requestId by changing the passed object, then inserts or updates it and
     * returns the DAO's Long result.
     */
    suspend fun insertData(data: RequestDataEntity, requestId: Long): Long {
        return withContext(Dispatchers.IO) {
            data.requestId = requestId
            requestDataDao.insertOrUpdate(data)
        }
    }
}
