package com.JalsaNo.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.JalsaNo.Main.lw.LWUserProfileProvider.DeviceStatusSettings
import com.JalsaNo.Main.lw.LWUserProfileProvider.TriggerSettings
import com.JalsaNo.logs.Log
import kotlin.random.Random

/**
 * Worker that copies the lone-worker profile sections onto the shared TriggerSettings and
 * DeviceStatusSettings objects, and stores each enabled trigger's alarm count in the database.
 */
class LWUserProfileSyncService(context: Context, workerParam: WorkerParameters) : CoroutineWorker(context, workerParam) {
    private val classTag = "LWUserProfileSyncService"
    /**
     * Constructing the worker throws NullPointerException if getDatabase returns null.
     */
    private val db = PttNewDatabase.getDatabase(context)!!

    /**
     * A missing section or an explicit isSelected of false clears the no-movement setting. When
     * isSelected is null, the trigger counts as enabled.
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
            // Every absent field takes a fixed default, logged the same way as a received value.
            // So a section containing only isSelected = true still yields a complete object: not
            // ignored when charging, 3 alarms, sensitivity 3, 30 second timer.
            noMovementObj.ignoreIfCharging = no_movement.ignore_if_charging?.also { Log.d("PTT","$classTag no_movement ignoreIfCharging: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement ignoreIfCharging: default false");  false }
            noMovementObj.totalRepeatativeAlarms = no_movement.number_of_repetitive_alarms?.also { Log.d("PTT","$classTag no_movement totalRepetitiveAlarms: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement totalRepetitiveAlarms: default 3"); 3 }
            noMovementObj.sensitivity = no_movement.sensitivity?.also { Log.d("PTT","$classTag no_movement sensitivity: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement sensitivity: default 3"); 3 }
            noMovementObj.timerResetDurationInSeconds = no_movement.timer?.also { Log.d("PTT","$classTag no_movement timerResetDurationInSeconds: $it") } ?: kotlin.run { Log.d("PTT","$classTag no_movement timerResetDurationInSeconds: default 30"); 30 }

            // The alarm count is read after its default is applied, so the stored count is never
            // null.
            val lwUserProfileEntity =
                LWUserProfileEntity(
                    id = Random.nextInt().toString(),
                    triggerName = "no_movement",
                    triggerAlarmCount = noMovementObj.totalRepeatativeAlarms
                )
            // The database write comes before publishing. If insertOrUpdate throws, the shared
            // setting keeps its previous value.
            db.lwUserProfileDao().insertOrUpdate(item = lwUserProfileEntity)
            TriggerSettings.noMovement = noMovementObj
        }
    }
    /**
     * Follows the same rules as the no-movement trigger. A null section or isSelected == false
     * clears noLocation.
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
            noLocationObj.gPSEnabled = no_location.no_gps?.also { Log.d("PTT","$classTag noLocation isGPSEnabled: $it") } ?: kotlin.run {  Log.d("PTT","$classTag noLocation isGPSEnabled: default false"); false }
            noLocationObj.ignoreIfCharging = no_location.ignore_if_charging?.also { Log.d("PTT","$classTag noLocation ignoreIfCharging: $it")} ?: kotlin.run { Log.d("PTT","$classTag noLocation ignoreIfCharging: default false"); false }
            noLocationObj.wifiCellularLocationEnabled = no_location.no_wifi_cellular_location?.also {Log.d("PTT","$classTag noLocation isWifiCellularLocationEnabled: $it") } ?: kotlin.run { Log.d("PTT","$classTag noLocation isWifiCellularLocationEnabled: default false"); false }
            // When timer is absent, 30 is stored in noLocationTimerResetInSeconds.
            noLocationObj.noLocationTimerResetInSeconds = no_location.timer?.also { Log.d("PTT","$classTag noLocation noLocationTimerResetInMinutes: $it") } ?: kotlin.run { Log.d("PTT","$classTag noLocation noLocationTimerResetInMinutes: default 30"); 30 }
            val lwUserProfileEntity =
                LWUserProfileEntity(
                    id = Random.nextInt().toString(),
                    triggerName = "NOLOCATION",
                    triggerAlarmCount = noLocationObj.totalRepeatativeAlarms
                )
            db.lwUserProfileDao().insertOrUpdate(item = lwUserProfileEntity)
            DeviceStatusSettings.noLocation = noLocationObj
        }
    }
    /**
     * A null section or isSelected == false clears lowBattery. Otherwise any missing field is
     * filled with its default.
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
            // low_percentage falls back to a threshold of 20 when the profile does not supply one.
            lowBatteryObj.batteryLowThreshold = low_battery.low_percentage?.also { Log.d("PTT","$classTag lowBattery isBatteryLowThreshold: $it") } ?: kotlin.run {  Log.d("PTT","$classTag lowBattery isBatteryLowThreshold: default 20"); 20 }
            val lwUserProfileEntity =
                LWUserProfileEntity(
                    id = Random.nextInt().toString(),
                    triggerName = "LOWBATTERY",
                    triggerAlarmCount = lowBatteryObj.totalRepeatativeAlarms
                )
            db.lwUserProfileDao().insertOrUpdate(item = lwUserProfileEntity)
            DeviceStatusSettings.lowBattery = lowBatteryObj
        }
    }
    /**
     * A null section or isSelected == false clears offline. Otherwise the repetitive alarm count
     * defaults to 3 and the timer defaults to 30.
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
            // The timer is stored as deviceOfflineForInMinutes, so the default 30 is a value in
            // minutes.
            offlineObj.deviceOfflineForInMinutes = offLine.timer?.also { Log.d("PTT","$classTag offline deviceOfflineForInMinutes: $it") } ?: kotlin.run { Log.d("PTT","$classTag offline deviceOfflineForInMinutes: default 30"); 30 }
            val lwUserProfileEntity =
                LWUserProfileEntity(
                    id = Random.nextInt().toString(),
                    triggerName = "offline",
                    triggerAlarmCount = offlineObj.totalRepeatativeAlarms
                )
            db.lwUserProfileDao().insertOrUpdate(item = lwUserProfileEntity)
            DeviceStatusSettings.offline = offlineObj
        }
    }
}
