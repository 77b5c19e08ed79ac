/*
 * Holds lone-worker configuration as process-wide singletons: each nested object groups mutable
 * fields that other code reads and overwrites directly, with no loading or validation here. Device
 * status, trigger and safe-approval variants are sealed hierarchies whose constructor defaults
 * supply the values used when a caller omits them, and every variant carries a repeat-alarm count.
 * Only the monitoring switch is persisted: toggleLWMonitor writes it to shared preferences and
 * mirrors it into LiveData, and isLWMonitorOn reads the stored value back. Nothing here is
 * synchronized, so concurrent reads and writes depend on the callers.
 */
package com.JalsaNo.Main.lw

import android.location.Location
import androidx.lifecycle.MutableLiveData
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.logs.Log
import java.util.concurrent.TimeUnit

object LWUserProfileProvider {

    /**
     * Recorded per scanned QR, fingerprint or NFC entry to say whether that code matched.
     */
    enum class CodeMatchStatus {
        MATCH,
        NOT_MATCH
    }

    /**
     * Each slot stays null until some caller assigns a configured instance, so readers must handle
     * the unset case.
     */
    object DeviceStatusSettings {
        var offline: StatusBaseData.Offline? = null
        var noLocation: StatusBaseData.NoLocation? = null
        var lowBattery: StatusBaseData.LowBattery? = null
        var batteryHighTemperature: StatusBaseData.BatteryHighTemperature? = null

        /**
         * Sealed, so a when over these five subclasses can be exhaustive without an else branch.
         */
        sealed class StatusBaseData {

            abstract var totalRepeatativeAlarms: Int

            class Offline(
                var deviceOfflineForInMinutes: Int = 5,
                override var totalRepeatativeAlarms : Int = 1,
            ) : StatusBaseData()

            class NoLocation(
                var isGPSEnabled: Boolean = false,
                var isWifiCellularLocationEnabled: Boolean = false,
                var noLocationTimerResetInSeconds: Int = 300,
                var ignoreIfCharging: Boolean = true,
                override var totalRepeatativeAlarms : Int = 1,
            ) : StatusBaseData()

            class LowBattery(
                var isBatteryLowThreshold : Number = 20,
                var ignoreIfCharging : Boolean = true,
                override var totalRepeatativeAlarms : Int = 1
            ) : StatusBaseData()

            class BatteryHighTemperature(
                var batteryHighTempThreshold : Number = 60,
                var ignoreIfCharging : Boolean = true,
                override var totalRepeatativeAlarms : Int = 1
            ) : StatusBaseData()

            /**
             * Carries only the repeat count, which starts at 1 but stays mutable.
             */
            class noStatus(
            ) : StatusBaseData() {
                override var totalRepeatativeAlarms= 1
            }


        }
    }

    object WorkerSafeApprovalSettings {
        /**
         * Starts false whatever is stored in preferences, so it can disagree with isLWMonitorOn
         * until toggleLWMonitor first posts.
         */
        var isLWMonitoringOnLiveData = MutableLiveData<Boolean>(false)
        var isSwitchEnableLiveData = MutableLiveData<Boolean>(true)

        var currentSafeApprovalData: SafeApprovalData = SafeApprovalData.NoProfile()

        /**
         * Reads the preference on every call and returns false if the key was never written.
         */
        fun isLWMonitorOn(): Boolean {
            return JalsaNoApplication.instance.sharedPreferences.getBoolean(
                "lone_worker_monitoring_on",
                false
            )
        }

        fun toggleLWMonitor(isEnabled: Boolean) {
            // Skips the write when the stored value already equals the request, yet the LiveData
            // post below still runs, so observers are notified even for an unchanged value.
            if (isEnabled != isLWMonitorOn()) {
                val editor = JalsaNoApplication.instance.sharedPreferences.edit()
                editor.putBoolean(
                    "lone_worker_monitoring_on",
                    isEnabled
                )
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so an isLWMonitorOn call right after already sees the new value.
                editor.apply()
            }
            // postValue dispatches to the main thread later, and several posts made before that
            // dispatch collapse into the last one.
            isLWMonitoringOnLiveData.postValue(isEnabled)
        }

        /**
         * Only updates the LiveData and logs; nothing is persisted, so after a process restart the
         * value is back to true.
         */
        fun toggleStwitchEnable(isEnabled: Boolean) {
            isSwitchEnableLiveData.postValue(isEnabled)
            Log.d("PTT", "LW DDDDDD toggleStwitchEnable() =" + isEnabled)
        }

