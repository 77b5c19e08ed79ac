package com.JalsaNo.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates
import com.JalsaNo.Main.AddReportMutation
import com.JalsaNo.Main.EndMissionMutation
import com.JalsaNo.Main.EndShiftMutation
import com.JalsaNo.Main.MediaOpenAckMutation
import com.JalsaNo.Main.PerformBreakEndMutation
import com.JalsaNo.Main.PerformBreakStartMutation
import com.JalsaNo.Main.PerformClockOutMutation
import com.JalsaNo.Main.StartMissionMutation
import com.JalsaNo.Main.StartShiftMutation
import com.JalsaNo.Main.SubmitChecklistItemsDataMutation
import com.JalsaNo.Main.SubmitReportChecklistItemsDataMutation
import com.JalsaNo.Main.UpdateReportMutation
import com.JalsaNo.Main.type.ChecklistInputPair
import com.JalsaNo.Main.type.LocationInputPair
import com.JalsaNo.Main.type.LocationResultEnum
import com.JalsaNo.Main.type.MediaOpenAckEnum
import com.JalsaNo.Main.type.NFCDetailInputPair
import com.JalsaNo.Main.type.NFC_Status
import com.JalsaNo.Main.type.Priority
import com.JalsaNo.Main.type.QRDetailInputPair
import com.JalsaNo.Main.type.QR_Status
import com.JalsaNo.Main.type.QR_Type
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.source
import java.io.File
import java.util.Locale

/**
 * Worker that sends one queued WFM event to the server. The repositories store the event in the
 * EventSync table with this request's id as SyncId and enqueue the request from [generateRequest];
 * the worker reads the local rows the input names, sends the matching mutation and writes the
 * outcome back to the EventSync row. A network failure retries; a 401 asks for a new token and
 * retries; any other server error fails the event.
 */
