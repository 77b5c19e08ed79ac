package com.JalsaNo.Repository.breaktime

import android.app.Application

import androidx.lifecycle.LiveData

import com.JalsaNo.DB.ptt_new.dao.BreakInfo
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.BreakTimeEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.Repository.BaseRepository

import kotlinx.coroutines.flow.Flow

/**
 * Repository for Break Time operations
 */
abstract class BreakTimeRepository(
    reportDao: ReportDao,
    missionDao: MissionDao,
    application: Application
) : BaseRepository(missionDao, reportDao, application) {
    abstract suspend fun getBreakTypeInfo(shiftId: Long): List<BreakInfo>

    abstract fun getUserBreakLiveData(shiftId: Long): LiveData<BreakTimeEntity?>

    /**
     * The emitted value is nullable, so observers must handle null rather than assume a total of
     * zero.
     */
    abstract fun getTotalBreakTimeLiveData(shiftId: Long): LiveData<Long>

    /**
     * Unlike getBreakTypeInfo, both the list and each entry may be null, so callers must handle a
     * null result and skip null entries.
     */
    abstract suspend fun getBreaksInfo(shiftId: Long): List<BreakInfo>
    abstract fun getBreakAlertsLiveData(): Flow<Int?>

    /**
     * Performs the actual break start logic
     * @param shiftId Current shift ID
     * @param breakMissions Missions for the break (null for default missions)
     */
    abstract suspend fun performBreakStart(
        shiftId: Long,
        breakMissions: kotlin.Pair<MissionEntity, MissionEntity>?
    )

    abstract suspend fun performBreakStart(shiftId: Long)

    /**
     * The mission is given as a nullable Long, so null must be accepted.
     */
    abstract suspend fun performBreakStartNew(shiftId: Long, missionEntity: Long?)

    /**
     * Performs the actual break end logic
     * @param breakTimeEntity The current active break being ended
     * @param endTime Break end timestamp
     */
    abstract suspend fun performBreakEnd(
        breakTimeEntity: BreakTimeEntity,
        endTime: Long
    )
}
