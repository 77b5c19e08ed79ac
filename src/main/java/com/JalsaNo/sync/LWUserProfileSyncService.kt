package com.JalsaNo.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Repository.lw.LoneWorkerRepository
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import java.util.concurrent.TimeUnit

/**
 * The constructor takes more than Context and WorkerParameters, so WorkManager's default factory
 * cannot build it. A custom WorkerFactory has to supply the extra dependencies.
 */
class LWUserProfileSyncService(
    private val context: Context,
    workerParameters: WorkerParameters,
    graphQLClient: GraphQLClient,
    private val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    private val loneWorkerRepository: LoneWorkerRepository
) : CoroutineWorker(context, workerParameters) {

    /**
     * Actions travel in input data as their name() string. Renaming a constant breaks any request
     * already queued under the old name.
     */
    enum class Action {
        GET_LW_TOKEN,
        GET_CONFIG,
        SEND_SAFE_APPROVAL,
        SEND_YELLOW_REPORT,
        SEND_ALERT,
        START_MONITORING,
        END_MONITORING,
        USER_LOGOUT,
        SEND_ALERT_STATUS
    }

    private val classTag: String = LWUserProfileSyncService::class.java.simpleName

    private val apolloClient: ApolloClient = graphQLClient.getClientLw()

    /**
     * Read once when the worker is created. A token stored later is seen only by later runs.
     */
    private val fcmToken = sharedPreferences.getString("fcm_token_message", "")

    /**
     * A null list fails without emitting anything. An empty list, or lone worker not supported,
     * emits a generic error and fails. Only the first error is examined.
     */
    private suspend fun handleError(errors: List<Error>?): Result {
        Log.d("PTT", "$classTag error failure")

        if (errors == null) {
            return Result.failure()
        }

        if (errors.isNotEmpty() && UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported) {
            val error0Msg = (errors[0].nonStandardFields)

            // Server messages may carry a "prefix | text" form; only the text part is shown
            val lwErrorString = if (error0Msg != null) {
                // The MESSAGE field must be a String here. Split on "|": "E12 | Session expired"
                // gives "Session expired". "A | B | C" gives only "B", and a message with no bar
                // is shown whole.
                val messageArr = (error0Msg["MESSAGE"] as String).split("|")
                if (messageArr.size > 1) {
                    messageArr[1].trim()
                } else {
                    error0Msg["MESSAGE"].toString().trim()
                }
            } else {
                context.getString(R.string.unknown_error)
            }

            Log.e("PTT", "$classTag: LW error ${error0Msg?.get("MESSAGE")}")

            // ERROR_CODE must be an Int. When nonStandardFields is null the subject is null, no
            // branch matches, and control falls to the unknown-error path below.
            when (error0Msg?.let { it["ERROR_CODE"] as Int }) {
                // Resets in-memory lone-worker state and the safe-approval profile, but keeps the
                // profile rows in the database.
                403 -> {
                    Log.e("PTT", "lw $classTag forbidden: Cancel all work")

                    val disconnectEnvelope = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        failureMessage = lwErrorString,
                        retryRequest = RetryRequest.HTTP_403
                    )
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(disconnectEnvelope)
                    JalsaNoApplication.getInstance().resetLWData()
                    LWUserProfileProvider.WorkerSafeApprovalSettings.setCurrentSafeApprovalData(
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
                    )

                    // Cancel all operations
                    return Result.failure()
                }
                // Unlike 403, this also deletes stored profile rows and the lone-worker
                // preferences before failing.
                400 -> {
                    Log.e("PTT", "lw $classTag forbidden: Cancel all work")

                    val disconnectEnvelope = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        failureMessage = lwErrorString,
                        retryRequest = RetryRequest.HTTP_403
                    )
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(disconnectEnvelope)

                    val lwUserProfileDao = db.lwUserProfileDao()
                    lwUserProfileDao.deleteAllProfileData()
                    JalsaNoApplication.getInstance().resetLWData()
                    JalsaNoApplication.getInstance()
                        .clearPreferenceLWDData()
                    LWUserProfileProvider.WorkerSafeApprovalSettings.setCurrentSafeApprovalData(
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
                    )

                    // Cancel all operations
                    return Result.failure()
                }
                // Requests a new lone-worker token as separate work and retries this job. The
                // token request carries an empty user id.
                401 -> {
                    val progToken = context.getString(R.string.authenticating)
                    val loadingResult = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.PROGRESS,
                        failureMessage = lwErrorString,
                        message = progToken
                    ).also { envelope ->
                        envelope.retryRequest = RetryRequest.HTTP_401
                    }
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(loadingResult)

                    if (UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported) {
                        WorkManager.getInstance(context).beginWith(
                            generateReq("", Action.GET_LW_TOKEN)
                        ).enqueue()
                        return Result.retry()
                    }

                    // Cancel all operations.
                    return Result.failure()
                }
                // Keeps all local data and lets WorkManager retry after backoff.
                500 -> {
                    val loadingResult = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        failureMessage = lwErrorString,
                        retryRequest = RetryRequest.HTTP_500
                    )
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(loadingResult)

                    return Result.retry()
                }
            }
            // Any other code, or none at all, wipes stored profiles and lone-worker state and ends
            // without retry.
            Log.e("PTT", "lw $classTag error Unknown")
            val unknownErrorResult = ApolloResponseEnvelope(
                status = ApolloRequestStatus.ERROR,
                failureMessage = lwErrorString,
                retryRequest = RetryRequest.UNKNOWN
            )
            loneWorkerRepository.loneWorkerRequestLiveData.emit(unknownErrorResult)
            val lwUserProfileDao = db.lwUserProfileDao()
            lwUserProfileDao.deleteAllProfileData()
            JalsaNoApplication.getInstance().resetLWData()
            LWUserProfileProvider.WorkerSafeApprovalSettings.setCurrentSafeApprovalData(
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
            )
            return Result.failure()
        } else {
            val loadingResult = ApolloResponseEnvelope(
                status = ApolloRequestStatus.ERROR,
                failureMessage = context.getString(R.string.unknown_error)
            )
            loneWorkerRepository.loneWorkerRequestLiveData.emit(loadingResult)
            return Result.failure()
        }
    }

    private fun handleRetry(error: Exception): Result {
        Log.e("PTT", "$classTag retry failure", error)

        // runAttemptCount starts at 0, so runs 0 and 1 retry and the third run fails. With the
        // linear backoff the retries wait 2 and then 4 minutes.
        return if (runAttemptCount > 1) {
            Result.failure()
        } else {
            Result.retry()
        }
    }

    companion object {
        const val EXTRA_ACTION = "extra_action"
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_REPORT_ID = "extra_report_id"
        const val EXTRA_TIMESTAMP = "extra_timestamp"
        const val EXTRA_SAFE_APPROVAL_TYPE = "extra_safe_approval_type"
        const val EXTRA_SAFE_APPROVAL_DATA = "extra_safe_approval_data"
        const val EXTRA_EVENT_NAME = "extra_event_name"

        const val TAG_USER_PROFILE = "tag_user_profile"

        /**
         * The timestamp is taken when the request is built, not when it runs. A run delayed by the
         * network constraint or backoff still carries the original time.
         */
        fun generateReq(
            data: String,
            action: Action,
            tag: String = TAG_USER_PROFILE,
            reportId: Int = 0,
            safeApprovalDataType: String? = null,
            alarmEvent: String? = null
        ): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<LWUserProfileSyncService>()
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.MINUTES)
                .addTag(tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder().putString(EXTRA_ACTION, action.name)
                        .putString(EXTRA_USER_ID, data)
                        .putInt(EXTRA_REPORT_ID, reportId)
                        .putLong(EXTRA_TIMESTAMP, timeToServerTimeProvider.getTime())
                        .apply {
                            // Null or empty values are left out entirely, so the worker finds the
                            // key absent rather than empty.
                            if (!safeApprovalDataType.isNullOrEmpty()) {
                                putString(EXTRA_SAFE_APPROVAL_TYPE, safeApprovalDataType)
                            }
                        }
                        .apply {
                            if (!alarmEvent.isNullOrEmpty()) {
                                putString(EXTRA_EVENT_NAME, alarmEvent)
                            }
                        }
                        .build()
                )
                .build()

        /**
         * This overload never sets EXTRA_REPORT_ID and always attaches the safe-approval payload.
         */
        fun generateReq(
            data: String,
            action: Action,
            tag: String = TAG_USER_PROFILE,
            safeApprovalDataType: String? = null,
            safeApprovalDataViaWorker: LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData
        ): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<LWUserProfileSyncService>()
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.MINUTES)
                .addTag(tag)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder().putString(EXTRA_ACTION, action.name)
                        .putString(EXTRA_USER_ID, data)
                        .putLong(EXTRA_TIMESTAMP, timeToServerTimeProvider.getTime())
                        .apply {
                            if (!safeApprovalDataType.isNullOrEmpty()) {
                                putString(EXTRA_SAFE_APPROVAL_TYPE, safeApprovalDataType)
                            }
                        }
                        .putJson(EXTRA_SAFE_APPROVAL_DATA, safeApprovalDataViaWorker)
                        .build()
                )
                .build()

        /**
         * Builds a GET_LW_TOKEN request for the given user, with the same backoff and network
         * rules as generateReq but no report id.
         */
        fun enableLoneWorker(userId: String): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<LWUserProfileSyncService>()
                .setBackoffCriteria(BackoffPolicy.LINEAR, 2, TimeUnit.MINUTES)
                .addTag(TAG_USER_PROFILE)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putString(EXTRA_ACTION, Action.GET_LW_TOKEN.name)
                        .putString(EXTRA_USER_ID, userId)
                        .putLong(EXTRA_TIMESTAMP, timeToServerTimeProvider.getTime())
                        .build()
                )
                .build()
    }

}
