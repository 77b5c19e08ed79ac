/*
 * Reads and clears the break rows of a shift. Two join queries link BreakTime to Mission through
 * its start and end mission ids to return BreakInfo projections carrying the missions' planned
 * times. Other queries return raw rows, while LiveData queries let the UI observe the open break
 * and the total finished break time.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity

@Dao
interface BreakTimeDao:BaseDao<BreakTimeEntity> {


	@Query("select * from BreakTime where ShiftId = :shiftId")
	fun getAllByShiftId(shiftId: Long):List<BreakTimeEntity>


	/**
	 * Left joins keep breaks whose missions are missing; a break is returned when either mission
	 * link is null or at least one linked mission has isDeleted 0. requiredDuration and
	 * breakCategory are not selected here.
	 */
	@Query(
		"select BreakTime.ShiftId as ShiftId, StartMissionId, EndMissionId, " +
				"BreakTime.id as id, BreakTime.StartTime as StartTime, BreakTime.EndTime as EndTime, Mission1.requiredStartTime as requiredStartTime, Mission2.requiredStartTime as requiredEndTime " +
				"from BreakTime LEFT JOIN Mission as Mission1 ON BreakTime.StartMissionId = Mission1.id " +
				"LEFT JOIN Mission as Mission2 ON BreakTime.EndMissionId = Mission2.id " +
				"where BreakTime.ShiftId = :shiftId and ((StartMissionId is null or EndMissionId is null) " +
				"or (Mission1.isDeleted = 0 or Mission2.isDeleted = 0))"
	)
	suspend fun getBreaksInfo(shiftId:Long?): List<BreakInfo>


	/**
	 * Since AND binds tighter than OR, a row is returned when it belongs to the shift and has a
	 * null mission link, or when its start mission has isDeleted 0 and Mission1.ShiftId equals the
	 * shift.
	 */
	@Query(
		"select BreakTime.ShiftId as ShiftId, StartMissionId, EndMissionId, " +
				"BreakTime.id as id, BreakTime.StartTime as StartTime, BreakTime.EndTime as EndTime, " +
				"Mission1.requiredStartTime as requiredStartTime, " +
				"Mission1.RequiredDuration as requiredDuration ," +
				"Mission1.category as breakCategory " +
				"from BreakTime LEFT JOIN Mission as Mission1 ON BreakTime.StartMissionId = Mission1.id " +
				"where BreakTime.ShiftId = :shiftId and (StartMissionId is null or EndMissionId is null) " +
				"or (Mission1.isDeleted = 0) and Mission1.ShiftId = :shiftId"
	)
	suspend fun getBreaksInfoNew(shiftId:Long?): List<BreakInfo>

	@Query("select * from BreakTime where id = :breakId")
	fun getById(breakId: Long) : BreakTimeEntity

	/**
	 * Removes every break of the shift in a single statement.
	 */
	@Query("delete from BreakTime where ShiftId = :shiftId")
	suspend fun deleteAllDataByShiftId(shiftId: Long)

	/**
	 * Only finished breaks (EndTime not 0) are summed, and SUM over no rows yields null, hence
	 * Long?; breaks 1000–4000 and 5000–6000 give 4000.
	 */
	@Query("Select  sum(EndTime-StartTime) from BreakTime Where ShiftId = :shiftId and EndTime!= 0")
	fun getTotalBreakTimeLiveData(shiftId: Long) : LiveData<Long?>

	/**
	 * An open break has StartTime above 0 and EndTime 0; the LiveData emits null when no break is
	 * open.
	 */
	@Query("Select * from BreakTime Where StartTime > 0 AND EndTime = 0 and ShiftId = :shiftId ORDER BY EndTime desc LIMIT 1")
	fun getCurrentBreakLiveData(shiftId: Long) : LiveData<BreakTimeEntity?>

}
