/*
 * Reads, inserts and deletes Request rows, mostly by local id, and also by the string requestId or
 * by save status. The transaction methods wrap the insertOrUpdate inherited from BaseDao, so a
 * request and its attached data rows are written together.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.DB.ptt_new.entity.RequestEntity

@Dao
interface RequestDao: BaseDao<RequestEntity> {

    @Query("Select * from Request where id = :requestId")
    fun getByIdLive(requestId: Long) : LiveData<RequestEntity>

    @Query("Select * from Request where Request.id = :requestId")
    fun getObjectByIdLive(requestId: Long) : LiveData<RequestObject>

    /**
     * With the default argument this returns every request whose status is anything other than
     * NOT_SAVED, and it is re-emitted when the table changes.
     */
    @Query("Select * from Request where SaveStatus != :saveStatus")
    fun getRequestsLive(
            saveStatus: ReportSaveStatus = ReportSaveStatus.NOT_SAVED,
    ): LiveData<List<RequestObject>>

    /**
     * Matches the string requestId column, not the numeric primary id that getById uses.
     */
    @Query("select * from Request where requestId = :requestId")
    suspend fun getRequestById(requestId: String) : RequestEntity?

    @Transaction
    suspend fun insertWithParentReportId(report: RequestEntity): Long {
        // Returns whatever insertOrUpdate returns; no parent id is set here.
        val reportId = insertOrUpdate(report)
        return reportId
    }

    @Insert(entity = RequestDataEntity::class)
    fun insertRequestData(data: List<RequestDataEntity>)

    @Transaction
    suspend fun insertWithRequestIdAndData(
            request: RequestEntity,
            data: List<RequestDataEntity>
    ): Long {
        // The returned id must come first because the data rows below are pointed at it.
        val id = insertOrUpdate(request)
        // Mutates the caller's items: each gets id 0 and the new request's id, so copies of another
        // request's data are added to this request, not moved from the other one.
        data.forEach { it.id = 0; it.requestId = id }
        // Because of the Transaction annotation, a failure here also undoes the request write
        // above.
        insertRequestData(data)
        return id
    }
    @Query("Select * from Request where id = :requestId")
    suspend fun getById(requestId: Long) : RequestEntity?

    @Query("select * from Request where id = :requestId order by id desc limit 1")
    suspend fun getLatestReportSync(requestId: Long): RequestEntity?

    @Query("delete from Request")
    suspend fun deleteAllRequest()

    /**
     * The comparison is on text and includes both ends. It uses only the first 10 characters of
     * fromDate, so from and to must be written in that same leading format.
     */
    @Query("delete from Request where SaveStatus = :saveStatus and substr(fromDate, 1, 10) between :from and :to")
    suspend fun deleteRequestsFrom(saveStatus: ReportSaveStatus, from: String, to: String)
}
