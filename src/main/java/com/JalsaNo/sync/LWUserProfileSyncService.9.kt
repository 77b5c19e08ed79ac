package com.JalsaNo.sync

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import androidx.work.BackoffPolicy
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker that runs one lone worker profile action per request. The constructor takes more than
 * (Context, WorkerParameters), so WorkManager needs a custom WorkerFactory to create it.
 */
class LWUserProfileSyncService(
    context: Context,
    params: WorkerParameters,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient,
) : CoroutineWorker(context, params) {

    private val classTag: String = LWUserProfileSyncService::class.java.simpleName

    /**
     * The constant name is stored as a string in the input data and parsed back with valueOf.
     * Renaming a constant makes already queued requests fail.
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
        SEND_ALERT_STATUS,
    }

    companion object {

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
         * Only suits actions that need no extras, because every optional argument keeps its
         * default.
         */
        fun generateReq(wfmUserID: String, action: Action) =
            generateRequest(wfmUserID, action)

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
                // Each action stores only the extras its handler reads. A null string is stored as
                // null and read back as null.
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
                        // doWork also falls back to 0 when this key is missing, so 0 means "no
                        // report id" at both ends.
                        putLong("extra_report_id", reportId)
                    }

                    Action.SEND_ALERT_STATUS -> putString("extra_event_name", eventName)
                }
            }
            val req = OneTimeWorkRequestBuilder<LWUserProfileSyncService>().apply {
                when (action) {
                    // The safe approval type is checked when the request is built, not when it
                    // runs. Only NoPTTOrIM gets the 1 second start delay.
                    Action.SEND_SAFE_APPROVAL -> {
                        val safeApprovalData = LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData
                        if (safeApprovalData is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM) {
                            setInitialDelay(1, TimeUnit.SECONDS)
                        }
                    }
                    Action.SEND_ALERT -> {
                    }
                    // Safe approval, alert and yellow report keep the WorkManager default backoff.
                    Action.SEND_YELLOW_REPORT -> {}
                    else -> setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000L, TimeUnit.MILLISECONDS
                    )
                }
                // Every action waits until the network constraint is met.
                setConstraints(WorkManagerUtils.networkConstraint)
                setInputData(data.build())
                // Work can be queried or cancelled by action name, or all at once through the
                // shared profile tag.
                addTag(action.name)
                addTag("tag_user_profile")
            }.build()
            return req
        }
    }

    // Reads the input data, checks the lone worker support and runs the matching action.
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // The user id comes from shared preferences, not from the "extra_user_id" input. It is
        // empty when the key is absent.
        val lwUserID = sharedPreferences.getString("lw_user_id", "") ?: ""
        // Read when the work runs, so it may differ from the settings seen when the request was
        // built.
        val currentSafeApprovalData = LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData
        val safeApprovalData = inputData.getString("extra_safe_approval_data")
        val reportId = inputData.getLong("extra_report_id", 0)
        val timestamp = inputData.getString("extra_timestamp")
        val eventName = inputData.getString("extra_event_name")

        Log.i("PTT", "$classTag lw userid: $lwUserID")
        // Returns failure, not retry, so the work is not rescheduled while lone worker is
        // unsupported.
        if (!UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported()){
            Log.e("PTT", "$classTag lone worker supported: ${UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported()}")
            return@withContext Result.failure()
        }
        // Also rejects a value stored under this key with a type other than String.
        if (!inputData.hasKeyWithValueOfType("extra_action", String::class.java)) {
            Log.e("PTT", "$classTag missing input parameters: extra_action")
            return@withContext Result.failure()
        }
        // valueOf throws for an unknown name, including the empty fallback. That ends the work as
        // a failure.
        val action = try {
            Action.valueOf(inputData.getString("extra_action") ?: "")
        } catch (e: Exception) {
            Log.e("PTT", "$classTag bad input parameters: extra_action")
            return@withContext Result.failure()
        }
        // Only GET_LW_TOKEN may run without a stored user id.
        if (action != Action.GET_LW_TOKEN && lwUserID.isBlank()){
            Log.e("PTT", "$classTag bad input parameters: extra_user_id")
            return@withContext Result.failure()
        }

        // The when is exhaustive over Action, so a new constant needs a branch here as well as in
        // generateRequest.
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
            // eventName may be null when the request was built without one.
            Action.SEND_ALERT_STATUS -> performActionSendSafeApprovalForStatus(lwUserID, eventName)
        }
    }
}
