package com.JalsaNo.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.LWUserProfileEntity
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Fingerprint_scan
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.I_am_ok_button
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Nfc_scan
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.No_ptt_im
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Qr_scan
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Tilts_shaken_dropped
import com.JalsaNo.Main.lw.GetLoneWorkerUserProfileQuery.Wrong_pin_code
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.lw.type.QR_Type
import com.JalsaNo.logs.Log
import kotlin.random.Random

/**
 * Worker that copies a lone worker profile into the LWUserProfileProvider settings objects, with
 * the tilt trigger's alarm count also stored in the database.
 */
class LWUserProfileSyncService(private val appContext: Context, private val workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    private val classTag = "LWUserProfileSyncService"
    private val db: PttNewDatabase = PttNewDatabase.getDatabase(appContext)

    private suspend fun updateTriggerTSDSettings(data: Tilts_shaken_dropped?) {
        if (data == null) {
            LWUserProfileProvider.TriggerSettings.tiltShakenDropped = null
            Log.d("PTT", "$classTag tilts_shaken_dropped null settings received")
        } else {

            // Only an explicit false clears the trigger here; a null isSelected falls through and
            // builds settings. Most methods below instead test == true, treating null as
            // unselected.
            if (data.isSelected == false) {
                LWUserProfileProvider.TriggerSettings.tiltShakenDropped = null
                Log.d("PTT", "$classTag tilts_shaken_dropped null settings received")
                return
            }

            var tiltShakenDroppedTriggerData =
                LWUserProfileProvider.TriggerSettings.TriggerBaseData.TiltShakenDropped()
            tiltShakenDroppedTriggerData.ignoreIfCharging =
                run {
                    // also returns its receiver, so the logging never changes the value. A missing
                    // flag defaults to false.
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
            // The first argument is a random string from 0 to 999998, so it differs between syncs
            // unless two draws collide.
            db.lwUserProfileDao()
                .insertOrUpdate(
                    LWUserProfileEntity(
                        Random.nextInt(999999).toString(),
                        "tilts_shaken_dropped",
                        totalUserAlarmCount = tiltShakenDroppedTriggerData.totalRepeatativeAlarms
                    )
                )
            // This is assigned only after the database write, so if the insert throws, the
            // provider keeps its previous trigger settings.
            LWUserProfileProvider.TriggerSettings.tiltShakenDropped = tiltShakenDroppedTriggerData
        }
    }

    /**
     * Read-modify-write on the given object. Two calls holding separate copies of the same row
     * both write the same count, so one increment is lost.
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
            val fingerprintScanData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.FingerprintScan(
                    numberOfAttempts = run {
                        data.attempts?.toInt()
                    } ?: 3,
                    fingerPrintData = run {
                        // A null values list stays null rather than empty, and a null entry yields
                        // a null fingerprint. Every code starts as NOT_MATCH until a scan matches
                        // it.
                        data.values?.map {
                            LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.FingerprintScan.FingerPrintData(
                                fingerprint = it?.`value`,
                                matchStatus = LWUserProfileProvider.CodeMatchStatus.NOT_MATCH
                            )
                        }
                    }
                )
            // Defaults shared by every approval type: 30 seconds for the timer, 3 attempts and 3
            // repetitive alarms.
            fingerprintScanData.timerResetInSeconds = data.timer?.toInt() ?: 30
            fingerprintScanData.totalRepeatativeAlarms = data.number_of_repetitive_alarms?.toInt() ?: 3

            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: Fingerprint_scan:\nattempts: ${fingerprintScanData.attempts}, values: ${fingerprintScanData.values}"
            )

            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                fingerprintScanData
        } else {
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()

            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: No Profile"
            )
        }
    }

    private fun updateWSAIAmOKSettings(data: I_am_ok_button?) {
        if (data?.isSelected == true) {
            val iAmOk =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.IAmOK()
            iAmOk.timerTimerIAmOK = data.timer?.toInt() ?: 30
            iAmOk.timerResetInSeconds = data.timer?.toInt() ?: 30
            // MTService.lwTimerReset is shared with no_ptt_im and wrong_pin_code, so the last of
            // those selected sets it. The scan types never change it.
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

    private fun updateWSANFCScanSettings(data: Nfc_scan) {
        if (data.isSelected == true) {
            val nfcScanData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NFCScan(
                    numberOfAttempts = data.attempts?.toInt() ?: 3,
                    nfcData = data.values?.map {
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NFCScan.NFCData(
                            nfccode = it?.NFC_Code,
                            matchStatus = LWUserProfileProvider.CodeMatchStatus.NOT_MATCH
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

    private fun updateWSAQrScanSettings(data: Qr_scan) {
        if (data.isSelected == true) {
            val qrScanSettings =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan(
                    numberOfAttempts = data.attempts?.toInt() ?: 3,
                    qrData = data.values?.map {
                        LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRData(
                            qrType = when (it?.QR_type) {
                                QR_Type.AZTEC -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.AZTEC
                                QR_Type.QR_CODE -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.QR_CODE
                                QR_Type.PDF_417 -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.PDF_417
                                QR_Type.DATA_MATRIX -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.DATA_MATRIX
                                else -> LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.QRScan.QRType.QR_CODE
                            },
                            matchStatus = LWUserProfileProvider.CodeMatchStatus.NOT_MATCH,
                            qrCode = it?.QR_Code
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
            // The PIN is masked so it never reaches the log.
            Log.d(
                "PTT",
                "$classTag currentSafeApprovalData: Wrong_pin_code:\ntimerResetInSeconds: ${pindata.timerResetInSeconds}, pinCode: ****, attempts: ${pindata.attempts},totalRepeatativeAlarms=${pindata.totalRepeatativeAlarms}"
            )

            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                pindata
        }
    }

    private suspend fun updateWorkerSafeApprovalSettings(data: GetLoneWorkerUserProfileQuery.Profile?) {
        // The right side of the elvis, including the also block, runs only when data is null, so a
        // non-null profile never passes through NoProfile here.
        data ?: Log.d(
            "PTT",
            "$classTag null worker safe approval settings received. Setting the Default No_ptt_im Settings."
        ).also {
            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData =
                LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
        }

        // Order matters: each selected method overwrites currentSafeApprovalData, so the last
        // selected one wins, with fingerprint_scan taking precedence, then nfc_scan, qr_scan,
        // i_am_ok_button, wrong_pin_code and no_ptt_im. A fingerprint_scan that is present but
        // unselected resets the result to NoProfile.
        data?.let {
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
}
