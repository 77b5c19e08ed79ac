package com.JalsaNo.sync

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.lw.UpdateLWTrackingMutation
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker that runs one lone-worker sync step against the server. Its fields are read at
 * construction, so MTService.theInst must already exist when WorkManager creates it.
 */
class LWUserProfileSyncService(
        context: Context,
        parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    private val db: PttNewDatabase =
            MTService.theInst.pttDbHandler.mTLinkDatabaseHandler.pttNewDb
    private val sharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)
    private val apolloClient: ApolloClient = LinkWorkerClient.instance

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

    private suspend fun performActionEndMonitoring(userId: String, name: String): Result {
        // Only the network call itself is retried on failure
        val response =
                try {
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
                    // Only exceptions from execute() go to handleRetry. A response carrying
                    // GraphQL errors goes to handleError instead.
                    return handleRetry(e)
                }

        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        // Local monitoring state is changed only after the server accepted the update, so a failed
        // request leaves it as it was.
        LWUserProfileProvider.WorkerSafeApprovalSettings.toggleLWMonitor(false)

        db.lwUserProfileDao().updateUserProfile()

        // A failure here is only logged and the work still returns success.
        try {
            MTService.theInst.manDownSimulation.startSimulation()
        } catch (e: Exception) {
            Log.e("PTT", "Exception: " + e.message, e)
        }

        return Result.success()
    }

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

        // Each assignment writes the same settings, so with several assignments the last one wins.
        // A null profile passes nulls to every updater.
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
                    updateTriggerTSDSettings(profile?.tilts_shaken_dropped)
                    updateTriggerNoMovementSettings(profile?.no_movement)
                    updateTriggerHighSpeedSettings(profile?.high_speed)
                    updateTriggerOfflineSettings(profile?.off_line)
                    updateTriggerNoLocationSettings(profile?.no_location)
                    updateTriggerLowBatterySettings(profile?.low_battery)
                    updateTriggerBatteryTemperatureSettings(profile?.battery_high_temperature)
                    updateWorkerSafeApprovalSettings(profile)
                }
            }
        }

        // Apply the fetched tracking state to the lone-worker mode on the main thread
        withContext(Dispatchers.Main) {
            // Only the first assignment decides the lone-worker mode here. A missing profile or a
            // null is_tracking takes the else branch.
            val profile = response.data?.profileAssignments?.firstOrNull()?.profile
            if (profile?.is_tracking == false) {
                if (!sharedPreferences.getBoolean("lone_worker_monitoring_on", false)) {
                    MTService.theInst.leaveLoneWorker()
                }
            } else if (!sharedPreferences.getBoolean("lone_worker_monitoring_on", false)) {
                MTService.theInst.startLoneWorker()
            }
        }

        // Reads the activation setting written by the loop above. A start-monitoring request is
        // queued only while the monitoring flag is off.
        if (LWUserProfileProvider.ActivationSettings.isTracking())
                if (sharedPreferences.getBoolean("lone_worker_monitoring_on", false) == false) {
                    Log.e("PTT", "lw start monitioring")
                    val startMonitoringAction = generateRequest(userId, LWUserProfileSyncService.Action.START_MONITORING)
                    // The fixed unique name with REPLACE keeps at most one pending
                    // start-monitoring request across repeated syncs.
                    WorkManager.getInstance(JalsaNoApplication.appContext).beginUniqueWork("workRequestStartMonitoring", ExistingWorkPolicy.REPLACE, startMonitoringAction).enqueue()
                }

        return Result.success()
    }
}
