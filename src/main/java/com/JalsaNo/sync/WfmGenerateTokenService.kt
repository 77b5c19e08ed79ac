/*
 * Runs a background WorkManager job that logs in to a workforce-management GraphQL endpoint and
 * caches the returned token, user id, org id and force-update flag in SharedPreferences. doWork
 * first stops when the selected phase has wfmUserTypeValue 0. Otherwise the "sign_in_with_imsi"
 * preference picks one of two login paths: one sends the device IMSI, the other sends the stored
 * username and password. Both paths run on the IO dispatcher and read the open shift for its
 * server version. In both, a thrown exception asks WorkManager to retry, GraphQL errors end in
 * failure with a message and code, and a 403 deletes the open shift and clears tagged work.
 */
package com.JalsaNo.sync

import android.content.Context
import android.content.SharedPreferences

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.GenerateTokenIMSIMutation
import com.JalsaNo.Main.GenerateTokenMutation
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.Optional

import java.net.HttpURLConnection

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The injected SharedPreferences instance is both where the username, password and flags are read
 * from and where the login results are written.
 */
class WfmGenerateTokenService @Inject constructor(
    context: Context,
    workerParameters: WorkerParameters,
    private val graphQlClient: GraphQLClient,
    private val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences
) :
    CoroutineWorker(context, workerParameters) {

    /**
     * Read once, when the worker is constructed, so a token stored after that is not seen by this
     * run; a single space is used when the key is absent.
     */
    private val fcmToken =
        sharedPreferences.getString("fcm_token_message", " ")

    /**
     * The phase check returns failure with no output data, unlike every failure from the login
     * paths, which always carries the generate_token_only flag.
     */
    override suspend fun doWork(): Result {
        val phaseValue = UserAccessRightsProvider.getSelectedPhaseValue()
        if(phaseValue.wfmUserTypeValue==0){
            Log.d("PTT","WFM wfm role is not allowed")
            return Result.failure()
        }
        // When the flag was never stored, the username/password path is used.
        val isSignInWithImsi =
            sharedPreferences.getBoolean("sign_in_with_imsi", false)
        return if (isSignInWithImsi) {
            doGenerateTokenByIMSI()
        } else {
            doGenerateTokenByUser()
        }
    }

    private suspend fun doGenerateTokenByIMSI(): Result {
        return withContext(Dispatchers.IO) {
            // Null is not checked here; the !! below runs inside the try, so a null IMSI throws an
            // exception that the catch turns into Result.retry().
            val imsi = JalsaNoMain.getImsiString()
            val currentShift = db.shiftDao().getCurrentlyOpenedShiftSync()
            // With no open shift, a fixed fallback version string is sent in place of the shift's
            // serverVersion.
            val currentShiftVersion = if (currentShift == null) "v2.1.4" else currentShift.serverVersion
            // The request is sent with the Request.WFM and No_Authentication headers both set to
            // "true". Any exception from building or executing it, such as a network failure,
            // returns retry so WorkManager reschedules the job.
            val response = try {
                graphQlClient.getClient().mutation(
                    GenerateTokenIMSIMutation(
                        imsi!!,
                        Optional.presentIfNotNull(currentShiftVersion),
                        Optional.presentIfNotNull(fcmToken),
                        Optional.presentIfNotNull("v2.1.15")
                    )
                ).addHttpHeader("Request.WFM","true").addHttpHeader("No_Authentication","true").execute()
            } catch (e: Exception) {
                Log.v("PTT", "wfm WorkManager doGenerateTokenByIMSI failure 1 : $e")
                return@withContext Result.retry()
            }
            // No errors does not guarantee data; a null payload stores "no_token", an empty user
            // id, org id 0 and force update false.
            if (response.hasErrors().not()) {
                Log.v("PTT", "wfm WorkManager doGenerateTokenByIMSI success")

                // The shift is read again after the network call, so the user comparison below
                // uses the row as it is now.
                val shiftEntity = db.shiftDao().getCurrentlyOpenedShiftSync()
                val editor = sharedPreferences.edit()
                editor.putString(
                    "wfm_token",
                    response.data?.loginWithIMSI?.token ?: "no_token"
                )
                editor.putString(
                    "wfm_user_id",
                    response.data?.loginWithIMSI?.user_id ?: ""
                )
                editor.putInt(
                    "wfm_org_id",
                    response.data?.loginWithIMSI?.org_id ?: 0
                )
                editor.putBoolean(
                    "wfm_is_force_update",
                    response.data?.loginWithIMSI?.isUpdateRequired ?: false
                )
                // apply() writes to disk asynchronously, but the new values are visible at once
                // through this same SharedPreferences instance.
                editor.apply()
                // A shift opened by a different user is deleted: a shift with userid "A" is
                // removed when the login returns "B". If the response carries no user id, the
                // comparison is made against null.
                if (shiftEntity != null) {
                    if (shiftEntity.userid != response.data?.loginWithIMSI?.user_id) {
                        db.shiftDao().delete(shiftEntity)
                    }
                }
                // The caller's flag is echoed back in the output and defaults to false when it was
                // not supplied.
                return@withContext Result.success(
                    workDataOf(
                        TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                            TAG_GENERATE_TOKEN_ONLY,
                            false
                        )
                    )
                )
            } else {
                Log.v("PTT", "wfm WorkManager doGenerateTokenByIMSI failure 2 : ${response.errors}")
                // A null error list ends in failure carrying only the flag, with no msg or code.
                val errors = response.errors ?: return@withContext Result.failure(
                    workDataOf(
                        TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                            TAG_GENERATE_TOKEN_ONLY,
                            false
                        )
                    )
                )
                if (errors.isNotEmpty()) {
                    // Only the first error is inspected; ERROR_CODE and MESSAGE are read from its
                    // non-standard fields, which are the keys outside the standard GraphQL error
                    // fields.
                    val errorInfo = errors.first().nonStandardFields
                    // The code is kept only if it was deserialized as an Int; any other type, or a
                    // missing key, falls back to 500.
                    var code = errorInfo?.let { it["ERROR_CODE"] as? Int }

                    if (code == null) {
                        code = HttpURLConnection.HTTP_INTERNAL_ERROR //500
                    }
                    // Example: MESSAGE " X | Y " trims to "X | Y", splits into ["X ", " Y"] and
                    // yields "Y". A message with no '|' is kept whole, and "a|b|c" yields "b".
                    val moreDetail = if (errorInfo != null) {
                        val msg = errorInfo["MESSAGE"] as? String ?: applicationContext.getString(R.string.unknown_error)
                        val msgTrimmed = msg.trim()
                        var detail = msgTrimmed
                        // For a '|'-separated message, keep only its second part
                        val stringSplit = msgTrimmed.split("|")
                        if (stringSplit.size > 1) {
                            detail = stringSplit[1].trim()
                        }
                        detail
                    } else {
                        applicationContext.getString(R.string.unknown_error)
                    }
                    // Every code other than 403, including the 500 fallback, fails with msg and
                    // code only; 403 also discards local state.
                    if (code != 403) {
                        return@withContext Result.failure(
                            workDataOf(
                                "msg" to moreDetail,
                                "code" to code,
                                TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                                    TAG_GENERATE_TOKEN_ONLY,
                                    false
                                )
                            )
                        )
                    } else {
                        // Unlike the success path, this deletes whichever shift is open no matter
                        // which user owns it, and then calls the application's clearAllWorkByTag
                        // before failing.
                        Log.e("PTT", "WFM GenerateToken: Cancel all work")
                        val shiftEntity = db.shiftDao().getCurrentlyOpenedShiftSync()
                        if (shiftEntity != null) {
                            db.shiftDao().delete(shiftEntity)
                        }
                        JalsaNoApplication.getInstance().clearAllWorkByTag()
                        return@withContext Result.failure(
                            workDataOf(
                                "msg" to moreDetail,
                                "code" to code,
                                TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                                    TAG_GENERATE_TOKEN_ONLY,
                                    false
                                )
                            )
                        )
                    }
                }

                // Reached only when the error list is present but empty.
                return@withContext Result.failure(
                    workDataOf(
                        TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                            TAG_GENERATE_TOKEN_ONLY,
                            false
                        )
                    )
                )
            }
        }
    }

    /**
     * Follows the same flow as the IMSI path with three differences: the credentials come from
     * preferences, results are read from wfmUserLogin, and the open shift is re-read after the
     * preferences are applied rather than before.
     */
    private suspend fun doGenerateTokenByUser(): Result {
        return withContext(Dispatchers.IO) {
            // A missing username or password becomes an empty string and is still sent, so the
            // server response decides the outcome.
            val innerUsername =
                sharedPreferences.getString("userName", "") ?: ""
            val password = sharedPreferences.getString("password", "") ?: ""
            val currentShift = db.shiftDao().getCurrentlyOpenedShiftSync()
            val currentShiftVersion = if (currentShift == null) "v2.1.4" else currentShift.serverVersion

            // Uses the same headers as the IMSI request, and any exception here also turns into a
            // retry.
            val response = try {
                graphQlClient.getClient().mutation(
                    GenerateTokenMutation(
                        innerUsername,
                        password,
                        Optional.presentIfNotNull(currentShiftVersion),
                        Optional.presentIfNotNull(fcmToken),
                        Optional.presentIfNotNull("v2.1.15")
                    )
                ).addHttpHeader("Request.WFM","true").addHttpHeader("No_Authentication","true").execute()
            } catch (e: Exception) {
                Log.v("PTT", "wfm WorkManager doGenerateTokenByUser failure 1 : $e")
                return@withContext Result.retry()
            }
            // The same defaults apply when wfmUserLogin or its fields are null.
            if (response.hasErrors().not()) {
                Log.v("PTT", "wfm WorkManager doGenerateTokenByUser success")

                val editor = sharedPreferences.edit()
                editor.putString(
                    "wfm_token",
                    response.data?.wfmUserLogin?.token ?: "no_token"
                )
                editor.putString(
                    "wfm_user_id",
                    response.data?.wfmUserLogin?.user_id ?: ""
                )
                editor.putInt(
                    "wfm_org_id",
                    response.data?.wfmUserLogin?.org_id ?: 0
                )
                editor.putBoolean(
                    "wfm_is_force_update",
                    response.data?.wfmUserLogin?.isUpdateRequired?:false
                )
                editor.apply()

                val shiftEntity = db.shiftDao().getCurrentlyOpenedShiftSync()
                if (shiftEntity != null) {
                    // As in the IMSI path, an open shift whose userid differs from the logged-in
                    // user id, null included, is deleted.
                    if (shiftEntity.userid != response.data?.wfmUserLogin?.user_id) {
                        db.shiftDao().delete(shiftEntity)
                    }
                }
                return@withContext Result.success(
                    workDataOf(
                        TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                            TAG_GENERATE_TOKEN_ONLY,
                            false
                        )
                    )
                )
            } else {
                Log.v("PTT", "wfm WorkManager doGenerateTokenByUser failure 2 : ${response.errors}")
                val errors = response.errors ?: return@withContext Result.failure(
                    workDataOf(
                        TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                            TAG_GENERATE_TOKEN_ONLY,
                            false
                        )
                    )
                )
                if (errors.isNotEmpty()) {
                    val errorInfo = errors.first().nonStandardFields
                    // The same ERROR_CODE rule as the IMSI path applies: a non-Int or missing code
                    // becomes 500.
                    var code = errorInfo?.let { it["ERROR_CODE"] as? Int }

                    if (code == null) {
                        code = HttpURLConnection.HTTP_INTERNAL_ERROR // 500
                    }
                    val moreDetail = if (errorInfo != null) {
                        val msg = errorInfo["MESSAGE"] as? String ?: applicationContext.getString(R.string.unknown_error)
                        val msgTrimmed = msg.trim()
                        var detail = msgTrimmed
                        // For a '|'-separated message, keep only its second part
                        val stringSplit = msgTrimmed.split("|")
                        // Only the second '|'-separated segment survives; for "Login|Bad password"
                        // the detail is "Bad password".
                        if (stringSplit.size > 1) {
                            detail = stringSplit[1].trim()
                        }
                        detail
                    } else {
                        applicationContext.getString(R.string.unknown_error)
                    }
                    // The 403 branch below deletes the open shift and clears all tagged work
                    // before failing; every other code only fails.
                    if (code != 403) {
                        return@withContext Result.failure(
                            workDataOf(
                                "msg" to moreDetail,
                                "code" to code,
                                TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                                    TAG_GENERATE_TOKEN_ONLY,
                                    false
                                )
                            )
                        )
                    } else {
                        Log.e("PTT", "WFM GenerateToken: Cancel all work")
                        val shiftEntity = db.shiftDao().getCurrentlyOpenedShiftSync()
                        if (shiftEntity != null) {
                            db.shiftDao().delete(shiftEntity)
                        }
                        JalsaNoApplication.getInstance().clearAllWorkByTag()
                        return@withContext Result.failure(
                            workDataOf(
                                "msg" to moreDetail,
                                "code" to code,
                                TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                                    TAG_GENERATE_TOKEN_ONLY,
                                    false
                                )
                            )
                        )
                    }
                }

                // Reached when the error list is empty; the failure carries no msg or code.
                return@withContext Result.failure(
                    workDataOf(
                        TAG_GENERATE_TOKEN_ONLY to inputData.getBoolean(
                            TAG_GENERATE_TOKEN_ONLY,
                            false
                        )
                    )
                )
            }
        }

    }


    companion object {
        const val TAG_GENERATE_TOKEN = "generateToken"
        /**
         * This key is used both to read the caller's input flag and to write it back into every
         * output Data built by the login paths.
         */
        const val TAG_GENERATE_TOKEN_ONLY = "generate_token_only"
    }

}
