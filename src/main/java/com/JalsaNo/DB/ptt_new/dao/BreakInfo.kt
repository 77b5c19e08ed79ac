/*
 * Projection that Room fills from the BreakTime and Mission join queries in BreakTimeDao, matching
 * constructor parameters to the query's column aliases by name rather than to a table.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.room.ColumnInfo
import com.JalsaNo.DB.ptt_new.entity.TaskCategory

/**
 * A null startMissionId or endMissionId means the break has no linked mission; the required times,
 * duration and category are copied from the joined missions.
 */
data class BreakInfo(
	@ColumnInfo(name = "ShiftId",index = true)
	var shiftId: Long,
	@ColumnInfo(name = "StartMissionId",index = true)
	var startMissionId: Long? = null,
	@ColumnInfo(name = "EndMissionId",index = true)
	var endMissionId: Long?  = null,
	@ColumnInfo(name = "id")
	var id: Long = 0,
	@ColumnInfo(name = "StartTime")
	var startTime: Long?,
	@ColumnInfo(name = "EndTime")
	var endTime: Long?,
	@ColumnInfo(name = "requiredStartTime")
	var requiredStartTime: Long?,
	@ColumnInfo(name = "requiredEndTime")
	var requiredEndTime: Long?,

	@ColumnInfo(name = "requiredDuration")
	var requiredDuration: Int?,

	@ColumnInfo(name = "breakCategory")
	var breakCategory: TaskCategory?,
)
