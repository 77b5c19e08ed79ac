/*
 * Runs lone-worker server operations as WorkManager background jobs. Each job carries one Action,
 * which doWork checks and hands to a handler that makes a single GraphQL call through the
 * lone-worker Apollo client. The handlers share the global settings in LWUserProfileProvider, the
 * lone-worker rows in the Room database, shared preferences and static fields on MTService, and
 * they report outcomes by emitting envelopes on the repository's loneWorkerRequestLiveData. Jobs
 * queue further jobs: a token fetch queues a config fetch, a config fetch may queue
 * start-monitoring, and a 401 queues a new token fetch. Server errors go through handleError, and
 * network exceptions go through handleRetry except in the token fetch; generateRequest in the
 * companion builds every request with its input data, tags and backoff.
 */
package com.JalsaNo.sync

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.R
import com.JalsaNo.Main.lw.AddLoneWorkerReportMutation
import com.JalsaNo.Main.lw.AddLoneWorkerSafeApprovalMutation
import com.JalsaNo.Main.lw.AddLoneWorkerTrackingDataMutation
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Fingerprint_scan
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.I_am_ok_button
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Nfc_scan
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.No_ptt_im
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Qr_scan
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Tilts_shaken_dropped
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Wrong_pin_code
import com.JalsaNo.Main.lw.LWUserLoginMutation
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.lw.LWUserProfileProvider.DeviceStatusSettings
import com.JalsaNo.Main.lw.LWUserProfileProvider.TriggerSettings
import com.JalsaNo.Main.lw.LoneWorkerLogoutMutation
import com.JalsaNo.Main.lw.UpdateLWTrackingMutation
import com.JalsaNo.Main.lw.type.EnumType
import com.JalsaNo.Main.lw.type.LocationInputPair
import com.JalsaNo.Main.lw.type.NFCDetailInputPair
import com.JalsaNo.Main.lw.type.Priority
import com.JalsaNo.Main.lw.type.QRDetailInputPair
import com.JalsaNo.Main.lw.type.QR_Type
import com.JalsaNo.Repository.lw.LoneWorkerRepository
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.toUpload
import java.io.File
import java.net.URLConnection
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * A worker whose constructor takes more than Context and WorkerParameters, so WorkManager can
 * create it only through a WorkerFactory that supplies the client, database, preferences, time
 * client and repository. Each run handles one Action and ends in success, failure or retry. A
 * retry runs doWork again later with runAttemptCount raised by one, which is what handleRetry
 * counts against.
 */
