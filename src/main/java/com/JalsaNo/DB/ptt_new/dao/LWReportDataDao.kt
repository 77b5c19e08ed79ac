/*
 * Reads LWReportData rows, which belong to a report through their ReportId column: the rows of one
 * report, the rows of a list of reports, one row by its own id, or a live list for observation.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity

@Dao
interface LWReportDataDao :BaseDao<LWReportDataEntity> {


    @Query("Select * from LWReportData Where ReportId = :reportid")
    suspend fun getDataOfReport(reportid : Long): List<LWReportDataEntity>
    @Query("Select * from LWReportData Where ReportId in (:reportList)")
    suspend fun getDataFromReportList(reportList: List<Long>) : List<LWReportDataEntity>

    @Query("select * from LWReportData where id = (:dataEntityId)")
    suspend fun getDataEntity(dataEntityId:Long) : LWReportDataEntity

    @Query("Select * from LWReportData Where ReportId = :reportid")
    fun getDataOfReportLive(reportid : Long): LiveData<List<LWReportDataEntity>>

    /**
     * Returns rows that have either a compressed or an original file path; rows with both null are
     * left out.
     */
    @Query("select * from LWReportData where CompressedFilePath is not null or FilePath is not null")
    suspend fun getMediaFilePathDataList(): List<LWReportDataEntity>

}
