/*
 * Runs a worker's shift lifecycle against a GraphQL backend: clock-in and clock-out mutations, an
 * incidents query, and the conversion of a clock-in response into ShiftMissions lists for local
 * storage. Results reach observers as ApolloResponseEnvelope values (PROGRESS, SUCCESS or ERROR)
 * on shared flows, while the currently opened ShiftEntity row in shiftDao is the state most
 * methods read, update or delete. Server errors are read from the first GraphQL error's MESSAGE
 * and ERROR_CODE fields. Code 403 clears scheduled work and the open shift. Code 401 passes a
 * callback to the authorization interceptor, and for clock-in and clock-out that callback runs the
 * request again. Work-manager variants and post-clock-in storage are handed to extension functions
 * and helper classes that receive this repository.
 */
package com.JalsaNo.Repository.shift

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.JalsaNo.DB.ptt_new.dao.AttachmentsDao
import com.JalsaNo.DB.ptt_new.dao.EventSyncDao
import com.JalsaNo.DB.ptt_new.dao.IncidenceDao
import com.JalsaNo.DB.ptt_new.dao.MissionDao
import com.JalsaNo.DB.ptt_new.dao.MissionObject
import com.JalsaNo.DB.ptt_new.dao.ReportDao
import com.JalsaNo.DB.ptt_new.dao.ShiftDao
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.DB.ptt_new.entity.Phases
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.TaskCategory
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.FetchIncidentsQuery
import com.JalsaNo.Main.PerformClockInMutation
import com.JalsaNo.Main.PerformClockOutMutation
import com.JalsaNo.Main.R
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.LocationInputPair
import com.JalsaNo.Main.type.LocationResultEnum
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Main.ui.model.WfmUserGeoConstraint
import com.JalsaNo.Repository.BaseRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.shift.model.AttachMentsFiles
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.JalsaNo.Repository.shift.model.QuestionType
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Repository.shift.performPostClockInOperations as performPostClockInOperationsExt
import com.JalsaNo.Repository.shift.startShiftWM as startShiftWMExt
import com.JalsaNo.Repository.shift.stopShiftLocally as stopShiftLocallyExt
import com.JalsaNo.Repository.shift.stopShiftWM as stopShiftWMExt
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.DateUtil.formatISO8601StringToDate
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.WfmShiftService
import com.JalsaNo.sync.WorkManagerUtils
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.maps.model.LatLng

import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dependencies are declared internal, so code in the same module can use them directly,
 * including the extension functions imported under the Ext aliases and helpers such as
 * ClockInSyncBlock and ClockOutWmLauncher, which are given this instance. reportDao is not kept as
 * a field and only goes to BaseRepository.
 */
