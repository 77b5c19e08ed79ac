package com.JalsaNo.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.lw.AddLoneWorkerSafeApprovalMutation
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.lw.UpdateLWTrackingMutation
import com.JalsaNo.Main.lw.type.EnumType
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LWUserProfileSyncService(private val appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    private val db by lazy { PttNewDatabase.getDatabase(appContext) }
    private val sharedPreferences by lazy { appContext.getSharedPreferences("JalsaNo", Context.MODE_PRIVATE) }
    /**
     * get() asks the provider for the client on each access; it is not cached.
     */
    private val apolloClient get() = GraphQLServiceProvider.getApolloClient()

    private suspend fun performActionStartMonitoring(userId: String, name: String?): Result {
        val response = try {
            val mutation = UpdateLWTrackingMutation(
                profileId = userId,
                isEnabled = Optional.presentIfNotNull(true)
            )

            apolloClient.mutation(mutation).addHttpHeader("Request.LW", "true").execute()
        } catch (e: Exception) {
            // Transport exceptions go to handleRetry. GraphQL errors go to handleError below.
            return handleRetry(e)
        }
        if (response.hasErrors()) {
            return handleError(response.errors)
        }
        // Monitoring is switched on locally only after the server has accepted the change.
        LWUserProfileProvider.WorkerSafeApprovalSettings.toggleLWMonitor(true)

        // The repeat count is reset both in memory and in preferences.
        MTService.userRemainingAlarmCount = 1
        sharedPreferences.edit().putInt("lw_total_repetitive_alarm_count", 1).apply()

        withContext(Dispatchers.Main) {
            Common.startMonitoringBlock(2)
        }

        // A failure to stop the simulation is only logged, and the work still succeeds.
        try {
            MTService.theInst.manDownSimulation.stopSimulation()
        } catch (ex: Exception) {
            Log.e("PTT", "Exception: " + ex.message, ex)
        }

        return Result.success()
    }

    private suspend fun performActionSendSafeApprovalForStatus(userId: String, profileName: String?): Result {
        var noLocationTime: String? = null
        var batteryHighTemperature: String? = null
        var lowBattery: String? = null
        var status: EnumType = EnumType.UNKNOWN__
        val profileDao = db.lwUserProfileDao()
        val profiles = profileDao.getAllProfileData()

        // return@forEach only skips the current profile. A later matching profile overwrites the
        // status and values, so the last match is the one sent.
        profiles.forEach {
            // Only profiles with alarm repetitions left and the requested name count. A null
            // profileName matches nothing, so no request is made.
            if (profileName != null && it.userUsedAlarms < it.numberOFRepAlarms && it.profileName == profileName) {
                when (it.profileName) {
                    "NOLOCATION" -> {
                        if (MTService.noLocationTime.isNullOrEmpty())
                            return@forEach
                        noLocationTime = MTService.noLocationTime
                        updateUserCountToDB(it)
                        val noLocationAlarm = LWUserProfileProvider.DeviceStatusSettings.noLocation
                        status = EnumType.NO_LOCATION

                        // The no-location alarm block runs on the main thread before the request
                        // is sent.
                        withContext(Dispatchers.Main, block = { noLocationSafeApprovalBlock(noLocationAlarm) })
                        return@forEach
                    }
                    "BATTERYHIGHTEMPERATURE" -> {
                        if (MTService.lowBatteryValue.isNullOrEmpty())
                            return@forEach
                        batteryHighTemperature = MTService.batteryHighTemp
                        status = EnumType.BATTERY_HIGH_TEMPERATURE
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

        // No matching profile leaves status at UNKNOWN__, so the work succeeds without a request.
        if(status == EnumType.UNKNOWN__) {
            return Result.success()
        }
        val response = try {
            val mutation = AddLoneWorkerSafeApprovalMutation(
                profileId = userId,
                deviceStatus = Optional.presentIfNotNull(status),
                noLocationTime = Optional.presentIfNotNull(noLocationTime),
                batteryHighTemperature = Optional.presentIfNotNull(batteryHighTemperature),
                lowBattery = Optional.presentIfNotNull(lowBattery),
                noLocationTypes = Optional.presentIfNotNull(MTService.noLocationTypes.takeUnless { it.isEmpty() })
            )
            apolloClient.mutation(mutation).addHttpHeader("Request.LW", "true").execute()
        } catch (e: Exception) {
            return handleRetry(e)
        }
        // The stored no-location state is cleared only after the server accepts it, so a failed
        // attempt keeps it for the next run.
        if (!response.hasErrors()) {
            MTService.noLocationTypes = ArrayList()
            MTService.noLocationTime = null
            return Result.success()
        }
        return handleError(response.errors)
    }


}
