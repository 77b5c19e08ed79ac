/*
 * Runs as a WorkManager job that fetches a user's mission schedule from a GraphQL backend, either
 * for a date range or for a single date, and turns the reply into ShiftMissions lists published
 * through calendarRepository.calendarLiveData. A caller builds the job with generateRequest, which
 * packs an Action name and date strings into the input Data. doWork checks that input, requires a
 * currently open shift, then hands off to fetchCalendarData or getUserMissionByDate. Both fetchers
 * emit PROGRESS first, run their query, send thrown exceptions to a retry, send GraphQL errors to
 * handleError, and send data to a mapping method. Only the single-date path also stores the
 * missions in the database under the open shift; the range path only emits them.
 */
package com.JalsaNo.sync

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.dao.ShiftDao
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.TaskCategory
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.GetAllMissionAssignmentsQuery
import com.JalsaNo.Main.GetUserMissionByDateQuery
import com.JalsaNo.Main.R
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Repository.calendar.CalendarRepository
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.shift.model.AttachMentsFiles
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.JalsaNo.Repository.shift.model.QuestionType
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.DateUtil.formatISO8601StringToDate
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

/**
 * Because the constructor takes more than Context and WorkerParameters, WorkManager's default
 * reflection-based factory cannot build this worker, so instances have to come from a
 * WorkerFactory that supplies the repositories, database, preferences and clients.
 */
