/*
 * Defines the contract for mission storage within a shift and leaves every operation to
 * subclasses. It offers LiveData getters for observers, suspend one-shot reads for coroutine code,
 * and insert, update, delete, upload and calendar operations. Non-suspend writes report through
 * callbacks, while suspend ones return a result or complete in place. The mission and report DAOs
 * and the application go straight to BaseRepository.
 */
package com.JalsaNo.Repository.mission

import android.app.Application

import androidx.lifecycle.LiveData

import com.JalsaNo.DB.ptt_new.dao.MissionCounts
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.MissionObject
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.ShiftMissions

/**
 * The class is abstract, so a subclass must override every member below and pass the same three
 * dependencies to this constructor.
 */
abstract class MissionRepository(
  application: Application,
  missionDao: MissionDao,
  reportDao: ReportDao
) : BaseRepository(
  missionDao,
  reportDao, application
) {

  /*****************************************************************************************
   * TO get Missions LiveData
   */
  abstract fun getStartShiftMissionLiveData(shiftId: Long): LiveData<List<MissionEntity>>

  abstract fun getCurrentBreakMissionListLiveData(shiftId: Long): LiveData<List<MissionEntity>>

  abstract fun getBreakMissionListLiveData(shiftId: Long): LiveData<List<MissionEntity>>

  /**
   * The shift id here and the mission id in getMissionById accept null. getMissionByIdNonNull
   * takes a non-null id and its LiveData holds non-null values.
   */
  abstract fun getAllMissions(shiftId: Long?): LiveData<List<MissionEntity>>

  abstract fun getMissionById(missionId: Long?): LiveData<MissionEntity?>

  abstract fun getMissionByIdNonNull(missionId: Long): LiveData<MissionEntity>

  abstract fun getMissionCountsLiveData(shiftId: Long): LiveData<MissionCounts>

  /**
   * Takes no shift id; missions are selected only by a list of MissionActivityType values.
   */
  abstract fun getShiftAndMissions(type: List<MissionActivityType>): LiveData<List<MissionObject>>


  /*****************************************************************************************
   * Add Mission and ChecklistQuestion to DB
   */
  abstract fun addCheckListToDB(
    shiftId: Long,
    checkList: List<ChecklistQuestions>,
    callback: ((Long) -> Unit)? = null,
    incidence: IncidencesEntity
  )

  /**
   * Kotlin forbids overrides from restating default values, so the null callback default declared
   * here applies to calls on every subclass.
   */
  abstract fun addMissionsToDB(
    shiftId: Long,
    missions: List<ShiftMissions>,
    callback: ((String) -> Unit)? = null
  )

  /**
   * Suspends and returns the stored MissionEntity or null, and can also hand it to the optional
   * callback.
   */
  abstract suspend fun addSingleMissionsToDB(
    shiftId: Long,
    userMission: ShiftMissions,
    callback: ((MissionEntity) -> Unit)? = null
  ): MissionEntity?

  /*****************************************************************************************
   * Update Mission Data
   */
  abstract suspend fun updateMissionsToDB(
    shiftId: Long,
    missions: List<Long>,
    missionMappings: Map<String, PerformClockInMutation.UserMissionForToday>
  ): Int

  /**
   * Applies a break window given as a start time and an end time. This contract does not fix a
   * unit for the Long values.
   */
  abstract suspend fun updateBreakTimeInMission(shiftId: Long, startTime: Long, endTime: Long)

  abstract fun updateMission(locationConstraint: WfmUserGeoConstraint.LocationConstraint, missionId: Long?)

  /**
   * Unlike addMissionsToDB, this one requires a callback rather than defaulting to null.
   */
  abstract fun updateShiftMissionsToDB(
    shiftId: Long,
    missions: List<ShiftMissions>,
    callback: (String) -> Unit
  )

  abstract fun updateShiftData(
    shiftId: Long,
    missions: List<ShiftMissions>,
    callback: (String) -> Unit
  )

  /*****************************************************************************************
   * Delete Mission/Shift Data from DB
   */
  abstract fun deleteMissionFromDB(
    shiftId: Long,
    missionsId: String,
    isMissionDeleteFromDB: Boolean,
    callback: (String) -> Unit
  )

  /**
   * Both flags default to false, so callers pass only the shift id and callback unless auto
   * clock-in or shift deletion applies. The callback is not the last parameter, so trailing-lambda
   * syntax can't supply it.
   */
  abstract fun completeInProgressMissions(
    shiftId: Long,
    callback: (String) -> Unit,
    isAutoClockIn: Boolean = false,
    isDeleteShift: Boolean = false
  )

  /*****************************************************************************************
   * Returns Data from DB as per required argument
   */
  abstract suspend fun getBreakMissions(shiftId: Long): List<MissionEntity?>?

  abstract suspend fun getAllMissionsByShiftIdSync(shiftId: Long): List<MissionEntity>?

  abstract suspend fun getBreakCategories(shiftId: Long): List<MissionEntity?>?

  abstract suspend fun getReportMissionById(missionId: Long): MissionEntity?

  abstract suspend fun getMissionCounts(shiftId: Long): MissionCounts?

  abstract suspend fun getStartShiftMissionOfShift(shiftId: Long): MissionEntity?

  abstract suspend fun getEndShiftMissionOfShift(shiftId: Long): MissionEntity?

  abstract suspend fun getClockOutMissionOfShift(shiftId: Long): MissionEntity?

  abstract suspend fun getMissionByIdSync(missionId: Long): MissionEntity?

  abstract suspend fun getNFCMissions(shiftId: Long): List<MissionEntity?>?

  abstract suspend fun getScanMissions(shiftId: Long): List<MissionEntity?>?

  abstract suspend fun getPendingMissionSize(shiftId: Long): Int?

  abstract suspend fun isStartShiftMissionAvailable(shiftId: List<Long>): Boolean

  /*****************************************************************************************
   * Insert data to DB
   */
  abstract suspend fun startMission(mission: MissionEntity)

  /**
   * Paired with startMission; both take the whole entity and must be called from a coroutine.
   */
  abstract suspend fun stopMission(mission: MissionEntity)

  /**
   * Accepts a null entity; what happens then is left to the subclass.
   */
  abstract fun insertMissionToDb(missionEntity: MissionEntity?)

  abstract fun addPendingReminder()

  /*****************************************************************************************
   * Upload/Sync Data to Server
   */
  abstract suspend fun uploadReportForMission(mission: MissionEntity)

  /*****************************************************************************************
   * Calendar related functions
   */
  abstract fun deleteCalEvent(reminderEventID: String?)

  /**
   * Non-suspend and scoped to one shift. It returns nothing, so callers get no signal when the
   * cleanup finishes.
   */
  abstract fun clearAllDeletedTasks(shiftId: Long)

  /**
   * Returns a plain list rather than LiveData or a suspend result, so an override runs on the
   * caller's thread. Entries in the list may be null.
   */
  abstract fun getAttachedFiles(missionId: Long?): List<AttachmentsEntity?>
}
