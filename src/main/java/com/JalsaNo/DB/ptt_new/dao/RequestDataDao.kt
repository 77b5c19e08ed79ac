/*
 * Looks up RequestData rows by owning request id, by ServerId, by row id or by whether a file path
 * is set. One query is live and the others are one-shot suspend calls.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity

@Dao
interface RequestDataDao: BaseDao<RequestDataEntity> {
    @Query("Select * from RequestData Where RequestId = :requestId")
    fun getDataOfRequestReportLive(requestId: Long): LiveData<List<RequestDataEntity>>

    /**
     * This and getRequestDataFromId run the same ServerId query, despite their different names and
     * the parameter name.
     */
    @Query("Select * from RequestData Where ServerId = :requestId")
    suspend fun getRequestDataFromMediaId(requestId: String) : RequestDataEntity?

    @Query("Select * from RequestData Where ServerId = :requestId")
    suspend fun getRequestDataFromId(requestId: String) : RequestDataEntity?

    @Query("Select * from RequestData Where RequestId in (:requestList)")
    suspend fun getRequestDataFromReportList(requestList: List<Long>) : List<RequestDataEntity>?

    @Query("Select * from RequestData Where RequestId = :requestId")
    suspend fun getRequestData(requestId: Long) : List<RequestDataEntity>?

    @Query("select * from RequestData where id = (:requestDataEntityId)")
    suspend fun getRequestDataEntity(requestDataEntityId: Long): RequestDataEntity?

    @Query("select * from RequestData where CompressedFilePath is not null or FilePath is not null")
    suspend fun getMediaFilePathRequestDataList() : List<RequestDataEntity>?
}
