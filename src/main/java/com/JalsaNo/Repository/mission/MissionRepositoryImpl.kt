/*
 * Stores, reads and updates the missions that belong to a shift, together with their checklists,
 * questions, attachments, calendar reminders and report uploads. Read methods either return
 * LiveData straight from MissionDao or run a one-shot DAO query inside
 * withContext(Dispatchers.IO). Write methods that return nothing start work on the application's
 * coroutine launcher and report progress through string callbacks. Server missions arrive as
 * ShiftMissions and are turned into CheckListEntity, QuestionEntity, MissionEntity and
 * AttachmentsEntity rows by addSingleMissionsToDB, which then calls addReminderInCalendar to write
 * a system calendar event and store its id back on the mission. Deleting or stopping an
 * in-progress mission removes its calendar event and can queue a report upload through
 * WorkManager, with compression jobs running before the send job.
 */
package com.JalsaNo.Repository.mission

import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import android.provider.CalendarContract
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao
import com.JalsaNo.DB.ptt_new.dao.CheckListDao
import com.JalsaNo.DB.ptt_new.dao.DataDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao
import com.JalsaNo.DB.ptt_new.dao.MissionCounts
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.MissionObject
import com.JalsaNo.DB.ptt_new.dao.QuestionsDao
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.dao.ShiftDao
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.CheckListEntity
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.IncidencesEntity
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.QuestionEntity
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.PolyUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.sync.WfmCompressListenableWorker
import com.JalsaNo.sync.WfmSyncService
import com.JalsaNo.truetime.TimerTTClient
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton repository built by injection. The application, missionDao and reportDao are also
 * passed to the MissionRepository base class. sharedPreferences supplies the "wfm_user_id" and
 * "wfm_iprs_user_id" values stamped on checklists and sync events. timerTTClient supplies the time
 * used for event creation dates, and gson serialises the ids reported by updateShiftData.
 */