class LWUserProfileSyncService(
    private val context: Context,
    workerParameters: WorkerParameters,
    graphQLClient: GraphQLClient,
    private val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences,
    private val timerTTClient: TimerTTClient,
    internal val loneWorkerRepository: LoneWorkerRepository
) : CoroutineWorker(context, workerParameters) {

    /**
     * Picks the handler doWork runs and the extras generateRequest writes. The constant's name is
     * stored under "extra_action" and read back with valueOf, so renaming a constant makes jobs
     * already queued under the old name fail their action check.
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

    enum class AlertSentState {
        SENT,
        SEND,
        NEW
    }

    /**
     * Simple class name put in front of most log lines, so that messages from this worker can be
     * told apart under the shared "PTT" tag.
     */
    private val classTag: String = LWUserProfileSyncService::class.java.simpleName

    /**
     * Client for all lone-worker calls, taken once per worker instance. Every call below also adds
     * the "Request.LW" header set to "true".
     */
    private val apolloClient: ApolloClient = graphQLClient.getClientLw()

    /**
     * Read once when the worker is built. A missing value defaults to an empty string rather than
     * null, so presentIfNotNull in the login mutation still sends the field as present.
     */
    private val fcmToken = sharedPreferences.getString("fcm_token_message", "")

    // Reads the input data, checks the lone worker support and runs the matching action.
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // The user id comes from the "lw_user_id" preference that performActionGetToken writes,
        // not from the "extra_user_id" input that generateRequest stores. A missing value becomes
        // an empty string, which the blank check below rejects for every action except
        // GET_LW_TOKEN.
        val lwUserID = sharedPreferences.getString("lw_user_id", "") ?: ""
        // Read when the job runs, not when it was queued. A SEND_SAFE_APPROVAL or SEND_ALERT job
        // therefore reports whatever safe-approval method the latest config fetch installed, even
        // if that method changed after the job was queued.
        val currentSafeApprovalData = LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData
        val safeApprovalData = inputData.getString("extra_safe_approval_data")
        // Gives 0 when the key is absent; performActionYellowReport treats 0 as "no report" and
        // fails.
        val reportId = inputData.getLong("extra_report_id", 0)
        val timestamp = inputData.getString("extra_timestamp")
        // Only SEND_ALERT_STATUS jobs carry this key; for every other action it is null and
        // unused.
        val eventName = inputData.getString("extra_event_name")

        Log.i("PTT", "$classTag lw userid: $lwUserID")
        // The access check runs before anything else. When lone worker is disabled, every queued
        // job fails without reading its action or touching the network.
        if (!UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported()){
            Log.e("PTT", "$classTag lone worker supported: ${UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported()}")
            return@withContext Result.failure()
        }
        // Checks that the key exists and holds a String before parsing it. A job without an action
        // fails permanently instead of being retried.
        if (!inputData.hasKeyWithValueOfType("extra_action", String::class.java)) {
            Log.e("PTT", "$classTag missing input parameters: extra_action")
            return@withContext Result.failure()
        }
        // valueOf throws for an empty or unknown name; for example a null extra becomes "" and
        // lands in the catch, which turns it into a permanent failure.
        val action = try {
            Action.valueOf(inputData.getString("extra_action") ?: "")
        } catch (e: Exception) {
            Log.e("PTT", "$classTag bad input parameters: extra_action")
            return@withContext Result.failure()
        }
        // GET_LW_TOKEN is exempt because it is the action that obtains and stores the user id.
        // Every other action needs an earlier successful login.
        if (action != Action.GET_LW_TOKEN && lwUserID.isBlank()){
            Log.e("PTT", "$classTag bad input parameters: extra_user_id")
            return@withContext Result.failure()
        }

        // The when is used as the return value and has no else, so the compiler requires a branch
        // for every Action; adding a constant means adding a handler here.
        return@withContext when (action) {
            Action.SEND_SAFE_APPROVAL -> performActionSendSafeApproval(
                lwUserID,
                currentSafeApprovalData,
                safeApprovalData,
                timestamp,
                Action.SEND_SAFE_APPROVAL.name
            )

            Action.SEND_ALERT -> performActionSendAlert(
                lwUserID,
                currentSafeApprovalData,
                safeApprovalData,
                timestamp,
                Action.SEND_ALERT.name
            )

            Action.SEND_YELLOW_REPORT -> performActionYellowReport(
                lwUserID,
                reportId,
                Action.SEND_YELLOW_REPORT.name
            )
            Action.GET_CONFIG -> performActionGetConfig(lwUserID, Action.GET_CONFIG.name)
            Action.GET_LW_TOKEN -> performActionGetToken(Action.GET_LW_TOKEN.name)
            Action.START_MONITORING -> performActionStartMonitoring(lwUserID, Action.START_MONITORING.name)
            Action.END_MONITORING -> performActionEndMonitoring(lwUserID, Action.END_MONITORING.name)
            Action.USER_LOGOUT -> performLWLogout(lwUserID, Action.USER_LOGOUT.name)
            // The event name from the input data is passed on as the profile name that
            // performActionSendSafeApprovalForStatus matches against stored profile rows.
            Action.SEND_ALERT_STATUS -> performActionSendSafeApprovalForStatus(lwUserID, eventName)
        }
    }

    /**
     * Turns a GraphQL error list into a Result and a UI envelope, and looks only at the first
     * error. A null list fails with nothing emitted. An empty list, or lone worker being disabled,
     * emits a generic unknown_error envelope and fails. Otherwise ERROR_CODE picks the path: 403,
     * 400 and unrecognised codes fail and wipe lone-worker state to different depths, 401 asks for
     * a new token and retries, and 500 retries. In every path the envelope is emitted before any
     * state is reset.
     */
    private suspend fun handleError(errors: List<Error>?): Result {
        Log.d("PTT", "$classTag error failure")

        if (errors == null) {
            return Result.failure()
        }

        if (errors.isNotEmpty() && UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported) {
            // nonStandardFields holds the keys of a GraphQL error beyond message, locations and
            // path. MESSAGE and ERROR_CODE are read from there, not from the standard message
            // field.
            val error0Msg = (errors[0].nonStandardFields)

            // Server messages may carry a "prefix | text" form; only the text part is shown
            val lwErrorString = if (error0Msg != null) {
                // A missing MESSAGE gives unknown_error. Split on "|": "E12 | Session expired"
                // gives "Session expired". "A | B | C" gives only "B", and a message with no bar
                // is shown whole.
                val message = error0Msg["MESSAGE"] as? String ?: context.getString(R.string.unknown_error)
                val messageArr = message.split("|")
                if (messageArr.size > 1) {
                    messageArr[1].trim()
                } else {
                    message.trim()
                }
            } else {
                context.getString(R.string.unknown_error)
            }

            Log.e("PTT", "$classTag: LW error ${error0Msg?.get("MESSAGE")}")

            // A missing or non-Int ERROR_CODE, like a null nonStandardFields, gives a null
            // subject: no branch matches, and control falls to the unknown-error path below.
            when (error0Msg?.let { it["ERROR_CODE"] as? Int }) {
                // 403 keeps the stored profile rows and preferences. It only resets the in-memory
                // lone-worker data and drops the safe-approval method to NoProfile, so no alarm
                // method stays active until a new config fetch installs one.
                403 -> {
                    Log.e("PTT", "lw $classTag forbidden: Cancel all work")

                    val disconnectEnvelope = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = lwErrorString,
                        retryRequest = RetryRequest.HTTP_403
                    )
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(disconnectEnvelope)
                    JalsaNoApplication.instance.resetLWData()
                    LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()

                    // Cancel all operations
                    return Result.failure()
                }
                // 400 emits the same HTTP_403-tagged envelope as 403 but clears more. It also
                // deletes every stored profile row and calls clearPreferenceLWDData, so the device
                // keeps neither the settings nor the repetition counts.
                400 -> {
                    Log.e("PTT", "lw $classTag forbidden: Cancel all work")

                    val disconnectEnvelope = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = lwErrorString,
                        retryRequest = RetryRequest.HTTP_403
                    )
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(disconnectEnvelope)

                    val lwUserProfileDao = db.lwUserProfileDao()
                    lwUserProfileDao.deleteAllProfileData()
                    JalsaNoApplication.instance.resetLWData()
                    JalsaNoApplication.instance
                        .clearPreferenceLWDData()
                    LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()

                    // Cancel all operations
                    return Result.failure()
                }
                // For 401, a PROGRESS envelope with the authenticating text is emitted, a new
                // GET_LW_TOKEN job is queued and this job returns retry. WorkManager then runs
                // this job again after its backoff, by which time the token job may have stored a
                // new token. The token job is queued as plain work, not unique work, so each 401
                // adds another one, and this path does not check runAttemptCount.
                401 -> {
                    val progToken = context.getString(R.string.authenticating)
                    val loadingResult = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.PROGRESS,
                        error = lwErrorString,
                        message = progToken
                    ).also { envelope ->
                        envelope.retryRequest = RetryRequest.HTTP_401
                    }
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(loadingResult)

                    // Support is read again here. When it is off, the job fails instead of going
                    // into a retry loop.
                    if (UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported) {
                        WorkManager.getInstance(context).beginWith(
                            generateReq("", Action.GET_LW_TOKEN)
                        ).enqueue()
                        return Result.retry()
                    }

                    // Cancel all operations.
                    return Result.failure()
                }
                // A 500 is treated as temporary. An HTTP_500 envelope is emitted and the job
                // retries, with no attempt limit on this path, and stored state is left as it is.
                500 -> {
                    val loadingResult = ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = lwErrorString,
                        retryRequest = RetryRequest.HTTP_500
                    )
                    loneWorkerRepository.loneWorkerRequestLiveData.emit(loadingResult)

                    return Result.retry()
                }
            }
            // Any other code, or none, ends here. Like 400, it deletes the stored profile rows,
            // resets in-memory data and sets NoProfile, but unlike 400 it leaves the lone-worker
            // preferences in place.
            Log.e("PTT", "lw $classTag error Unknown")
            val unknownErrorResult = ApolloResponseEnvelope(
                status = ApolloRequestStatus.ERROR,
                error = lwErrorString,
                retryRequest = RetryRequest.UNKNOWN
            )
            loneWorkerRepository.loneWorkerRequestLiveData.emit(unknownErrorResult)
            val lwUserProfileDao = db.lwUserProfileDao()
            lwUserProfileDao.deleteAllProfileData()
            JalsaNoApplication.instance.resetLWData()
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
            return Result.failure()
        } else {
            // Reached for an empty error list or when lone worker support is off. Nothing is
            // reset; only the generic error is shown.
            val loadingResult = ApolloResponseEnvelope(
                status = ApolloRequestStatus.ERROR,
                error = context.getString(R.string.unknown_error)
            )
            loneWorkerRepository.loneWorkerRequestLiveData.emit(loadingResult)
            return Result.failure()
        }
    }

    /**
     * Limits retries after network exceptions. runAttemptCount starts at 0, so the first run (0)
     * and the second run (1) return retry and the third run (2) fails, giving at most three
     * attempts. The delay between attempts follows the backoff that generateRequest set for the
     * action.
     */
    private fun handleRetry(error: Exception): Result {
        Log.e("PTT", "$classTag retry failure", error)

        return if (runAttemptCount > 1) {
            Result.failure()
        } else {
            Result.retry()
        }
    }

    /**
     * Tells the server that monitoring is off, then mirrors that locally: the monitor flag is
     * cleared, the stored profile is updated and the man-down simulation is started. The local
     * steps run only after a response without errors, so a failed call leaves the device
     * monitoring.
     */
    private suspend fun performActionEndMonitoring(userId: String, name: String): Result {
        // Only the network call itself is retried on failure
        val response =
                try {
                    // The second argument is the monitoring flag, the same field
                    // performActionStartMonitoring sets to true by name.
                    apolloClient
                            .mutation(
                                    UpdateLWTrackingMutation(
                                            userId,
                                            Optional.presentIfNotNull(false)
                                    )
                            )
                            .addHttpHeader("Request.LW", "true")
                            .execute()
                } catch (e: Exception) {
                    return handleRetry(e)
                }

        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        // Switched only after the server accepted the change, which keeps the local flag matching
        // the server state.
        LWUserProfileProvider.WorkerSafeApprovalSettings.toggleLWMonitor(false)

        db.lwUserProfileDao().updateUserProfile()

        try {
            // Caught and logged on its own, so a problem starting the simulation still returns
            // success for a server update that already went through.
            MTService.theInst.manDownSimulation.startSimulation()
        } catch (e: Exception) {
            Log.e("PTT", "Exception: " + e.message, e)
        }

        return Result.success()
    }

    /**
     * Fetches the user's profile assignments and rebuilds every trigger, device-status, activation
     * and safe-approval setting from them, writing both LWUserProfileProvider globals and profile
     * rows. It then sets the lone-worker mode from the tracking flag, queues START_MONITORING when
     * tracking is on and monitoring is off, and finally publishes the response through
     * EmitGetConfigSuccess. With several assignments, each pass of the loop overwrites the same
     * globals, so the last assignment's values stay in effect.
     */
    private suspend fun performActionGetConfig(userId: String, name: String): Result {
        // Only the network call itself is retried on failure
        val response =
                try {
                    apolloClient
                            .query(GetLoneWorkerUserProfileQuery(userId))
                            .addHttpHeader("Request.LW", "true")
                            .execute()
                } catch (e: Exception) {
                    return handleRetry(e)
                }

        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        val data = response.data
        val profileAssignments = data?.profileAssignments

        // An assignment whose profile is null still runs every updater with nulls. That clears
        // every trigger and status setting, restores the activation defaults and sets the
        // safe-approval method to NoProfile.
        data?.let {
            profileAssignments?.let {
                for (assignment in profileAssignments) {
                    val profile = assignment?.profile
                    // Update LW activation settings
                    updateLWActivationSettings(
                            profile?.allow_manual_deactivation,
                            profile?.emergency_button_double_press,
                            profile?.on_screen_button,
                            profile?.pre_alarm_time,
                            profile?.is_tracking
                    )
                    // Each trigger and status updater stores a row with a new random profileId and
                    // the repetition count it resolved. performActionSendSafeApprovalForStatus
                    // later counts alarms against the rows named NOLOCATION,
                    // BATTERYHIGHTEMPERATURE and LOWBATTERY.
                    updateTriggerTSDSettings(profile?.tilts_shaken_dropped)
                    updateTriggerNoMovementSettings(profile?.no_movement)
                    updateTriggerHighSpeedSettings(profile?.high_speed)
                    updateTriggerOfflineSettings(profile?.off_line)
                    updateTriggerNoLocationSettings(profile?.no_location)
                    updateTriggerLowBatterySettings(profile?.low_battery)
                    updateTriggerBatteryTemperatureSettings(profile?.battery_high_temperature)
                    // Runs last. It installs the safe-approval method that later
                    // SEND_SAFE_APPROVAL and SEND_ALERT jobs report.
                    updateWorkerSafeApprovalSettings(profile)
                }
            }
        }

        // Apply the fetched tracking state to the lone-worker mode on the main thread
        withContext(Dispatchers.Main) {
            // Uses the first assignment's profile, whereas the loop above left the last one's
            // settings in place. Example: is_tracking null gives isTracking false above, but here
            // null is not equal to false, so the else branch runs and startLoneWorker is called if
            // monitoring is off. A response with no assignments also reaches startLoneWorker.
            val profile = response.data?.profileAssignments?.firstOrNull()?.profile
            if (profile?.is_tracking == false) {
                if (!sharedPreferences.getBoolean("lone_worker_monitoring_on", false)) {
                    MTService.theInst.leaveLoneWorker()
                }
            } else if (!sharedPreferences.getBoolean("lone_worker_monitoring_on", false)) {
                MTService.theInst.startLoneWorker()
            }
        }

        // isTracking was set by the last pass of the loop; with no assignments it keeps its
        // earlier value. REPLACE under the unique name cancels any START_MONITORING job still
        // pending from an earlier config fetch, so only one waits at a time.
        if (LWUserProfileProvider.ActivationSettings.isTracking)
                if (sharedPreferences.getBoolean("lone_worker_monitoring_on", false) == false) {
                    Log.e("PTT", "lw start monitioring")
                    val startMonitoringAction = generateRequest(userId, LWUserProfileSyncService.Action.START_MONITORING)
                    WorkManager.getInstance(JalsaNoApplication.appContext).beginUniqueWork("workRequestStartMonitoring", ExistingWorkPolicy.REPLACE, startMonitoringAction).enqueue()
                }

        // The whole response is wrapped in a Ref holder and passed to EmitGetConfigSuccess, which
        // runs before success is returned.
        EmitGetConfigSuccess(this, kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = response }).run()
        return Result.success()
    }

    /**
     * Logs in with the stored credentials to get a lone-worker token, saves the token and user id
     * in preferences, then queues GET_CONFIG. Unlike the other handlers, a thrown exception
     * returns retry directly instead of going through handleRetry, so network failures here are
     * retried with no attempt cap in this method.
     */
    private suspend fun performActionGetToken(name: String): Result {
        // report an error when lone worker is not supported for this user
        if (!UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported()) {
            // The text goes in message rather than error, unlike the envelopes built in
            // handleError.
            loneWorkerRepository.loneWorkerRequestLiveData.emit(
                ApolloResponseEnvelope(
                    status = ApolloRequestStatus.ERROR,
                    message = context.getString(R.string.unknown_error)
                )
            )
            return Result.failure()
        }

        val response = try {
            // Missing credentials become empty strings and are sent as they are; any rejection
            // comes back as a GraphQL error and goes through handleError.
            val lw_user = sharedPreferences.getString("userName", "") ?: ""
            val lw_password = sharedPreferences.getString("password", "") ?: ""

            // presentIfNotNull makes a null argument an absent field, so the IMSI is sent only
            // when JalsaNoMain.getImsiString returns a value.
            val mutation = LWUserLoginMutation(
                userName = lw_user,
                password = lw_password,
                fcmToken = Optional.presentIfNotNull(fcmToken),
                serverVersion = Optional.presentIfNotNull("v1.0.14"),
                isIMSI = Optional.presentIfNotNull(
                    sharedPreferences.getBoolean(
                        "sign_in_with_imsi",
                        false
                    )
                ),
                imsi = Optional.presentIfNotNull(JalsaNoMain.getImsiString())
            )

            // Besides the lone-worker header, the login call carries "Authentication_LW" set to
            // "true"; no other call in this worker sets that header.
            val apolloCall = apolloClient
                .mutation(mutation)
                .addHttpHeader(
                    name = "Request.LW",
                    value = true.toString()
                ).addHttpHeader(
                    name = "Authentication_LW",
                    value = true.toString()
                )

            apolloCall.execute()
        } catch (e: Exception) {
            Log.d("PTT", "$classTag doGenerateTokenByLWUser failure : $e")
            return Result.retry()
        }
        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        Log.v("PTT", "$classTag doGenerateTokenByLWUser success : ${response.data}")


        // commit writes synchronously before GET_CONFIG is queued. A missing token is stored as
        // "no_token" and a missing user id as an empty string; an empty id makes the queued
        // GET_CONFIG fail the blank user-id check in doWork.
        sharedPreferences.edit().apply {
            putString("lw_token", response.data?.lwUserLogin?.token ?: "no_token")
            putString("lw_user_id", response.data?.lwUserLogin?.user_id ?: "")
            commit()
        }.let {
            // below there is an action to get config
            val request =
                generateRequest(
                    lwUserID = response.data?.lwUserLogin?.user_id ?: "",
                    action = Action.GET_CONFIG
                )

            // REPLACE under the unique name cancels any GET_CONFIG still waiting from an earlier
            // login, so only the newest login drives the config fetch.
            WorkManager.getInstance(JalsaNoApplication.appContext)
                .beginUniqueWork(
                    "workRequestGETConfig",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
                .enqueue()

        }

        return Result.success()
    }

    /**
     * Reports an alarm for the current safe-approval method by sending a tracking-data mutation
     * with that method's event type and the queued timestamp. The type mapping matches
     * performActionSendSafeApproval, and any other method, such as NoProfile, is reported as
     * NO_PTT_IM. The safeApprovalData argument is not part of this mutation.
     */
    private suspend fun performActionSendAlert(
        userId: String,
        alertType: LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData,
        safeApprovalData: String?,
        timestamp: String?,
        actionName: String
    ): Result {
        val safeApprovalDataType = when (alertType) {
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM -> EnumType.NO_PTT_IM
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.IAmOK -> EnumType.I_AM_OK_BUTTON
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.WrongPIN -> EnumType.WRONG_PIN_CODE
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NFCScan -> EnumType.NFC_SCAN
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan -> EnumType.QR_SCAN
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.FingerprintScan -> EnumType.FINGERPRINT_SCAN
            else -> EnumType.NO_PTT_IM
        }

        // A null timestamp becomes an absent field rather than an explicit null.
        val response = try {
            val call = apolloClient.mutation(
                AddLoneWorkerTrackingDataMutation(
                    userID = userId,
                    timestamp = Optional.presentIfNotNull(timestamp),
                    eventType = Optional.presentIfNotNull(safeApprovalDataType)
                )
            )
                .addHttpHeader(
                    name = "Request.LW",
                    value = true.toString()
                )

            call.execute()
        } catch (e: Exception) {
            return handleRetry(e)
        }

        if (response.hasErrors()) {
            return handleError(response.errors)
        } else {
            return Result.success()
        }
    }

    /**
     * Reports that the worker is safe by sending the safe-approval mutation. The queued data goes
     * only into the field that matches the current method; every other method field stays null and
     * is sent as absent. Example: for IAmOK with data "x", only iAmOkButtonTime is present and
     * eventType is I_AM_OK_BUTTON. A method outside the six cases, such as NoProfile, sends
     * NO_PTT_IM with no method field at all.
     */
    private suspend fun performActionSendSafeApproval(
        userId: String,
        safeApprovalType: LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData,
        safeApprovalData: String?,
        timestamp: String?,
        actionName: String
    ): Result {
        var type = EnumType.NO_PTT_IM
        var no_ptt_im: String? = null
        var i_am_ok_button: String? = null
        var wrong_pin_code: String? = null
        var nfc_scan: String? = null
        var qr_scan: String? = null
        var fingerprint_scan: String? = null

        when (safeApprovalType) {
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM -> {
                type = EnumType.NO_PTT_IM
                no_ptt_im = safeApprovalData
            }
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.IAmOK -> {
                type = EnumType.I_AM_OK_BUTTON
                i_am_ok_button = safeApprovalData
            }
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.WrongPIN -> {
                type = EnumType.WRONG_PIN_CODE
                wrong_pin_code = safeApprovalData
            }
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NFCScan -> {
                type = EnumType.NFC_SCAN
                nfc_scan = safeApprovalData
            }
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan -> {
                type = EnumType.QR_SCAN
                qr_scan = safeApprovalData
            }
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.FingerprintScan -> {
                type = EnumType.FINGERPRINT_SCAN
                fingerprint_scan = safeApprovalData
            }
            else -> {
            }
        }

        val response = try {
            val call = apolloClient.mutation(
                AddLoneWorkerSafeApprovalMutation(
                    userID = userId,
                    noPttImTime = Optional.presentIfNotNull(no_ptt_im),
                    iAmOkButtonTime = Optional.presentIfNotNull(i_am_ok_button),
                    pinCode = Optional.presentIfNotNull(wrong_pin_code),
                    nfcScan = Optional.presentIfNotNull(nfc_scan),
                    qrScan = Optional.presentIfNotNull(qr_scan),
                    fingerprintScan = Optional.presentIfNotNull(fingerprint_scan),
                    timestamp = Optional.presentIfNotNull(timestamp),
                    eventType = Optional.presentIfNotNull(type)
                )
            ).addHttpHeader(
                name = "Request.LW",
                value = true.toString()
            )

            call.execute()
        } catch (e: Exception) {
            return handleRetry(e)
        }

        if (response.hasErrors()) {
            return handleError(response.errors)
        } else {

            // refresh the last activity time unless the current safe approval is the no PTT/IM one
            if (LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData !is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM) {
                MTService.theInst.updateLastActivityTime()
            }

            //clear up data sent
            MTService.noLocationTypes = arrayListOf()
            MTService.noLocationTime = null

            return Result.success()
        }
    }


    /**
     * Turns monitoring on at the server and then locally. The local steps mirror
     * performActionEndMonitoring in reverse: the flag is set instead of cleared, and the man-down
     * simulation is stopped instead of started.
     */
    private suspend fun performActionStartMonitoring(userId: String, name: String?): Result {
        val response = try {
            val mutation = UpdateLWTrackingMutation(
                userID = userId,
                isMonitoringOn = Optional.presentIfNotNull(true)
            )

            apolloClient.mutation(mutation).addHttpHeader("Request.LW", "true").execute()
        } catch (e: Exception) {
            return handleRetry(e)
        }
        if (response.hasErrors()) {
            return handleError(response.errors)
        }
        // Switched only after the server accepted the change, in the same order as in
        // performActionEndMonitoring.
        LWUserProfileProvider.WorkerSafeApprovalSettings.toggleLWMonitor(true)

        // Resets the repetitive-alarm count to 1 both in MTService and in the
        // "lw_total_repetitive_alarm_count" preference, so each monitoring session starts its
        // count again. apply saves the preference asynchronously.
        MTService.userRemainingAlarmCount = 1
        sharedPreferences.edit().putInt("lw_total_repetitive_alarm_count", 1).apply()

        // StartMonitoringAction runs on the main thread, while the rest of this method runs on the
        // IO dispatcher that doWork set.
        withContext(Dispatchers.Main) {
            StartMonitoringAction().run()
        }

        // Handled like the simulation start in performActionEndMonitoring: a failure is logged and
        // success is still returned.
        try {
            MTService.theInst.manDownSimulation.stopSimulation()
        } catch (ex: Exception) {
            Log.e("PTT", "Exception: " + ex.message, ex)
        }

        return Result.success()
    }

    /**
     * Sends a device-status safe approval for one status event, limited by the stored profile
     * rows. A row counts only if its profileName equals the event name and its userUsedAlarms is
     * still below numberOFRepAlarms; each such row with a current MTService reading raises its
     * count and sets the event type. Example: a LOWBATTERY row with a limit of 3 sends on the
     * first three events, its count rising to 1, 2 and 3. On the fourth event 3 < 3 is false,
     * status stays UNKNOWN__ and success is returned without a network call.
     */
    private suspend fun performActionSendSafeApprovalForStatus(userId: String, profileName: String?): Result {
        var noLocationTime: String? = null
        var batteryHighTemperature: String? = null
        var lowBattery: String? = null
        var status: EnumType = EnumType.UNKNOWN__
        val profileDao = db.lwUserProfileDao()
        val profiles = profileDao.getAllProfileData()

        profiles.forEach {
            // A null event name matches no row, so the job ends in success and sends nothing.
            if (profileName != null && it.userUsedAlarms < it.numberOFRepAlarms && it.profileName == profileName) {
                when (it.profileName) {
                    "NOLOCATION" -> {
                        // Skipped when MTService has no no-location time. return@forEach moves on
                        // to the next row; it does not leave the method.
                        if (MTService.noLocationTime.isNullOrEmpty())
                            return@forEach
                        noLocationTime = MTService.noLocationTime
                        // The count is raised before the mutation is sent, so an event whose send
                        // fails or retries has already used one of its repetitions.
                        updateUserCountToDB(it)
                        val noLocationAlarm = LWUserProfileProvider.DeviceStatusSettings.noLocation
                        status = EnumType.NO_LOCATION

                        // Only the no-location case also runs a local SafeApprovalStatusAction, on
                        // the main thread, with the current noLocation setting, which is null when
                        // that setting is disabled.
                        withContext(Dispatchers.Main, block = { SafeApprovalStatusAction(noLocationAlarm).run() })
                        return@forEach
                    }
                    "BATTERYHIGHTEMPERATURE" -> {
                        if (MTService.batteryHighTemp.isNullOrEmpty())
                            return@forEach
                        batteryHighTemperature = MTService.batteryHighTemp
                        status = EnumType.BATTERY_HIGH_TEMPERATURE
                        // Battery events only record their value and raise the count; no local
                        // action runs for them.
                        updateUserCountToDB(it)
                    }
                    "LOWBATTERY" -> {
                        if (MTService.lowBatteryValue.isNullOrEmpty())
                            return@forEach
                        lowBattery = MTService.lowBatteryValue
                        status = EnumType.LOW_BATTERY
                        updateUserCountToDB(it)
                    }
                }
            }
        }

        // UNKNOWN__ means no row qualified, so there is nothing to report.
        if(status == EnumType.UNKNOWN__) {
            return Result.success()
        }
        val response = try {
            // Only the field for the chosen status carries a value; the others stay null and are
            // sent as absent. An empty list of no-location types is sent as absent rather than as
            // an empty list.
            val mutation = AddLoneWorkerSafeApprovalMutation(
                userID = userId,
                eventType = Optional.presentIfNotNull(status),
                noLocationTime = Optional.presentIfNotNull(noLocationTime),
                batteryTemp = Optional.presentIfNotNull(batteryHighTemperature),
                lowBatteryPer = Optional.presentIfNotNull(lowBattery),
                noLocationTypes = Optional.presentIfNotNull(MTService.noLocationTypes.takeUnless { it.isEmpty() })
            )
            apolloClient.mutation(mutation).addHttpHeader("Request.LW", "true").execute()
        } catch (e: Exception) {
            return handleRetry(e)
        }
        if (!response.hasErrors()) {
            // Cleared after a successful send of any status type, including battery events.
            MTService.noLocationTypes = ArrayList()
            MTService.noLocationTime = null
            return Result.success()
        }
        return handleError(response.errors)
    }



    // Sends a stored lone worker report with its files to the server, then stores the returned server ids.
    private suspend fun performActionYellowReport(userId: String, reportId: Long, name: String): Result  {

        // 0 is the value doWork reads when no report id was given. The job fails rather than
        // retries, because the input data of a retry would still carry no id.
        if (reportId == 0L) {
            Log.d("PTT", "LW send report failure: Report id not available")
            return Result.failure()
        }

        // report
        val report = db.lwReportDao().getById(reportId = reportId)
        Log.d("PTT", "LW report: $report")

        // report data of report
        val reportData = db.lwReportDataDao().getDataOfReport(reportid = reportId).toMutableList()

        // convert entity data to GraphQL request data
        val files = mutableListOf<Upload>()
        val qrDetails = mutableListOf<QRDetailInputPair>()
        val nfcDetails = mutableListOf<NFCDetailInputPair>()

        // A TEXT row replaces the report's own text; with several TEXT rows the last one wins.
        var textDetail = report.text

        // An exception ends the loop early. The work then fails without sending the report, so it
        // is not marked submitted.
        try {
            // Rows are removed through the iterator rather than the list, which avoids a
            // ConcurrentModificationException and keeps a removed row out of both the upload and
            // the server-id step.
            reportData.iterator().let { iter ->
                while (iter.hasNext()) {
                    val data = iter.next()
                    when (data.type) {

                        ReportDataType.QR_CODE -> {
                            qrDetails.add(
                                QRDetailInputPair(
                                    QR_Code = Optional.Present(data.text),
                                    QR_type = Optional.Present(
                                        QR_Type.valueOf(
                                            data.qr_Type.name
                                        )
                                    ),
                                )
                            )
                        }

                        ReportDataType.NFC -> {
                            nfcDetails.add(NFCDetailInputPair(NFC_Code = Optional.Present(data.nfcText)))
                        }

                        ReportDataType.TEXT -> {
                            textDetail = data.text
                        }

                        ReportDataType.AUDIO,
                        ReportDataType.FILE,
                        ReportDataType.IMAGE -> {

                            // The compressed copy is uploaded when its path is recorded; otherwise
                            // the original file is.
                            val fileName =
                                if (data.compressedFilePath.isNotBlank()) data.compressedFilePath else data.filePath

                            val file = File(fileName)

                            // A missing file drops the whole row, so the report is still sent with
                            // the remaining attachments.
                            if (!file.exists()) {
                                Log.d("PTT","LW " + classTag + " file not exist so skipped: $file")
                                iter.remove()
                                continue
                            }

                            if (!file.canRead()) {
                                Log.d("PTT","LW " + classTag + " file has no read permission: $file")
                                iter.remove()
                                continue
                            }

                            val uri: Uri = Uri.fromFile(file)
                            var fileMimeType: String? = null
                            // The MIME type is tried from the file name first, then MimeTypeMap,
                            // then the content resolver. If all three give null an empty string is
                            // used, so toUpload always gets a non-null type.
                            fileMimeType = URLConnection.guessContentTypeFromName(fileName)
                            if(fileMimeType != null){
                                Log.d("PTT", "LW " + classTag + " filemimetype temp1: $fileMimeType")
                            } else{
                                val map = MimeTypeMap.getSingleton()
                                fileMimeType = map.getMimeTypeFromExtension(uri.toString())
                                if(fileMimeType!= null){
                                    Log.d("PTT", "LW " + classTag + " filemimetype temp2: $fileMimeType")
                                }else{
                                    fileMimeType = applicationContext.contentResolver.getType(uri)
                                    if(fileMimeType!= null){
                                        Log.d("PTT", "LW " + classTag + " filemimetype temp3: $fileMimeType")
                                    }
                                }
                                if(fileMimeType == null) fileMimeType = ""
                            }

                            Log.d("PTT", "LW " + classTag + " filemimetype - path: $fileName, \nuri: $uri,\nfilemimetype: $fileMimeType")

                            // Uploads are added in row order; the server-id step below relies on
                            // that order.
                            val fileUpload = file.toUpload(fileMimeType)
                            files.add(fileUpload)

                        }
                    }

                }
            }
        } catch (ex: Exception){
            Log.e("PTT", "wfm syncservice report data adding loop exception: " + ex.message, ex)
            return Result.failure()
        }

        // Missing coordinates count as 0.0. When both are exactly 0.0 no location is sent at all;
        // for example latitude 0.0 with longitude 12.5 is still sent.
        val latitude = report.locationLatitude?.toDouble() ?: 0.0
        val longitude = report.locationLongitude?.toDouble() ?: 0.0

        val locations: MutableList<LocationInputPair> = if( latitude == 0.0 && longitude == 0.0 )
            arrayListOf()
        else
            arrayListOf(LocationInputPair(
                latitude = latitude,
                longitude = longitude
            ))

        Log.d("PTT", "LW " + classTag + " LWReport : " + report)

        var response: ApolloResponse<AddLoneWorkerReportMutation.Data>? = null
        var requestError: Exception? = null

        try {
            // The name and incident name are both the localized yellow-report string. report_time
            // is the report's recordTime formatted in UTC with millisecond precision and English
            // locale, so the digits do not depend on the device language.
            val call = apolloClient.mutation(
                AddLoneWorkerReportMutation(
                    name = applicationContext.getString(R.string.lw_yellow_report),
                    incidentname = applicationContext.getString(R.string.lw_yellow_report),
                    report_time = DateUtil.getFormattedDateStringUTC(format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        dateL = report.recordTime,
                        locale = Locale.ENGLISH),
                    files = Optional.Present(files.ifEmpty { null }),
                    qrCodes = Optional.Present(qrDetails),
                    nfcCodes = Optional.Present(nfcDetails),
                    textData = Optional.Present(textDetail),
                    location = Optional.Present(locations),
                    priority = Optional.Present(Priority.LOW)
                )
            )

            call.addHttpHeader("Request.LW","true")

            response = call.execute()
        } catch (e: Exception) {
            requestError = e
            Log.e("PTT", "LW okhttp request exception: $e", e)
        }

        // response stays null only when execute threw, so requestError is set here and the
        // exception gets the usual limited retry.
        if (response == null) {
            return handleRetry(error = requestError!!)
        }

        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        // The returned _id becomes the report's server id. The report is saved as SUBMITTED, and
        // updateServerIdById is called with the local report id as parentId.
        val textResponse = response.data!!.addLWReport
        val reportServerId = (textResponse!!._id as String).toString()

        //update report with server id
        db.lwReportDao().let{dao ->
            report.serverId = reportServerId
            report.saveStatus = ReportSaveStatus.SUBMITTED
            dao.update(report)
            dao.updateServerIdById(serverId = reportServerId, parentId = reportId)
        }

        //update report data with server id
        reportData.filter { it.filePath.isNotBlank() }.forEachIndexed { index, data ->
            textResponse.media!![index].let {
                data.serverId = (it?.media_id as String).toString()
            }
        }

        // Writes every remaining row back, including rows without files, so each server id set
        // above is stored.
        db.lwReportDataDao().insertOrUpdate(reportData)

        return Result.success()
    }


    /**
     * Logs the lone worker out with an end time taken from timerTTClient. Only after the server
     * accepts the logout does it cancel all lone-worker jobs and clear stored profile rows,
     * in-memory lone-worker data and lone-worker preferences. An error response goes to
     * handleError and leaves local data as it is.
     */
    private suspend fun performLWLogout(
        userProfileId: String,
        safetyHelpStatus: String?
    ): Result {
        // get endTime
        val lwEndTime = timerTTClient.getTimeLong()

        // formatting endTime
        val formattedEndTime = DateUtil.getFormattedDateStringUTC("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", lwEndTime, Locale.ENGLISH)

        // execute mutation
        val response: ApolloResponse<LoneWorkerLogoutMutation.Data>
        try {
            response = apolloClient.mutation(
                LoneWorkerLogoutMutation(
                    userProfileId,
                    Optional.presentIfNotNull(formattedEndTime)
                )
            ).addHttpHeader("Request.LW", "true").execute()
        } catch (e: Exception) {
            return handleRetry(e)
        }

        // processing error in case of failure
        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        Log.d("PTT", "LW $classTag ${response.data}")

        // clear user specific data from DB
        // first cancel scheduled job. This worker carries the same tag and is cancelled too, so
        // the clean-up below runs non-cancellable.
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("tag_user_profile")

        withContext(NonCancellable) {
            db.lwUserProfileDao().deleteAllProfileData()

            JalsaNoApplication.instance.resetLWData()

            JalsaNoApplication.instance.clearPreferenceLWDData()
        }

        return Result.success()

    }

    /**
     * Copies the activation flags into LWUserProfileProvider and replaces each missing value with
     * a default: manual deactivation true, double-tap emergency false, tracking false, on-screen
     * button true and pre-alarm 15 seconds. These equal DefaultValues.WorkerActivation but are
     * written as literals. toggleStwitchEnable is called only when the server sent a
     * manual-deactivation value, so the default leaves that switch as it was.
     */
    private fun updateLWActivationSettings(
        manualDeactivateLoneWorker: Boolean?,
        activateLoneWorkerEmergencyOnDoubleTap: Boolean?,
        onScreenLoneWorkerActivationButton: Boolean?,
        preAlarmTimeInSeconds: Int?,
        tracking: Boolean?
    ) {

        LWUserProfileProvider.ActivationSettings.manualDeactivateLoneWorker = manualDeactivateLoneWorker?.let {
            Log.d("PTT", "$classTag manualDeactivateLoneWorker: $it")
            Log.d("PTT", "LW DDDDDD manualDeactivateLoneWorker =" + it)
            LWUserProfileProvider.WorkerSafeApprovalSettings.toggleStwitchEnable(it)
            it
        }?: run {
            Log.d("PTT", "$classTag manualDeactivateLoneWorker: default true")
            true
        }

        LWUserProfileProvider.ActivationSettings.activateLoneWorkerEmergencyOnDoubleTap = activateLoneWorkerEmergencyOnDoubleTap?.let {
            Log.d("PTT", "$classTag activateLoneWorkerEmergencyOnDoubleTap: $it")
            it
        }?: run {
            Log.d("PTT", "$classTag activateLoneWorkerEmergencyOnDoubleTap: default false")
            false
        }

        LWUserProfileProvider.ActivationSettings.isTracking = tracking?.let {
            Log.d("PTT", "$classTag activateLoneWorkerIsTracking: $it")
            it
        }?: run {
            Log.d("PTT", "$classTag activateLoneWorkerIsTracking: default false")
            false
        }

        LWUserProfileProvider.ActivationSettings.onScreenLoneWorkerActivationButton = onScreenLoneWorkerActivationButton?.let {
            Log.d("PTT", "$classTag onScreenLoneWorkerActivationButton: $it")
            it
        } ?: run {
            Log.d("PTT", "$classTag onScreenLoneWorkerActivationButton: default true")
            true
        }

        LWUserProfileProvider.AlarmGeneralSettings.preAlarmTimeInSeconds = preAlarmTimeInSeconds?.let {
            Log.d("PTT", "$classTag preAlarmTimeInSeconds: $it")
            it
        } ?: run {
            Log.d("PTT", "$classTag preAlarmTimeInSeconds: default 15")
            15
        }
    }

    /**
     * Installs the battery high-temperature setting. Missing fields default to 3 repetitions, no
     * ignore-if-charging and a threshold of 3. It stores a BATTERYHIGHTEMPERATURE row holding the
     * repetition count that performActionSendSafeApprovalForStatus checks against.
     */
    private suspend fun updateTriggerBatteryTemperatureSettings(batteryHightemperatureData: GetLoneWorkerUserProfileQuery.Battery_high_temperature?) {
        // missing data or isSelected == false clears the setting
        batteryHightemperatureData?.let{
            // isSelected is nullable here; null and true both enable the setting and only false
            // disables it.
            if (it.isSelected == null || it.isSelected) {
                // default value init
                val batteryHighTemperature = LWUserProfileProvider.DeviceStatusSettings.StatusBaseData.BatteryHighTemperature()

                batteryHighTemperature.totalRepeatativeAlarms = it.number_of_repetitive_alarms?.let {tr->
                    Log.d("PTT", "$classTag batteryHighTemperature totalRepetitiveAlarms: $tr")
                    tr
                }?: run {
                    Log.d("PTT", "$classTag batteryHighTemperature totalRepetitiveAlarms: default 3")
                    3
                }

                batteryHighTemperature.ignoreIfCharging = it.ignore_if_charging?.let {ic->
                    Log.d("PTT", "$classTag batteryHighTemperature ignoreIfCharging: $ic")
                    ic
                }?: run {
                    Log.d("PTT", "$classTag batteryHighTemperature ignoreIfCharging: default false")
                    false
                }

                batteryHighTemperature.batteryHighTempThreshold = it.celsius?.let{ c->
                    Log.d("PTT", "$classTag batteryHighTemperature batteryHighTempThreshold: $c")
                    c
                } ?: run {
                    Log.d("PTT", "$classTag batteryHighTemperature batteryHighTempThreshold: default 3")
                    3
                }

                // The row is written before the global is set, and only in the enabled branch; a
                // disabled setting writes no row.
                db.lwUserProfileDao().insertOrUpdate(
                    LWUserProfileEntity(
                        profileId = Random.nextInt().toString(),
                        profileName = "BATTERYHIGHTEMPERATURE",
                        numberOFRepAlarms = batteryHighTemperature.totalRepeatativeAlarms
                    )
                )
                LWUserProfileProvider.DeviceStatusSettings.batteryHighTemperature = batteryHighTemperature
            } else {
                LWUserProfileProvider.DeviceStatusSettings.batteryHighTemperature = null
                Log.d("PTT", "$classTag batteryHighTemperature null settings received")
            }
        }?: run {
            LWUserProfileProvider.DeviceStatusSettings.batteryHighTemperature = null
            Log.d("PTT", "$classTag batteryHighTemperature null settings received")
        }
    }

    /**
     * Follows the same pattern for high speed: null or true isSelected enables it, while false or
     * missing data clears it. Missing values default to no ignore-if-charging, 3 repetitions,
     * sensitivity 3 and a 30-second reset. The stored row is named highSpeed, a name the status
     * handler does not look for.
     */
    private suspend fun updateTriggerHighSpeedSettings(highspeedData: GetLoneWorkerUserProfileQuery.High_speed?) {
        // missing data or isSelected == false clears the setting
        highspeedData?.let{
            if (it.isSelected == null || it.isSelected) {
                // default value init
                val highspeed = LWUserProfileProvider.TriggerSettings.TriggerBaseData.HighSpeed()

                highspeed.ignoreIfCharging = it.ignore_if_charging?.let {ic->
                    Log.d("PTT", "$classTag highSpeed ignoreIfCharging: $ic")
                    ic
                }?: run {
                    Log.d("PTT", "$classTag highSpeed ignoreIfCharging: default false")
                    false
                }

                highspeed.totalRepeatativeAlarms = it.number_of_repetitive_alarms?.let {ic->
                    Log.d("PTT", "$classTag highSpeed totalRepetitiveAlarms: $ic")
                    ic
                }?: run {
                    Log.d("PTT", "$classTag highSpeed totalRepetitiveAlarms: default 3")
                    3
                }

                highspeed.sensitivity = it.sensitivity?.let {ic->
                    Log.d("PTT", "$classTag highSpeed sensitivity: $ic")
                    ic
                }?: run {
                    Log.d("PTT", "$classTag highSpeed sensitivity: default 3")
                    3
                }

                highspeed.timerResetDurationInSeconds = it.timer?.let {ic->
                    Log.d("PTT", "$classTag highSpeed timerResetDurationInSeconds: $ic")
                    ic
                }?: run {
                    Log.d("PTT", "$classTag highSpeed timerResetDurationInSeconds: default 30")
                    30
                }

                highspeed.userInHighSpeedLimit = it.timer?.let {ic->
                    Log.d("PTT", "$classTag highSpeed userInHighSpeedLimit: $ic")
                    ic
                }?: run {
                    Log.d("PTT", "$classTag highSpeed userInHighSpeedLimit: default 30")
                    30
                }

                db.lwUserProfileDao().insertOrUpdate(
                    LWUserProfileEntity(
                        profileId = Random.nextInt().toString(),
                        profileName = "highSpeed",
                        numberOFRepAlarms = highspeed.totalRepeatativeAlarms
                    )
                )
                LWUserProfileProvider.TriggerSettings.highSpeed = highspeed
            } else {
                LWUserProfileProvider.TriggerSettings.highSpeed = null
                Log.d("PTT", "$classTag highSpeed null settings received")
            }
        }?: run {
            LWUserProfileProvider.TriggerSettings.highSpeed = null
            Log.d("PTT", "$classTag highSpeed null settings received")
        }
    }

    /**
     * Clears the no-movement trigger when the data is missing or explicitly unselected. Otherwise
     * it fills ignore-if-charging, repetitions, sensitivity and reset duration with the defaults
     * false, 3, 3 and 30, stores a no_movement row and installs the trigger.
     */
    private suspend fun updateTriggerNoMovementSettings(no_movement: GetLoneWorkerUserProfileQuery.No_movement?) {
        if(no_movement == null) {
            TriggerSettings.noMovement = null
            Log.d("PTT","$classTag no_movement null settings received")
            return
        } else if(no_movement?.isSelected != null && !no_movement.isSelected!!) {
            TriggerSettings.noMovement = null
            Log.d("PTT","$classTag no_movement null settings received")
            return
        } else {
            val noMovementObj = TriggerSettings.TriggerBaseData.NoMovement()
            // also passes the server value through unchanged after logging it, and the run block
            // after ?: logs and returns the default.
            noMovementObj.ignoreIfCharging = no_movement.ignore_if_charging?.also { Log.d("PTT","$classTag no_movement ignoreIfCharging: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement ignoreIfCharging: default false");  false }
            noMovementObj.totalRepeatativeAlarms = no_movement.number_of_repetitive_alarms?.also { Log.d("PTT","$classTag no_movement totalRepetitiveAlarms: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement totalRepetitiveAlarms: default 3"); 3 }
            noMovementObj.sensitivity = no_movement.sensitivity?.also { Log.d("PTT","$classTag no_movement sensitivity: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement sensitivity: default 3"); 3 }
            noMovementObj.timerResetDurationInSeconds = no_movement.timer?.also { Log.d("PTT","$classTag no_movement timerResetDurationInSeconds: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement timerResetDurationInSeconds: default 30"); 30 }

            val lwUserProfileEntity =
                LWUserProfileEntity(
                    profileId = Random.nextInt().toString(),
                    profileName = "no_movement",
                    numberOFRepAlarms = noMovementObj.totalRepeatativeAlarms
                )
            db.lwUserProfileDao().insertOrUpdate(lwUserProfileEntity)
            TriggerSettings.noMovement = noMovementObj
        }
    }
    /**
     * Installs the no-location status setting. Repetitions default to 3, the GPS flag, the
     * Wi-Fi/cellular flag and ignore-if-charging default to false, and the reset timer defaults to
     * 30. Its row is named NOLOCATION, the name performActionSendSafeApprovalForStatus matches for
     * no-location events.
     */
    private suspend fun updateTriggerNoLocationSettings(no_location: GetLoneWorkerUserProfileQuery.No_location?) {
        if(no_location == null) {
            DeviceStatusSettings.noLocation = null
            Log.d("PTT","$classTag noLocation null settings received")
            return
        } else if(no_location?.isSelected != null && !no_location.isSelected!!) {
            DeviceStatusSettings.noLocation = null
            Log.d("PTT","$classTag noLocation null settings received")
            return
        } else {
            val noLocationObj = DeviceStatusSettings.StatusBaseData.NoLocation()
            noLocationObj.totalRepeatativeAlarms = no_location.number_of_repetitive_alarms?.also { Log.d("PTT","$classTag noLocation totalRepetitiveAlarms: $it") } ?: kotlin.run { Log.d("PTT","$classTag noLocation totalRepetitiveAlarms: default 3"); 3 }
            noLocationObj.isGPSEnabled = no_location.no_gps?.also { Log.d("PTT","$classTag noLocation isGPSEnabled: $it") } ?: kotlin.run {  Log.d("PTT","$classTag noLocation isGPSEnabled: default false"); false }
            noLocationObj.ignoreIfCharging = no_location.ignore_if_charging?.also { Log.d("PTT","$classTag noLocation ignoreIfCharging: $it")} ?: kotlin.run { Log.d("PTT","$classTag noLocation ignoreIfCharging: default false"); false }
            noLocationObj.isWifiCellularLocationEnabled = no_location.no_wifi_cellular_location?.also {Log.d("PTT","$classTag noLocation isWifiCellularLocationEnabled: $it") } ?: kotlin.run { Log.d("PTT","$classTag noLocation isWifiCellularLocationEnabled: default false"); false }
            noLocationObj.noLocationTimerResetInSeconds = no_location.timer?.also { Log.d("PTT","$classTag noLocation noLocationTimerResetInMinutes: $it") } ?: kotlin.run { Log.d("PTT","$classTag noLocation noLocationTimerResetInMinutes: default 30"); 30 }
            val lwUserProfileEntity =
                LWUserProfileEntity(
                    profileId = Random.nextInt().toString(),
                    profileName = "NOLOCATION",
                    numberOFRepAlarms = noLocationObj.totalRepeatativeAlarms
                )
            db.lwUserProfileDao().insertOrUpdate(lwUserProfileEntity)
            DeviceStatusSettings.noLocation = noLocationObj
        }
    }
    /**
     * Installs the low-battery setting, with the threshold from low_percentage defaulting to 20, 3
     * repetitions and no ignore-if-charging. It stores a LOWBATTERY row, the name the status
     * handler matches for low-battery events.
     */
    private suspend fun updateTriggerLowBatterySettings(low_battery: GetLoneWorkerUserProfileQuery.Low_battery?) {
        if(low_battery == null) {
            DeviceStatusSettings.lowBattery = null
            Log.d("PTT","$classTag lowBattery null settings received")
            return
        } else if(low_battery?.isSelected != null && !low_battery.isSelected!!) {
            DeviceStatusSettings.lowBattery = null
            Log.d("PTT","$classTag lowBattery null settings received")
            return
        } else {
            val lowBatteryObj = DeviceStatusSettings.StatusBaseData.LowBattery()
            lowBatteryObj.totalRepeatativeAlarms = low_battery.number_of_repetitive_alarms?.also { Log.d("PTT","$classTag lowBattery totalRepetitiveAlarms: $it") } ?: kotlin.run { Log.d("PTT","$classTag lowBattery totalRepetitiveAlarms: default 3"); 3 }
            lowBatteryObj.ignoreIfCharging = low_battery.ignore_if_charging?.also { Log.d("PTT","$classTag lowBattery ignoreIfCharging: $it")} ?: kotlin.run { Log.d("PTT","$classTag lowBattery ignoreIfCharging: default false"); false }
            lowBatteryObj.isBatteryLowThreshold = low_battery.low_percentage?.also { Log.d("PTT","$classTag lowBattery isBatteryLowThreshold: $it") } ?: kotlin.run {  Log.d("PTT","$classTag lowBattery isBatteryLowThreshold: default 20"); 20 }
            val lwUserProfileEntity =
                LWUserProfileEntity(
                    profileId = Random.nextInt().toString(),
                    profileName = "LOWBATTERY",
                    numberOFRepAlarms = lowBatteryObj.totalRepeatativeAlarms
                )
            db.lwUserProfileDao().insertOrUpdate(lwUserProfileEntity)
            DeviceStatusSettings.lowBattery = lowBatteryObj
        }
    }
    /**
     * Installs the offline setting, with deviceOfflineForInMinutes taken from the server timer
     * (default 30) and 3 repetitions by default. It stores a row named offline.
     */
    private suspend fun updateTriggerOfflineSettings(offLine: GetLoneWorkerUserProfileQuery.Off_line?) {
        if(offLine == null) {
            DeviceStatusSettings.offline = null
            Log.d("PTT","$classTag offline null settings received")
            return
        } else if(offLine?.isSelected != null && !offLine.isSelected!!) {
            DeviceStatusSettings.offline = null
            Log.d("PTT","$classTag offline null settings received")
            return
        } else {
            val offlineObj = DeviceStatusSettings.StatusBaseData.Offline()
            offlineObj.totalRepeatativeAlarms = offLine.number_of_repetitive_alarms?.also { Log.d("PTT","$classTag offline totalRepetitiveAlarms: $it") } ?: kotlin.run { Log.d("PTT","$classTag offline totalRepetitiveAlarms: default 3"); 3 }
            offlineObj.deviceOfflineForInMinutes = offLine.timer?.also { Log.d("PTT","$classTag offline deviceOfflineForInMinutes: $it") } ?: kotlin.run { Log.d("PTT","$classTag offline deviceOfflineForInMinutes: default 30"); 30 }
            val lwUserProfileEntity =
                LWUserProfileEntity(
                    profileId = Random.nextInt().toString(),
                    profileName = "offline",
                    numberOFRepAlarms = offlineObj.totalRepeatativeAlarms
                )
            db.lwUserProfileDao().insertOrUpdate(lwUserProfileEntity)
            DeviceStatusSettings.offline = offlineObj
        }
    }

    /**
     * Builds the tilt, shake and drop trigger. It tests isSelected == false directly, with the
     * same result as the other updaters: null enables and false clears. The row's profileId is a
     * random number from 0 to 999998, a narrower range than the full Int range the other updaters
     * use.
     */
    private suspend fun updateTriggerTSDSettings(data: Tilts_shaken_dropped?) {
        if (data == null) {
            LWUserProfileProvider.TriggerSettings.tiltShakenDropped = null
            Log.d("PTT", "$classTag tilts_shaken_dropped null settings received")
        } else {

            if (data.isSelected == false) {
                LWUserProfileProvider.TriggerSettings.tiltShakenDropped = null
                Log.d("PTT", "$classTag tilts_shaken_dropped null settings received")
                return
            }

            var tiltShakenDroppedTriggerData =
                LWUserProfileProvider.TriggerSettings.TriggerBaseData.TiltShakenDropped()
            tiltShakenDroppedTriggerData.ignoreIfCharging =
                run {
                    data.ignore_if_charging?.also {
                        Log.d(
                            "PTT",
                            "$classTag tilts_shaken_dropped ignoreIfCharging: $it"
                        )
                    } ?: false.also {
                        Log.d(
                            "PTT",
                            "$classTag tilts_shaken_dropped ignoreIfCharging: default $it"
                        )
                    }
                }
            tiltShakenDroppedTriggerData.totalRepeatativeAlarms =
                run {
                    // The repetition count arrives as a type that needs toInt; a missing value
                    // gives 3.
                    data.number_of_repetitive_alarms?.toInt()?.also {
                        Log.d(
                            "PTT",
                            "$classTag tilts_shaken_dropped totalRepetitiveAlarms: $it"
                        )
                    } ?: 3.also {
                        Log.d(
                            "PTT",
                            "$classTag tilts_shaken_dropped totalRepetitiveAlarms: default $it"
                        )
                    }
                }
            // Here the ?: sits outside run, but the result is the same as for the other fields:
            // the server value, or 3 when it is missing.
            tiltShakenDroppedTriggerData.sensitivity =
                run {
                    data.sensitivity?.toInt()?.also {
                        Log.d(
                            "PTT",
                            "$classTag tilts_shaken_dropped sensitivity: $it"
                        )
                    }
                } ?: 3.also {
                    Log.d(
                        "PTT",
                        "$classTag tilts_shaken_dropped sensitivity: default $it"
                    )
                }
            db.lwUserProfileDao()
                .insertOrUpdate(
                    LWUserProfileEntity(
                        Random.nextInt(999999).toString(),
                        "tilts_shaken_dropped",
                        numberOFRepAlarms = tiltShakenDroppedTriggerData.totalRepeatativeAlarms
                    )
                )
            LWUserProfileProvider.TriggerSettings.tiltShakenDropped = tiltShakenDroppedTriggerData
        }
    }

    /**
     * Changes the entity passed in, so the caller's row object also shows the new count, then
     * saves it with update. Update changes only a row that already exists, which holds here
     * because the entity comes from getAllProfileData.
     */
    private suspend fun updateUserCountToDB(lwUserProfileEntity: LWUserProfileEntity) {
        val dao = db.lwUserProfileDao()

        lwUserProfileEntity.userUsedAlarms = lwUserProfileEntity.userUsedAlarms + 1
        dao.update(lwUserProfileEntity)
    }

    private fun updateWFMUserSettings(data: GetLoneWorkerUserProfileQuery.Data) {

    }

    private fun updateWSAFingerScanSettings(data: Fingerprint_scan) {
        if (data.isSelected == true) {
            // Built only when isSelected is true. Attempts default to 3, each listed code starts
            // as NOT_MATCH, and a null values list is passed on as null. The reset timer defaults
            // to 30 and repetitions to 3.
            val fingerprintScanData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.FingerprintScan(
                    attempts = run {
                        data.attempts?.toInt()
                    } ?: 3,
                    values = run {
                        data.values?.map {
                            LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.FingerprintScan.FingerPrintData(
                                code = it?.`value`,
                                status = LWUserProfileProvider.CodeMatchStatus.NOT_MATCH
                            )
                        }
                    }
                )
            fingerprintScanData.timerResetInSeconds = data.timer?.toInt() ?: 30
            fingerprintScanData.totalRepeatativeAlarms = data.number_of_repetitive_alarms?.toInt() ?: 3

            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: Fingerprint_scan:\nattempts: ${fingerprintScanData.attempts}, values: ${fingerprintScanData.values}"
            )

            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                fingerprintScanData
        } else {
            LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()

            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: No Profile"
            )
        }
    }

    /**
     * When selected, the server timer (default 30) sets the I-am-OK timer, the reset duration and
     * MTService.lwTimerReset alike. Missing or unselected data leaves the current method
     * untouched.
     */
    private fun updateWSAIAmOKSettings(data: I_am_ok_button?) {
        if (data?.isSelected == true) {
            val iAmOk =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.IAmOK()
            iAmOk.timerTimerIAmOK = data.timer?.toInt() ?: 30
            iAmOk.timerResetInSeconds = data.timer?.toInt() ?: 30
            MTService.lwTimerReset = data.timer?.toInt() ?: 30
            iAmOk.totalRepeatativeAlarms = data.number_of_repetitive_alarms?.toInt() ?: 3


            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: I_am_ok_button:\n" +
                        "timerResetInSeconds: ${iAmOk.timerResetInSeconds}, totalRepetitiveAlarms: ${iAmOk.totalRepeatativeAlarms}"
            )
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData = iAmOk
        }
    }

    /**
     * Builds NFC scan as the method when selected. Attempts default to 3, each code starts as
     * NOT_MATCH, and the timer and repetitions default to 30 and 3.
     */
    private fun updateWSANFCScanSettings(data: Nfc_scan) {
        if (data.isSelected == true) {
            val nfcScanData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NFCScan(
                    attempts = data.attempts?.toInt() ?: 3,
                    values = data.values?.map {
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NFCScan.NFCData(
                            code = it?.NFC_Code,
                            status = LWUserProfileProvider.CodeMatchStatus.NOT_MATCH
                        )
                    }
                )
            nfcScanData.timerResetInSeconds = data.timer?.toInt() ?: 30
            nfcScanData.totalRepeatativeAlarms = data.number_of_repetitive_alarms?.toInt() ?: 3

            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: Nfc_scan:\nattempts: ${nfcScanData.attempts}, values: ${nfcScanData.values}"
            )
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                nfcScanData
        } else {
            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: No_Profile"
            )

            LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
        }
    }

    /**
     * The constructor argument is the minimum PTT burst length, default 3. Like the wrong-PIN and
     * I-am-OK updaters, this one writes MTService.lwTimerReset, so the last selected of those
     * three in updateWorkerSafeApprovalSettings sets that value.
     */
    private fun updateWSANoPTTIMSettings(data: No_ptt_im?) {
        if (data?.isSelected == true) {
            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: No_ptt_im:\n" +
                        "totalRepetitiveAlarms: ${data.number_of_repetitive_alarms ?: 3}, minPTTBurstLengthInSeconds: ${data.min_ptt_burst_length ?: 3}, timerResetInSeconds: ${data.timer?.toInt() ?: 30}"
            )
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM(
                    data.min_ptt_burst_length ?: 3
                ).also {
                    it.totalRepeatativeAlarms = data.number_of_repetitive_alarms?.toInt() ?: 3
                    it.timerResetInSeconds = data.timer?.toInt() ?: 30
                    MTService.lwTimerReset = data.timer?.toInt() ?: 30
                }
        }
    }

    /**
     * Builds QR scan as the method when selected. Each code's server type is mapped to the
     * provider's QRType, and a null or unrecognised type falls back to QR_CODE.
     */
    private fun updateWSAQrScanSettings(data: Qr_scan) {
        if (data.isSelected == true) {
            val qrScanSettings =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan(
                    attempts = data.attempts?.toInt() ?: 3,
                    values = data.values?.map {
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRData(
                            type = when (it?.QR_type) {
                                QR_Type.AZTEC -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.AZTEC
                                QR_Type.QR_CODE -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.QR_CODE
                                QR_Type.PDF_417 -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.PDF_417
                                QR_Type.DATA_MATRIX -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.DATA_MATRIX
                                else -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.QR_CODE
                            },
                            status = LWUserProfileProvider.CodeMatchStatus.NOT_MATCH,
                            code = it?.QR_Code
                        )
                    }
                )
            qrScanSettings.timerResetInSeconds = data.timer?.toInt() ?: 30
            qrScanSettings.totalRepeatativeAlarms = data.number_of_repetitive_alarms?.toInt() ?: 3

            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: Qr_scan:\nattempts: ${qrScanSettings.attempts}, values: ${qrScanSettings.values}"
            )
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                qrScanSettings
        } else {
            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: No_Profile"
            )

            LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
        }
    }

    /**
     * Builds wrong-PIN as the method when selected. A fixed default PIN is used when the server
     * sends no pin_code, and the log masks the code. Attempts default to 3, the timer (default 30)
     * sets both the reset duration and MTService.lwTimerReset, and repetitions default to 3.
     */
    private fun updateWSAWrongPinSettings(data: Wrong_pin_code?) {
        if (data?.isSelected == true) {
            val pindata =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.WrongPIN(
                    pinCode = data.pin_code ?: "123456",
                    attempts = data.attempts?.toInt() ?: 3
                )
            pindata.timerResetInSeconds = data.timer?.toInt() ?: 30
            MTService.lwTimerReset = data.timer?.toInt() ?: 30
            pindata.totalRepeatativeAlarms = data.number_of_repetitive_alarms?.toInt() ?: 3
            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: Wrong_pin_code:\ntimerResetInSeconds: ${pindata.timerResetInSeconds}, pinCode: ****, attempts: ${pindata.attempts},totalRepeatativeAlarms=${pindata.totalRepeatativeAlarms}"
            )

            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                pindata
        }
    }

    private suspend fun updateWorkerSafeApprovalSettings(data: GetLoneWorkerUserProfileQuery.Profile?) {
        // The Elvis right side, including its also block, runs only when data is null; it logs and
        // installs NoProfile. For non-null data the expression stops at data and nothing else here
        // runs.
        data ?: Log.d(
            "PTT",
            "$classTag null worker safe approval settings received. Setting the Default No_ptt_im Settings."
        ).also {
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
        }

        // Order matters: each selected method overwrites currentSafeApprovalData, so the last
        // selected one wins, with fingerprint_scan taking precedence, then nfc_scan, qr_scan,
        // i_am_ok_button, wrong_pin_code and no_ptt_im. An unselected type changes nothing.
        data?.let {
            // The first three updaters accept null and ignore it. qr_scan, nfc_scan and
            // fingerprint_scan are unwrapped first because their updaters take non-null data.
            updateWSANoPTTIMSettings(it.no_ptt_im)
            updateWSAWrongPinSettings(it.wrong_pin_code)
            updateWSAIAmOKSettings(it.i_am_ok_button)
            it.qr_scan?.let {
                updateWSAQrScanSettings(it)
            }
            it.nfc_scan?.let {
                updateWSANFCScanSettings(it)
            }
            it.fingerprint_scan?.let {
                updateWSAFingerScanSettings(it)
            }
        }
    }

    /**
     * These keys and the tag are the same strings that doWork, generateRequest and performLWLogout
     * write out as literals, so a change here has to be made there as well.
     */
    companion object {
        const val EXTRA_ACTION = "extra_action"
        const val EXTRA_USER_ID = "extra_user_id"
        const val EXTRA_REPORT_ID = "extra_report_id"
        const val EXTRA_TIMESTAMP = "extra_timestamp"
        const val EXTRA_SAFE_APPROVAL_TYPE = "extra_safe_approval_type"
        const val EXTRA_SAFE_APPROVAL_DATA = "extra_safe_approval_data"
        const val EXTRA_EVENT_NAME = "extra_event_name"

        /**
         * Every request from generateRequest carries this tag, which performLWLogout uses to
         * cancel all lone-worker jobs at once.
         */
        const val TAG_USER_PROFILE = "tag_user_profile"

        /**
         * Fallback values equal to the literal defaults in the update methods above; those methods
         * do not read these constants.
         */
        object DefaultValues {
            object DeviceStatus {
                const val NO_LOC_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val NO_LOC_REPETITIVE_ALARMS = 3
                const val NO_LOC_GPS_UNAVAILABLE = false
                const val NO_LOC_WIFI_CELLULAR_LOC_UNAVAILABLE = false
                const val NO_LOC_IGNORE_IF_CHARGING = false
                const val OFFLINE_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val OFFLINE_REPETITIVE_ALARMS = 3
                const val LOW_BATTERY_THRESHOLD_IN_PERCENTAGE = 20
                const val LOW_BATTERY_REPETITIVE_ALARMS = 3
                const val LOW_BATTERY_IGNORE_IF_CHARGING = false
                const val HIGH_TEMP_THRESHOLD_IN_CELSIUS = 3
                const val HIGH_TEMP_REPETITIVE_ALARMS = 3
                const val HIGH_TEMP_IGNORE_IF_CHARGING = false
            }

            object Triggers {
                const val TSD_SENSITIVITY = 3
                const val TSD_REPETITIVE_ALARMS = 3
                const val TSD_IGNORE_IF_CHARGING = false
                const val HS_IGNORE_IF_CHARGING = false
                const val HS_HIGH_SPEED_THRESHOLD = 30
                const val HS_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val HS_REPETITIVE_ALARMS = 3
                const val HS_SENSITIVITY = 3
                const val NM_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val NM_REPETITIVE_ALARMS = 3
                const val NM_IGNORE_IF_CHARGING = false
                const val NM_SENSITIVITY = 3
            }

            object WorkerSafeApproval {
                const val NPI_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val NPI_REPETITIVE_ALARMS = 3
                const val NPI_MIN_PTT_BURST_LENGTH_IN_SECONDS = 3
                const val IAOK_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val IAOK_REPETITIVE_ALARMS = 3
                const val WPC_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val WPC_TOTAL_ATTEMPTS = 3
                const val WPC_REPETITIVE_ALARMS = 3
                const val WPC_PIN_CODE = "123456"
                const val QR_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val QR_TOTAL_ATTEMPTS = 3
                const val QR_REPETITIVE_ALARMS = 3
                const val NFC_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val NFC_TOTAL_ATTEMPTS = 3
                const val NFC_REPETITIVE_ALARMS = 3
                const val FINGER_TIMER_RESET_DURATION_IN_SECONDS = 30
                const val FINGER_TOTAL_ATTEMPTS = 3
                const val FINGER_REPETITIVE_ALARMS = 3
            }

            object WorkerActivation {
                const val PRE_ALARM_TIME_IN_SECONDS = 15
                const val MANUAL_DEACTIVATE_LONE_WORKER = true
                const val ON_SCREEN_LONE_WORKER_ACTIVATION_BUTTON = true
                const val ACTIVATE_LONE_WORKER_EMERGENCY_ON_DOUBLE_TAP = false
                const val ACTIVATE_LONE_WORKER_IS_TRACKING = false
            }
        }

        /**
         * A short form that passes only the user id and action and leaves every optional extra at
         * its default; handleError uses it to queue a token job with an empty id.
         */
        fun generateReq(wfmUserID: String, action: Action) =
            generateRequest(wfmUserID, action)

        /**
         * Builds a one-time request for this worker. Every request carries the user id, the action
         * name, the network constraint from WorkManagerUtils, the action name as a tag and
         * tag_user_profile. Action-specific extras are added only for the actions that read them.
         */
        @SuppressLint("RestrictedApi")
        fun generateRequest(
            lwUserID: String,
            action: Action,
            safeApprovalData: String? = null,
            reportId: Long = 0,
            timestamp: String? = null,
            eventName: String? = null,
        ): OneTimeWorkRequest {
            val data = Data.Builder()
            data.putString("extra_user_id", lwUserID)
            data.putString("extra_action", action.name)
            data.apply {
                // Actions that need no extra data add nothing; each other branch stores exactly
                // the keys doWork reads for that action.
                when (action) {
                    Action.GET_CONFIG,
                    Action.GET_LW_TOKEN,
                    Action.START_MONITORING,
                    Action.END_MONITORING,
                    Action.USER_LOGOUT,
                    -> {}

                    Action.SEND_SAFE_APPROVAL,
                    Action.SEND_ALERT,
                    -> {
                        putString("extra_safe_approval_data", safeApprovalData)
                        putString("extra_timestamp", timestamp)
                    }

                    Action.SEND_YELLOW_REPORT -> {
                        putLong("extra_report_id", reportId)
                    }

                    Action.SEND_ALERT_STATUS -> putString("extra_event_name", eventName)
                }
            }
            val req = OneTimeWorkRequestBuilder<LWUserProfileSyncService>().apply {
                // GET_CONFIG, GET_LW_TOKEN, START_MONITORING, END_MONITORING, USER_LOGOUT and
                // SEND_ALERT_STATUS fall into the else branch and get linear backoff starting at
                // 10 seconds, so retries wait about 10, 20, 30 seconds and so on. The three send
                // actions keep WorkManager's default backoff.
                when (action) {
                    Action.SEND_SAFE_APPROVAL -> {
                        // Checks the method that is current when the job is queued. A NoPTTOrIM
                        // safe approval may not start until one second has passed; every other
                        // method can run as soon as the constraints allow.
                        val safeApprovalData = LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData
                        if (safeApprovalData is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM) {
                            setInitialDelay(1, TimeUnit.SECONDS)
                        }
                    }
                    Action.SEND_ALERT -> {
                    }
                    Action.SEND_YELLOW_REPORT -> {}
                    else -> setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000L, TimeUnit.MILLISECONDS
                    )
                }
                setConstraints(WorkManagerUtils.getNetworkConstraint())
                setInputData(data.build())
                // The action-name tag identifies one kind of job, while tag_user_profile groups
                // all of them.
                addTag(action.name)
                addTag("tag_user_profile")
            }.build()
            return req
        }
    }
}
