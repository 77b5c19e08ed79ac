/*
 * Runs as a WorkManager coroutine job that fetches, over GraphQL, the timesheet for the user id
 * stored in shared preferences across the last 30 days, and reports every stage through the
 * timesheet repository's stream. doWork delegates to fetchTimeSheetData, which emits PROGRESS,
 * runs the query, and then routes the outcome. A thrown exception emits ERROR. A response with
 * GraphQL errors goes to handleError, which maps ERROR_CODE to retry or failure and, on 403,
 * clears shift state. Data goes to handleSuccessUserTimeSheetList, which flattens it into display
 * rows that start with sticky header rows. Observers see results only through that stream, while
 * the returned Result decides whether WorkManager reruns the job.
 */
package com.JalsaNo.sync

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.FetchUserTimeSheetQuery
import com.JalsaNo.Main.R
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Model.TimeSheet
import com.JalsaNo.Model.TimeSheetDetail
import com.JalsaNo.Model.TimeSheetSummary
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.timesheet.TimeSheetRepository
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor takes dependencies beyond Context and WorkerParameters, so instances must come
 * from a WorkerFactory that supplies them. WorkManager's default factory only passes those two
 * arguments.
 */
class WfmTimeSheetService(
    context: Context,
    workerParameters: WorkerParameters,
    graphQLClient: GraphQLClient,
    private val timeSheetRepository: TimeSheetRepository,
    private val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient,
    private val application: Application
) :
    CoroutineWorker(context, workerParameters) {
    /**
     * Simple class name, interpolated into every log line so entries from this worker can be told
     * apart.
     */
    private val classTag = this@WfmTimeSheetService::class.java.simpleName
    /**
     * Obtained once per worker instance and reused for the single query that each run makes.
     */
    private val apolloClient: ApolloClient = graphQLClient.getClient()

    /**
     * The Result from fetchTimeSheetData tells WorkManager whether to retry, stop, or mark the run
     * done.
     */
    override suspend fun doWork(): Result {
        return fetchTimeSheetData()
    }

    private suspend fun fetchTimeSheetData(): Result {
        // PROGRESS goes out before any network work so observers can show loading. Emissions here
        // are switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            timeSheetRepository.getTimeSheetLiveData().emit(ApolloResponseEnvelope(ApolloRequestStatus.PROGRESS))
        }
        var apolloResponse: ApolloResponse<FetchUserTimeSheetQuery.Data>? = null
        // The window starts 30 days before the time from timerTTClient and ends at that client's
        // getTimeLong(), which is read separately. If the current time falls on day N, fromDate is
        // day N-30 and toDate is day N, both formatted as yyyy-MM-dd in UTC.
        val calendar = Calendar.getInstance()
        calendar.time = timerTTClient.getTimeDate()
        calendar.add(Calendar.DATE, -30) // 30 days back
        try {
            // getString returns the non-null default for a missing key, so presentIfNotNull yields
            // a present value in that case too.
            val wfmUserId =
                Optional.presentIfNotNull(sharedPreferences.getString("wfm_user_id", ""))
            val query = FetchUserTimeSheetQuery(
                fromDate = DateUtil.getFormattedDateStringUTC(
                    format = "yyyy-MM-dd",
                    dateL = calendar.timeInMillis,
                    locale = Locale.ENGLISH
                ),
                toDate = DateUtil.getFormattedDateStringUTC(
                    format = "yyyy-MM-dd",
                    dateL = timerTTClient.getTimeLong(),
                    locale = Locale.ENGLISH
                ), wfmUserId
            )
            val apolloCall = apolloClient.query(query)
            // The header is attached to this call only, not to the shared client.
            apolloCall.addHttpHeader("Request.WFM", "true")
            apolloResponse = apolloCall.execute()
        } catch (e: ApolloNetworkException) {
            Log.e(
                "PTT",
                "wfm $classTag Response ApolloNetworkException: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                timeSheetRepository.getTimeSheetLiveData().emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR, error = application.getString(R.string.internet_not_available),
                        errorException = e
                    )
                )
            }
            Result.failure()

        } catch (e: ApolloException) {
            Log.e(
                "PTT",
                "wfm $classTag Response ApolloException: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                timeSheetRepository.getTimeSheetLiveData().emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR,
                        error = e.message ?: e.toString(),
                        errorException = e
                    )
                )
            }
            return Result.failure()
        } catch (e: Exception) {
            Log.e(
                "PTT",
                "wfm $classTag Response Exception: ${e.message}"
            )
            withContext(Dispatchers.Main) {
                timeSheetRepository.getTimeSheetLiveData().emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR,
                        error = e.message ?: e.toString(),
                        errorException = e
                    )
                )
            }
            return Result.failure()
        }

        // Errors are checked before data, so a response carrying both goes to handleError and its
        // data is ignored.
        return when {
            // Reached only when execute() threw ApolloNetworkException. That catch block has
            // already emitted an ERROR envelope, and this branch then returns retry.
            apolloResponse == null -> handleRetry()
            apolloResponse.hasErrors() -> handleError(apolloResponse.errors)
            else -> handleSuccessUserTimeSheetList(apolloResponse.data)
        }
    }

    /**
     * Turns the first GraphQL error into a user-facing message and a Result: 403 gives failure
     * after teardown, 401 and 500 give retry, and any other code or a missing error list gives
     * failure. Only errors[0] is examined.
     */
    private suspend fun handleError(errors: List<Error>?): Result {
        Log.d("PTT", "wfm $classTag  error failure")

        var message = ""

        if (!errors.isNullOrEmpty()) {

            // The text after the first pipe wins. "E42 | Shift closed" splits into two parts and
            // yields "Shift closed", and "a|b|c" yields "b". With no pipe, the whole trimmed
            // message is used, and a missing or non-string MESSAGE falls back to unknown_error.
            errors[0].nonStandardFields?.let { fields ->
                val rawMessage = fields["MESSAGE"] as? String ?: applicationContext.getString(R.string.unknown_error)
                message = rawMessage.split("|").let {
                    if (it.size > 1) {
                        it[1].trim().toString()
                    } else {
                        rawMessage.trim().toString()
                    }
                }
            } ?: let {
                message = applicationContext.getString(R.string.unknown_error)
            }

            // The field must be a Number that compares equal to the Int 403; any other type makes
            // the cast null and the check fail.
            if (errors[0].nonStandardFields?.let { it["ERROR_CODE"] as? Number } == 403) {
                Log.i("PTT", "WFM $classTag: Cancel all work")
                timeSheetRepository.getTimeSheetLiveData().emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR,
                        error = message
                    )
                )

                // Access is forbidden: drop assignments, stop background work and close the open shift
                JalsaNoApplication.instance.apply {
                    clearShiftAssignments(message, RetryRequest.HTTP_403)
                    generateToken(false)

                    // this@WfmTimeSheetService is needed because inside apply the receiver is the
                    // application instance, not the worker.
                    WorkManager.getInstance(this@WfmTimeSheetService.applicationContext)
                        .cancelAllWorkByTag("token_renew")
                    WorkManager.getInstance(this@WfmTimeSheetService.applicationContext)
                        .cancelAllWorkByTag("TAG_WFM_EVENT")


                    // A database failure while removing the open shift is only logged, so failure
                    // is still returned.
                    try {
                        val currentShift = db.shiftDao().getCurrentlyOpenedShiftSync()
                        currentShift?.let {
                            db.shiftDao().delete(currentShift)
                        }
                    } catch (e: Exception) {
                        Log.e("PTT", "Exception: ${e.message}", e)
                    }
                    // apply is inline, so this return exits handleError itself.
                    return Result.failure()
                }

            } else if (errors[0].nonStandardFields?.let { it["ERROR_CODE"] as? Number } == 401) {
                // 401 is reported as PROGRESS with an authenticating message rather than ERROR,
                // while the parsed server text still travels in error.
                timeSheetRepository.getTimeSheetLiveData().emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.PROGRESS,
                        message = "${application.getString(R.string.authenticating)}",
                        error = message
                    )
                )
                // A new token is requested before retry, so the rerun after WorkManager's backoff
                // can use it.
                JalsaNoApplication.instance.generateToken(true)

                return Result.retry()
            } else {
                // 500 emits ERROR and asks for retry. Any other code emits ERROR below and falls
                // through to the final failure.
                if (errors[0].nonStandardFields?.let { it["ERROR_CODE"] as? Number } == 500) {
                    timeSheetRepository.getTimeSheetLiveData().emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.ERROR,
                            error = message
                        )
                    )
                    return Result.retry()

                }
                timeSheetRepository.getTimeSheetLiveData().emit(
                    ApolloResponseEnvelope(
                        ApolloRequestStatus.ERROR,
                        error = message
                    )
                )
            }
        } else {
            // A null or empty error list cannot be parsed, so a generic unknown_error is emitted
            // instead.
            timeSheetRepository.getTimeSheetLiveData().emit(
                ApolloResponseEnvelope(
                    ApolloRequestStatus.ERROR,
                    error = "${application.getString(R.string.unknown_error)}"
                )
            )
        }

        return Result.failure()
    }

    /**
     * Only logs. The caller's ERROR emission (if any) has already happened.
     */
    private fun handleRetry(): Result {
        Log.i("PTT", "wfm $classTag Result retry $TAG_WFM_TIME_SHEET")
        return Result.retry()
    }


    companion object {
        /**
         * Tag attached by generateRequest, letting callers observe or cancel these requests by
         * tag.
         */
        const val TAG_WFM_TIME_SHEET = "TAG_WFM_TIME_SHEET"


        /**
         * Builds a one-time request gated by the constraints from
         * WorkManagerUtils.getNetworkConstraint(). Each call creates a separate request; enqueuing
         * is up to the caller.
         */
        fun generateRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(WfmTimeSheetService::class.java)
                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                .addTag(TAG_WFM_TIME_SHEET)
                .build()
        }
    }

    /**
     * Flattens the response into a list where row 0 is a sticky header of localized column titles,
     * followed by one row per timesheet entry. Each entry's detail list likewise begins with its
     * own sticky header. Any non-null userTimeSheet list ends in a SUCCESS emission.
     */
    private suspend fun handleSuccessUserTimeSheetList(data: FetchUserTimeSheetQuery.Data?): Result {
        Log.d("PTT", "wfm $classTag success API Response Data : $data")

        val userTimeSheetList = arrayListOf<TimeSheet>()
        // var because a fresh list is assigned for each entry. The header row keeps the first,
        // still-empty list, because reassignment does not change the list it already holds.
        var userTimeSheetDetailList = arrayListOf<TimeSheetDetail>()

        data?.userTimeSheet?.let {
            if (it.isNotEmpty()) {
                // Header row: localized titles, an empty summary, and the final flag set to true.
                userTimeSheetList.add(
                    TimeSheet(
                        date = (application.getString(R.string.date_title)),
                        name = application.getString(R.string.name_title),
                        shift = application.getString(R.string.shift_title),
                        details = userTimeSheetDetailList,
                        summary = TimeSheetSummary("", "", ""),
                        true
                    )
                )
                it.forEach { userTimeSheet ->
                    userTimeSheetDetailList = arrayListOf()

                    // An entry that is null or has null details is skipped entirely and adds no
                    // row. An entry with empty details still adds a row, with an empty detail list
                    // and no detail header.
                    userTimeSheet?.details?.let {
                        if (it.isNotEmpty()) {
                            // The sticky detail header with actual and scheduled titles is added
                            // only when the entry has at least one detail.
                            userTimeSheetDetailList.add(
                                TimeSheetDetail(
                                    typeName = "",
                                    type = MissionActivityType.NONE,
                                    actual = application.getString(R.string.actual_title),
                                    scheduled = application.getString(R.string.scheduled_title),
                                    category = "",
                                    isSticky = true
                                )
                            )

                            // Each detail becomes one non-sticky row. category.toString() turns a
                            // null category into the text "null".
                            it.forEach { userTimeSheetDetail ->

                                userTimeSheetDetailList.add(
                                    TimeSheetDetail(
                                        typeName = "",
                                        type = when (userTimeSheetDetail?.type) {
                                            // Only the two mission-list activities are renamed, to
                                            // START_SHIFT and END_SHIFT. The rest map to the enum
                                            // constant of the same name.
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
                                            Activity.NONE -> MissionActivityType.NONE
                                            else -> {
                                                // A null type, or any value not listed above,
                                                // becomes NONE.
                                                MissionActivityType.NONE
                                            }
                                        },
                                        actual = userTimeSheetDetail?.actual,
                                        scheduled = userTimeSheetDetail?.scheduled,
                                        category = userTimeSheetDetail?.category.toString(),
                                        isSticky = false,
                                    )

                                )
                            }
                        }

                        // A missing shift_time becomes "0". A null summary interpolates as "null"
                        // in all three summary strings.
                        userTimeSheetList.add(
                            TimeSheet(
                                "${userTimeSheet.date}",
                                userTimeSheet.shift_name,
                                userTimeSheet.shift_time ?: "0",
                                details = userTimeSheetDetailList,
                                summary = TimeSheetSummary(
                                    "${userTimeSheet.summary?.work_hours}",
                                    "${userTimeSheet.summary?.rest_hours}",
                                    "${userTimeSheet.summary?.total_hours}"
                                ),
                                false
                            )
                        )
                    }


                }
                if (userTimeSheetList.size == 0) {
                    withContext(Dispatchers.Main) {
                        timeSheetRepository.getTimeSheetLiveData().emit(
                            ApolloResponseEnvelope(
                                ApolloRequestStatus.SUCCESS,
                                application.getString(R.string.empty_data),
                                data = userTimeSheetList
                            )
                        )
                    }
                } else {
                    // SUCCESS carries the timesheet_detail message together with the header row
                    // and the entry rows.
                    withContext(Dispatchers.Main) {
                        timeSheetRepository.getTimeSheetLiveData().emit(
                            ApolloResponseEnvelope(
                                ApolloRequestStatus.SUCCESS,
                                application.getString(R.string.timesheet_detail),
                                data = userTimeSheetList
                            )
                        )
                    }
                }

            } else {
                // An empty userTimeSheet list is still SUCCESS, carrying the empty_data message
                // and an empty list.
                withContext(Dispatchers.Main) {
                    timeSheetRepository.getTimeSheetLiveData().emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.SUCCESS,
                            application.getString(R.string.empty_data),
                            data = userTimeSheetList
                        )
                    )
                }
            }
        }

        // When data or its userTimeSheet list is null, nothing is emitted, yet the run still
        // reports success.
        return Result.success()
    }
}
