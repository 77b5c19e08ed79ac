/*
 * Room access to LWReport rows and their LWReportData children, read once through suspend calls or
 * observed through LiveData. insertWithData writes a report and its rows together, and
 * updateServerIdById sets ServerId later.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity
import com.JalsaNo.DB.ptt_new.entity.LWReportEntity

@Dao
interface LWReportDao:BaseDao<LWReportEntity> {

    @Query("Select * from LWReport")
    fun getAll(): LiveData<List<LWReportEntity>>

    @Query("Select * from LWReport where id = :reportId")
    fun getByIdLive(reportId: Long): LiveData<LWReportEntity>
    @Query("Select * from LWReport where id = :reportId")
    suspend fun getById(reportId: Long): LWReportEntity

    @Insert(entity = LWReportDataEntity::class)
    fun insertLWReportData(data: List<LWReportDataEntity>)

    /** Stores the report, links every data row to its id and inserts the rows in one transaction. */
    @Transaction
    suspend fun insertWithData(
        report: LWReportEntity,
        data: List<LWReportDataEntity>
    ): Long {
        // The Long from insertOrUpdate is taken as the report's row id, and it overwrites every
        // data row's reportId before the batch insert.
        val reportId = insertOrUpdate(report)
        data.forEach { it.reportId = reportId }
        insertLWReportData(data)
        return reportId
    }

    /**
     * Matches on the local id, so an unknown parentId changes no rows.
     */
    @Query("UPDATE LWReport set ServerId = :serverId where id = :parentId")
    suspend fun updateServerIdById(serverId: String, parentId: Long)

}