@Singleton
class MissionRepositoryImpl @Inject constructor(
    internal val missionDao: MissionDao,
    internal val checkListDao: CheckListDao,
    internal val questionsDao: QuestionsDao,
    val application: Application,
    internal val eventSyncDao: EventSyncDao,
    val reportDao: ReportDao,
    val shiftDao: ShiftDao,
    val dataDao: DataDao,
    val attachmentsDao: AttachmentsDao,
    val incidenceDao: IncidenceDao,
    internal val sharedPreferences: SharedPreferences,
    internal val timerTTClient: TimerTTClient,
    internal val gson: Gson
) : MissionRepository(application, missionDao, reportDao) {

    /**
     * Returns at once, without waiting for the insert, and a null entity is dropped without a log.
     * Callers that need the new row id should use addSingleMissionsToDB, which returns the
     * inserted entity.
     */
    override fun insertMissionToDb(missionEntity: MissionEntity?) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            missionEntity?.let {
                missionDao.insert(it)
            }
        }
    }

    override suspend fun getMissionByIdSync(missionId: Long): MissionEntity? {
        return withContext(Dispatchers.IO) {
            missionDao.getMissionById(missionId)
        }
    }

    /**
     * Loads every mission of the shift with an empty type list, then picks the first START_SHIFT
     * in Kotlin. Returns null when the shift has none.
     */
    override suspend fun getStartShiftMissionOfShift(shiftId: Long): MissionEntity? {
        return withContext(Dispatchers.IO) {
            val missions = missionDao.getAllMissionListByShiftWOTypeSync(shiftId, emptyList())
            missions.find { it.type == MissionActivityType.START_SHIFT }
        }
    }

    /**
     * Same lookup with END_SHIFT. If several missions share the type, the first one in the DAO's
     * result order is returned.
     */
    override suspend fun getEndShiftMissionOfShift(shiftId: Long): MissionEntity? {
        return withContext(Dispatchers.IO) {
            val missions = missionDao.getAllMissionListByShiftWOTypeSync(shiftId, emptyList())
            missions.find { it.type == MissionActivityType.END_SHIFT }
        }
    }

    override suspend fun getClockOutMissionOfShift(shiftId: Long): MissionEntity? {
        return withContext(Dispatchers.IO) {
            val missions = missionDao.getAllMissionListByShiftWOTypeSync(shiftId, emptyList())
            missions.find { it.type == MissionActivityType.CLOCK_OUT }
        }
    }

    /**
     * Runs the same DAO query as getMissionByIdSync. The two differ only in name.
     */
    override suspend fun getReportMissionById(missionId: Long): MissionEntity? {
        return withContext(Dispatchers.IO) {
            missionDao.getMissionById(missionId)
        }
    }

    /**
     * No dispatcher switch is made here. The DAO hands back the LiveData itself, so the query
     * result arrives through observation rather than from this call.
     */
    override fun getMissionCountsLiveData(shiftId: Long): LiveData<MissionCounts> {
        return missionDao.getMissionCountsByShiftIdLiveData(shiftId)
    }

    override suspend fun getMissionCounts(shiftId: Long): MissionCounts {
        return withContext(Dispatchers.IO) {
            missionDao.getMissionCountsByShiftIdSync(shiftId)
        }
    }

    /**
     * Passes the same seven activity types as getAllMissions. Keep both lists identical so the
     * one-shot list and the observed list return the same rows.
     */
    override suspend fun getAllMissionsByShiftIdSync(shiftId: Long): List<MissionEntity> {
        return withContext(Dispatchers.IO) {
            missionDao.getAllMissionListByShiftWOTypeSync(
                shiftId,
                listOf(
                    MissionActivityType.START_SHIFT,
                    MissionActivityType.END_SHIFT,
                    MissionActivityType.CLOCK_OUT,
                    MissionActivityType.CLOCK_IN,
                    MissionActivityType.BREAK_END,
                    MissionActivityType.BREAK_START,
                    MissionActivityType.BREAK
                )
            )
        }
    }

    /**
     * The shiftId may be null here, unlike in the suspend variant. The null is passed to the DAO
     * unchanged.
     */
    override fun getAllMissions(shiftId: Long?): LiveData<List<MissionEntity>> {
        return missionDao.getAllMissionListByShiftWOType(
            shiftId,
            listOf(
                MissionActivityType.START_SHIFT,
                MissionActivityType.END_SHIFT,
                MissionActivityType.CLOCK_OUT,
                MissionActivityType.CLOCK_IN,
                MissionActivityType.BREAK_END,
                MissionActivityType.BREAK_START,
                MissionActivityType.BREAK
            )
        )
    }

    override fun getMissionByIdNonNull(missionId: Long): LiveData<MissionEntity> {
        return missionDao.getMissionByIdLive(missionId)
    }

    override fun getMissionById(missionId: Long?): LiveData<MissionEntity?> {
        return missionDao.getMissionByIdLiveNullable(missionId)
    }

    /**
     * Observes only BREAK_START and BREAK_END rows. The sorting and selection of the current break
     * are done by the separate DAO query used below.
     */
    override fun getBreakMissionListLiveData(shiftId: Long): LiveData<List<MissionEntity>> {
        return missionDao.getAllMissionListByShiftWTypeLive(
            shiftId,
            listOf(MissionActivityType.BREAK_START, MissionActivityType.BREAK_END)
        )
    }

    override fun getCurrentBreakMissionListLiveData(shiftId: Long): LiveData<List<MissionEntity>> {
        return missionDao.getSortedBreakMissionsByShiftWTypeLive(shiftId)
    }

    override fun getShiftAndMissions(type: List<MissionActivityType>): LiveData<List<MissionObject>> {
        return missionDao.getShiftAndMissions(type)
    }

    override suspend fun getScanMissions(shiftId: Long): List<MissionEntity> {
        return withContext(Dispatchers.IO) {
            missionDao.getAllMissionListByShiftWTypeSync(shiftId, listOf(MissionActivityType.SCAN))
        }
    }

    /**
     * Only BREAK_START rows are returned, so each break appears once rather than as a start and
     * end pair.
     */
    override suspend fun getBreakMissions(shiftId: Long): List<MissionEntity> {
        return withContext(Dispatchers.IO) {
            missionDao.getAllMissionListByShiftWTypeSync(shiftId, listOf(MissionActivityType.BREAK_START))
        }
    }

    override suspend fun getNFCMissions(shiftId: Long): List<MissionEntity> {
        return withContext(Dispatchers.IO) {
            missionDao.getAllMissionListByShiftWTypeSync(shiftId, listOf(MissionActivityType.NFC))
        }
    }

    /**
     * Moves startMissionBlock onto the IO dispatcher and suspends until it finishes.
     */
    override suspend fun startMission(mission: MissionEntity) {
        withContext(Dispatchers.IO) {
            startMissionBlock(mission)
        }
    }

    /**
     * The calendar event is removed before stopMissionBlock runs. A failure in the calendar delete
     * is caught and logged inside deleteCalEvent, so it never stops the mission from being
     * stopped.
     */
    override suspend fun stopMission(mission: MissionEntity) {
        withContext(Dispatchers.IO) {
            // A mission without a stored event id skips the calendar delete.
            deleteCalEvent(mission.reminderEventID)
            stopMissionBlock(mission)
        }
    }

    /**
     * Runs on the calling thread. Unlike the suspend readers, it does not switch to
     * Dispatchers.IO.
     */
    override fun clearAllDeletedTasks(shiftId: Long) {
        missionDao.clearAllDeletedTasks(shiftId)
    }

    /**
     * Fire-and-forget. performClockOut looks up the currently opened shift itself and reports each
     * stopped mission through callback.
     */
    override fun completeInProgressMissions(
        shiftId: Long,
        callback: (String) -> Unit,
        isAutoClockIn: Boolean,
        isDeleteShift: Boolean
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            performClockOut(callback = callback, isAutoClockIn = isAutoClockIn, isDeleteShift = isDeleteShift)
        }
    }

    /**
     * Missions not yet stored for this shift (matched by server id and shift id) are inserted in
     * full. Missions already stored only have their attachment list refreshed.
     */
    override fun updateShiftData(
        shiftId: Long,
        missions: List<ShiftMissions>,
        callback: (String) -> Unit
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            missions.forEach { userMission ->
                val missionEntity = missionDao.getMissionByServerIdShiftId(userMission.missionId, shiftId)
                if (missionEntity == null) {
                    addSingleMissionsToDB(shiftId, userMission, null)
                } else {
                    insertOrUpdateAttachmentList(missionEntity.id, userMission)
                }
            }
            // The callback runs after the whole list has been walked. It receives the server
            // mission ids serialised as a JSON array.
            callback.invoke("updateShiftData ${gson.toJson(missions.map { it.missionId })}")
        }
    }

    /**
     * Suspends until updateBreakTimeBlock has finished on the IO dispatcher. Note that endTime is
     * passed before startTime, by parameter name.
     */
    override suspend fun updateBreakTimeInMission(
        shiftId: Long,
        startTime: Long,
        endTime: Long
    ) {
        withContext(Dispatchers.IO) {
            updateBreakTimeBlock(shiftId, breakEndTime = endTime, breakStartTime = startTime)
        }
    }

    override suspend fun getBreakCategories(shiftId: Long): List<MissionEntity> {
        return withContext(Dispatchers.IO) {
            missionDao.getAllPendingBreaks(shiftId)
        }
    }

    /**
     * Runs on the calling thread, with no dispatcher switch.
     */
    override fun getAttachedFiles(missionId: Long?): List<AttachmentsEntity> {
        return attachmentsDao.getFiles(missionId)
    }

    /**
     * The stored id is parsed with toLong() and appended to the Events content URI to delete that
     * one row. A null id does nothing, and a non-numeric id throws NumberFormatException, which
     * the catch block logs.
     */
    override fun deleteCalEvent(reminderEventID: String?) {
        try {
            reminderEventID?.let {
                val eventUri = ContentUris.withAppendedId(
                    CalendarContract.Events.CONTENT_URI, reminderEventID.toLong()
                )
                val contentResolver: ContentResolver =
                    JalsaNoApplication.getAppContext().contentResolver
                contentResolver.delete(eventUri, null, null)
            }
        } catch (e: Exception) {
            Log.e("PTT", "WFM Exception in  deleteCalEvent ${e.message}", e)
        }
    }

    override fun getStartShiftMissionLiveData(shiftId: Long): LiveData<List<MissionEntity>> {
        return missionDao.getAllMissionListByShiftWType(shiftId, listOf(MissionActivityType.START_SHIFT))
    }

    /**
     * Finds the currently opened shift on IO and calls addReminderInCalendar for each reminder
     * mission the DAO returns. With no open shift it only logs. Each addReminderInCalendar call
     * starts its own coroutine, so the reminders are written independently of one another.
     */
    override fun addPendingReminder() {
        try {
            JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
                val shiftEntity = shiftDao.getCurrentlyOpenedShiftSync()
                if (shiftEntity == null) {
                    Log.v("PTT", "WFM addPendingReminder return shiftEntity is null ")
                    return@launchCoroutine
                }
                Log.v("PTT", "WFM addPendingReminder shiftId:- ${shiftEntity.id} ")
                val allEvent =
                    missionDao.getAllReminderMission(shiftEntity.id)
                Log.v("PTT", "WFM addPendingReminder has pendingEvents :- ${allEvent} ")
                allEvent.forEach {
                    Log.v("PTT", "WFM addPendingReminder for missionId ${it.id} ")
                    addReminderInCalendar(it.id)
                }
            }

        } catch (e: Exception) {
            Log.e("PTT", "WFM Exception in addPendingReminder: ${e.message}", e)
        }
    }

    internal fun addReminderInCalendar(id: Long) {
        // Fetch the mission by id, add or update its calendar event and reminder, then store them on the mission
        try {
            // The permission is checked before any coroutine starts. Without calendar permission
            // nothing is written to the calendar, and the mission keeps its stored reminder times
            // and event id.
            if (!MTPermissionManager.checkCalendarPermission()) {
                Log.v("PTT", "WFM addReminderInCalendar reminder not att bcz calendar permission not allow ")
                return
            }
            JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
                val missionEntity = missionDao.getMissionById(id)
                Log.v("PTT", "WFM addReminderInCalendar try to add missionEntity:- $missionEntity ")
                // The mission may have been removed between scheduling and this lookup. In that
                // case nothing is written.
                if (missionEntity == null) return@launchCoroutine
                val evenUri: Uri = CalendarContract.Events.CONTENT_URI
                val contentResolver: ContentResolver =
                    JalsaNoApplication.getAppContext().contentResolver
                val timeZone = TimeZone.getDefault()
                val currentCalendar = Calendar.getInstance()

                // Keep the reminder time of day but move it to today's date
                val startMillis = Calendar.getInstance()
                startMillis.timeInMillis = DateUtil.fromDateStringToLongNew(missionEntity.reminderStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                // Calendar.set(year, month, day) replaces only the date fields and keeps hour,
                // minute, second and millisecond. For example, a parsed value of 09:30 on an
                // earlier day becomes 09:30 today in the device's default time zone.
                startMillis.set(
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH),
                    currentCalendar.get(Calendar.DAY_OF_MONTH),
                )
                val startTime = startMillis.timeInMillis

                // The end time is moved to today in the same way. The stored start and end
                // therefore keep their time-of-day gap whenever both fall on the same day.
                val endMillis = Calendar.getInstance()
                endMillis.timeInMillis = DateUtil.fromDateStringToLongNew(missionEntity.reminderEndTime,"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                endMillis.set(
                    currentCalendar.get(Calendar.YEAR),
                    currentCalendar.get(Calendar.MONTH),
                    currentCalendar.get(Calendar.DAY_OF_MONTH),
                )

                val endTime = endMillis.timeInMillis

                // The event gets a title from the mission text and a description from detailInfo.
                // HAS_ALARM is set to 1 so the reminder row written below takes effect.
                val values = ContentValues()
                values.put(CalendarContract.Events.CALENDAR_ID, 1)
                values.put(CalendarContract.Events.TITLE, missionEntity.text)
                values.put(CalendarContract.Events.DESCRIPTION, missionEntity.detailInfo)
                values.put(CalendarContract.Events.DTSTART, startTime)
                values.put(CalendarContract.Events.DTEND, endTime)
                values.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)
                values.put(CalendarContract.Events.HAS_ALARM, 1)

                // The first call for a mission (no stored event id) inserts a new event, and its
                // id is read from the last path segment of the returned URI. Later calls update
                // the existing event row in place, so repeated calls do not create duplicate
                // events.
                val evenId: Long? = if (missionEntity.reminderEventID == null) {
                    val uri = contentResolver.insert(evenUri, values)
                    val e = uri?.lastPathSegment
                    val eventId: Long? = if (uri == null || e == null) null else e.toLong()
                    Log.e("PTT", "WFM addReminderInCalendar insert eventid:- $eventId ")
                    val l = uri?.lastPathSegment
                    if (uri == null || l == null) null else l.toLong()
                } else {
                    // The event row is addressed by its stored id appended to the Events URI. The
                    // same values overwrite the title, description and both times.
                    val updateUri =
                        ContentUris.withAppendedId(
                            evenUri,
                            missionEntity.reminderEventID!!.toLong()
                        )
                    contentResolver.update(updateUri, values, null, null)
                    Log.e("PTT", "WFM addReminderInCalendar update eventid:- ${missionEntity.reminderEventID!!.toLong()} ")
                    missionEntity.reminderEventID!!.toLong()
                }

                val remindURI: Uri = CalendarContract.Reminders.CONTENT_URI
                val reminderValues = ContentValues()
                reminderValues.put(CalendarContract.Reminders.EVENT_ID, evenId)
                reminderValues.put(
                    CalendarContract.Reminders.METHOD,
                    CalendarContract.Reminders.METHOD_ALERT
                )
                reminderValues.put(
                    CalendarContract.Reminders.MINUTES,
                    0
                ) // Notify exactly at the event start time

                // The reminder follows the same insert-or-update choice as the event. An update
                // matches reminder rows by EVENT_ID, so every reminder attached to that event is
                // reset to an alert at minute 0.
                if (missionEntity.reminderEventID == null) {
                    Log.e("PTT", "WFM addReminderInCalendar insert reminder:- $evenId ")
                    contentResolver.insert(remindURI, reminderValues)
                } else {
                    val updateUri = remindURI
                    Log.e("PTT", "WFM addReminderInCalendar update reminder:- $evenId ")
                    contentResolver.update(updateUri,
                        reminderValues,
                        "${CalendarContract.Reminders.EVENT_ID} = ?",
                        arrayOf(evenId.toString()))
                }
                // Writing back the event id makes the next call take the update path. Writing back
                // the today-dated times means later calls parse the times as they were last
                // written to the calendar.
                missionEntity.reminderEventID = evenId.toString()
                missionEntity.reminderStartTime = DateUtil.getFormattedDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startTime)
                missionEntity.reminderEndTime = DateUtil.getFormattedDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endTime)
                missionDao.update(missionEntity)
                Log.e("PTT", "WFM addReminderInCalendar success fully eventsUri:- $evenUri ,reminderUri:- $remindURI  missionEntity :- $missionEntity")
            }
        } catch (e: Exception) {
            Log.e("PTT", "WFM Exception in  addReminderInCalendar ${e.message}", e)
        }
    }

    override suspend fun getPendingMissionSize(shiftId: Long): Int {
        return withContext(Dispatchers.IO) {
            missionDao.getPendingMissionCountByShiftIdSync(shiftId)
        }
    }

    /**
     * Returns true when at least one of the given shift ids has a start-shift mission.
     */
    override suspend fun isStartShiftMissionAvailable(shiftId: List<Long>): Boolean {
        return withContext(Dispatchers.IO) {
            missionDao.getStartMissionListById(shiftId).isNotEmpty()
        }
    }

    /**
     * Fire-and-forget wrapper. The status-dependent handling is in deleteMissionDataFromDB, and
     * every outcome is reported through callback.
     */
    override fun deleteMissionFromDB(
        shiftId: Long,
        missionsId: String,
        isMissionDeleteFromDB: Boolean,
        callback: (String) -> Unit
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            deleteMissionDataFromDB(shiftId, missionsId, isMissionDeleteFromDB, callback)
        }
    }

    /**
     * Only inserts missions that are missing for this shift; existing ones are left untouched,
     * attachments included. The callback reports the size of the incoming list, not the number of
     * rows actually inserted.
     */
    override fun updateShiftMissionsToDB(
        shiftId: Long,
        missions: List<ShiftMissions>,
        callback: (String) -> Unit
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            missions.forEach {
                val missionEntity = missionDao.getMissionByServerIdShiftId(it.missionId, shiftId)
                if (missionEntity == null) {
                    addSingleMissionsToDB(shiftId, it, null)
                }
            }
            callback.invoke("updateShiftMissionsToDB ${missions.size}")
        }
    }

    /**
     * Suspends until updateMissionsToDbBlock has finished on IO and returns its Int result
     * unchanged.
     */
    override suspend fun updateMissionsToDB(
        shiftId: Long,
        missions: List<Long>,
        missionMappings: Map<String, PerformClockInMutation.UserMissionForToday>
    ): Int {
        return withContext(Dispatchers.IO) {
            updateMissionsToDbBlock(missions, shiftId, missionMappings)
        }
    }

    /**
     * Does not switch dispatcher. It runs its DAO calls in the caller's context, and every caller
     * in this class invokes it from an IO coroutine.
     */
    override suspend fun addSingleMissionsToDB(
        shiftId: Long,
        userMission: ShiftMissions,
        callback: ((MissionEntity) -> Unit)?
    ): MissionEntity? {
        Log.d("PTT", "WFM - addSingleMissionsToDB: $userMission")
        val checkListFromDB =
            missionDao.getMissionByServerIdShiftId(userMission.missionId, shiftId)
        // A mission already stored for the same server id and shift is returned as-is, and the
        // callback receives it. No checklist, question, attachment or reminder rows are written
        // again, so repeated syncs do not duplicate data.
        if (checkListFromDB != null) {
            callback?.invoke(checkListFromDB)
            return checkListFromDB
        }
        // First save the checklist
        var checklistId: Long? = null
        // The name, id and order type of the checklist come only from the first entry. Every entry
        // in the list then becomes a question under that one checklist.
        if (userMission.checklistQuestions.isNotEmpty()) {
            val checklist = userMission.checklistQuestions[0]
            val checklistEntity = CheckListEntity(
                checklist.checklistId,
                checklist.checkListName,
                (sharedPreferences.getString("wfm_user_id", "0") ?: "0").toLong(),
                shiftId,
                checklist.orderType
            )
            val insertedChecklistId = checkListDao.insert(checklistEntity)
            checklistId = insertedChecklistId
            // Now access the questions array and add it in questions table
            userMission.checklistQuestions.map { it ->
                QuestionEntity(
                    it.questionId,
                    insertedChecklistId,
                    it.questionType,
                    it.questionName,
                    it.isRequired,
                    it.options,
                    it.expectedAns,
                    null,
                    it.serialNumber.toLong()
                )
            }.also {
                questionsDao.insert(it)
            }
        }
        // Now move to the mission insert
        val mission = MissionEntity(
            text = userMission.missionName,
            serverTemplateId = userMission.missionId,
            type = userMission.activityType,
            shiftId = shiftId,
            detailInfo = userMission.missionDescription ?: "",
            requiredStartTime = userMission.startTime?.time,
            requiredEndTime = userMission.startTime?.let { DateUtil.getEndTime(it.time, userMission.duration ?: 0) },
            requiredGeoCords = userMission.geoCords,
            requiredDuration = userMission.duration ?: 0,
            missionStartGeoConstraint = WfmUserGeoConstraint.LocationConstraint.N_A,
            missionEndGeoConstraint = WfmUserGeoConstraint.LocationConstraint.N_A,
            priority = userMission.priority,
            supervisorID = userMission.supervisorID,
            locationOutPutDetails = userMission.locationOutPutDetails,
            category = userMission.breakCategory,
            reminderStartTime = userMission.startReminderTime,
            reminderEndTime = userMission.endReminderTime,
            CreatedAt = userMission.CreatedAt?.time
        )
        mission.status = userMission.status
        mission.checkListId = checklistId
        mission.PR_QRCode = userMission.PR_QRCode
        mission.NFC = userMission.NFC
        mission.serverId = userMission.missionId
        mission.isDeleted = false
        mission.NFCCollection = userMission.NFCCollection
        mission.PR_QRCodeCollection = userMission.PR_QRCodeCollection

        // The returned row id is used both as the attachment foreign key and, below, as the id of
        // the returned entity.
        val missionId = missionDao.insert(mission)
        val attachmentList = userMission.attachments.map {
            AttachmentsEntity(
                missionId = missionId,
                mediaID = it.mediaID,
                mediaType = it.mediaType,
                mediaFilePath = "",
                mediaName = it.mediaName
            )
        }
        attachmentsDao.insertOrUpdate(attachmentList)
        // The reminder is only scheduled when a start reminder time exists. addReminderInCalendar
        // reloads the mission by id, so it must be called after the insert above.
        if(mission.reminderStartTime != null){
            addReminderInCalendar(missionId)
        }
        // The constructed entity did not carry the generated id until now. Setting it here lets
        // the callback and the caller address the stored row.
        mission.id = missionId
        callback?.invoke(mission)
        return mission
    }

    /**
     * Missions are added one after another in list order, each de-duplicated by
     * addSingleMissionsToDB. The callback reports the size of the incoming list.
     */
    override fun addMissionsToDB(
        shiftId: Long,
        missions: List<ShiftMissions>,
        callback: ((String) -> Unit)?
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            missions.forEach { userMission ->
                addSingleMissionsToDB(shiftId, userMission, null)
            }
            callback?.invoke("addMissionsToDB ${missions.size}")
        }
    }

    override fun addCheckListToDB(
        shiftId: Long,
        checkList: List<ChecklistQuestions>,
        callback: ((Long) -> Unit)?,
        incidence: IncidencesEntity
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            // An empty list stores the incidence without a checklist and returns without calling
            // the callback, so a caller waiting for a checklist id gets nothing. Only the first
            // entry supplies the checklist fields.
            if (checkList.isEmpty()) { incidenceDao.insert(incidence); return@launchCoroutine }
            val checkListEntity = CheckListEntity(
                checkList.first().checklistId,
                checkList.first().checkListName,
                (sharedPreferences.getString("wfm_user_id", "0") ?: "0").toLong(),
                shiftId,
                checkList.first().orderType
            )
            // The local row id of the checklist becomes the foreign key for every question and for
            // the incidence.
            val checkListId = checkListDao.insert(checkListEntity)
            val questionList = checkList.map { currentQuestion ->
                QuestionEntity(
                    currentQuestion.questionId,
                    checkListId,
                    currentQuestion.questionType,
                    currentQuestion.questionName,
                    currentQuestion.isRequired,
                    currentQuestion.options,
                    currentQuestion.expectedAns,
                    null,
                    currentQuestion.serialNumber.toLong()
                )
            }
            questionsDao.insert(questionList)
            // The incidence is inserted only after the checklist and its questions exist, so its
            // checkListId always refers to a stored checklist. The callback then receives that id.
            incidence.checkListId = checkListId
            incidenceDao.insert(incidence)
            callback?.invoke(checkListId)
        }
    }

    /**
     * Only the currently opened shift is handled; with no open shift it returns without calling
     * the callback. Missions are matched by the enum name "IN_PROGRESS", and each one is stopped
     * through stopMission (calendar delete plus stopMissionBlock) before the callback fires for
     * it.
     */
    internal suspend fun performClockOut(
        callback: (String) -> Unit,
        isAutoClockIn: Boolean,
        isDeleteShift: Boolean
    ){
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            val shiftEntity = shiftDao.getCurrentlyOpenedShiftSync() ?: return@launchCoroutine
            val inProgressMissions = missionDao.getAllMissionListByShiftWOTypeSync(shiftEntity.id, emptyList())
            inProgressMissions.filter { it.status.name == "IN_PROGRESS" }.forEach { mission ->
                stopMission(mission)
                callback.invoke("performClockOut mission stopped")
            }
        }
    }

    /**
     * Fire-and-forget. updateMissionBlock stores the given constraint for the mission id, and a
     * null id is passed through to it unchanged.
     */
    override fun updateMission(
        locationConstraint: WfmUserGeoConstraint.LocationConstraint,
        missionId: Long?
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO){
            updateMissionBlock(missionId, locationConstraint)
        }
    }

    /**
     * Returns MATCH or NOT_MATCH against the given area. The list must not be empty, because
     * first() throws NoSuchElementException on an empty list.
     */
    internal fun checkLocationConstraint(
        locationOutputDetails: List<GeoCords>
    ): WfmUserGeoConstraint.LocationConstraint {
        val currentPosition = PositionProvider.getPositionProvider()
        // These stay 0.0 when location permission is missing or no provider is available. In that
        // case the check is made from latitude 0, longitude 0.
        var latitude = 0.0
        var longitude = 0.0
        if (
            PositionProvider.checkAllLocationPermissions() &&
            currentPosition.isProviderAvailable()
        ) {
            currentPosition.RetrievePosition() //  initialize current position
            // The provider value is divided by 1E6. For example, 52520000 becomes 52.52 degrees.
            longitude = currentPosition.GetPositionData(currentPosition.GPS_LONGITUDE).toFloat() / 1E6
            latitude = currentPosition.GetPositionData(currentPosition.GPS_LATITUDE).toFloat() / 1E6
        }
        var locationMatched: Boolean

        // distanceBetween writes the distance in metres to results[0]. Because the array has room
        // for it, the initial bearing goes to results[1].
        val results = FloatArray(2)
        val currentLatlng = LatLng(latitude, longitude)
        Location.distanceBetween(
            latitude,
            longitude,
            locationOutputDetails.first().lat,
            locationOutputDetails.first().long,
            results
        )
        // Three or more points are treated as a polygon and checked with
        // PolyUtil.containsLocation. With one or two points, only the first point is used, as a
        // centre with a 300 metre radius.
        locationMatched = if (locationOutputDetails.size > 2) {
            PolyUtil.containsLocation(
                currentLatlng,
                locationOutputDetails.map { LatLng(it.lat, it.long) },
                false
            )
        } else {
            // For example, a distance of 280.5 metres gives MATCH and 301 metres gives NOT_MATCH.
            results[0] <= 300
        }
        return if (locationMatched) {
            WfmUserGeoConstraint.LocationConstraint.MATCH
        } else {
            WfmUserGeoConstraint.LocationConstraint.NOT_MATCH
        }
    }

    /**
     * Looks the mission up by server id alone, not by shift, and uses the variable missionId for
     * the entity. The callback receives a "Mission not found" message, or the entity followed by a
     * status-specific result. The shiftId parameter is not read in the body.
     */
    suspend fun deleteMissionDataFromDB(shiftId: Long, missionsId: String, isMissionDeleteFromDB: Boolean, callback: (String) -> Unit) {
        Log.d("PTT", "WFM - deleteMissionId: $missionsId")
        val missionId = missionDao.getMissionByServerIdSync(missionsId)
        val shiftEntity = shiftDao.getCurrentlyOpenedShiftSync()
        Log.d("PTT", "WFM deleteMissionFromDB: $missionId")
        if (missionId == null) {
            callback.invoke("Mission not found")
            return
        }
        // The flag is set on the in-memory entity first, so the update calls below persist the
        // mission as deleted.
        missionId.isDeleted = true
        callback.invoke("deleteMissionFromDB: $missionId")
        // PENDING missions are removed outright or soft-deleted, depending on
        // isMissionDeleteFromDB. IN_PROGRESS missions are stopped and their report is queued for
        // upload. Any other status is only soft-deleted.
        when (missionId.status.name) {
            "PENDING" -> {
                if (isMissionDeleteFromDB) {
                    missionDao.delete(missionId)
                    callback.invoke("deleteMissionFromDB deleted success")
                } else {
                    // When a pending start-shift mission is soft-deleted and a shift is open, the
                    // shift's start time is reset to its clock-in time.
                    if (missionId.type == MissionActivityType.START_SHIFT && shiftEntity != null) {
                        // Set shift start time to clock in time
                        shiftEntity.startTime = shiftEntity.clockInTime
                        shiftDao.update(shiftEntity)
                    }
                    missionDao.update(missionId)
                    callback.invoke("deleteMissionFromDB updated success")
                }
            }
            "IN_PROGRESS" -> {
                // stopMission already deletes the calendar event before stopping. The report
                // upload is then queued for the stopped mission.
                stopMission(missionId)
                uploadReportForMission(missionId)
                callback.invoke("deleteMissionFromDB updated success")
            }
            else -> {
                missionDao.update(missionId)
                callback.invoke("deleteMissionFromDB updated success")
            }
        }
        // Runs for every status once the branch above has completed. Only a non-empty event id
        // triggers a calendar delete.
        missionId.reminderEventID?.let {
            if (it.isNotEmpty()) {
                deleteCalEvent(missionId.reminderEventID)
            }
        }

    }

    /**
     * Starts its own coroutine, so the caller returns before the attachments are written. Every
     * attachment is stored with a blank file path under the given local mission id.
     */
    internal fun insertOrUpdateAttachmentList(
        missionId: Long,
        userMission: ShiftMissions
    ) {
        JalsaNoApplication.getInstance().launchCoroutine(Dispatchers.IO) {
            val attachmentList = userMission.attachments.map {
                AttachmentsEntity(
                    missionId = missionId,
                    mediaID = it.mediaID,
                    mediaType = it.mediaType,
                    mediaFilePath = "",
                    mediaName = it.mediaName
                )
            }
            attachmentsDao.insertOrUpdate(attachmentList)
        }
    }

    /**
     * Does nothing if the mission has no report. Otherwise the report text is prefixed with the
     * end-mission reason string followed by "\n ". shiftId and serverId are dereferenced with !!,
     * so a mission missing either throws NullPointerException.
     */
    override suspend fun uploadReportForMission(mission: MissionEntity)   {
        this.reportDao.getByMissionId(mission.id)?.let { report ->
            report.let { reportEntity ->
                reportEntity.text =
                    this.application.getString(R.string.end_mission_report_Reason) + "\n " + reportEntity.text
                // The work request is built first because its id is stored as syncId on the event
                // below. This links the sync event row to the WorkManager job.
                val getWorkRequest = WfmSyncService.generateRequest(
                    WfmSyncService.Action.SEND_REPORT,  mission.shiftId!!, mission.serverId, reportEntity.id, localMissionId = mission.id
                )
                // Update the report save status
                reportEntity.saveStatus = ReportSaveStatus.SAVED
                // The report is saved with SAVED status and the prefixed text before any work is
                // enqueued.
                this.reportDao.update(reportEntity)
                // Generate the event
                var event =
                    EventSyncEntity(
                        type = UserEventsType.SEND_MISSION_REPORT,
                        serverId = mission.serverId!!,
                        localId = mission.id,
                        syncId = getWorkRequest.id,
                        userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
                        iprsUserId = sharedPreferences.getLong("wfm_iprs_user_id", 0L),
                        shiftId =  mission.shiftId ?: 0L,
                        createdDate = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", timerTTClient.getTimeLong())
                    )
                // The event row is inserted before the work is enqueued, so the event row already
                // exists by the time the send request can run.
                this.eventSyncDao.insert(event)

                val workRequestName =
                    WfmSyncService.generateWorkName(
                        mission.shiftId ?: 0L,
                        event.type,
                        mission.id
                    )
                Log.d(
                    "PTT",
                    "wfm workName: ${event.type.name} -> $workRequestName"
                )

                // If the report has data entities then compress all of them first
                var attachmentsWorks: MutableList<OneTimeWorkRequest> =
                    mutableListOf()
                // Each data entity of the report gets its own compression request tagged
                // "TAG_WFM_EVENT", carrying the report id and the data entity id as input.
                var data = this.dataDao.getDataOfReport(reportEntity.id)
                if (data.isNotEmpty()) {
                    data.forEach {
                        attachmentsWorks.add(
                            OneTimeWorkRequestBuilder<WfmCompressListenableWorker>().addTag(
                                "TAG_WFM_EVENT"
                            ).setInputData(
                                Data.Builder()
                                    .putLong("REPORT_ID", reportEntity.id)
                                    .putLong("DATA_ENTITY_ID", it.id).build()
                            ).build()
                        )
                    }
                    Log.i(
                        "PTT",
                        "wfm workerList: ${attachmentsWorks.size}"
                    )
                    // WorkManager runs the compression requests in parallel and starts the send
                    // request only after all of them succeed. If any fails, the send request does
                    // not run.
                    WorkManager.getInstance(this.application).beginWith(
                        attachmentsWorks
                    ).then(getWorkRequest).enqueue()
                } else {
                    // Sync with the server
                    this.addWorkRequestToQueue(
                        getWorkRequest
                    )
                }

            }
        }

    }


}
