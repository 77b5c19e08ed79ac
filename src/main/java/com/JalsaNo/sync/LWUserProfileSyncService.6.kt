package com.JalsaNo.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.lw.LoneWorkerLogoutMutation
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import java.util.Locale
import kotlin.random.Random

class LWUserProfileSyncService(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    // cached version of apolloclient
    private val apolloClient by lazy {
        getApolloClientWithAuth()
    }

    private val classTag = LWUserProfileSyncService::class.getLogTag()

    private val db by lazy {
        PttNewDatabase.getInstance()
    }

    private val timerTTClient by lazy {
        TimerTTClient()
    }


    /**
     * Ends the lone worker session on the server, then clears local lone worker state. Local data
     * is only cleared once the mutation returns without errors.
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
            // The "Request.LW" header is sent only with this mutation.
            response = apolloClient.mutation(
                LoneWorkerLogoutMutation(
                    userProfileId,
                    Optional.presentIfNotNull(formattedEndTime)
                )
            ).addHttpHeader("Request.LW", "true").execute()
        } catch (e: Exception) {
            // A thrown exception leaves all local profile data in place, and handleRetry decides
            // the worker's Result.
            return handleRetry(e)
        }

        // processing error in case of failure
        if (response.hasErrors()) {
            // GraphQL errors also return before any local cleanup, so the user stays logged in
            // locally.
            return handleError(response.errors)
        }

        Log.d("PTT", "LW $classTag ${response.data}")

        // clear user specific data from DB
        // first cancel scheduled job
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("tag_user_profile")

        db.lwUserProfileDao().deleteAllProfileData()

        // In-memory state is reset after the DB rows are deleted, and preferences are cleared
        // last. A failure partway through leaves the later steps undone.
        JalsaNoApplication.getInstance().resetLWData()

        JalsaNoApplication.getInstance().clearPreferenceLWDData()

        return Result.success()

    }

    /**
     * Each null argument falls back to a default. These are manualDeactivateLoneWorker true,
     * double tap false, tracking false, on-screen button true and pre-alarm 15 seconds.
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
            // The switch is toggled only when the server sends a value. The default true path does
            // not call toggleStwitchEnable.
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

        LWUserProfileProvider.ActivationSettings.tracking = tracking?.let {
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
     * Null data or isSelected == false sets the provider to null. Otherwise a row is stored and
     * the provider gets the new settings object.
     */
    private suspend fun updateTriggerBatteryTemperatureSettings(batteryHightemperatureData: GetLoneWorkerUserProfileQuery.Battery_high_temperature?) {
        // missing data or isSelected == false clears the setting
        batteryHightemperatureData?.let{
            // A null isSelected counts as selected.
            if (it.isSelected == null || it.isSelected) {
                // default value init
                val batteryHighTemperature = LWUserProfileProvider.DeviceStatusSettings.StatusBaseData.BatteryHighTemperature()

                // Missing fields fall back to the defaults below. These are 3 repetitive alarms,
                // ignoreIfCharging false and threshold 3.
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

                // The id is random on every call. Only totalRepeatativeAlarms and the alarm type
                // are written to the row.
                db.lwUserProfileDao().insertOrUpdate(
                    LWUserProfileEntity(
                        id = Random.nextInt().toString(),
                        alarmType = "BATTERYHIGHTEMPERATURE",
                        totalRepeatativeAlarms = batteryHighTemperature.totalRepeatativeAlarms
                    )
                )
                // The provider is updated only after the insert. If the insert throws, the
                // previous settings stay in place.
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
     * Follows the same rules as the battery temperature trigger. Null data or isSelected == false
     * clears highSpeed, and a null isSelected counts as selected.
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

                // Defaults are ignoreIfCharging false, 3 repetitive alarms, sensitivity 3 and 30
                // seconds for both timer-derived values.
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

                // This value is read from it.timer, the same field as timerResetDurationInSeconds.
                highspeed.userInHighSpeedLimit = it.timer?.let {ic->
                    Log.d("PTT", "$classTag highSpeed userInHighSpeedLimit: $ic")
                    ic
                }?: run {
                    Log.d("PTT", "$classTag highSpeed userInHighSpeedLimit: default 30")
                    30
                }

                db.lwUserProfileDao().insertOrUpdate(
                    LWUserProfileEntity(
                        id = Random.nextInt().toString(),
                        alarmType = "highSpeed",
                        totalRepeatativeAlarms = highspeed.totalRepeatativeAlarms
                    )
                )
                // The provider is assigned after the DB insert, as for battery temperature.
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
}
