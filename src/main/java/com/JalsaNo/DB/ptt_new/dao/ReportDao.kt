/*
 * Room DAO for Report rows, giving single reports and shift lists as LiveData or suspend results.
 * Revisions of one report form a chain whose reportParentId holds the id of the chain's first row.
 * A fresh insert makes the new row its own parent, while an edit insert copies the parent's id and
 * re-links attached data rows to the new row. "Latest" lookups pick the newest createdTS within a
 * chain.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus

@Dao
interface ReportDao : BaseDao<ReportEntity> {

    @Query("Select * from Report where id = :reportId")
    fun getByIdLive(reportId: Long): LiveData<ReportEntity>

    @Query("Select * from Report where id = :reportId")
    suspend fun getById(reportId: Long): ReportEntity?

    @Query("Select * from Report Where ShiftId = :shiftId and SaveStatus != :excludeSaveStatus")
    fun getReportsLive(shiftId: Long, excludeSaveStatus: ReportSaveStatus = ReportSaveStatus.NOT_SAVED): LiveData<List<ReportEntity>>

    /**
     * With the empty defaults an omitted list matches nothing, so passing only one list filters on
     * it alone; passing neither returns no rows.
     */
    @Query("select * from Report where id in (:reportList) or MissionId in (:missionList)")
    suspend fun getReportListByIds(reportList: List<Long> = listOf(), missionList: List<Long> = listOf()): List<ReportEntity>

    /**
     * Several reports can share a mission, so only the newest by createdTS is returned, or null
     * when the mission has none.
     */
    @Query("Select * from Report where MissionId = :missionId order by createdTS desc limit 1")
    suspend fun getByMissionId(missionId: Long): ReportEntity?

    @Query("Select Report.ServerId as reportServerId, Report.ShiftId as reportShiftId, Report.MissionId, Report.text as reportText, Report.RecordTime, Report.LocationLatitude, Report.LocationLongitude, Report.IncidentType, Report.Priority, Report.id as reportId, Report.SaveStatus, Report.createdTS, Report.reportUpdateCount, Report.reportParentId, Shift.name as shiftName, Mission.Text as missionName from Report LEFT JOIN Shift ON Report.ShiftId = Shift.id LEFT JOIN Mission ON Report.MissionId = Mission.id where Report.id = :reportId")
    fun getObjectByIdLive(reportId: Long): LiveData<ReportObject>

    // Latest report of each parent chain in the shift, keeping saved-status exclusions only for original reports
    @Query("Select Report.ServerId as reportServerId, Report.ShiftId as reportShiftId, Report.MissionId, Report.text as reportText, Report.RecordTime, Report.LocationLatitude, Report.LocationLongitude, Report.IncidentType, max(Report.createdTS) as createdTS, Report.reportUpdateCount, Report.reportParentId, Report.Priority, Report.id as reportId, Report.SaveStatus, Shift.name as shiftName, Mission.Text as missionName from Report LEFT JOIN Shift ON Report.ShiftId = Shift.id LEFT JOIN Mission ON Report.MissionId = Mission.id  Where Report.ShiftId = :shiftId and (( Report.MissionId  is NOT NULL and Report.SaveStatus != :excludeSaveStatus) OR ( Report.SaveStatus != :excludeSaveStatus  and Report.MissionId is NULL) OR ( Report.SaveStatus = :excludeSaveStatus and Report.MissionId is NULL and Report.id != Report.reportParentId ) OR ( Report.SaveStatus = :excludeSaveStatus and Report.MissionId is NOT NULL and Report.id != Report.reportParentId )) group by Report.reportParentId order by Report.RecordTime DESC")
    fun getReportsObjectLive(shiftId: Long, excludeSaveStatus: ReportSaveStatus = ReportSaveStatus.NOT_SAVED):
            LiveData<List<ReportObject>>

    /**
     * Rows are written to DataEntity's table even though this DAO is typed on ReportEntity.
     */
    @Insert(entity = DataEntity::class)
    fun insertReportData(data: List<DataEntity>)

    /**
     * Given a chain's root id, returns its newest revision; the root counts too, since it is its
     * own parent.
     */
    @Query("select * from Report where reportParentId = :reportId order by createdTS desc limit 1")
    fun getLatestReport(reportId: Long?): LiveData<ReportEntity>

    @Query("select * from Report where reportParentId = :reportId order by createdTS desc limit 1")
    suspend fun getLatestReportSync(reportId: Long): ReportEntity?

    @Transaction
    suspend fun insertWithParentReportId(report: ReportEntity): Long {
        // The insert must come first so the generated id exists before it is stored as the row's
        // own parent, making the row a chain root; the transaction keeps both writes together.
        val newReportId =  insertOrUpdate(report)
        updateParentIdOfNewReport(newReportId)
        return newReportId
    }

    /**
     * Attaches an existing row to the chain rooted at parentId.
     */
    @Query("UPDATE Report set reportParentId = :parentId where id = :reportId")
    suspend fun updateParentIdOfNewReport(reportId: Long, parentId: Long)

    /**
     * Only the row whose id equals parentId changes, so it becomes the root of its own chain.
     */
    @Query("UPDATE Report set reportParentId = :parentId where id = :parentId")
    suspend fun updateParentIdOfNewReport(parentId: Long)

    /**
     * Every revision in the chain receives the same server id.
     */
    @Query("UPDATE Report set ServerId = :serverId where reportParentId = :parentId")
    suspend fun updateServerIdByParentId(serverId: String, parentId: Long)

    @Transaction
    suspend fun insertWithParentReportIdAndData(report: ReportEntity, data: List<DataEntity>): Long {
        val newReportId =  insertOrUpdate(report)
        // The new row joins the chain of the passed report's reportParentId rather than starting
        // its own.
        updateParentIdOfNewReport(newReportId, report.reportParentId)
        // Each data row is pointed at the new revision and its id cleared to 0, so rows copied
        // from an earlier revision are inserted under the new report.
        data.forEach { it.id = 0; it.reportId = newReportId }
        insertReportData(data)
        return newReportId
    }

    /**
     * Same newest-in-chain pick as getLatestReportSync, returning only the id.
     */
    @Query("select id from Report where reportParentId = :reportId order by createdTS desc limit 1")
    suspend fun getLatestReportId(reportId: Long): Long?
}
