/*
 * Room query declarations over the Mission table, most of them scoped to one shift through
 * ShiftId. Rows are soft-deleted with isDeleted = 1, which most reads filter out, and EndTime = 0
 * marks a mission that has not finished. LiveData methods re-emit whenever the table changes,
 * suspend methods read once inside a coroutine, and plain methods block the calling thread. Many
 * queries exclude shift, clock and break types to leave only task missions. Two aggregate queries
 * fill MissionCounts, and a Shift join fills MissionObject.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus

/**
 * Room generates the implementation, matching each bind parameter by its name in the SQL.
 */
@Dao
interface MissionDao : BaseDao<MissionEntity> {

    /**
     * The type defaults to BREAK, but a caller may pass any type to reuse this filter.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type = :type and isDeleted = 0")
    fun getAllBreaks(
        shiftId: Long,
        type: MissionActivityType = MissionActivityType.BREAK
    ): List<MissionEntity>

    /**
     * EndTime = 0 keeps only the breaks of this type that have not ended yet.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type = :type and isDeleted = 0 and EndTime = 0")
    fun getAllPendingBreaks(
        shiftId: Long,
        type: MissionActivityType = MissionActivityType.BREAK
    ): List<MissionEntity>

    /**
     * Emits null while no live row has this id, so a soft-deleted mission reads as absent.
     */
    @Query("select * from Mission where id = :missionId and isDeleted = 0")
    fun getMissionByIdLiveNullable(missionId: Long?): LiveData<MissionEntity?>

    /**
     * Unlike the nullable variant above, this has no isDeleted filter, so soft-deleted rows are
     * still emitted.
     */
    @Query("select * from Mission where id = :missionId")
    fun getMissionByIdLive(missionId: Long): LiveData<MissionEntity>

    /**
     * This has no isDeleted filter, and it returns null when the id is unknown.
     */
    @Query("select * from Mission where id = :missionId")
    suspend fun getMissionById(missionId: Long): MissionEntity?

    @Query("select * from Mission where id = :missionLocalId and ServerId= :missionId")
    suspend fun getMissionByLocalIdSync(missionLocalId: Long, missionId: String): MissionEntity?

    @Query("select * from Mission where ServerId = :missionId")
    suspend fun getMissionByServerIdSync(missionId: String): MissionEntity?

    @Query("select * from Mission where ServerId = :missionId")
    suspend fun getAllMissionByServerId(missionId: String): MissionEntity?

    @Query("select * from Mission where ServerId = :missionId and Status not in (:status)")
    suspend fun getMissionByServerId(
        missionId: String,
        status: MissionEntityStatus = MissionEntityStatus.COMPLETED
    ): MissionEntity?

    @Query("select * from Mission where id in (:Ids) and Type = (:type) and isDeleted = 0 ")
    suspend fun getStartMissionListById(
        Ids: List<Long>, type: MissionActivityType = MissionActivityType.START_SHIFT
    ):
            List<MissionEntity>

    /**
     * An empty id list matches nothing and gives an empty list.
     */
    @Query("select * from Mission where id in (:Ids) and isDeleted = 0")
    suspend fun getMissionListById(Ids: List<Long>):
            List<MissionEntity>

    /**
     * Both the server id and the shift must match, and soft-deleted rows are included.
     */
    @Query("select * from Mission where ServerId = :missionId and ShiftId= :shiftId")
    suspend fun getMissionByServerIdShiftId(missionId: String, shiftId: Long): MissionEntity?

    @Query("select * from Mission where ServerId in (:missionIds) and Status not in (:status) and isDeleted = 0")
    fun getMissionListByServerIdSync(
        missionIds: List<String>,
        status: MissionEntityStatus = MissionEntityStatus.COMPLETED
    ):
            List<MissionEntity>

    /**
     * Only an exact status match counts, and soft-deleted rows are skipped.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Status = :status and isDeleted = 0")
    suspend fun getMissionListByStatus(shiftId: Long, status: MissionEntityStatus):
            List<MissionEntity>

    /**
     * The single status is bound into an IN clause. Deleted rows are not filtered here, and the
     * default exclusions leave only task missions.
     */
    @Query("select * from Mission where status in (:status) and ShiftId = :shiftId and Type not in (:type)")
    suspend fun getAllInProgressMissionList(
        shiftId: Long,
        status: MissionEntityStatus = MissionEntityStatus.IN_PROGRESS,
        type: List<MissionActivityType> = listOf(
            MissionActivityType.START_SHIFT,
            MissionActivityType.END_SHIFT,
            MissionActivityType.CLOCK_IN,
            MissionActivityType.CLOCK_OUT,
            MissionActivityType.BREAK_START,
            MissionActivityType.BREAK_END,
            MissionActivityType.BREAK
        )
    ): List<MissionEntity>