class WfmSyncService(
    context: Context,
    workerParameters: WorkerParameters,
    private val graphQLClient: GraphQLClient,
    db: PttNewDatabase,
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    private val shiftRepository: ShiftRepository,
    private val missionRepository: MissionRepository
) : CoroutineWorker(context, workerParameters) {

    /**
     * Stored by name in each request's input. Renaming a constant makes already queued requests
     * fail in doWork.
     */
    enum class Action {
        CLOCK_IN,
        CLOCK_OUT,
        SHIFT_START,
        SHIFT_END,
        BREAK_START,
        BREAK_END,
        START_MISSION,
        STOP_MISSION,
        SEND_MISSION_CHECKLIST,
        SEND_REPORT_CHECKLIST,
        SEND_REPORT,
        UPDATE_REPORT,
        MEDIA_OPEN,
        GET_INCIDENTS,
        RELOAD,
        RELOAD_WITHOUT_SHIFT_CHANGE,
        RELOAD_DUMMY,
    }

    private val shiftDao = db.shiftDao()
    private val missionDao = db.missionDao()
    private val breakTimeDao = db.breakTimeDao()
    private val checkListDao = db.checkListDao()
    private val questionsDao = db.questionsDao()
    private val reportDao = db.reportDao()
    private val dataDao = db.dataDao()
    private val eventSyncDao = db.eventSyncDao()

    companion object {
        // These keys are persisted with queued work. Changing one leaves pending requests reading
        // defaults.
        const val KEY_WFM_REQUEST_NAME = "wfm_request_name"
        const val KEY_SHIFT_ID = "wfm_shift_id"
        const val KEY_MISSION_ID = "wfm_mission_id"
        const val KEY_REPORT_ID = "wfm_report_id"
        const val KEY_CHECKLIST_ID = "wfm_checklist_id"
        const val KEY_LOCAL_MISSION_ID = "wfm_local_mission_id"
        const val KEY_BREAK_ID = "wfm_break_id"
        const val KEY_MEDIA_ID = "wfm_media_id"
        const val KEY_IS_MEDIA_OPEN = "wfm_is_media_open"
        const val KEY_FORCED = "wfm_forced"
        const val KEY_SEND_META_DATA = "wfm_send_meta_data"
        const val KEY_PHASE = "wfm_phase"
        // Shared by every event request, so they can be found or cancelled together.
        const val TAG_WFM_EVENT = "TAG_WFM_EVENT"

        // The 'Z' is literal text, not a zone pattern, so the time must already be formatted in
        // UTC.
        private const val SERVER_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        /**
         * Builds the request for one event; only the ids the action needs are put into the input.
         * The request waits for a network connection.
         */
        @JvmStatic
        fun generateRequest(
            action: Action,
            shiftId: Long? = null,
            missionId: String? = null,
            reportId: Long? = null,
            checklistId: Long? = null,
            localMissionId: Long? = null,
            breakId: Long? = null,
            mediaId: String? = null,
            isMediaOpen: Boolean = false,
            forced: Boolean = false,
            shouldSendMetaData: Boolean = true,
            phase: String? = null,
        ): OneTimeWorkRequest {
            // The booleans are always written. The ids only appear when given, so a missing one
            // reads back as 0 or null in send.
            val data = Data.Builder()
                .putString(KEY_WFM_REQUEST_NAME, action.name)
                .putBoolean(KEY_IS_MEDIA_OPEN, isMediaOpen)
                .putBoolean(KEY_FORCED, forced)
                .putBoolean(KEY_SEND_META_DATA, shouldSendMetaData)
            shiftId?.let { data.putLong(KEY_SHIFT_ID, it) }
            missionId?.let { data.putString(KEY_MISSION_ID, it) }
            reportId?.let { data.putLong(KEY_REPORT_ID, it) }
            checklistId?.let { data.putLong(KEY_CHECKLIST_ID, it) }
            localMissionId?.let { data.putLong(KEY_LOCAL_MISSION_ID, it) }
            breakId?.let { data.putLong(KEY_BREAK_ID, it) }
            mediaId?.let { data.putString(KEY_MEDIA_ID, it) }
            phase?.let { data.putString(KEY_PHASE, it) }
            // No unique name or enqueue policy is set here. The caller enqueues the request.
            return OneTimeWorkRequest.Builder(WfmSyncService::class.java)
                .setInputData(data.build())
                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                .addTag(TAG_WFM_EVENT)
                .build()
        }

        /** A readable name for an event's work, e.g. "12_CLOCK_OUT_12". */
        @JvmStatic
        fun generateWorkName(shiftId: Long, type: UserEventsType, id: Long): String =
            "${shiftId}_${type.name}_$id"

        /** The response text stored on the EventSync row, or null when there is none. */
        @JvmStatic
        fun mapSyncResponse(response: String): Any? = response.ifBlank { null }

        /** A sync time as the server time string. */
        @JvmStatic
        fun mapSyncTime(time: Long): Any = DateUtil.getFormattedDateStringUTC(SERVER_TIME_FORMAT, time, Locale.ENGLISH)
    }

    /**
     * Runs on the IO dispatcher because the DAO calls and file reads block.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // A missing or unknown action name fails at once, without a retry and without touching any
        // EventSync row.
        val action = inputData.getString(KEY_WFM_REQUEST_NAME)
            ?.let { name -> Action.values().firstOrNull { it.name == name } }
            ?: return@withContext Result.failure()
        // id is this WorkRequest's id, the SyncId the repositories stored. With no row, the event
        // is still sent but no outcome is recorded.
        val event = eventSyncDao.getEventBySyncId(id)
        Log.d("PTT", "wfm WfmSyncService $action event ${event?.id}")
        val response: ApolloResponse<*>? = try {
            send(action)
        } catch (e: ApolloNetworkException) {
            Log.e("PTT", "wfm WfmSyncService $action network error: ${e.message}")
            return@withContext Result.retry()
        } catch (e: Exception) {
            Log.e("PTT", "wfm WfmSyncService $action error: ${e.message}", e)
            event?.let { markEvent(it, WorkInfoStates.FAILED, 0, e.message, null) }
            return@withContext Result.failure()
        }
        // Nothing to send (the local rows are gone or the action is done elsewhere).
        if (response == null) {
            // Status 0 separates "nothing was sent" from a server reply, which stores 200.
            event?.let { markEvent(it, WorkInfoStates.SUCCEEDED, 0, null, null) }
            return@withContext Result.success()
        }
        val errors = response.errors
        // A null or empty error list counts as success. The 200 is set here, not read from the
        // response.
        if (errors.isNullOrEmpty()) {
            event?.let { markEvent(it, WorkInfoStates.SUCCEEDED, 200, null, gson.toJson(response.data)) }
            afterSuccess(action, response)
            return@withContext Result.success()
        }
        // Only the first error's ERROR_CODE counts. A JSON number may arrive as Long or Double,
        // hence Number, so 401.0 becomes 401. A missing or non-numeric code gives 0, which fails
        // the event.
        val errorCode = (errors[0].nonStandardFields?.get("ERROR_CODE") as? Number)?.toInt() ?: 0
        Log.e("PTT", "wfm WfmSyncService $action errors: $errors")
        if (errorCode == 401) {
            WFMRenewTokenService.generateWorkRequest(false, false)
            // The row goes back to ENQUEUED so it reads as pending while the retry waits.
            event?.let { markEvent(it, WorkInfoStates.ENQUEUED, errorCode, errors[0].message, null) }
            return@withContext Result.retry()
        }
        event?.let { markEvent(it, WorkInfoStates.FAILED, errorCode, errors[0].message, null) }
        Result.failure()
    }

    private suspend fun markEvent(event: EventSyncEntity, state: WorkInfoStates, httpStatus: Int, error: String?, response: String?) {
        event.workInfoState = state
        // syncStatus is true only for SUCCEEDED.
        event.syncStatus = state == WorkInfoStates.SUCCEEDED
        event.httpStatusCode = httpStatus
        event.syncError = error
        event.syncResponse = response
        eventSyncDao.update(event)
    }

    private fun time(millis: Long): String = DateUtil.getFormattedDateStringUTC(SERVER_TIME_FORMAT, millis, Locale.ENGLISH)

    /**
     * Any constraint other than MATCH is sent as NOT_MATCH.
     */
    private fun locationResult(constraint: WfmUserGeoConstraint.LocationConstraint): LocationResultEnum =
        if (constraint == WfmUserGeoConstraint.LocationConstraint.MATCH) LocationResultEnum.MATCH else LocationResultEnum.NOT_MATCH

    /**
     * No coordinates gives null, which presentIfNotNull leaves out of the request.
     */
    private fun location(cords: GeoCords?): List<LocationInputPair?>? = cords?.let { listOf(LocationInputPair(it.lat, it.long)) }

    private suspend fun <D : Mutation.Data> mutate(mutation: Mutation<D>): ApolloResponse<D> =
        graphQLClient.getClient().mutation(mutation).addHttpHeader("Request.WFM", "true").execute()

    private suspend fun send(action: Action): ApolloResponse<*>? {
        // 0 when the input carries no shift id.
        val shiftId = inputData.getLong(KEY_SHIFT_ID, 0L)
        return when (action) {
            Action.SHIFT_START -> {
                // A missing row, or one without a server id yet, returns null, and doWork then
                // marks the event SUCCEEDED without sending anything.
                val shift = shiftDao.getById(shiftId) ?: return null
                mutate(StartShiftMutation(
                    shiftId = shift.serverId ?: return null,
                    startTime = Optional.present(time(shift.startTime)),
                    locationResult = Optional.present(locationResult(shift.clockInGeoConstraint))
                ))
            }
            Action.SHIFT_END -> {
                val shift = shiftDao.getById(shiftId) ?: return null
                mutate(EndShiftMutation(
                    shiftId = shift.serverId ?: return null,
                    endTime = Optional.present(time(shift.endTime)),
                    reEndTaskList = shift.Re_EndTaskList
                ))
            }
            Action.CLOCK_OUT -> {
                val shift = shiftDao.getById(shiftId) ?: return null
                val sendMetaData = inputData.getBoolean(KEY_SEND_META_DATA, true)
                val clockOutMission = missionRepository.getClockOutMissionOfShift(shift.id)
                mutate(PerformClockOutMutation(
                    shiftId = Optional.presentIfNotNull(shift.serverId),
                    endTime = Optional.present(time(if (shift.clockOutTime > 0) shift.clockOutTime else timerTTClient.getTimeLong())),
                    missionId = Optional.presentIfNotNull(clockOutMission?.serverId),
                    locationResult = if (sendMetaData) Optional.present(locationResult(shift.clockOutGeoConstraint)) else Optional.Absent,
                    locationList = if (sendMetaData) Optional.presentIfNotNull(location(shift.clockOutGeoCords)) else Optional.Absent,
                    server_version = Optional.presentIfNotNull(shift.serverVersion)
                ))
            }
            Action.BREAK_START, Action.BREAK_END -> {
                val breakTime = breakTimeDao.getById(inputData.getLong(KEY_BREAK_ID, 0L))
                val shift = shiftDao.getById(breakTime.shiftId) ?: return null
                if (action == Action.BREAK_START) {
                    val mission = breakTime.startMissionId?.let { missionDao.getMissionById(it) }
                    mutate(PerformBreakStartMutation(
                        shiftId = Optional.presentIfNotNull(shift.serverId),
                        missionId = Optional.presentIfNotNull(mission?.serverId),
                        startTime = Optional.present(time(breakTime.startTime))
                    ))
                } else {
                    // Uses the break's end mission when set, otherwise its start mission.
                    val mission = (breakTime.endMissionId ?: breakTime.startMissionId)?.let { missionDao.getMissionById(it) }
                    mutate(PerformBreakEndMutation(
                        shiftId = Optional.presentIfNotNull(shift.serverId),
                        missionId = Optional.presentIfNotNull(mission?.serverId),
                        endTime = Optional.present(time(breakTime.endTime))
                    ))
                }
            }
            Action.START_MISSION -> {
                val mission = missionDao.getMissionById(inputData.getLong(KEY_LOCAL_MISSION_ID, 0L)) ?: return null
                mutate(StartMissionMutation(
                    _id = mission.serverId ?: return null,
                    startTime = Optional.present(time(mission.startTime)),
                    locationResult = Optional.present(locationResult(mission.missionStartGeoConstraint))
                ))
            }
            Action.STOP_MISSION -> {
                val mission = missionDao.getMissionById(inputData.getLong(KEY_LOCAL_MISSION_ID, 0L)) ?: return null
                mutate(EndMissionMutation(
                    _id = mission.serverId ?: return null,
                    progress = Optional.present(100),
                    endTime = Optional.present(time(mission.endTime)),
                    locationResult = Optional.present(locationResult(mission.missionEndGeoConstraint))
                ))
            }
            Action.SEND_MISSION_CHECKLIST -> {
                val checklist = checkListDao.getById(inputData.getLong(KEY_CHECKLIST_ID, 0L))
                val mission = missionDao.getMissionByChecklistId(checklist.id) ?: return null
                mutate(SubmitChecklistItemsDataMutation(
                    missionId = mission.serverId ?: return null,
                    checklistId = Optional.present(checklist.serverId),
                    userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
                    answers = Optional.present(answers(checklist.id)),
                    progress = Optional.present(100),
                    attemptDate = Optional.present(time(timerTTClient.getTimeLong()))
                ))
            }
            Action.SEND_REPORT_CHECKLIST -> {
                val checklist = checkListDao.getById(inputData.getLong(KEY_CHECKLIST_ID, 0L))
                mutate(SubmitReportChecklistItemsDataMutation(
                    checklistId = Optional.present(checklist.serverId),
                    userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
                    answers = Optional.present(answers(checklist.id)),
                    progress = Optional.present(100),
                    attemptDate = Optional.present(time(timerTTClient.getTimeLong()))
                ))
            }
            Action.SEND_REPORT, Action.UPDATE_REPORT -> {
                val report = reportDao.getById(inputData.getLong(KEY_REPORT_ID, 0L)) ?: return null
                val shift = shiftDao.getById(report.shiftId)
                val data = dataDao.getDataOfReport(report.id)
                // Taken from the input, not from the report row.
                val missionServerId = inputData.getString(KEY_MISSION_ID)
                if (action == Action.SEND_REPORT) {
                    mutate(AddReportMutation(
                        shift_id = Optional.presentIfNotNull(shift?.serverId),
                        name = report.incidentType,
                        mission_id = Optional.presentIfNotNull(missionServerId),
                        incidentname = report.incidentType,
                        report_time = time(report.recordTime),
                        files = Optional.presentIfNotNull(files(data)),
                        qrCodes = Optional.presentIfNotNull(qrCodes(data)),
                        nfcCodes = Optional.presentIfNotNull(nfcCodes(data)),
                        textData = Optional.presentIfNotNull(textData(report, data)),
                        priority = Optional.present(priority(report.priority)),
                        location = Optional.presentIfNotNull(reportLocation(report)),
                        dailyReportCheckListId = Optional.presentIfNotNull(report.CheckListServerId)
                    ))
                } else {
                    // The parent's server id wins over the report's own. With neither, the event
                    // is marked done without sending.
                    val parent = reportDao.getById(report.reportParentId)
                    mutate(UpdateReportMutation(
                        id = parent?.serverId ?: report.serverId ?: return null,
                        name = report.incidentType,
                        report_time = time(report.recordTime),
                        mission_id = Optional.presentIfNotNull(missionServerId),
                        shift_id = Optional.presentIfNotNull(shift?.serverId),
                        incidentname = report.incidentType,
                        priority = Optional.present(priority(report.priority)),
                        location = Optional.presentIfNotNull(reportLocation(report)),
                        files = Optional.presentIfNotNull(files(data)),
                        qrCodes = Optional.presentIfNotNull(qrCodes(data)),
                        nfcCodes = Optional.presentIfNotNull(nfcCodes(data)),
                        textData = Optional.presentIfNotNull(textData(report, data))
                    ))
                }
            }
            Action.MEDIA_OPEN -> {
                // A mission id that doesn't parse as a number leaves user_mission_id out.
                val mission = inputData.getString(KEY_MISSION_ID)?.toLongOrNull()?.let { missionDao.getMissionById(it) }
                mutate(MediaOpenAckMutation(
                    status = Optional.present(if (inputData.getBoolean(KEY_IS_MEDIA_OPEN, false)) MediaOpenAckEnum.SUCCESS else MediaOpenAckEnum.FAIL),
                    time = Optional.present(time(timerTTClient.getTimeLong())),
                    media_id = Optional.presentIfNotNull(inputData.getString(KEY_MEDIA_ID)),
                    user_mission_id = Optional.presentIfNotNull(mission?.serverId)
                ))
            }
            // The response is returned so its errors go through the same handling as the
            // mutations.
            Action.GET_INCIDENTS -> shiftRepository.getIncidents()
            Action.CLOCK_IN -> {
                // The repository does the sync itself. Returning null marks this event SUCCEEDED
                // with status 0.
                shiftRepository.performClockInSync(null, null, WfmUserGeoConstraint())
                null
            }
            // The reload actions belong to WfmShiftService.
            Action.RELOAD, Action.RELOAD_WITHOUT_SHIFT_CHANGE, Action.RELOAD_DUMMY -> null
        }
    }

    /** Stores what the server assigned: the report's server id on the report and its edits. */
    private suspend fun afterSuccess(action: Action, response: ApolloResponse<*>) {
        // Only SEND_REPORT stores a server id. An update keeps the ids it already has.
        if (action == Action.SEND_REPORT) {
            val report = reportDao.getById(inputData.getLong(KEY_REPORT_ID, 0L)) ?: return
            // Nothing is stored when the response has no _id.
            val serverId = (response.data as? AddReportMutation.Data)?.addReport?._id?.toString() ?: return
            report.serverId = serverId
            reportDao.update(report)
            reportDao.updateServerIdByParentId(serverId, report.reportParentId)
        }
    }

    private suspend fun answers(checklistId: Long): List<ChecklistInputPair?> =
        questionsDao.getQuestionsOfCheckList(checklistId).orEmpty().map {
            ChecklistInputPair(
                question_id = Optional.present(it.serverId),
                actual_answer = Optional.present(it.answers)
            )
        }

    private fun files(data: List<DataEntity>): List<Upload?>? =
        data.filter { it.type == ReportDataType.IMAGE || it.type == ReportDataType.AUDIO || it.type == ReportDataType.FILE }
            .mapNotNull { entity ->
                val file = File(entity.compressedFilePath.ifBlank { entity.filePath })
                // Missing files are skipped. When none is left, the field is left out.
                if (!file.isFile) return@mapNotNull null
                DefaultUpload.Builder()
                    .fileName(file.name)
                    .content(file.source().buffer())
                    .contentLength(file.length())
                    .build()
            }.ifEmpty { null }

    private fun qrCodes(data: List<DataEntity>): List<QRDetailInputPair?>? =
        data.filter { it.type == ReportDataType.QR_CODE }.map {
            QRDetailInputPair(
                QR_type = Optional.present(QR_Type.safeValueOf(it.qr_Type.name)),
                QR_Status = Optional.presentIfNotNull(it.QRmatched?.let { matched -> if (matched) QR_Status.MATCH else QR_Status.NOT_MATCH }),
                QR_Code = Optional.present(it.text)
            )
        }.ifEmpty { null }

    private fun nfcCodes(data: List<DataEntity>): List<NFCDetailInputPair?>? =
        data.filter { it.type == ReportDataType.NFC }.map {
            NFCDetailInputPair(
                NFC_Status = Optional.presentIfNotNull(it.nfcMatched?.let { matched -> if (matched) NFC_Status.MATCH else NFC_Status.NOT_MATCH }),
                NFC_Code = Optional.present(it.nfcText)
            )
        }.ifEmpty { null }

    private fun textData(report: ReportEntity, data: List<DataEntity>): String? =
        (listOf(report.text) + data.filter { it.type == ReportDataType.TEXT }.map { it.text })
            .filter { it.isNotBlank() }
            .joinToString("\n")
            .ifBlank { null }

    /**
     * 3 or more is HIGH, 2 is MODERATE, and 1, 0 or negative is LOW.
     */
    private fun priority(value: Int): Priority = when {
        value >= 3 -> Priority.HIGH
        value == 2 -> Priority.MODERATE
        else -> Priority.LOW
    }

    private fun reportLocation(report: ReportEntity): List<LocationInputPair?>? {
        // Both coordinates must parse. A null or "abc" value sends no location.
        val latitude = report.locationLatitude?.toDoubleOrNull() ?: return null
        val longitude = report.locationLongitude?.toDoubleOrNull() ?: return null
        return listOf(LocationInputPair(latitude, longitude))
    }
}
