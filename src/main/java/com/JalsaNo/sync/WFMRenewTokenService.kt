/*
 * Worker that renews the stored WFM token through a GraphQL refresh mutation. The companion
 * schedules it as a unique periodic job replacing earlier schedules, or as a plain one-time job,
 * both needing network, with a flag saying whether the FCM token is sent. Success stores the new
 * token in shared preferences; no response, or error code 400 or 401, queues a
 * WfmGenerateTokenService job under one unique name; 403 clears tagged work and deletes the open
 * shift. All failures return Result.failure, not retry.
 */
package com.JalsaNo.sync

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.RefreshTokenMutation
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WFMRenewTokenService @Inject constructor(
        context: Context,
        workerParameters: WorkerParameters,
        private val graphQlClient: GraphQLClient,
        private val db: PttNewDatabase,
        private val sharedPreferences: SharedPreferences
) : CoroutineWorker(context, workerParameters) {
    /**
     * Read once at construction; a missing key falls back to a one-space string, which is then
     * sent.
     */
    private val fcmToken = sharedPreferences.getString("fcm_token_message", " ")

    companion object {
        const val TAG_RENEW_TOKEN_FCM = "tag_renew_token_fcm"
        const val TAG_RENEW_TOKEN = "token_renew"
        const val IS_FCM_SEND = "is_fcm_send"

        // isPeriodicRequest picks a 16-minute period with a 2-minute flex under the unique name
        // token_renew, replacing any existing schedule; otherwise a one-time request tagged
        // TAG_RENEW_TOKEN_FCM is enqueued without uniqueness, so repeated calls can queue several.
        fun generateWorkRequest(isPeriodicRequest: Boolean, isFCMSend: Boolean) {
            val inputData = Data.Builder()
                    .putBoolean(IS_FCM_SEND, isFCMSend)
            if (isPeriodicRequest) {
                WorkManager.getInstance(JalsaNoApplication.getAppContext())
                        .enqueueUniquePeriodicWork(
                                TAG_RENEW_TOKEN,
                                ExistingPeriodicWorkPolicy.REPLACE,
                                PeriodicWorkRequestBuilder<WFMRenewTokenService>(16L, TimeUnit.MINUTES,  2L, TimeUnit.MINUTES)
                                        .setConstraints(WorkManagerUtils.getNetworkConstraint())
                                        .addTag(TAG_RENEW_TOKEN)
                                        .setInputData(inputData.build())
                                        .build()
                        )
            } else {
                WorkManager.getInstance(JalsaNoApplication.getAppContext())
                        .enqueue(OneTimeWorkRequestBuilder<WFMRenewTokenService>()
                                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                                .addTag(TAG_RENEW_TOKEN_FCM)
                                .setInputData(inputData.build())
                                .build())
            }

        }
    }

    override suspend fun doWork(): Result {

        var response: ApolloResponse<RefreshTokenMutation.Data>? = null

        var exception: Exception? = null

        // Defaults to true, so requests lacking this key send the FCM token.
        val isFCMEnabled = inputData.getBoolean(IS_FCM_SEND, true)

        try {

            val oldTokenString = sharedPreferences.getString("wfm_token", "no_token") ?: "no_token"

            // With FCM off an empty string is still wrapped as present, so the field is sent
            // rather than omitted.
            response = graphQlClient.getClient()
                    .mutation(RefreshTokenMutation(oldTokenString, Optional.presentIfNotNull(if (isFCMEnabled) fcmToken else "")))
                    .addHttpHeader("Request.WFM", "true")
                    .execute()

        } catch (e: Exception) {
            exception = e

        }

        // A null response means execute threw; the exception is only logged and full generation
        // (generate_token_only false) replaces any pending generateToken job.
        if (response == null) {
            Log.v("PTT", "wfm WorkManager doRenewToken failure 1 : $exception")
            val inputData = Data.Builder().putBoolean("generate_token_only", false).build()
            val requestGen = OneTimeWorkRequestBuilder<WfmGenerateTokenService>()
                    .setConstraints(WorkManagerUtils.getNetworkConstraint())
                    .setInputData(inputData)
                    .addTag("generateToken")
                    .build()
            WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork("generateToken", ExistingWorkPolicy.REPLACE, requestGen)
            return Result.failure()
        } else {
            if (!response.hasErrors()) {
                Log.v("PTT", "wfm WorkManager doRenewToken success")
                // A success lacking newToken stores no_token, the same value read back when
                // nothing is stored.
                sharedPreferences.edit().putString("wfm_token", response.data?.refreshToken?.newToken ?: "no_token").apply()
                return Result.success()
            } else {
                Log.v("PTT", "wfm WorkManager doRenewToken failure 2 : ${response.errors}")
                val errors = response.errors ?: return Result.failure()
                if (errors.isNotEmpty()) {
                    val firstError = errors.first()

                    // Only the first error is inspected; ERROR_CODE must be an Int, otherwise the
                    // code is null and no branch runs.
                    val errorCode = firstError.nonStandardFields?.let { it["ERROR_CODE"] as? Int }
                    when (errorCode) {
                        403 -> {

                            JalsaNoApplication.getInstance().clearAllWorkByTag()
                            //if renew throw error 403 we need to delete open/active shift
                            val openedShift = db.shiftDao().getCurrentlyOpenedShiftSync()
                            // A null result means no shift is open and nothing is deleted.
                            openedShift?.let { shift ->
                                db.shiftDao().delete(shift)
                            }
                        }
                        // Unlike the null-response path this asks for generate_token_only true;
                        // REPLACE keeps at most one pending generateToken job.
                        400, 401 -> {
                            val inputData = Data.Builder().putBoolean("generate_token_only", true).build()

                            val requestGen = OneTimeWorkRequestBuilder<WfmGenerateTokenService>()
                                    .setConstraints(WorkManagerUtils.getNetworkConstraint())
                                    .setInputData(inputData)
                                    .addTag("generateToken")
                                    .build()

                            WorkManager.getInstance(applicationContext)
                                    .enqueueUniqueWork("generateToken", ExistingWorkPolicy.REPLACE, requestGen)
                        }
                    }
                }
                // Other codes and an empty error list end here without follow-up work.
                return Result.failure()
            }
        }
    }
}