    /**
     * This LiveData variant keeps soft-deleted rows, while the Sync variant below drops them.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type not in (:type)")
    fun getAllMissionListByShiftWOType(shiftId: Long?, type: List<MissionActivityType>):
            LiveData<List<MissionEntity>>

    /**
     * The caller supplies the excluded types, and soft-deleted rows are dropped.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type not in (:type) and isDeleted = 0")
    suspend fun getAllMissionListByShiftWOTypeSync(
        shiftId: Long?, type: List<MissionActivityType>
    ):
            List<MissionEntity>

    /**
     * This is a hard delete of every row of the shift, whatever its isDeleted flag.
     */
    @Query("delete from Mission where ShiftId = :shiftId")
    suspend fun deleteAllDataByShiftId(shiftId: Long)

    /**
     * The SQL is the same as getAllMissionListByShiftWTypeLive, so both emit identical lists.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type in (:type) and isDeleted = 0")
    fun getAllMissionListByShiftWType(shiftId: Long?, type: List<MissionActivityType>):
            LiveData<List<MissionEntity>>

    /**
     * It re-emits the non-deleted missions of the listed types whenever Mission changes.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type in (:type) and isDeleted = 0")
    fun getAllMissionListByShiftWTypeLive(shiftId: Long?, type: List<MissionActivityType>):
            LiveData<List<MissionEntity>>

    /**
     * This is a one-shot suspend read with the same filter as the LiveData variants.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type in (:type) and isDeleted = 0")
    suspend fun getAllMissionListByShiftWTypeSync(shiftId: Long?, type: List<MissionActivityType>):
            List<MissionEntity>

    /**
     * It is not suspend, so it blocks the caller, and Room by default refuses main-thread queries.
     * If several rows match, the first is returned.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type = (:type) and Status = (:status) and isDeleted = 0")
    fun getMissionByShiftWTypeSync(shiftId: Long?, type: MissionActivityType, status: MissionEntityStatus = MissionEntityStatus.PENDING):
            MissionEntity?

    @Query("delete from mission where isDeleted = 1 and Type not in (:type) and ShiftId = :shiftId")
    fun clearAllDeletedTasks(shiftId: Long, type: List<MissionActivityType> = listOf(
        MissionActivityType.START_SHIFT,
        MissionActivityType.END_SHIFT,
        MissionActivityType.CLOCK_IN,
        MissionActivityType.CLOCK_OUT,
        MissionActivityType.BREAK_START,
        MissionActivityType.BREAK_END,
        MissionActivityType.BREAK
    ))

    /**
     * The default types are BREAK_START and BREAK_END, ordered by the planned RequiredStartTime.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type in (:type) and isDeleted = 0 order by RequiredStartTime asc")
    suspend fun getSortedBreakMissionsByShiftWTypeSync(
        shiftId: Long?,
        type: List<MissionActivityType> = listOf(
            MissionActivityType.BREAK_START,
            MissionActivityType.BREAK_END
        )
    ): List<MissionEntity>

    /**
     * The default types are END_SHIFT and BREAK_END, ordered by the actual StartTime.
     */
    @Query("select * from Mission where ShiftId = :shiftId and Type in (:type) and isDeleted = 0 order by StartTime asc")
    fun getSortedBreakMissionsByShiftWTypeLive(
        shiftId: Long?,
        type: List<MissionActivityType> = listOf(
        MissionActivityType.END_SHIFT,
        MissionActivityType.BREAK_END
    )
    ): LiveData<List<MissionEntity>>

    /**
     * Completed rows are grouped per ServerTemplateId, with Count holding the completions of each
     * template. MaxTime = -1 credits RequiredDuration once, and otherwise completions are capped
     * at MaxTime. For example, with duration 10 and MaxTime 3, five completions give 30 and two
     * give 20. The total is RequiredDuration × MaxTime per template, or RequiredDuration for -1.
     * Per-template values come from one row of each group, and sum over no rows is NULL.
     */
    @Query(
        "select (select sum(CASE WHEN(MaxTime=-1) THEN (RequiredDuration) WHEN (Count>MaxTime) THEN (RequiredDuration*MaxTime) ELSE (RequiredDuration*Count) END) as TotalRequiredDuration from (select *,count(*) AS Count from Mission where Status = :status and ShiftId = :shiftId and isDeleted = 0 and Type not in (:type) GROUP By ServerTemplateId)) as completed, " +
                "(select sum(CASE WHEN(Maxtime=-1) THEN RequiredDuration ELSE (RequiredDuration*MaxTime) END) from (select * from Mission where ShiftId = :shiftId and isDeleted = 0 and Type not in (:type) GROUP BY ServerTemplateId)) as total"
    )
    /**
     * The result columns completed and total map by name onto MissionCounts, and the default
     * exclusions restrict both sums to task missions.
     */
    fun getMissionCountsByShiftIdLiveData(
        shiftId: Long,
        status: MissionEntityStatus = MissionEntityStatus.COMPLETED,
        type: List<MissionActivityType> = listOf(
            MissionActivityType.START_SHIFT,
            MissionActivityType.END_SHIFT,
            MissionActivityType.CLOCK_IN,
            MissionActivityType.CLOCK_OUT,
            MissionActivityType.BREAK_START,
            MissionActivityType.BREAK_END,
            MissionActivityType.BREAK
        )
    ): LiveData<MissionCounts>