        /**
         * Open defaults inherited by every approval variant: one repeat alarm, a 300-second reset
         * timer and 5 for the I-am-OK timer, each overridable per instance.
         */
        sealed class SafeApprovalData {
            open var totalRepeatativeAlarms : Int = 1
            open var timerResetInSeconds: Int = 300
            open var timerTimerIAmOK: Int = 5

            class IAmOK(
            ) : SafeApprovalData()


            class NoPTTOrIM(
                var minPTTBurstLengthInSeconds : Int = 10
            ) : SafeApprovalData()

            class WrongPIN(
                var pinCode : String,
                var attempts : Number = 1
            ): SafeApprovalData()


            class QRScan(
                var attempts : Number = 1,
                var values: List<QRData>?
            ) : SafeApprovalData() {
                data class QRData(val type: QRType, val status: CodeMatchStatus, val code : String?)

                enum class QRType{
                    QR_CODE,
                    DATA_MATRIX,
                    AZTEC,
                    PDF_417
                }
            }

            class FingerprintScan(
                var attempts : Number = 1,
                var values: List<FingerPrintData>?
            ) : SafeApprovalData() {


                data class FingerPrintData(val code : String?, val status: CodeMatchStatus)
            }

            class NFCScan(
                var attempts : Number = 1,
                var values: List<NFCData>?
            ) : SafeApprovalData() {

                data class NFCData(val code : String?, val status: CodeMatchStatus)
            }

            class EnterSafeLocation(
                var safeLocationList: List<Location> = ArrayList()
            ) : SafeApprovalData()

            class ExitDangerousLocation(
                var dangerousLocationList: List<Location> = ArrayList()
            ) : SafeApprovalData()

            class NoProfile() : SafeApprovalData()

        }
    }

    object TriggerSettings {
        var noMovement: TriggerBaseData.NoMovement? = null
        var highSpeed: TriggerBaseData.HighSpeed? = null
        var tiltShakenDropped: TriggerBaseData.TiltShakenDropped? = null

        sealed class TriggerBaseData {
            /**
             * Abstract, so each trigger subclass has to supply its own charging flag, repeat count
             * and sensitivity.
             */
            abstract var totalRepeatativeAlarms: Int
            abstract var ignoreIfCharging: Boolean
            abstract var sensitivity: Number

            class NoMovement(
                var timerResetDurationInSeconds: Number = 30,
                override var ignoreIfCharging: Boolean = true,
                override var totalRepeatativeAlarms: Int = 1,
                override var sensitivity: Number = 1
            ) : TriggerBaseData()

            class HighSpeed(
                var timerResetDurationInSeconds: Number = 30,
                // after 30 second of this trigger occuring it will reset the trigger
                var userInHighSpeedLimit: Number = 10,
                override var ignoreIfCharging: Boolean = true,
                override var totalRepeatativeAlarms: Int = 1,
                override var sensitivity: Number = 1
            ) : TriggerBaseData()

            class TiltShakenDropped(
                override var ignoreIfCharging: Boolean = true,
                override var totalRepeatativeAlarms: Int = 1,
                override var sensitivity: Number = 1
            ) : TriggerBaseData()
        }
    }

    object ActivationSettings {
        var isTracking: Boolean = false
        var onScreenLoneWorkerActivationButton: Boolean = true
        var activateLoneWorkerEmergencyOnDoubleTap: Boolean = true
        var manualDeactivateLoneWorker: Boolean = true
    }

    object LocationSettings {
        var totalRepeatativeAlarms: Int = 1
        var dangerousLocationList: List<Location> = ArrayList()
    }

    object AlarmGeneralSettings {
        /**
         * Converting seconds to seconds leaves the value unchanged, so this stores the Long 30.
         */
        var preAlarmTimeInSeconds: Number = TimeUnit.SECONDS.toSeconds(30)  // 30 seconds
    }

    object WFMSettings {

        // TASK SETTINGS
        var confirmationsOnTaskShiftStartEnd: Boolean = true
        var timeZoneSetting: Pair<Boolean, String?> = Pair(true, null)

        var canAcceptTaskOnHoliday: Boolean = false
        var canAcceptTaskOnUnAvailable: Boolean = false
        var canAcceptTaskOnMaybe: Boolean = false
        var canCreateAdhodReport: Boolean = true
        var canEditCompletedReports: Boolean = false
        var canTakeBreaks: Boolean = true
        /**
         * With the default of 0 the threshold is zero minutes.
         */
        var alertForLateClockInOutThresholdInMinutes: Int = 0

        /**
         * Empty by default, so no holiday group is set until a caller assigns one.
         */
        var holidayGroups: List<String> = emptyList()
    }


}