class WfmCalendarService(
    context: Context,
    workerParameters: WorkerParameters,
    graphQLClient: GraphQLClient,
    val calendarRepository: CalendarRepository,
    val missionRepository: MissionRepository,
    val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient,
    internal val application: Application,
) : CoroutineWorker(context, workerParameters) {
    /**
     * The Apollo client is taken once per worker instance, and both queries below use it.
     */
    private val apolloClient = graphQLClient.getClient()

    private val classTag: String = WfmCalendarService::class.java.simpleName

    /**
     * doWork uses this cached DAO for the open-shift check. handleError and the single-date
     * success path call db.shiftDao() again instead.
     */
    private val shiftDao: ShiftDao = db.shiftDao()

    /**
     * The enum's name is written into the input Data by generateRequest. doWork compares it with
     * toString(), which for this enum is the same name because Action does not override it.
     */
    enum class Action {
        // Only CALENDAR_DATA takes the from/to range. doWork sends every other action string to
        // the single-date query.
        CALENDAR_DATA,
        MISSION_DATA
    }

    companion object {
        /**
         * Input Data keys shared by generateRequest, which writes them, and doWork, which reads
         * them back.
         */
        const val EXTRA_ACTIONS = "EXTRA_ACTIONS"
        const val EXTRA_FROM_DATE = "EXTRA_FROM_DATE"
        const val EXTRA_TO_DATE = "EXTRA_TO_DATE"
        const val EXTRA_USERMISSION_DATE = "EXTRA_USERMISSION_DATE"
        /**
         * generateRequest adds this tag to every request, so all calendar fetches can be observed
         * or cancelled together by tag.
         */
        const val TAG_WFM_CALENDAR = "TAG_WFM_CALENDAR"


        /**
         * Builds a one-time request that runs only when WorkManagerUtils' network constraint is
         * met. For example, generateRequest(Action.CALENDAR_DATA, "a", "b") stores
         * EXTRA_ACTIONS="CALENDAR_DATA", EXTRA_FROM_DATE="a" and EXTRA_TO_DATE="b". The date
         * arguments are nullable, and a null is stored as a missing value.
         */
        fun generateRequest(
            action: Action,
            fromDate: String? = "",
            toDate: String? = "",
            userMissionDate: String? = ""
        ): OneTimeWorkRequest {

            // Each branch writes only the keys its action reads. A MISSION_DATA request carries no
            // range keys, and a CALENDAR_DATA request carries no single date.
            val data = when (action) {
                Action.CALENDAR_DATA -> Data.Builder()
                    .putString(EXTRA_ACTIONS, action.name)
                    .putString(EXTRA_FROM_DATE, fromDate)
                    .putString(EXTRA_TO_DATE, toDate)
                    .build()
                else -> Data.Builder()
                    .putString(EXTRA_ACTIONS, action.name)
                    .putString(EXTRA_USERMISSION_DATE, userMissionDate)
                    .build()
            }

            // The second tag is the action name, so work for one action can be targeted apart from
            // the other.
            return OneTimeWorkRequestBuilder<WfmCalendarService>()
                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                .addTag(TAG_WFM_CALENDAR)
                .addTag(action.name)
                .setInputData(data)
                .build()
        }
    }

    /**
     * Runs the range query for the stored user and maps the outcome to a WorkManager result. The
     * result is retry on any thrown exception, whatever handleError decides on GraphQL errors, and
     * success after mapping data.
     */
    private suspend fun fetchCalendarData(
        fromDate: String?,
        toDate: String?
    ): ListenableWorker.Result {

        // PROGRESS is emitted on the main dispatcher before the network call, so observers see
        // loading before any result or error.
        withContext(Dispatchers.Main) {
            calendarRepository.calendarLiveData.emit(
                ApolloResponseEnvelope(ApolloRequestStatus.PROGRESS)
            )
        }
        // The try is an expression: it yields the Apollo response, or null from whichever catch
        // block ran.
        val response = try {
            // The user id comes from the "wfm_user_id" preference, with "" as the default when the
            // key is missing. The "0" fallback applies only if getString returns null, and null
            // dates are likewise sent as "0".
            apolloClient.query(
                GetAllMissionAssignmentsQuery(
                    userId = sharedPreferences.getString(
                        "wfm_user_id", ""
                    ) ?: "0",
                    fromDate = fromDate ?: "0",
                    toDate = toDate ?: "0"
                )
            ).addHttpHeader(
                "Request.WFM",
                "true"
            ).execute()
        } catch (e: ApolloNetworkException) {
            Log.e(
                "PTT",
                "wfm $classTag Response ApolloNetworkException: ${e.message}"
            )
            // Network failures are reported through a separate emitter on the main dispatcher.
            withContext(Dispatchers.Main) {
                emitFetchCalendarNetworkError(
                    e,
                )
            }
            // A catch block's value is its last expression, null. The outcome of every exception
            // branch is therefore decided by the null check below.
            Result.failure()
            null
        } catch (e: ApolloException) {
            Log.e(
                "PTT",
                "wfm $classTag Response ApolloException: ${e.message}"
            )
            // The same exception is passed for both parameters of the Apollo error emitter.
            withContext(Dispatchers.Main) {
                emitFetchCalendarApolloError(
                    e,
                    e,
                )
            }
            Result.failure()
            null
        } catch (e: Exception) {
            Log.e(
                "PTT",
                "wfm $classTag Response Exception: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                emitFetchCalendarError(
                    e,
                )
            }
            Result.failure()
            null
        }

        Log.d(
            "PTT",
            "wfm $classTag API success Response Data : $response"
        )

        // A failed request leaves no response and is retried
        if (response == null) {
            // Every thrown exception, network-related or not, ends in a retry after its error has
            // been emitted.
            return handleRetry()
        }
        // A response that carries GraphQL errors is handled as an error even if it also carries
        // data.
        return if (response.hasErrors()) {
            handleError(response.errors)
        } else {

            handleSuccessUserCalendarList(response.data)
        }
    }

    /**
     * Same flow as fetchCalendarData but for one date. Its success mapping also writes the
     * missions to the database.
     */
    private suspend fun getUserMissionByDate(date: String?): ListenableWorker.Result {

        withContext(Dispatchers.Main) {
            calendarRepository.calendarLiveData.emit(
                ApolloResponseEnvelope(ApolloRequestStatus.PROGRESS)
            )
        }
        val response = try {
            // The query uses the same preference-based user id and "0" fallbacks as the range
            // query, with the date sent as given or "0" when null.
            apolloClient.query(
                GetUserMissionByDateQuery(
                    user_id = sharedPreferences.getString(
                        "wfm_user_id", ""
                    ) ?: "0",
                    date = date ?: "0"
                )
            ).addHttpHeader(
                "Request.WFM",
                "true"
            ).execute()
        } catch (e: ApolloNetworkException) {
            Log.e(
                "PTT",
                "wfm $classTag Response ApolloNetworkException: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                emitUserMissionNetworkError(
                    e,
                )
            }
            Result.failure()
            null
        } catch (e: ApolloException) {
            Log.e(
                "PTT",
                "wfm $classTag Response ApolloException: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                emitUserMissionApolloError(
                    e,
                    e,
                )
            }
            Result.failure()
            null
        } catch (e: Exception) {
            Log.e(
                "PTT",
                "wfm $classTag Response Exception: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                emitUserMissionError(
                    e,
                )
            }
            Result.failure()
            null
        }

        Log.d(
            "PTT",
            "wfm $classTag getUserMissionByDate API success Response Data : $response"
        )

        // A failed request leaves no response and is retried
        if (response == null) {
            // Any thrown exception ends in a retry, as in fetchCalendarData.
            return handleRetry()
        }
        return if (response.hasErrors()) {
            handleError(response.errors)
        } else {
            handleSuccessMissionDataByDate(response.data)
        }
    }


    /**
     * Chooses the WorkManager result from the first GraphQL error's nonStandardFields, keys
     * MESSAGE and ERROR_CODE. For example, {ERROR_CODE: 401} emits PROGRESS with the
     * authenticating text, requests a new token and retries. {ERROR_CODE: 404} emits ERROR and
     * fails. A null list returns failure without emitting anything.
     */
    private suspend fun handleError(errors: List<com.apollographql.apollo3.api.Error>?): ListenableWorker.Result {
        Log.d("PTT", "wfm $classTag  error failure")

        if (errors != null) {
            // An empty error list yields the unknown_error text and a failure, since there is no
            // field to read.
            if (errors.isEmpty()) {
                val errorMessage = application.getString(R.string.unknown_error)
                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(ApolloRequestStatus.ERROR, error = errorMessage)
                )

                return Result.failure()
            }

            // Only the first error is looked at; later ones are ignored.
            val firstError = errors[0]

            val errorFields = firstError.nonStandardFields

            val errorMsg = if (errorFields != null) {
                // The cast requires MESSAGE to be a String or null. A missing message falls back
                // to unknown_error.
                errorFields["MESSAGE"] as String? ?: applicationContext.getString(R.string.unknown_error)
            } else {
                applicationContext.getString(R.string.unknown_error)
            }

            val errorCode = if (errorFields != null) {
                // ERROR_CODE must be an Int or absent for this cast; a value of another type makes
                // the cast throw.
                errorFields["ERROR_CODE"] as Int?
            } else {
                null
            }

            // On 403 the code emits the error, clears shift assignments with the HTTP_403 reason,
            // calls generateToken(false), cancels work tagged "token_renew" and "TAG_WFM_EVENT",
            // deletes the open shift, and fails without a retry.
            if (errorCode == 403) {
                Log.i(
                    "PTT",
                    "WFM $classTag: Cancel all work"
                )
                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(ApolloRequestStatus.ERROR, error = errorMsg)
                )
                JalsaNoApplication.getInstance().clearShiftAssignments(
                    errorMsg,
                    RetryRequest.HTTP_403
                )
                JalsaNoApplication.getInstance().generateToken(false)
                WorkManager.getInstance(applicationContext).cancelAllWorkByTag("token_renew")

                WorkManager.getInstance(applicationContext).cancelAllWorkByTag("TAG_WFM_EVENT")
                // The shift deletion is guarded so that a database exception is only logged and
                // the 403 branch still returns failure.
                try {
                    val shift = db.shiftDao().getCurrentlyOpenedShiftSync()
                    shift?.let {
                        db.shiftDao().delete(it)
                    }
                } catch (e: Exception) {
                    Log.e("PTT", "Exception: ${e.message}", e)
                }
                return Result.failure()

            } else if (errorCode == 401) {
                val errorMessageGenericInitial =
                    application.getString(R.string.authenticating)
                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.PROGRESS,
                        errorMessageGenericInitial,
                        errorMsg
                    )
                )


                JalsaNoApplication.getInstance().generateToken(true)
                return Result.retry()
            } else if (errorCode == 500) {
                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(ApolloRequestStatus.ERROR, error = errorMsg)
                )
                return Result.retry()
            } else {
                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(ApolloRequestStatus.ERROR, error = errorMsg)
                )
                return Result.failure()
            }
        }

        // Default return Result.failure() if errors is null
        return Result.failure()
    }

    /**
     * Returns retry. The request sets no backoff policy, so WorkManager's default exponential
     * backoff controls when doWork runs again.
     */
    private fun handleRetry(): ListenableWorker.Result {

        Log.i(
            "PTT",
            "wfm $classTag Result retry TAG_WFM_CALENDAR"
        )

        return Result.retry()
    }

    /**
     * Maps the single-date reply into ShiftMissions, stores them under the open shift, and emits
     * SUCCESS. A null reply or null list returns success without emitting. An empty list emits
     * SUCCESS with the empty_data text and an empty list.
     */
    private suspend fun handleSuccessMissionDataByDate(response: GetUserMissionByDateQuery.Data?): ListenableWorker.Result {
        Log.d("PTT", "wfm $classTag handleSuccessMissionDataByDate success API Response Data : $response")
        val usermissionlist = ArrayList<ShiftMissions>()
        if (response == null || response.userMissionsByDate == null) {
            return Result.success()
        }

        val userMissionByDates = response.userMissionsByDate
        if (userMissionByDates.isEmpty()) {
            withContext(Dispatchers.Main) {
                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.SUCCESS,
                        application.getString(R.string.empty_data),
                        data = usermissionlist
                    )
                )
            }
            return Result.success()
        }

        // One ShiftMissions is added per list entry, so a null entry still produces a record built
        // entirely from the defaults below.
        userMissionByDates.forEach { userMissionByDate ->
            val missionItem = userMissionByDate?.mission_assignment

            // The checklist id is rebuilt through UUID, which gives the lowercase canonical text.
            // A value that is not a UUID string makes fromString throw, and that exception ends
            // doWork.
            val checkListId = missionItem?.mission?.checklist?._id?.let {
                UUID.fromString(it as String).toString()
            } ?: ""

            val checkListName = missionItem?.mission?.checklist?.name ?: ""

            val orderType = missionItem?.mission?.checklist?.order

            // Null or unlisted order types fall back to FREE.
            val orderEnum = when (orderType) {
                OrderTypeEnum.Free -> OrderType.FREE
                OrderTypeEnum.Reverse -> OrderType.REVERSE
                OrderTypeEnum.Random -> OrderType.RANDOM
                OrderTypeEnum.Straight -> OrderType.STRAIGHT
                else -> OrderType.FREE
            }

            val checkListQuestionList = ArrayList<ChecklistQuestions>()

            // Each question's _id must be a non-null UUID string. The non-null cast or fromString
            // otherwise throws.
            missionItem?.mission?.checklist?.orderQuestions?.forEach { orderQuestion ->
                val questionId = UUID.fromString(
                    orderQuestion?.question?._id as String
                ).toString()

                val questionData = orderQuestion?.question?.question

                val isRequired = orderQuestion?.question?.is_required ?: false

                // Null or unlisted question types are treated as TEXT_INPUT.
                val questionTypeItem = when (orderQuestion?.question?.questionsType) {
                    QuestionEnum.MULTIPLE_CHOICE -> QuestionType.MULTIPLE_CHOICE
                    QuestionEnum.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
                    QuestionEnum.TEXT_INPUT -> QuestionType.TEXT_INPUT
                    QuestionEnum.YES_NO -> QuestionType.YES_NO
                    else -> QuestionType.TEXT_INPUT
                }

                // Each question carries its checklist's id, name and order type, and uses serial
                // number 0 when none is sent.
                checkListQuestionList.add(
                    element = ChecklistQuestions(
                        checklistId = checkListId,
                        checkListName = checkListName,
                        questionId = questionId,
                        questionName = questionData ?: "",
                        isRequired = isRequired,
                        questionType = questionTypeItem,
                        options = orderQuestion?.question?.options?.filterNotNull() ?: listOf(),
                        expectedAns = orderQuestion?.question?.expectedAns?.filterNotNull() ?: listOf(),
                        orderType = orderEnum,
                        serialNumber = orderQuestion?.serial_number ?: 0,
                    )
                )
            }

            val attachmentsList = ArrayList<AttachMentsFiles>()

            // toString() on a null Kotlin value gives the text "null", so a missing media id, type
            // or name is stored as that text.
            missionItem?.mission?.attachments?.forEach { attachMentItem ->
                attachMentItem?.let { attachment ->
                    val mediaId = attachment.media_id.toString()
                    val mediaType = attachment.media_type.toString()
                    val name = attachment.name.toString()

                    attachmentsList.add(
                        element = AttachMentsFiles(
                            mediaID = mediaId,
                            mediaType = mediaType,
                            mediaName = name
                        )
                    )
                }
            }

            // The mission id is the user-mission _id in canonical UUID form, or "" when absent.
            val id = userMissionByDate?._id?.let {
                UUID.fromString(it as String).toString()
            } ?: ""

            val missionName = missionItem?.mission?.name ?: ""

            val missionDescription = missionItem?.mission?.description

            val type = missionItem?.mission?.activity

            // Every activity listed here, including BREAK, has its own type. Null or other values
            // map to NONE.
            val typeEnum = when (type) {
                Activity.CLOCK_IN -> MissionActivityType.CLOCK_IN
                Activity.CLOCK_OUT -> MissionActivityType.CLOCK_OUT
                Activity.SCAN -> MissionActivityType.SCAN
                Activity.SEND_TEXT -> MissionActivityType.SEND_TEXT
                Activity.TAKE_PICTURE -> MissionActivityType.TAKE_PICTURE
                Activity.NFC -> MissionActivityType.NFC
                Activity.BREAK_START -> MissionActivityType.BREAK_START
                Activity.BREAK_END -> MissionActivityType.BREAK_END
                Activity.START_MISSIONLIST -> MissionActivityType.START_SHIFT
                Activity.END_MISSIONLIST -> MissionActivityType.END_SHIFT
                Activity.BREAK-> MissionActivityType.BREAK
                else -> MissionActivityType.NONE
            }

            // Parsed from an ISO 8601 string. The value stays null when startTime is absent.
            val startTime = missionItem?.startTime?.let {
                (it as String).formatISO8601StringToDate()
            }

            val duration = missionItem?.mission?.duration

            // Null coordinates are dropped; a missing location list becomes empty.
            val location = missionItem?.mission?.location?.filterNotNull()?.map {
                GeoCords(
                    lat = it.latitude,
                    long = it.longitude
                )
            }?.toList() ?: emptyList()

            val qrCode = missionItem?.mission?.prQrCode

            val nfc = missionItem?.mission?.nfc

            val status = userMissionByDate?.mission_status

            // Only COMPLETED and IN_PROGRESS are kept. Everything else, including a null status,
            // becomes PENDING.
            val statusItem = when (status) {
                MissionStatus.COMPLETED -> MissionEntityStatus.COMPLETED
                MissionStatus.IN_PROGRESS -> MissionEntityStatus.IN_PROGRESS
                else -> MissionEntityStatus.PENDING
            }

            val priority = missionItem?.priority

            // Null or unlisted priorities become TEN. For example, an assignment sent without a
            // priority sorts as TEN, not ONE.
            val priorityItem = when (priority) {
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
            }

            val isDeleted: Boolean = missionItem?.isDeleted ?: false

            val supervisorID = missionItem?.mission?.supervisorID

            val locationCollections =
                missionItem?.mission?.locationCollection?.filterNotNull()?.map {

                    // A missing collection name becomes the text "null" through toString().
                    val locationCollectionName = it?.name.toString()
                    val locations = it.location?.filterNotNull()?.map {
                        GeoCords(
                            lat = it.latitude,
                            long = it.longitude
                        )
                    }?.toList() ?: emptyList()
                    LocationOutPutDetails(
                        name = locationCollectionName,
                        locations = locations
                    )
                }?.toList() ?: emptyList()

            val breakCategories = missionItem?.mission?.breakCategory

            // Only MEAL and REST are kept as break categories; anything else is NONE.
            val categories = when(breakCategories) {
                TaskCategoryEnum.MEAL -> TaskCategory.MEAL
                TaskCategoryEnum.REST -> TaskCategory.REST
                else -> TaskCategory.NONE
            }

            // Reminder times are kept as the raw strings sent, not parsed into dates.
            val startReminderTime = missionItem?.startReminderTime as String?

            val endReminderTime = missionItem?.endReminderTime as String?
            val prQrCodeCollection =
                (missionItem?.mission?.prQrCodeCollection?.toList() ?: emptyList()) as List<String>
            val nfcCollection =
                (missionItem?.mission?.nfcCollection?.toList() ?: emptyList()) as List<String>
            // Unlike the range path, the creation time here comes from the record's own createdAt
            // field.
            val createAt = userMissionByDate?.createdAt?.let {
                (it as String).formatISO8601StringToDate()
            }
            usermissionlist.add(
                element = ShiftMissions(
                    missionId = id,
                    missionName = missionName,
                    missionDescription = missionDescription,
                    activityType = typeEnum,
                    startTime = startTime,
                    duration = duration,
                    geoCords = location,
                    checklistQuestions = checkListQuestionList,
                    PR_QRCode = qrCode,
                    NFC = nfc,
                    status = statusItem,
                    priority = priorityItem,
                    isDeleted = isDeleted,
                    attachments = attachmentsList,
                    supervisorID = supervisorID,
                    locationOutPutDetails = locationCollections,
                    breakCategory= categories,
                    startReminderTime=startReminderTime,
                    endReminderTime=endReminderTime,
                    PR_QRCodeCollection = prQrCodeCollection,
                    NFCCollection = nfcCollection,
                    CreatedAt=createAt
                )
            )
            Log.d("PTT", "wfm getusermissionbydate mission size=${usermissionlist.size}")
        }

        if (usermissionlist.size == 0) {
            withContext(Dispatchers.Main) {
                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.SUCCESS,
                        application.getString(R.string.empty_data),
                        data = usermissionlist
                    )
                )
            }
        } else {
            // The shift is read again here, and its id, or 0 when none is open, is the one the
            // missions are saved under.
            val currentShift: ShiftEntity? = db.shiftDao().getCurrentlyOpenedShiftSync()

            // The missions are handed to the repository first; its status message is only logged.
            // SUCCESS is then emitted with the list and no message text.
            missionRepository.addMissionsToDB(currentShift?.id ?: 0, usermissionlist) { message ->
                Log.i("PTT", "wfm userMissionData : $message")
            }
            withContext(Dispatchers.Main) {

                calendarRepository.calendarLiveData.emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.SUCCESS,
                        data = usermissionlist
                    )
                )
            }
        }

        return Result.success()
    }

    /**
     * Maps the range reply into ShiftMissions and emits them without writing to the database. An
     * assignment that has a userMission uses that record's status and times. One without it is
     * built from the mission alone as PENDING with zero user times. A null list returns success
     * without emitting.
     */
    private suspend fun handleSuccessUserCalendarList(data: GetAllMissionAssignmentsQuery.Data?): ListenableWorker.Result {
        Log.d(
            "PTT",
            "wfm $classTag success API Response Data : $data"
        )

        val usermissionlist = ArrayList<ShiftMissions>()

        val missionAssignmentList = data?.allMissionAssignments

        if (missionAssignmentList != null && missionAssignmentList.isNotEmpty()) {
            missionAssignmentList.forEach { missionAssignment ->
                val userMissionItem = missionAssignment?.userMission

                // This branch reads most fields from userMission.mission, but priority and
                // startTime from the assignment itself.
                if (userMissionItem != null) {

                    val checkListId = missionAssignment?.userMission?.mission?.checklist?._id?.let {
                        UUID.fromString(it as String).toString()
                    } ?: ""

                    val checkListName =
                        missionAssignment?.userMission?.mission?.checklist?.name ?: ""

                    val checkListQuestionList = ArrayList<ChecklistQuestions>()

                    val order = missionAssignment?.userMission?.mission?.checklist?.order

                    val orderItem = when (order) {
                        OrderTypeEnum.Free -> OrderType.FREE
                        OrderTypeEnum.Reverse -> OrderType.REVERSE
                        OrderTypeEnum.Random -> OrderType.RANDOM
                        OrderTypeEnum.Straight -> OrderType.STRAIGHT
                        else -> OrderType.FREE
                    }

                    // This list stays empty in this path; attachments are not read from the range
                    // reply.
                    val attachmentsList = ArrayList<AttachMentsFiles>()

                    missionAssignment?.userMission?.mission?.checklist?.orderQuestions?.forEach { orderQuestion ->
                        val questionId =
                            UUID.fromString(orderQuestion?.question?._id as String).toString()

                        val questionData = orderQuestion?.question?.question

                        val isRequired = orderQuestion?.question?.is_required ?: false

                        val questionTypeItem = when (orderQuestion?.question?.questionsType) {
                            QuestionEnum.MULTIPLE_CHOICE -> QuestionType.MULTIPLE_CHOICE
                            QuestionEnum.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
                            QuestionEnum.TEXT_INPUT -> QuestionType.TEXT_INPUT
                            QuestionEnum.YES_NO -> QuestionType.YES_NO
                            else -> QuestionType.TEXT_INPUT
                        }
                        checkListQuestionList.add(
                            element = ChecklistQuestions(
                                checklistId = checkListId,
                                checkListName = checkListName,
                                questionId = questionId,
                                questionName = questionData ?: "",
                                isRequired = isRequired,
                                questionType = questionTypeItem,
                                options = orderQuestion?.question?.options?.filterNotNull() ?: listOf(),
                                expectedAns = orderQuestion?.question?.expectedAns?.filterNotNull() ?: listOf(),
                                orderType = orderItem,
                                serialNumber=orderQuestion?.serial_number ?: 0,
                            )
                        )
                    }

                    val startTime = missionAssignment?.startTime?.let {
                        (it as String).formatISO8601StringToDate()
                    }

                    // Here the id is the raw userMission _id text, not rebuilt through UUID, and a
                    // missing id becomes "null".
                    val id = missionAssignment?.userMission?._id.toString()

                    val missionName = missionAssignment?.userMission?.mission?.name ?: ""

                    val missionDescription =
                        missionAssignment?.userMission?.mission?.description

                    val type = missionAssignment?.userMission?.mission?.activity

                    // Unlike the single-date mapping, BREAK is not listed here, so a BREAK
                    // activity becomes NONE in range results.
                    val typeEnum = when (type) {
                        Activity.CLOCK_IN -> MissionActivityType.CLOCK_IN
                        Activity.CLOCK_OUT -> MissionActivityType.CLOCK_OUT
                        Activity.SCAN -> MissionActivityType.SCAN
                        Activity.SEND_TEXT -> MissionActivityType.SEND_TEXT
                        Activity.TAKE_PICTURE -> MissionActivityType.TAKE_PICTURE
                        Activity.NFC -> MissionActivityType.NFC
                        Activity.BREAK_START -> MissionActivityType.BREAK_START
                        Activity.BREAK_END -> MissionActivityType.BREAK_END
                        Activity.START_MISSIONLIST -> MissionActivityType.START_SHIFT
                        Activity.END_MISSIONLIST -> MissionActivityType.END_SHIFT
                        else -> MissionActivityType.NONE
                    }

                    // The assignment startTime is passed as text to DateUtil.StringToNormalDate,
                    // and a missing value is passed as the text "null". This, not the ISO 8601
                    // parse above, is the start time stored in the record.
                    val startTimeGMT: Date? = DateUtil.StringToNormalDate(
                        missionAssignment?.startTime.toString()
                    )

                    val duration = missionAssignment?.userMission?.mission?.duration

                    val location =
                        missionAssignment?.userMission?.mission?.location?.filterNotNull()?.map {
                            GeoCords(
                                lat = it.latitude,
                                long = it.longitude,
                            )
                        }?.toList() ?: emptyList()

                    val qrCode = missionAssignment?.userMission?.mission?.prQrCode

                    val nfc = missionAssignment?.userMission?.mission?.nfc

                    val status = missionAssignment?.userMission?.mission_status

                    val statusItem = when (status) {
                        MissionStatus.COMPLETED -> MissionEntityStatus.COMPLETED
                        MissionStatus.IN_PROGRESS -> MissionEntityStatus.IN_PROGRESS
                        else -> MissionEntityStatus.PENDING
                    }

                    // Priority comes from the assignment, not the user mission, and uses the same
                    // default of TEN.
                    val priority = missionAssignment?.priority

                    val priorityItem = when (priority) {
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
                    }

                    val supervisorID = missionAssignment?.userMission?.mission?.supervisorID

                    val locationCollections =
                        missionAssignment?.userMission?.mission?.locationCollection?.filterNotNull()?.map {

                            val locationCollectionName = it?.name.toString()
                            val locations = it.location?.filterNotNull()?.map {
                                GeoCords(
                                    lat = it.latitude,
                                    long = it.longitude
                                )
                            }?.toList() ?: emptyList()
                            LocationOutPutDetails(
                                name = locationCollectionName,
                                locations = locations
                            )
                        }?.toList() ?: emptyList()

                    // The range path sends no QR or NFC collections, so both are empty.
                    val prQrCodeCollection =  emptyList<String>()

                    val nfcCollection =  emptyList<String>()

                    // CreatedAt is filled from the assignment start time, the same source as
                    // startTimeGMT.
                    val createAt: Date? = DateUtil.StringToNormalDate(
                        missionAssignment?.startTime.toString()
                    )

                    // Pending missions carry no real start or end time
                    val missionStartTime = when (missionAssignment?.userMission?.mission_status) {
                        MissionStatus.PENDING -> 0L
                        else -> missionAssignment?.userMission?.startTime?.let{ (it as String).formatISO8601StringToDate()?.time }?:0L
                    }

                    // userStartTime and userEndTime are epoch milliseconds, 0 when pending,
                    // missing or unparsable. For example, an IN_PROGRESS mission with a startTime
                    // but no endTime gets a real start and userEndTime 0.
                    val missionEndTime = when (missionAssignment?.userMission?.mission_status) {
                        MissionStatus.PENDING -> 0L
                        else -> missionAssignment?.userMission?.endTime?.let{ (it as String).formatISO8601StringToDate()?.time }?:0L
                    }


                    // The range path fixes isDeleted to false, breakCategory to NONE and both
                    // reminder times to null.
                    usermissionlist.add(
                        element = ShiftMissions(
                            missionId = id,
                            missionName = missionName,
                            missionDescription = missionDescription,
                            activityType = typeEnum,
                            startTime = startTimeGMT,
                            duration = duration,
                            geoCords = location,
                            checklistQuestions = checkListQuestionList,
                            PR_QRCode = qrCode,
                            NFC = nfc,
                            status = statusItem,
                            priority = priorityItem,
                            isDeleted = false,
                            attachments = attachmentsList,
                            supervisorID = supervisorID,
                            locationOutPutDetails = locationCollections,
                            breakCategory= TaskCategory.NONE,
                            startReminderTime=null,
                            endReminderTime=null,
                            PR_QRCodeCollection = prQrCodeCollection,
                            NFCCollection = nfcCollection,
                            CreatedAt=createAt,
                            userStartTime = missionStartTime,
                            userEndTime = missionEndTime
                        )
                    )
                }else{
                    // Without a userMission the id comes from mission_id, "" when absent, and all
                    // details come from the assignment's mission.
                    val id = missionAssignment?.mission_id?.toString() ?: ""
                    val missionName = missionAssignment?.mission?.name ?: ""

                    val checkListId = missionAssignment?.mission?.checklist?._id?.let {
                        UUID.fromString(it as String).toString()
                    } ?: ""
                    val checkListName = missionAssignment?.mission?.checklist?.name ?: ""

                    val checkListQuestionList = ArrayList<ChecklistQuestions>()

                    val missionDescription =
                        missionAssignment?.mission?.description

                    // A missing activity is passed to fromActivity as NONE rather than null.
                    val type = missionAssignment?.mission?.activity ?: Activity.NONE

                    val typeEnum =  MissionActivityType.fromActivity(type)

                    val priority = missionAssignment?.priority

                    val priorityItem = when (priority) {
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
                    }

                    val startTime = missionAssignment?.startTime?.let {
                        (it as String).formatISO8601StringToDate()
                    }

                    val attachmentsList = ArrayList<AttachMentsFiles>()

                    val order = missionAssignment?.mission?.checklist?.order

                    val orderItem = when (order) {
                        OrderTypeEnum.Free -> OrderType.FREE
                        OrderTypeEnum.Reverse -> OrderType.REVERSE
                        OrderTypeEnum.Random -> OrderType.RANDOM
                        OrderTypeEnum.Straight -> OrderType.STRAIGHT
                        else -> OrderType.FREE
                    }
                    missionAssignment?.mission?.checklist?.orderQuestions?.forEach { orderQuestion ->
                        val questionId =
                            UUID.fromString(orderQuestion?.question?._id as String).toString()

                        val questionData = orderQuestion?.question?.question

                        val isRequired = orderQuestion?.question?.is_required ?: false

                        val questionTypeItem = when (orderQuestion?.question?.questionsType) {
                            QuestionEnum.MULTIPLE_CHOICE -> QuestionType.MULTIPLE_CHOICE
                            QuestionEnum.SINGLE_CHOICE -> QuestionType.SINGLE_CHOICE
                            QuestionEnum.TEXT_INPUT -> QuestionType.TEXT_INPUT
                            QuestionEnum.YES_NO -> QuestionType.YES_NO
                            else -> QuestionType.TEXT_INPUT
                        }
                        checkListQuestionList.add(
                            element = ChecklistQuestions(
                                checklistId = checkListId,
                                checkListName = checkListName,
                                questionId = questionId,
                                questionName = questionData ?: "",
                                isRequired = isRequired,
                                questionType = questionTypeItem,
                                options = orderQuestion?.question?.options?.filterNotNull() ?: listOf(),
                                expectedAns = orderQuestion?.question?.expectedAns?.filterNotNull() ?: listOf(),
                                orderType = orderItem,
                                serialNumber=orderQuestion?.serial_number ?: 0,
                            )
                        )
                    }

                    val startTimeGMT: Date? = DateUtil.StringToNormalDate(
                        missionAssignment?.startTime.toString()
                    )
                    val duration = missionAssignment?.mission?.duration

                    val location =
                        missionAssignment?.mission?.location?.filterNotNull()?.map {
                            GeoCords(
                                lat = it.latitude,
                                long = it.longitude,
                            )
                        }?.toList() ?: emptyList()

                    val qrCode = missionAssignment?.mission?.prQrCode

                    val nfc = missionAssignment?.mission?.nfc

                    // With no user record, the status is PENDING whatever the mission data says.
                    val status = MissionEntityStatus.PENDING

                    val locationCollections =
                        missionAssignment?.mission?.locationCollection?.filterNotNull()?.map {

                            val locationCollectionName = it?.name.toString()
                            val locations = it.location?.filterNotNull()?.map {
                                GeoCords(
                                    lat = it.latitude,
                                    long = it.longitude
                                )
                            }?.toList() ?: emptyList()
                            LocationOutPutDetails(
                                name = locationCollectionName,
                                locations = locations
                            )
                        }?.toList() ?: emptyList()

                    val supervisorID = missionAssignment?.mission?.supervisorID

                    val prQrCodeCollection =  emptyList<String>()

                    val nfcCollection =  emptyList<String>()

                    val createAt: Date? = DateUtil.StringToNormalDate(
                        missionAssignment?.startTime.toString()
                    )
                    // Zero user times match what the other branch stores for pending missions.
                    val missionStartTime = 0L
                    val missionEndTime = 0L

                    usermissionlist.add(
                        element = ShiftMissions(
                            missionId = id,
                            missionName = missionName,
                            missionDescription = missionDescription,
                            activityType = typeEnum,
                            startTime = startTimeGMT,
                            duration = duration,
                            geoCords = location,
                            checklistQuestions = checkListQuestionList,
                            PR_QRCode = qrCode,
                            NFC = nfc,
                            status = status,
                            priority = priorityItem,
                            isDeleted = false,
                            attachments = attachmentsList,
                            supervisorID = supervisorID,
                            locationOutPutDetails = locationCollections,
                            breakCategory= TaskCategory.NONE,
                            startReminderTime=null,
                            endReminderTime=null,
                            PR_QRCodeCollection  = prQrCodeCollection ,
                            NFCCollection  = nfcCollection ,
                            CreatedAt=createAt,
                            userStartTime = missionStartTime,
                            userEndTime = missionEndTime,
                            0,
                            1,
                            1,
                            0
                        )
                    )
                }
            }

            if (usermissionlist.size == 0) {
                withContext(Dispatchers.Main) {
                    calendarRepository.calendarLiveData.emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.SUCCESS,
                            application.getString(R.string.empty_data),
                            data = usermissionlist
                        )
                    )
                }
            } else {
                // A non-empty list is emitted with the scheduler_detail text, which the
                // single-date path does not use.
                withContext(Dispatchers.Main) {
                    calendarRepository.calendarLiveData.emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.SUCCESS,
                            application.getString(R.string.scheduler_detail),
                            data = usermissionlist
                        )
                    )
                }
            }
        } else if (missionAssignmentList != null) {

                // An empty list emits the empty_data text. A null list skips both branches and
                // emits nothing before success is returned.
                withContext(Dispatchers.Main) {
                    calendarRepository.calendarLiveData.emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.SUCCESS,
                            application.getString(R.string.empty_data),
                            data = usermissionlist
                        )
                    )
                }
        }


        // Success is returned for every shape of data, including a null list, once the emits above
        // have run.
        return Result.success()
    }



    /**
     * Entry point. It fails at once when the action string is missing, not a String or blank. It
     * also fails when no shift is open, before any PROGRESS is emitted, so observers get no event
     * in either case.
     */
    override suspend fun doWork(): ListenableWorker.Result {
        var userData = inputData.getString(EXTRA_ACTIONS)
        val isValidInput =
            userData != null && inputData.hasKeyWithValueOfType(
                EXTRA_ACTIONS,
                String::class.java
            ) && !userData.isBlank()
        // if input data is not valid, fail!
        if (!isValidInput) {
            Log.d(
                "PTT",
                "WFM $classTag : missing input data for Action to perform"
            )
            return Result.failure()
        }
        Log.d("PTT", "wfm $classTag doWork")

        // CoroutineWorker runs doWork on a background dispatcher by default, so this synchronous
        // DAO call is not made on the main thread.
        val currentShift: ShiftEntity? = shiftDao.getCurrentlyOpenedShiftSync()
        if (currentShift == null) {
            Log.d("PTT", "wfm $classTag No current shift is running")
            return Result.failure()
        }
        // Only the exact CALENDAR_DATA name selects the range query. MISSION_DATA, and any other
        // non-blank string, runs the single-date query.
        return when (userData) {
            Action.CALENDAR_DATA.toString() -> {
                val fromDate = inputData.getString(EXTRA_FROM_DATE)
                val toDate = inputData.getString(EXTRA_TO_DATE)
                fetchCalendarData(fromDate, toDate)
            }
            else -> {
                // The single date comes from EXTRA_USERMISSION_DATE. A request built for
                // CALENDAR_DATA lacks this key and would send "0".
                val fromDate = inputData.getString(EXTRA_USERMISSION_DATE)
                getUserMissionByDate(fromDate)
            }
        }

    }

}
