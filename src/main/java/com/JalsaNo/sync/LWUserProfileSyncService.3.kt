package com.JalsaNo.sync

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.lw.AddLoneWorkerSafeApprovalMutation
import com.JalsaNo.Main.lw.AddLoneWorkerTrackingDataMutation
import com.JalsaNo.Main.lw.LWUserLoginMutation
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.lw.type.EnumType
import com.JalsaNo.Repository.lw.LoneWorkerRepository
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson

class LWUserProfileSyncService(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * This must be assigned before any perform action runs. Every read of it sits inside a try, so
     * a missing client surfaces as the caught exception path.
     */
    private lateinit var apolloClient: ApolloClient

    private val classTag = LWUserProfileSyncService::class.simpleName.toString()

    /**
     * This is always null, so the login mutation sends fcmToken as absent.
     */
    private val fcmToken: String? = null

    private val context = appContext


    // shared prefs
    private val sharedPreferences =
        appContext.getSharedPreferences(
            JalsaNoApplication.MY_PREFS_NAME,
            Context.MODE_PRIVATE
        )

    private val loneWorkerRepository: LoneWorkerRepository = LoneWorkerRepository()


    /**
     * Uses the application context, so it reads the same preferences file as the instance field
     * without needing a worker.
     */
    companion object {

        // shared prefs
        private val sharedPreferences =
            JalsaNoApplication.appContext.getSharedPreferences(
                JalsaNoApplication.MY_PREFS_NAME,
                Context.MODE_PRIVATE
            )

        // The input carries USER_ID and the action's enum name only, with no approval data or
        // timestamp.
        fun generateRequest(userId: String, action: Action): OneTimeWorkRequest {
            // Creating the input for the task
            val data = workDataOf(
                "USER_ID" to userId,
                "ACTION" to action.toString()
            )

            // add for alerts
            val constraints: Constraints = when (action) {
                // Only SEND_ALERT waits for a connected network. Every other action gets empty
                // constraints and runs at once, even when offline.
                Action.SEND_ALERT -> {
                    Constraints.Builder().setRequiredNetworkType(
                        NetworkType.CONNECTED
                    ).build()
                }
                else -> {
                    Constraints.Builder().build()
                }
            }

            return OneTimeWorkRequestBuilder<LWUserProfileSyncService>()
                .setConstraints(constraints)
                .setInputData(data)
                .build()
        }

        // Always requires a connected network, whatever action is passed.
        fun generateRequestSendAlert(
            userId: String,
            safeApprovalData: String,
            safeApprovalType: LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData,
            timestamp: String,
            action: Action
        ): OneTimeWorkRequest {
            // Creating the input for the task
            val serializedObject =
                MTGsonHelper.getGsonWithSafeApprovalData().toJson(safeApprovalData)
            val serializedType = MTGsonHelper.getGsonWithSafeApprovalData().toJson(safeApprovalType)
            // Gson wraps a String in quotes, and stripping them stores the bare timestamp, so abc
            // becomes "abc" and then abc again. Every quote is removed, including any inside the
            // value.
            val serializedTimestamp =
                MTGsonHelper.getGsonWithTrackingData().toJson(timestamp).replace("\"", "")


            val data = workDataOf(
                "USER_ID" to userId,
                "ACTION" to action.toString(),
                "DATA" to serializedObject,
                "DATA_TYPE" to serializedType,
                "TIMESTAMP" to serializedTimestamp
            )

            return OneTimeWorkRequestBuilder<LWUserProfileSyncService>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(data)
                .build()
        }

        fun generateRequestSendSafeApproval(
            userId: String,
            safeApprovalData: String,
            safeApprovalType: LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData,
            timestamp: String,
            action: Action
        ): OneTimeWorkRequest {
            // Creating the input for the task
            val serializedObject = Gson().toJson(safeApprovalData)
            val serializedType = MTGsonHelper.getGsonWithSafeApprovalData().toJson(safeApprovalType)
            // Gson wraps a String in quotes, and stripping them stores the bare timestamp, so abc
            // becomes "abc" and then abc again.
            val serializedTimestamp =
                MTGsonHelper.getGsonWithTrackingData().toJson(timestamp).replace("\"", "")

            val data = workDataOf(
                "USER_ID" to userId,
                "ACTION" to action.toString(),
                "DATA" to serializedObject,
                "DATA_TYPE" to serializedType,
                "TIMESTAMP" to serializedTimestamp
            )

            return OneTimeWorkRequestBuilder<LWUserProfileSyncService>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(data)
                .build()
        }

    }


    /**
     * Constants travel in the work input by name through toString(), so renaming one changes the
     * value stored in requests that are already queued.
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

    private suspend fun performActionGetToken(name: String): Result {
        // report an error when lone worker is not supported for this user
        if (!UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported()) {
            // Observers of the repository get an error, and failure() stops WorkManager from
            // rerunning this, since retrying cannot change the access right.
            loneWorkerRepository.getLoneWorkerRequestLiveData().emit(
                ApolloResponseEnvelope(
                    status = ApolloRequestStatus.ERROR,
                    message = context.getString(R.string.unknown_error)
                )
            )
            return Result.failure()
        }

        val response = try {
            // Missing credentials become empty strings and are still sent, not rejected here.
            val lw_user = sharedPreferences.getString("userName", "") ?: ""
            val lw_password = sharedPreferences.getString("password", "") ?: ""

            val mutation = LWUserLoginMutation(
                username = lw_user,
                password = lw_password,
                fcmToken = Optional.presentIfNotNull(fcmToken),
                appVersion = Optional.presentIfNotNull("v1.0.14"),
                imsi = Optional.presentIfNotNull(
                    sharedPreferences.getBoolean(
                        "sign_in_with_imsi",
                        false
                    )
                ),
                native_imsi = Optional.presentIfNotNull(JalsaNoMain.getImsiString())
            )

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
            // Any exception, from building the call or from the network, reschedules the work with
            // WorkManager backoff instead of failing it.
            return Result.retry()
        }
        // GraphQL errors arrive in a normal response, not as an exception, so they are handled
        // separately from the retry path.
        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        Log.v("PTT", "$classTag doGenerateTokenByLWUser success : ${response.data}")


        sharedPreferences.edit().apply {
            // A missing token is stored as "no_token" rather than empty, and a missing user id is
            // stored as "".
            putString("lw_token", response.data?.lwUserLogin?.token ?: "no_token")
            putString("lw_user_id", response.data?.lwUserLogin?.user_id ?: "")
            // commit() writes synchronously, so the new token and user id are stored before the
            // follow-up config request is queued.
            commit()
        }.let {
            // below there is an action to get config
            val request =
                generateRequest(
                    userId = response.data?.lwUserLogin?.user_id ?: "",
                    action = Action.GET_CONFIG
                )

            // REPLACE cancels any still-pending GET_CONFIG from an earlier login, so only the
            // request carrying the latest user id runs.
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

    private suspend fun performActionSendAlert(
        userId: String,
        alertType: LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData,
        safeApprovalData: String,
        timestamp: String,
        actionName: String
    ): Result {
        // Any subtype not listed is reported as NO_PTT_IM.
        val safeApprovalDataType = when (alertType) {
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM -> EnumType.NO_PTT_IM
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.IAmOK -> EnumType.I_AM_OK_BUTTON
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.WrongPIN -> EnumType.WRONG_PIN_CODE
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NFCScan -> EnumType.NFC_SCAN
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan -> EnumType.QR_SCAN
            is LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.FingerprintScan -> EnumType.FINGERPRINT_SCAN
            else -> EnumType.NO_PTT_IM
        }

        val response = try {
            val call = apolloClient.mutation(
                AddLoneWorkerTrackingDataMutation(
                    userId = userId,
                    timestamp = Optional.presentIfNotNull(timestamp),
                    dataType = Optional.presentIfNotNull(safeApprovalDataType)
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

    private suspend fun performActionSendSafeApproval(
        userId: String,
        safeApprovalType: LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData,
        safeApprovalData: String,
        timestamp: String,
        actionName: String
    ): Result {
        // Only the field matching the approval type is set. The rest stay null and are sent as
        // absent through presentIfNotNull. An unlisted subtype sends no field, with type
        // NO_PTT_IM.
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
                    userId = userId,
                    no_ptt_im = Optional.presentIfNotNull(no_ptt_im),
                    i_am_ok_button = Optional.presentIfNotNull(i_am_ok_button),
                    wrong_pin_code = Optional.presentIfNotNull(wrong_pin_code),
                    nfc_scan = Optional.presentIfNotNull(nfc_scan),
                    qr_scan = Optional.presentIfNotNull(qr_scan),
                    fingerprint_scan = Optional.presentIfNotNull(fingerprint_scan),
                    timestamp = Optional.presentIfNotNull(timestamp),
                    dataType = Optional.presentIfNotNull(type)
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

}
