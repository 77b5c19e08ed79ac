package com.JalsaNo.Repository.request

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.WorkManager
import com.JalsaNo.DB.ptt_new.dao.RequestTypeDao
import com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.sync.WfmRequestService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * RequestTypeRepository facilitates getting the data from
 * a) remote end (using WorkManager with wfmRequest Endpoint)
 * b) Local Database
 * c) Provide the live data for observing the data changes.
 */
@Singleton
class RequestTypeRepository @Inject constructor(
    private val requestTypeDao: RequestTypeDao,
    private val application: Application
) {

    /**
     * Fetches request types from the WFM Requests endpoint.
     */
    fun fetchRequestTypeData() {
        // The fetch is handed to WorkManager, so it runs outside this call and can outlive the
        // caller.
        val request = WfmRequestService.generateRequest(
            WfmRequestService.RequestAction.GET_REQUEST_TYPE,
            0
        )
        val workManager = WorkManager.getInstance(application.applicationContext)
        workManager.enqueue(request)
    }

    /**
     * Clears Request Type Data from the Database.
     */
    fun clearRequestTypeData() {
        // Runs on the IO dispatcher and returns before the delete finishes, so callers cannot
        // assume the table is empty afterwards.
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO) { requestTypeDao.deleteAllRequestType() }
    }

    /**
     * Get the count of Request Type.
     */
    fun getRequestTypeCount(): Int {
        // runBlocking holds the calling thread until the DAO returns the count.
        return runBlocking { async { requestTypeDao.getAllRequestTypeCount() }.await() }
    }

    /**
     * Retrieves the list of request types from the database in live data format.
     */
    fun getRequestTypeLiveData(): LiveData<List<RequestTypeEntity>>  {
        return requestTypeDao.getDataOfRequestTypeLive()
    }

    companion object {
        /**
         * Builds a new one-entry list on every call, independent of the database contents.
         */
        fun getDefaultRequestType(context: Context): List<RequestTypeEntity> =
            arrayListOf( RequestTypeEntity("0", "VACATION", true, 0))
    }
}
