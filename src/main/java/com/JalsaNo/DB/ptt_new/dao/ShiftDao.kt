/*
 * Room queries on the Shift table by local id, by ServerId and by clock times. A ClockOutTime of 0
 * marks a shift as still open, while both times above 0 mark it as completed.
 */
package com.JalsaNo.DB.ptt_new.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity

@Dao
@JvmSuppressWildcards
interface ShiftDao : BaseDao<ShiftEntity> {
    @Query("select * from Shift where id = :idToSearch")
    suspend fun getById(idToSearch: Long) : ShiftEntity?

    @Query("select * from Shift where ClockInTime > 0 and ClockOutTime > 0")
    suspend fun getCompletedShiftsSync() : List<ShiftEntity>


    /**
     * This query and its suspend twin below are identical. When several shifts are open, the one
     * with the latest ClockInTime is returned, and null means no shift is open.
     */
    @Query("Select * from Shift Where ClockInTime >= 0 AND ClockOutTime = 0 ORDER BY ClockInTime desc LIMIT 1")
    fun getCurrentlyOpenedShiftLive() : LiveData<ShiftEntity?>

    @Query("Select * from Shift Where ClockInTime >= 0 AND ClockOutTime = 0 ORDER BY ClockInTime desc LIMIT 1")
    suspend fun getCurrentlyOpenedShiftSync() : ShiftEntity?

    @Query("select * from Shift where ServerId = :idToSearch")
    suspend fun getByServerId(idToSearch: String) : ShiftEntity?
}