    /**
     * It counts unfinished, non-deleted task missions by using EndTime = 0 as the pending marker.
     */
    @Query("select count(1) from Mission where EndTime = 0 and ShiftId = :shiftId and Type not in (:type) and isDeleted = 0")
    suspend fun getPendingMissionCountByShiftIdSync(
        shiftId: Long,
        type: List<MissionActivityType> = listOf(
            MissionActivityType.START_SHIFT,
            MissionActivityType.END_SHIFT,
            MissionActivityType.CLOCK_IN,
            MissionActivityType.CLOCK_OUT,
            MissionActivityType.BREAK_START,
            MissionActivityType.BREAK_END,
            MissionActivityType.BREAK
        )
    ): Int

    /**
     * Plain sums of RequiredDuration, with no per-template grouping or MaxTime capping.
     */
    @Query(
        "select (select sum(RequiredDuration) from Mission where Status = :status and ShiftId = :shiftId and isDeleted = 0 and Type not in (:type)) as completed, " +
                "(select sum(RequiredDuration) from Mission where ShiftId = :shiftId and isDeleted = 0 and Type not in (:type)) as total"
    )
    /**
     * The default excludes only START_SHIFT and END_SHIFT, so clock and break rows add their
     * durations too.
     */
    suspend fun getMissionCountsByShiftIdSync(
        shiftId: Long,
        status: MissionEntityStatus = MissionEntityStatus.COMPLETED,
        type: List<MissionActivityType> = listOf(
            MissionActivityType.START_SHIFT,
            MissionActivityType.END_SHIFT,
        )
    ): MissionCounts

    /**
     * The LEFT JOIN keeps a shift that has no mission of the given types, and its mission columns
     * are then null. Only shifts clocked in and not yet clocked out (ClockOutTime = 0) appear,
     * newest clock-in first. The aliases map by name onto MissionObject properties.
     */
    @Query("SELECT A.id as shiftId ,A.Name as shiftName,A.Description as shiftDescription,A.StartTime as shiftStartTime,A.EndTime as shiftEndTime,A.ClockInTime as clockInTime,A.ClockOutTime as clockOutTime,A.userid as userId,A.ShiftTemplateId as shiftTemplateId,A.ServerId as shiftServerId,B.id as missionId,B.Status as missionEntityStatus,B.StartTime as missionStartTime,B.EndTime as missionEndTime,B.BreakDuration as missionBreakDuration,B.ServerId as missionServerId,B.CheckListId as missionCheckListId,B.RequiredGeoCords as missionRequiredGeoCords,B.GeoCords as missionGeoCords,B.PR_QRCode as missionPrQRCode,B.NFC as missionNFC,B.Text as missionText,B.ServerTemplateId as missionServerTemplateId,B.Type as missionType,B.DetailInfo as missionDetailInfo,B.RequiredStartTime as missionRequiredStartTime,B.RequiredEndTime as missionRequiredEndTime,B.RequiredDuration as missionRequiredDuration,B.LocationOutPutDetails as missionLocationDetails,B.PR_QRCodeCollection as missionPR_QRCodeCollection, B.NFCCollection as missionNFCCollection FROM Shift A LEFT JOIN Mission B ON A.id = B.ShiftId and B.Type in (:type) and B.isDeleted = 0 where A.ClockInTime >= 0 AND A.ClockOutTime = 0 ORDER BY A.ClockInTime desc")
    fun getShiftAndMissions(type: List<MissionActivityType>): LiveData<List<MissionObject>>


    /**
     * It counts every row with this ServerId, whatever its status or isDeleted flag, and runs
     * blocking.
     */
    @Query("select count(*) from mission where ServerId = :serverID")
    fun getCompletedMissionListById(serverID: String): Int

    @Query("select * from mission where ReminderStartTime and ReminderEndTime IS NOT NULL AND ShiftId = :id")
    fun getAllReminderMission(id: Long): List<MissionEntity>

    /**
     * It returns the shift's missions that carry a ReminderEventID, including soft-deleted ones.
     */
    @Query("select * from mission where ReminderEventID IS NOT NULL AND ShiftId = :id ")
    fun getAllCalendarEvents(id: Long): List<MissionEntity>

    /**
     * It returns the first non-deleted mission linked to the checklist, or null if there is none.
     */
    @Query("select * from Mission where CheckListId = :checklistId and isDeleted = 0 ")
    suspend fun getMissionByChecklistId(checklistId: Long): MissionEntity?

    @Query("select * from Mission where id = :missionId")
    suspend fun getReportMissionById(missionId: Long): MissionEntity?

}
