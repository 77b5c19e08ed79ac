/*
 * Room access to the RequestType table, adding a bulk delete, a row count and a live full list to
 * the inherited BaseDao methods.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity

@Dao
@JvmSuppressWildcards
interface RequestTypeDao : BaseDao<RequestTypeEntity> {
    @Query("delete from RequestType")
    suspend fun deleteAllRequestType()

    @Query("Select COUNT(*) from RequestType")
    suspend fun getAllRequestTypeCount() :Int

    /**
     * The LiveData emits the whole list again each time the table changes.
     */
    @Query("Select * from RequestType")
    fun getDataOfRequestTypeLive() : LiveData<List<RequestTypeEntity>>

}
