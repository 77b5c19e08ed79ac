/*
 * Reads Data rows by id, by one report or a list of reports, and finds the rows that name a media
 * file through either of the two file-path columns.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.DataEntity

@Dao
interface DataDao: BaseDao<DataEntity>{

	/**
	 * Returns null when no row has that id.
	 */
	@Query("select * from Data where id = (:dataEntityId)")
	suspend fun getDataEntity(dataEntityId:Long): DataEntity?

	@Query("Select * from Data Where ReportId in (:reportList)")
	suspend fun getDataFromReportList(reportList:List<Long?>): List<DataEntity>
	@Query("Select * from Data Where ReportId = :reportid")
	suspend fun getDataOfReport(reportid:Long): List<DataEntity>


	/**
	 * The LiveData form emits again each time the Data table changes.
	 */
	@Query("Select * from Data Where ReportId = :reportid")
	fun getDataOfReportLive(reportid:Long): LiveData<List<DataEntity>>

	/**
	 * A row matches when at least one of CompressedFilePath or FilePath is set.
	 */
	@Query("select * from Data where CompressedFilePath is not null or FilePath is not null")
	suspend fun getMediaFilePathDataList(): List<DataEntity>
}