@Singleton
class ShiftRepository @Inject constructor(
    internal val application: Application,
    internal val shiftDao: ShiftDao,
    internal val graphQLClient: GraphQLClient,
    internal val missionDao: MissionDao,
    reportDao: ReportDao,
    internal val missionRepository: MissionRepository,
    internal val eventSyncDao: EventSyncDao,
    internal val sharedPreferences: SharedPreferences,
    internal val timerTTClient: TimerTTClient,
    internal val incidenceDao: IncidenceDao,
    private val attachmentDao: AttachmentsDao
) : BaseRepository(missionDao, reportDao, application) {
    /**
     * These flows have no replay and no buffer. When no collector is active, emit returns at once
     * and the value is lost. When collectors are active, emit suspends until each of them has
     * received the value.
     */
    private val startShiftLiveData = MutableSharedFlow<ApolloResponseEnvelope>()
    private val endShiftLiveData = MutableSharedFlow<ApolloResponseEnvelope>()
    /**
     * Incident-query failures from getIncidents are also emitted here, so clock-in observers see
     * them as well.
     */
    internal val clockInLiveData = MutableSharedFlow<ApolloResponseEnvelope>()
    val clockOutLiveData = MutableSharedFlow<ApolloResponseEnvelope>()
    /**
     * replay = 1 means a collector that subscribes late still receives the most recent fetch
     * result.
     */
    val fetchShiftAssignmentsLiveData =
        MutableSharedFlow<ApolloResponseEnvelope>(replay = 1)
    /**
     * handleForbidden and the forbidden path of handleUnAuthorized post null here, which clears
     * any shown assignment list. Outside this class it is read through sAssignmentsLiveData.
     */
    val shiftAssignmentsLiveData: MutableLiveData<List<ShiftAssignments?>?> =
        MutableLiveData()

    val shiftSelectedIdLiveData: MutableLiveData<ShiftAssignments?> =
        MutableLiveData()

    /**
     * Runs the local cleanup for a 403 in a fixed order: cancel tagged work, clear the assignment
     * list, then delete the open shift row. If no shift is open, only the first two steps happen.
     * postValue is used because callers reach this from IO coroutines.
     */
    internal suspend fun handleForbidden() {
        Log.e(
            "PTT",
            "WFM ShiftRepo: Cancel all work"
        )
        JalsaNoApplication.getInstance().clearAllWorkByTag()
        shiftAssignmentsLiveData.postValue(null)
        val currentlyOpenedShift = shiftDao.getCurrentlyOpenedShiftSync()
        currentlyOpenedShift?.let {
            shiftDao.delete(it)
        }
    }

    /**
     * Runs the interceptor's unauthorized handling on the IO dispatcher. callback goes straight
     * through and is what callers use to retry. The forbidden lambda repeats handleForbidden's
     * steps inline, without its log line.
     */
    internal suspend fun handleUnAuthorized(
        callback: () -> Unit,
        forbiddenCallback: ((String) -> Unit)?
    ) {
        withContext(Dispatchers.IO) {
            ApolloAuthorizationInterceptor.handleUnAuthorizedWork(
                callback,
                onForbiddenCallBack = {

                    JalsaNoApplication.getInstance().clearAllWorkByTag()
                    shiftAssignmentsLiveData.postValue(null)
                    val currentlyOpenedShift = shiftDao.getCurrentlyOpenedShiftSync()
                    currentlyOpenedShift?.let {
                        shiftDao.delete(it)
                    }
                })
        }
    }

    /**
     * Does nothing when no shift is open. Otherwise it asks missionRepository to clear deleted
     * tasks for that shift's row id only.
     */
    suspend fun clearDeletedMissions() {
        val currentlyOpenedShift = shiftDao.getCurrentlyOpenedShiftSync()
        currentlyOpenedShift?.let {
            missionRepository.clearAllDeletedTasks(it.id)
        }

    }

    /**
     * Removes only the currently opened shift row, the same last step handleForbidden performs,
     * and leaves work and LiveData untouched.
     */
    suspend fun deleteShift() {
        val currentlyOpenedShift = shiftDao.getCurrentlyOpenedShiftSync()
        currentlyOpenedShift?.let {
            shiftDao.delete(it)
        }

    }

    /**
     * These getters hand out the mutable flows typed as read-only SharedFlow, so callers can
     * collect from them but cannot emit.
     */
    fun fetchShiftAssignmentsLiveData(): SharedFlow<ApolloResponseEnvelope> {
        return fetchShiftAssignmentsLiveData
    }

    fun getClockInLiveData(): SharedFlow<ApolloResponseEnvelope> {
        return clockInLiveData
    }

    fun getEndShiftLiveData(): SharedFlow<ApolloResponseEnvelope> {
        return endShiftLiveData
    }

    /**
     * Builds one mission object that covers the whole clock-in to clock-out window. The mission
     * query for CLOCK_OUT and CLOCK_IN types is switch-mapped, so every database emission produces
     * a fresh LiveData. When the query returns no rows, the fallback LiveData below is used
     * instead.
     */
    fun getClockInOutObject(): LiveData<MissionObject?> {
        return missionRepository.getShiftAndMissions(
                listOf(
                    MissionActivityType.CLOCK_OUT,
                    MissionActivityType.CLOCK_IN
                )
            ).switchMap {
            // With rows present, a CLOCK_OUT row is preferred and reshaped. For example, CLOCK_IN
            // required start 08:00 and CLOCK_OUT required start 17:00 give a returned object with
            // start 08:00 and end 17:00.
            if (!it.isNullOrEmpty()) {
                Log.d("PTT", "wfm getClockInOutObject - DB : $it")
                var clockInMissionObject: MissionObject? = null
                //clock out
                var clockOutMissionObject = it.find { missionObject ->
                    missionObject.missionType == MissionActivityType.CLOCK_OUT
                }
                if (clockOutMissionObject != null) {
                    clockInMissionObject =
                        it.find { missionObject -> missionObject.missionType == MissionActivityType.CLOCK_IN }
                    // The end must be copied from the clock-out's own start before that start is
                    // overwritten; otherwise both fields would end up holding the clock-in time.
                    // The object from the query list is changed in place, and the start becomes
                    // null when no CLOCK_IN row exists.
                    clockOutMissionObject.missionRequiredEndTime =
                        clockOutMissionObject.missionRequiredStartTime
                    clockOutMissionObject.missionRequiredStartTime =
                        clockInMissionObject?.missionRequiredStartTime

                } else {
                    // Without a CLOCK_OUT row, the first row is returned unchanged.
                    clockOutMissionObject = it[0]
                }

                // Each new list from the database yields a new single-value LiveData. switchMap
                // drops the old one and observes this one.
                MutableLiveData(clockOutMissionObject)

            } else {
                // Empty list fallback: before clock-in the selected assignment's clock-in mission
                // (ClockInOutLiveData); on every onActive an open shift's synthetic CLOCK_OUT,
                // whose missionId is the shift id, is posted instead.
                object : ClockInOutLiveData(this@ShiftRepository) {
                    /**
                     * onActive runs every time the LiveData gains an active observer, so the
                     * open-shift lookup runs again on each activation. super.onActive() runs
                     * ClockInOutLiveData's own activation before the lookup starts.
                     */
                    override fun onActive() {
                        super.onActive()
                        // A new CoroutineScope is created on each activation and is not tied to
                        // the observer. The result is posted even if the observer has gone
                        // inactive by then.
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                Log.d(
                                    "PTT",
                                    "wfm ShiftRepository getClockInOutObject: Mission is empty Fallback to shift"
                                )
                                val entity = shiftDao.getCurrentlyOpenedShiftSync()
                                // With no shift open the assignment's mission is posted again. An
                                // exception, including a null entity.id hitting !!, is only printed.
                                if (entity != null) {
                                    // The synthetic CLOCK_OUT takes its required start and end
                                    // from the shift's start and end times, is PENDING, and leaves
                                    // every mission-specific field null. A missing template id or
                                    // server id becomes an empty string.
                                    val missionObject = MissionObject(
                                        shiftId = entity.id,
                                        shiftName = entity.name,
                                        shiftDescription = entity.description,
                                        shiftStartTime = entity.startTime,
                                        shiftEndTime = entity.endTime,
                                        clockInTime = entity.clockInTime,
                                        clockOutTime = entity.clockOutTime,
                                        userId = entity.userid,
                                        shiftTemplateId = entity.shiftTemplateId ?: "",
                                        shiftServerId = entity.serverId ?: "",
                                        missionId = entity.id!!,
                                        missionEntityStatus = MissionEntityStatus.PENDING,
                                        missionStartTime = null,
                                        missionEndTime = null,
                                        missionBreakDuration = null,
                                        missionServerId = null,
                                        missionCheckListId = null,
                                        missionRequiredGeoCords = null,
                                        missionGeoCords = null,
                                        missionPrQRCode = null,
                                        missionNFC = null,
                                        missionText = null,
                                        missionServerTemplateId = null,
                                        missionType = MissionActivityType.CLOCK_OUT,
                                        missionDetailInfo = null,
                                        missionRequiredStartTime = entity.startTime,
                                        missionRequiredEndTime = entity.endTime,
                                        missionRequiredDuration = null,
                                        missionLocationDetails = null,
                                        missionPR_QRCodeCollection = null,
                                        missionNFCCollection = null,
                                    )
                                    // postValue is needed because this runs on an IO thread, where
                                    // setting the value directly is not allowed.
                                    postValue(missionObject)
                                } else {
                                    postValue(setValue())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * The DAO is called each time this property is read, not just once.
     */
    val currentOpenedShiftLiveData: LiveData<ShiftEntity?>
        get() = shiftDao.getCurrentlyOpenedShiftLive()


    /**
     * Returns the incidents response only when the query succeeds with no GraphQL errors. In every
     * other case it emits an envelope or triggers the 403 or 401 handling, then returns null. A
     * response with no errors is returned even if its data part is null.
     */
    suspend fun getIncidents(): ApolloResponse<FetchIncidentsQuery.Data>? {
        return withContext(Dispatchers.IO) {

            var data: ApolloResponse<FetchIncidentsQuery.Data>? = null
            // Holds whatever the execute call threw, so the error envelope can carry it and its
            // message.
            var apolloException: Exception? = null

            try {
                data =
                    graphQLClient.getClient().query(FetchIncidentsQuery()).addHttpHeader("Request.WFM",
                        "true")
                        .execute()
            } catch (e: Exception) {
                apolloException = e
            }


            // data stays null only when execute threw. The error text falls back from the
            // exception's message, to its toString, to the unknown_error resource.
            if (data == null) {
                clockInLiveData.emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR,
                        errorException = apolloException,
                        error = apolloException?.message ?: apolloException?.toString()
                        ?: application.getString(
                            R.string.unknown_error
                        )
                    )
                )
                return@withContext null
            }

            if (data.errors.isNullOrEmpty()) {
                return@withContext data
            }

            //error case
            val nonStandardFields = data.errors!![0].nonStandardFields
            // The shown message is the second pipe-separated segment, trimmed, when a pipe is
            // present. For example "CODE | Shift already closed | x" gives "Shift already closed",
            // and "Shift closed " without a pipe gives "Shift closed".
            val sForbiddenMessage = if (nonStandardFields != null) {
                // MESSAGE must be present and a String when nonStandardFields exists; otherwise
                // the cast throws out of getIncidents.
                val sForbiddenMessageRaw = nonStandardFields["MESSAGE"] as String
                if (sForbiddenMessageRaw.split("|").size > 1) sForbiddenMessageRaw.split(
                    "|"
                )[1].trim()
                else sForbiddenMessageRaw.trim()
            } else {
                application.getString(R.string.unknown_error)
            }
            // The code is compared by boxed equality, so 403 or 401 match only when the parser
            // produced an Int. Any other value, or a missing field map, goes to the generic error
            // branch.
            val errorCode = nonStandardFields?.let { it["ERROR_CODE"] as Number }
            if (errorCode == 403) {

                // The forbidden message is emitted on the Main dispatcher first. Execution then
                // returns to IO, where the work, assignments and open shift are cleared.
                withContext(Dispatchers.Main) {
                    emitForbiddenError(sForbiddenMessage)
                }

                handleForbidden()

                return@withContext null
            } else if (errorCode == 401) {

                withContext(Dispatchers.Main) {
                    emitAuthenticating(sForbiddenMessage)
                }

                // For 401 the callback only runs handleForbidden through the application's
                // coroutine launcher. The incidents query is not retried, and no forbidden
                // callback is passed.
                handleUnAuthorized({
                    JalsaNoApplication.getInstance()
                        .launchCoroutine {
                            handleForbidden()
                        }
                }, null)


                return@withContext null
            } else {

                // Any other error code becomes an ERROR envelope on the clock-in flow, carrying
                // the parsed message.
                withContext(Dispatchers.Main) {
                    clockInLiveData.emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.ERROR,
                            message = sForbiddenMessage
                        )
                    )
                }
                return@withContext null
            }

        }
    }


    suspend fun getOpenedShiftSync(): ShiftEntity? {
        return shiftDao.getCurrentlyOpenedShiftSync()
    }

    /**
     * Read-only view of shiftAssignmentsLiveData. The Kotlin getter returns that same
     * MutableLiveData as the LiveData type.
     */
    val sAssignmentsLiveData: LiveData<List<ShiftAssignments?>?>
        get() = shiftAssignmentsLiveData

    fun getStartShiftLiveData(): SharedFlow<ApolloResponseEnvelope> {
        return startShiftLiveData
    }

    /**
     * Converts the clock-in response's user_missions into ShiftMissions and appends the
     * parseSecondPhaseData results, so first-phase entries always come first. Each entry gets
     * checklist questions, attachments, and min, max and serial values looked up in
     * ordered_missions. Its priority is fixed at TEN.
     */
    fun parseFirstPhaseData(response: ApolloResponse<PerformClockInMutation.Data>): List<ShiftMissions> {
        val shiftMissions = mutableListOf<ShiftMissions>()
        response.data?.userClockIn?.userMissionList?.user_missions?.forEach {
            //region userMissions
            val missionId = it?.mission?.checklist?._id?.let { UUID.fromString(it as String).toString() } ?: ""
            val missionTitle = it?.mission?.checklist?.name ?: ""
            // Server order types map one to one. A null or unrecognised order becomes FREE.
            val orderType = when (it?.mission?.checklist?.order) {
                OrderTypeEnum.Reverse -> OrderType.REVERSE
                OrderTypeEnum.Random -> OrderType.RANDOM
                OrderTypeEnum.Straight -> OrderType.STRAIGHT
                else -> OrderType.FREE
            }
            // These local mappers are redefined for each entry. Unknown or null question types
            // fall back to TEXT_INPUT.
            fun questionType(questionsType: QuestionEnum?) = when (questionsType) {
                QuestionEnum.MULTIPLE_CHOICE -> QuestionType.MULTIPLE_CHOICE
                QuestionEnum.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
                QuestionEnum.TEXT_INPUT -> QuestionType.TEXT_INPUT
                QuestionEnum.YES_NO -> QuestionType.YES_NO
                else -> QuestionType.TEXT_INPUT
            }

            // The list activities START_MISSIONLIST and END_MISSIONLIST become START_SHIFT and
            // END_SHIFT. The other known activities keep their names, and anything else becomes
            // NONE.
            fun activityToType(activity: Activity?) = when (activity) {
                Activity.START_MISSIONLIST -> MissionActivityType.START_SHIFT
                Activity.END_MISSIONLIST -> MissionActivityType.END_SHIFT
                Activity.BREAK_START -> MissionActivityType.BREAK_START
                Activity.BREAK_END -> MissionActivityType.BREAK_END
                Activity.CLOCK_IN -> MissionActivityType.CLOCK_IN
                Activity.CLOCK_OUT -> MissionActivityType.CLOCK_OUT
                Activity.SCAN -> MissionActivityType.SCAN
                Activity.SEND_TEXT -> MissionActivityType.SEND_TEXT
                Activity.TAKE_PICTURE -> MissionActivityType.TAKE_PICTURE
                Activity.NFC -> MissionActivityType.NFC
                Activity.BREAK -> MissionActivityType.BREAK
                else -> MissionActivityType.NONE
            }

            // A null or unrecognised status is treated as PENDING.
            fun missionStatus(status: MissionStatus?) = when (status) {
                MissionStatus.COMPLETED -> MissionEntityStatus.COMPLETED
                MissionStatus.IN_PROGRESS -> MissionEntityStatus.IN_PROGRESS
                MissionStatus.PENDING -> MissionEntityStatus.PENDING
                else -> MissionEntityStatus.PENDING
            }

            fun taskCategory(category: TaskCategoryEnum?) = when (category) {
                TaskCategoryEnum.MEAL -> TaskCategory.MEAL
                TaskCategoryEnum.REST -> TaskCategory.REST
                else -> TaskCategory.NONE
            }

            val checklistQuestions = mutableListOf<ChecklistQuestions>()
            // In this phase a null ordered-question entry, or one without a question, makes the
            // cast or the !! throw. parseSecondPhaseData instead skips such entries.
            it?.mission?.checklist?.orderQuestions?.forEach { orderQuestion ->
                val questionNumber = UUID.fromString(orderQuestion?.question?._id as String).toString()
                val question = orderQuestion!!.question!!
                val questionTitle = question.question
                val is_required = question.is_required ?: false
                val questionType = questionType(question.questionsType)
                val options = question.options ?: emptyList()
                val expectedAnswers = question.expectedAns ?: emptyList()
                // serial_number defaults to 0 and becomes the question's position within an
                // ordered checklist.
                val questionOrder = orderQuestion.serial_number ?: 0

                checklistQuestions += ChecklistQuestions(
                    missionId,
                    missionTitle,
                    questionNumber,
                    questionTitle,
                    is_required,
                    questionType,
                    options,
                    expectedAnswers,
                    orderType,
                    questionOrder
                )
            }

            // Plain checklist questions are used only when no ordered questions were produced.
            // They all get order 0, so their relative order is whatever the list gives.
            if (checklistQuestions.isEmpty()) {
                it?.mission?.checklist?.questions?.forEach { question ->
                    val questionNumber = UUID.fromString(question?._id as String).toString()
                    val questionTitle = question!!.question
                    val is_required = question.is_required ?: false
                    val questionType = questionType(question.questionsType)
                    val options = question.options ?: emptyList()
                    val expectedAnswers = question.expectedAns ?: emptyList()
                    val questionOrder = 0
                    checklistQuestions += ChecklistQuestions(
                        missionId,
                        missionTitle,
                        questionNumber,
                        questionTitle,
                        is_required,
                        questionType,
                        options,
                        expectedAnswers,
                        orderType,
                        questionOrder
                    )
                }
            }

            val attachmentData: MutableList<AttachMentsFiles> = mutableListOf()
            // Null attachments are skipped. A null media_id, media_type or name becomes the text
            // "null" through toString rather than an empty value.
            it?.mission?.attachments?.forEach { attachment ->
                if (attachment != null) {
                    attachmentData += AttachMentsFiles(
                        attachment.media_id.toString(), attachment.media_type.toString(),
                        attachment.name.toString()
                    )
                }
            }

            // These defaults of 1, 1 and 0 are kept when no ordered_missions entry refers to this
            // user-mission's mission.
            var minTimes = 1
            var maxTimes = 1
            var serialNumber = 0
            // Every ordered mission is scanned, and a later match overwrites an earlier one. For
            // example, two entries for the same mission with max_times 2 and then 5 leave maxTimes
            // at 5.
            response.data?.userClockIn?.userMissionList?.missionList?.ordered_missions?.forEach { orderedMission ->
                if (it?.mission?._id == orderedMission?.mission?._id) {
                    minTimes = orderedMission?.min_times ?: 1
                    maxTimes = orderedMission?.max_times ?: 1
                    serialNumber = orderedMission?.serial_number ?: 0
                }

            }
            // The user-mission's own _id, not the checklist id, becomes ShiftMissions.missionId.
            // Questions keep the checklist-based id from above.
            val internalUserId = it?._id?.let { UUID.fromString(it as String).toString() } ?: ""
            val missionTitle2 = it?.mission?.name ?: ""
            // Null coordinates are dropped. A missing location list gives an empty list rather
            // than null.
            val targetLocation = it?.mission?.location?.filterNotNull()?.map {
                GeoCords(
                    it.latitude, it.longitude
                )
            } ?: emptyList()
            val map = ShiftMissions(
                missionId = internalUserId,
                missionName = missionTitle2,
                missionDescription = it?.mission?.description,
                activityType = activityToType(it?.mission?.activity),
                startTime = it?.mission?.startTime?.let { startTime ->
                    (startTime as String).formatISO8601StringToDate()
                },
                duration = it?.mission?.duration,
                geoCords = targetLocation,
                checklistQuestions = checklistQuestions,
                PR_QRCode = it?.mission?.prQrCode,
                NFC = it?.mission?.nfc,
                status = missionStatus(it?.mission_status),
                priority = MissionPriority.TEN,
                isDeleted = it?.isDeleted ?: false,
                attachments = attachmentData,
                supervisorID = it?.mission?.supervisorID,
                locationOutPutDetails = it?.mission?.locationCollection?.filterNotNull()?.map {
                    // A null collection name becomes the text "null". Null points inside a
                    // collection are dropped.
                    LocationOutPutDetails(it.name.toString(),
                        it.location?.filterNotNull()?.map {
                            GeoCords(it.latitude, it.longitude)
                        } ?: emptyList())
                } ?: emptyList(),

                minTime = minTimes,
                maxTime = maxTimes,
                breakCategory = taskCategory(it?.mission?.breakCategory),
                startReminderTime = it?.mission_assignment?.startReminderTime as String?,
                endReminderTime = it?.mission_assignment?.endReminderTime as String?,
                PR_QRCodeCollection = it?.mission?.prQrCodeCollection?.toList() ?: emptyList(),
                NFCCollection = it?.mission?.nfcCollection?.toList() ?: emptyList(),
                CreatedAt = response.data?.userClockIn?.userMissionList?.createdAt?.let { startTime ->
                    (startTime as String).formatISO8601StringToDate()
                },
                serialNumber = serialNumber
            )
            //endregion
            shiftMissions.add(map)
        }
        val missions = this.parseSecondPhaseData(response)
        // The result is a new ArrayList holding first-phase entries followed by second-phase
        // entries.
        return arrayListOf(*shiftMissions.toTypedArray(), *missions.toTypedArray())
    }


    /**
     * Maps userMissionForToday entries, whose mission data sits under mission_assignment, into
     * ShiftMissions. Priority is taken from the assignment, min and max are -1, serialNumber is 0,
     * and CreatedAt comes from each entry.
     */
    fun parseSecondPhaseData(response: ApolloResponse<PerformClockInMutation.Data>): List<ShiftMissions> {
        val shiftMissions = mutableListOf<ShiftMissions>()

        response.data?.userClockIn?.userMissionForToday?.forEach {
            //region userMissions
            val missionId = it?.mission_assignment?.mission?.checklist?._id?.let { UUID.fromString(it as String).toString() } ?: ""
            val missionTitle = it?.mission_assignment?.mission?.checklist?.name ?: ""
            val orderType = when (it?.mission_assignment?.mission?.checklist?.order) {
                OrderTypeEnum.Reverse -> OrderType.REVERSE
                OrderTypeEnum.Random -> OrderType.RANDOM
                OrderTypeEnum.Straight -> OrderType.STRAIGHT
                else -> OrderType.FREE
            }

            fun questionType(questionsType: QuestionEnum?) = when (questionsType) {
                QuestionEnum.MULTIPLE_CHOICE -> QuestionType.MULTIPLE_CHOICE
                QuestionEnum.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
                QuestionEnum.TEXT_INPUT -> QuestionType.TEXT_INPUT
                QuestionEnum.YES_NO -> QuestionType.YES_NO
                else -> QuestionType.TEXT_INPUT
            }

            fun activityToType(activity: Activity?) = when (activity) {
                Activity.START_MISSIONLIST -> MissionActivityType.START_SHIFT
                Activity.END_MISSIONLIST -> MissionActivityType.END_SHIFT
                Activity.BREAK_START -> MissionActivityType.BREAK_START
                Activity.BREAK_END -> MissionActivityType.BREAK_END
                Activity.CLOCK_IN -> MissionActivityType.CLOCK_IN
                Activity.CLOCK_OUT -> MissionActivityType.CLOCK_OUT
                Activity.SCAN -> MissionActivityType.SCAN
                Activity.SEND_TEXT -> MissionActivityType.SEND_TEXT
                Activity.TAKE_PICTURE -> MissionActivityType.TAKE_PICTURE
                Activity.NFC -> MissionActivityType.NFC
                Activity.BREAK -> MissionActivityType.BREAK
                else -> MissionActivityType.NONE
            }

            fun missionStatus(status: MissionStatus?) = when (status) {
                MissionStatus.COMPLETED -> MissionEntityStatus.COMPLETED
                MissionStatus.IN_PROGRESS -> MissionEntityStatus.IN_PROGRESS
                MissionStatus.PENDING -> MissionEntityStatus.PENDING
                else -> MissionEntityStatus.PENDING
            }

            fun taskCategory(category: TaskCategoryEnum?) = when (category) {
                TaskCategoryEnum.MEAL -> TaskCategory.MEAL
                TaskCategoryEnum.REST -> TaskCategory.REST
                else -> TaskCategory.NONE
            }


            /**
             * Checklist Questions
             */
            val checklistQuestions = mutableListOf<ChecklistQuestions>()
            // Ordered entries without a question are skipped here rather than failing the parse.
            it?.mission_assignment?.mission?.checklist?.orderQuestions?.forEach { orderQuestion ->
                if (orderQuestion?.question != null) {
                    val questionNumber =
                        UUID.fromString(orderQuestion.question?._id as String).toString()
                    val question = orderQuestion.question!!
                    val questionTitle = question.question
                    val is_required = question.is_required ?: false
                    val questionType = questionType(question.questionsType)
                    val options = question.options ?: emptyList()
                    val expectedAnswers = question.expectedAns ?: emptyList()
                    val questionOrder = orderQuestion.serial_number ?: 0

                    checklistQuestions += ChecklistQuestions(
                        missionId,
                        missionTitle,
                        questionNumber,
                        questionTitle,
                        is_required,
                        questionType,
                        options,
                        expectedAnswers,
                        orderType,
                        questionOrder
                    )
                }
            }

            if (checklistQuestions.isEmpty()){
                // Without ordered questions, fall back to the plain questions list of the checklist.

                it?.mission_assignment?.mission?.checklist?.questions?.forEach { question ->
                    val questionNumber =
                        UUID.fromString(question?._id as String).toString()
                    val questionTitle = question!!.question
                    val is_required = question.is_required ?: false
                    val questionType = questionType(question.questionsType)
                    val options = question.options ?: emptyList()
                    val expectedAnswers = question.expectedAns ?: emptyList()
                    val questionOrder = 0
                    checklistQuestions += ChecklistQuestions(
                        missionId,
                        missionTitle,
                        questionNumber,
                        questionTitle,
                        is_required,
                        questionType,
                        options,
                        expectedAnswers,
                        orderType,
                        questionOrder
                    )
                }
            }
            /**
             * attachments
             */
            val attachmentData: MutableList<AttachMentsFiles> = mutableListOf()
            it?.mission_assignment?.mission?.attachments?.forEach { attachment ->
                if (attachment != null) {
                    attachmentData += AttachMentsFiles(
                        attachment.media_id.toString(), attachment.media_type.toString(),
                        attachment.name.toString()
                    )
                }
            }

            // As in the first phase, the entry's own _id becomes missionId, normalised to
            // lowercase UUID form, or "" when absent.
            val internalUserId = it?._id?.let { UUID.fromString(it as String).toString() } ?: ""
            val map = ShiftMissions(
                missionId = internalUserId,
                missionName = it?.mission_assignment?.mission?.name ?: "",
                missionDescription = it?.mission_assignment?.mission?.description,
                activityType = activityToType(it?.mission_assignment?.mission?.activity),
                startTime = it?.mission_assignment?.startTime?.let {
                    (it as String).formatISO8601StringToDate()
                },
                duration = it?.mission_assignment?.mission?.duration,
                checklistQuestions = checklistQuestions,
                PR_QRCode = it?.mission_assignment?.mission?.prQrCode,
                NFC = it?.mission_assignment?.mission?.nfc,
                status = missionStatus(it?.mission_status),
                priority = when (it?.mission_assignment?.priority) {
                    // ONE through NINE map directly. TEN, null and unknown values all become
                    // MissionPriority.TEN.
                    OneToTenPriority.ONE -> MissionPriority.ONE
                    OneToTenPriority.TWO -> MissionPriority.TWO
                    OneToTenPriority.THREE -> MissionPriority.THREE
                    OneToTenPriority.FOUR -> MissionPriority.FOUR
                    OneToTenPriority.FIVE -> MissionPriority.FIVE
                    OneToTenPriority.SIX -> MissionPriority.SIX
                    OneToTenPriority.SEVEN -> MissionPriority.SEVEN
                    OneToTenPriority.EIGHT -> MissionPriority.EIGHT
                    OneToTenPriority.NINE -> MissionPriority.NINE
                    else -> MissionPriority.TEN
                },
                isDeleted = it?.mission_assignment?.isDeleted ?: false,
                attachments = attachmentData,
                supervisorID = it?.mission_assignment?.mission?.supervisorID,
                locationOutPutDetails = it?.mission_assignment?.mission?.locationCollection?.filterNotNull()
                    ?.map {
                        LocationOutPutDetails(it.name.toString(),
                            it.location?.filterNotNull()?.map {
                                GeoCords(it.latitude, it.longitude)
                            } ?: emptyList())
                    } ?: emptyList(),
                geoCords = (it?.mission_assignment?.mission?.location?.filterNotNull()
                    ?.map { GeoCords(it.latitude, it.longitude) }) ?: emptyList(),
                minTime = -1,
                maxTime = -1,
                breakCategory = taskCategory(it?.mission_assignment?.mission?.breakCategory),
                startReminderTime = it?.mission_assignment?.startReminderTime as String?,
                endReminderTime = it?.mission_assignment?.endReminderTime as String?,
                PR_QRCodeCollection = it?.mission_assignment?.mission?.prQrCodeCollection?.toList()
                    ?: emptyList(),
                NFCCollection = it?.mission_assignment?.mission?.nfcCollection?.toList()
                    ?: emptyList(),
                CreatedAt = it?.createdAt?.let { startTime ->
                    (startTime as String).formatISO8601StringToDate()
                },
                serialNumber = 0
            )
            //endregion
            shiftMissions.add(map)
        }
        return shiftMissions
    }

    /**
     * clock in using GraphQl Request
     */

    suspend fun performClockInSync(
        shiftID: String?,
        missionID: String?,
        geoConstraint: WfmUserGeoConstraint,
    ) {
        // Sends the clock-in mutation on IO and routes the outcome. On success, ClockInSyncBlock
        // stores the result. An exception or GraphQL error produces an ERROR envelope, and 403 or
        // 401 start the cleanup or re-authentication paths. The user id is read from the
        // wfm_user_id preference, with "" when it is missing.
        withContext(Dispatchers.IO) {
            val locationConstraintData = geoConstraint.getLocationConstraint()
            // The time is taken once from timerTTClient. The same value is sent to the server and
            // passed to ClockInSyncBlock, so the stored and reported clock-in times match.
            val clockInTime = timerTTClient.getTimeLong()
            var data: ApolloResponse<PerformClockInMutation.Data>? = null
            var apolloException: Exception? = null

            try {
                data = graphQLClient.getClient().mutation(
                    PerformClockInMutation(
                        shiftId = Optional.presentIfNotNull(shiftID),
                        userId = sharedPreferences.getString("wfm_user_id", "") ?: "",
                        missionId = Optional.presentIfNotNull(missionID),
                        startTime = Optional.presentIfNotNull(
                            DateUtil.getFormattedDateString(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                clockInTime,
                                TimeZone.getTimeZone("UTC")
                            )
                        ),
                        locationResult = Optional.presentIfNotNull(
                            when (locationConstraintData.first) {
                                // A location result of N_A is reported to the server as NOT_MATCH.
                                // Only MATCH is sent as MATCH.
                                WfmUserGeoConstraint.LocationConstraint.N_A,
                                WfmUserGeoConstraint.LocationConstraint.NOT_MATCH,
                                  -> LocationResultEnum.NOT_MATCH

                                WfmUserGeoConstraint.LocationConstraint.MATCH -> LocationResultEnum.MATCH
                            }
                        ),
                        location = Optional.presentIfNotNull(
                            locationConstraintData.second?.let { listOf(LocationInputPair(it.latitude, it.longitude)) }
                        ),
                    )
                ).addHttpHeader("Request.WFM", "true")
                    .execute()
            } catch (e: Exception) {
                apolloException = e
            }
            if (data == null) {
                // The error is emitted in a separate coroutine, so this function returns without
                // waiting for clock-in collectors to receive it.
                CoroutineScope(Dispatchers.IO).launch {

                    clockInLiveData.emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.ERROR,
                            errorException = apolloException,
                            message = apolloException?.message ?: apolloException?.toString()
                            ?: application.getString(
                                R.string.unknown_error
                            )
                        )
                    )


                }
            } else {

                Log.d("PTT", "WFM ShiftRepository-Response $data")
                // Error responses are handled before any data. The message is extracted the same
                // way as in getIncidents: the second pipe segment if there is one, trimmed.
                if (!data.errors.isNullOrEmpty()) {//error case
                    if (data.errors?.get(0)?.nonStandardFields != null) {
                        val sForbiddenMessageRaw =
                            data.errors!![0].nonStandardFields!!["MESSAGE"] as String
                        val sForbiddenMessage =
                            if (sForbiddenMessageRaw.split("|").size > 1) sForbiddenMessageRaw.split(
                                "|"
                            )[1].trim()
                            else sForbiddenMessageRaw.trim()
                        // For 403 the forbidden message is shown on Main first. The work,
                        // assignments and open shift are then cleared on IO.
                        if (data.errors?.get(0)?.nonStandardFields!!["ERROR_CODE"] as Number? == 403) {

                            withContext(Dispatchers.Main) {

                                emitForbiddenError(sForbiddenMessage)
                            }

                            withContext(Dispatchers.IO) {

                                handleForbidden()

                            }
                        } else if (data.errors?.get(0)?.nonStandardFields!!["ERROR_CODE"] as Number? == 401) {

                            // For 401 the authenticating message is emitted on Main before the
                            // interceptor runs.
                            withContext(Dispatchers.Main) {

                                emitAuthenticating(errorMessage = sForbiddenMessage)
                            }

                            // The retry callback first clears the open shift and work, then runs
                            // performClockInSync again with the same arguments in a new IO scope.
                            // The retry therefore takes a fresh clock-in time.
                            handleUnAuthorized({
                                JalsaNoApplication.getInstance()
                                    .launchCoroutine {
                                        handleForbidden()
                                        CoroutineScope(Dispatchers.IO).launch {
                                            performClockInSync(shiftID, missionID, geoConstraint)
                                        }
                                    }
                            }, null)
                        } else {
                            // Other error codes emit ERROR with the parsed message.
                            // apolloException is always null at this point because execute did not
                            // throw.
                            withContext(Dispatchers.Main) {

                                clockInLiveData.emit(
                                    ApolloResponseEnvelope(
                                        ApolloRequestStatus.ERROR,
                                        errorException = apolloException,
                                        message = sForbiddenMessage
                                    )
                                )
                            }
                        }
                    } else {
                        // An error that has no nonStandardFields gives only the generic
                        // unknown_error message.
                        withContext(Dispatchers.Main) {
                            clockInLiveData.emit(
                                ApolloResponseEnvelope(
                                    ApolloRequestStatus.ERROR,
                                    message = application.getString(R.string.unknown_error)
                                )
                            )
                        }
                    }

                } else {
                    data.data?.let {
                        // The clock-in response is stored by the clock-in sync step: the shift, its
                        // missions and the incident checklists, then SUCCESS is emitted.
                        val response = Ref.ObjectRef<ApolloResponse<PerformClockInMutation.Data>>().also { ref -> ref.element = data }
                        ClockInSyncBlock(
                            this@ShiftRepository,
                            locationConstraintData,
                            if (shiftID == null) "PHASE_2" else "PHASE_1",
                            data,
                            response,
                            clockInTime
                        )()
                    } ?: run {
                        // Reached when the response has no errors and no data. An ERROR with the
                        // generic message is emitted.
                        Log.d("PTT", "WFM ShiftRepository-Response performClockIn: data null")
                        clockInLiveData.emit(
                            ApolloResponseEnvelope(
                                ApolloRequestStatus.ERROR,
                                errorException = apolloException,
                                message = application.getString(R.string.unknown_error)
                            )
                        )
                    }
                }
            }
        }
    }

    suspend fun performClockOutSync(
        shiftEntity: ShiftEntity,
        geoConstraint: WfmUserGeoConstraint,

        ) {
        // Clocks out the given shift. It emits PROGRESS, sends the mutation, and on success stores
        // clockOutTime in the shift row and emits SUCCESS. The time is read before anything else
        // so the value sent matches the value stored.
        val currentTimeMillis = timerTTClient.getTimeLong()
        clockOutLiveData.emit(
            ApolloResponseEnvelope(
                ApolloRequestStatus.PROGRESS
            )
        )
        val locationConstraint = geoConstraint.getLocationConstraint()
        // The shift's clock-out mission is looked up by row id. Its serverId, if any, is sent, and
        // the argument is absent when there is no such mission.
        val getClockOutMissionOfShift =
            missionRepository.getClockOutMissionOfShift(shiftEntity.id)
        var data: ApolloResponse<PerformClockOutMutation.Data>? = null
        var apolloException: Exception? = null
        try {
            data = graphQLClient.getClient().mutation(
                PerformClockOutMutation(
                    Optional.presentIfNotNull(
                        shiftEntity.serverId
                    ),
                    Optional.presentIfNotNull(
                        DateUtil.getFormattedDateString(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            currentTimeMillis,
                            TimeZone.getTimeZone("UTC")
                        )
                    ),
                    Optional.presentIfNotNull(
                        0
                    ),

                    Optional.presentIfNotNull(
                        getClockOutMissionOfShift?.serverId
                    ),
                    locationResult = Optional.presentIfNotNull(
                        when (locationConstraint.first) {
                            WfmUserGeoConstraint.LocationConstraint.N_A,
                            WfmUserGeoConstraint.LocationConstraint.NOT_MATCH,
                              -> LocationResultEnum.NOT_MATCH

                            WfmUserGeoConstraint.LocationConstraint.MATCH -> LocationResultEnum.MATCH
                        }
                    ),

                    server_version = Optional.presentIfNotNull(shiftEntity.serverVersion ?: "")
                )
            ).addHttpHeader("Request.WFM", "true")
                .execute()
        } catch (e: ApolloNetworkException) {
            // Each catch emits its own ERROR right away. Because data stays null, the check below
            // then emits a second ERROR, so collectors see two ERROR envelopes for one failure. A
            // network failure uses the internet_not_available text.
            apolloException = e
            Log.e("PTT", "wfm ClockOut Response ApolloNetworkException: ${e.message}")
            clockOutLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    errorException = apolloException,
                    error = application.getString(R.string.internet_not_available)
                )
            )
        } catch (e: ApolloException) {
            apolloException = e
            Log.e("PTT", "wfm ClockIn Response ApolloException: ${e.message}")
            clockOutLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    errorException = e,
                    error = e.message ?: e.toString()
                )
            )
        } catch (e: Exception) {
            apolloException = e
            Log.e("PTT", "wfm ClockIn Response Exception: ${e.message}")
            clockOutLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    errorException = e,
                    error = e.message ?: e.toString()
                )
            )
        }
        if (data == null) {
            withContext(Dispatchers.Main) {
                clockOutLiveData.emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR,
                        errorException = apolloException,
                        message = apolloException?.message ?: apolloException?.toString()
                        ?: application.getString(
                            R.string.unknown_error
                        )
                    )
                )
            }
            return
        }

        // On success the entity is changed in memory and written back. The update call's return
        // value becomes the envelope's data, and the application's reloadShiftAssignments is
        // signalled afterwards.
        if (data.errors.isNullOrEmpty()) {

            shiftEntity.clockOutTime = currentTimeMillis
            withContext(Dispatchers.Main) {
            }
            val update = shiftDao.update(shiftEntity)
            clockOutLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.SUCCESS,
                    message = application.getString(R.string.clock_out_success),
                    data = update
                )
            )
            (application as JalsaNoApplication).reloadShiftAssignments.onNext(
                Unit
            );
            return
        }

        //error case
        val nonStandardFields = data.errors!![0].nonStandardFields
        val sForbiddenMessage = if (nonStandardFields != null) {
            val sForbiddenMessageRaw = nonStandardFields["MESSAGE"] as String
            if (sForbiddenMessageRaw.split("|").size > 1) sForbiddenMessageRaw.split(
                "|"
            )[1].trim()
            else sForbiddenMessageRaw.trim()
        } else {
            application.getString(R.string.unknown_error)
        }
        val errorCode = nonStandardFields?.let { it["ERROR_CODE"] as Number }
        if (errorCode == 403) {
            // Unlike the other branches, the 403 envelope carries the raw MESSAGE text, not the
            // trimmed pipe segment. After that emit, the work, assignments and open shift are
            // cleared.
            clockOutLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    error =
                    nonStandardFields!!["MESSAGE"] as String?
                        ?: application.getString(
                            R.string.unknown_error
                        )
                )
            )
            handleForbidden()
            return
        } else if (errorCode == 401) {
            // A 401 is reported as PROGRESS with the authenticating text, so observers keep
            // waiting instead of seeing a failure.
            clockOutLiveData.emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.PROGRESS,
                    message = application.getString(R.string.authenticating),

                    error = (nonStandardFields!!["MESSAGE"] as String?
                        ?: application.getString(
                            R.string.unknown_error
                        ))
                )
            )

            // The retry runs performClockOutSync again with the same entity and constraint. Unlike
            // the clock-in retry, it does not clear the open shift first, because clock-out needs
            // that shift.
            handleUnAuthorized({
                JalsaNoApplication.getInstance().launchCoroutine {
                    performClockOutSync(shiftEntity, geoConstraint)
                }
            },
                null)
            return
        } else {
            // Other codes emit ERROR with the parsed message on the Main dispatcher.
            withContext(Dispatchers.Main) {

                clockOutLiveData.emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR,
                        message = sForbiddenMessage
                    )
                )
            }
            return
        }

    }

    /**
     * Read-only view of clockOutLiveData for collectors.
     */
    val clockOutLiveDataFlow: SharedFlow<ApolloResponseEnvelope>
        get() = clockOutLiveData

    /**
     * Work manager
     */
    suspend fun performClockOutWM(
        shiftEntity: ShiftEntity,
        geoConstraint: WfmUserGeoConstraint,
        reloadShiftWorkLiveData: (LiveData<WorkInfo?>) -> Unit
    ) = ClockOutWmLauncher(this, shiftEntity, geoConstraint, reloadShiftWorkLiveData).launch()

    /**
     * Stores a locally created clock-in shift, its missions and its incidences, then returns the
     * new shift row id, or null when the incidents fetch fails.
     */
    suspend fun performPostClockInOperations(
        geoConstraintData: Pair<WfmUserGeoConstraint.LocationConstraint, LatLng>,
        clockInTime: Long,
        serverId: String,
        shiftTemplateId: String,
        name: String,
        description: String,
        phases: Phases,
        startTime: Long,
        missions: List<ShiftMissions> = emptyList(),
    ): Long? = performPostClockInOperationsExt(
        geoConstraintData, clockInTime, name, description, shiftTemplateId, serverId, missions, phases, startTime
    )


    /**
     * @brief Fetch shift assignment list
     */

    fun reloadShiftAssignmentList(): LiveData<WorkInfo?> {
        // The request runs WfmShiftService only when the network constraint from WorkManagerUtils
        // is met. The RELOAD action name is passed under WfmSyncService's request-name key.
        val fetchShiftAssignmentsWorkRequest =
            OneTimeWorkRequest.Builder(WfmShiftService::class.java)
                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                .setInputData(Data.Builder().putString(com.JalsaNo.sync.WfmSyncService.KEY_WFM_REQUEST_NAME, com.JalsaNo.sync.WfmSyncService.Action.RELOAD.name).build())
                .build()

        val workManager = WorkManager.getInstance(application.applicationContext)

        // enqueue is not unique work, so each call schedules its own request, even if an earlier
        // reload is still pending.
        workManager.enqueue(fetchShiftAssignmentsWorkRequest)

        // Observers follow only this request's WorkInfo by its id, including state changes and
        // output data.
        return workManager.getWorkInfoByIdLiveData(fetchShiftAssignmentsWorkRequest.id)

    }

    /**
     * @brief Start shift - wm
     */
    suspend fun startShiftWM(
        shiftEntity: ShiftEntity,
    ) = startShiftWMExt(shiftEntity)


    /**
     * @brief stop shift
     */
    suspend fun stopShiftLocally(
        shiftEntity: ShiftEntity,
    ): Int? = stopShiftLocallyExt(shiftEntity)


    /**
     * Stopping through work manager is handed to the stopShiftWM extension function with this
     * repository as receiver.
     */
    suspend fun stopShiftWM(
        shiftEntity: ShiftEntity,
    ) = stopShiftWMExt(shiftEntity)
}
