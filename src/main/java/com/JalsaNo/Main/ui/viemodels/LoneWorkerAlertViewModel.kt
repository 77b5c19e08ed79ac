/*
 * Drives a lone-worker alert screen: a one-second timer publishes the current time from
 * timerTTClient, and each tick of MTService.currentTimeLiveData recomputes the pre-alarm countdown
 * and whether safe approval is due. Safe approvals and alerts are sent as WorkManager unique work,
 * and the work name is saved under "lw_work_request" so workInfoStateLiveData can find the work
 * again. That observer passes each WorkInfo to handleWorkInfoResult, which switches monitoring on
 * or off, reloads the timer lengths and clears the progress flags and the saved name. The derived
 * LiveData feed the visibility, text and countdown bindings.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.content.SharedPreferences
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.lw.LWUserProfileProvider.ActivationSettings.isTracking
import com.JalsaNo.Main.lw.LWUserProfileProvider.AlarmGeneralSettings
import com.JalsaNo.Main.lw.LWUserProfileProvider.WorkerSafeApprovalSettings
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.LWUserProfileSyncService
import com.JalsaNo.sync.LWUserProfileSyncService.Action
import com.JalsaNo.truetime.TimerTTClient
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Uses shared state from MTService and WorkerSafeApprovalSettings, so several values are
 * recomputed on each tick instead of being cached here.
 */
@HiltViewModel
class LoneWorkerAlertViewModel @Inject constructor(application: Application,
                                                   private val sharedPreferences: SharedPreferences,
                                                   val timerTTClient: TimerTTClient) : BaseViewModel(application) {

    val isLWMonitorOn = WorkerSafeApprovalSettings.isLWMonitoringOnLiveData
    private val progressVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val cancelRequestVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts as null when no work name was saved, so workInfoStateLiveData emits null until a
     * request is enqueued.
     */
    private val workRequestNameLiveData =
        MutableLiveData(sharedPreferences.takeIf { it.contains("lw_work_request") }
            ?.getString("lw_work_request", ""))
    val progressSafeApprovalVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Seeded from the current settings and reposted only after a START_MONITORING success; the
     * I-am-OK, PIN and action-text bindings all switch on it.
     */
    private var safeApprovalActionLiveData: MutableLiveData<WorkerSafeApprovalSettings.SafeApprovalData> =
        MutableLiveData(WorkerSafeApprovalSettings.currentSafeApprovalData)
    /**
     * Read once at construction and not updated by this class.
     */
    val isLwTrackingOn = MutableLiveData(isTracking)
    var time01SecLiveData = MutableLiveData(timerTTClient.getTimeLong())

    /**
     * With a Long.MAX_VALUE duration the timer does not reach onFinish in practice, so it keeps
     * ticking every 1000 ms until onCleared cancels it.
     */
    val timer = object : CountDownTimer(
        Long.MAX_VALUE,
        TimeUnit.SECONDS.toMillis(1L)
    ) {
        override fun onTick(millisUntilFinished: Long) {
            // postValue, not setValue, so the update is safe whatever thread runs the tick.
            time01SecLiveData.postValue(timerTTClient.getTimeLong())
        }

        override fun onFinish() {
        }

    }

    init {
        // Started in init, so time updates begin as soon as the ViewModel exists.
        timer.start()
    }

    fun tvPreAlarmTimerTextLiveData(): LiveData<Long> {
        // Remaining time uses integer division, so it truncates: start 10_000, preAlarmTimer
        // 30_000, now 25_500 gives 14_500 / 1000 = 14. With 900 ms left it is 0, and the alert
        // branch runs.
        return MTService.currentTimeLiveData.switchMap label@{ currentTime01Sec ->
            val remainingSeconds =
                (MTService.preAlarmStartTime + preAlarmTimer - timerTTClient.getTimeLong()) / 1000
            if (remainingSeconds > 0L) {
                // Clearing the flag while time remains lets the next countdown raise a new alert.
                if (alertSent) {
                    alertSent = false
                }
                return@label MutableLiveData(remainingSeconds)
            }
            // Pre-alarm countdown elapsed: raise the alert once while monitoring is on
            if (!alertSent && isLWMonitorOn.value == true) {
                sendAlert()
                alertSent = true
            }
            return@label MutableLiveData(0L)
        }
    }

    fun monitoringStatusLiveData(): LiveData<Boolean> {
        // Mirrors the shared monitoring flag as a fresh LiveData for each value.
        return isLWMonitorOn.switchMap { status ->
            when (status) {
                true -> MutableLiveData(true)
                false -> MutableLiveData(false)
            }
        }
    }

    fun progressSafeApprovalVisibilityLiveData(): LiveData<Boolean> {
        return progressSafeApprovalVisible.switchMap { visible ->
            when (visible) {
                true -> MutableLiveData(true)
                false -> MutableLiveData(false)
            }
        }
    }

    fun btnIAmOkayVisibilityLiveData(): LiveData<Int> {
        // Emits 0 for an IAmOK action while no safe-approval request is in progress, and 4 while
        // one is. Any other action gives 4.
        return safeApprovalActionLiveData.switchMap { safeApprovalAction ->
            if (safeApprovalAction is WorkerSafeApprovalSettings.SafeApprovalData.IAmOK) {
                return@switchMap object : MediatorLiveData<Int>() {
                    init {
                        addSource(progressSafeApprovalVisible) { inProgress ->
                            value = if (inProgress) 4 else 0
                        }
                        // Gives observers a value at once, before progressSafeApprovalVisible
                        // delivers its own.
                        value = 0
                    }
                }
            }
            return@switchMap MutableLiveData(4)
        }
    }

    fun etPinVisibilityLiveData(): LiveData<Int> {
        // Same logic as the I-am-OK button, but keyed to the WrongPIN action.
        return safeApprovalActionLiveData.switchMap { safeApprovalAction ->
            if (safeApprovalAction is WorkerSafeApprovalSettings.SafeApprovalData.WrongPIN) {
                return@switchMap object : MediatorLiveData<Int>() {
                    init {
                        addSource(progressSafeApprovalVisible) { inProgress ->
                            value = if (inProgress) 4 else 0
                        }
                        value = 0
                    }
                }
            }
            return@switchMap MutableLiveData(4)
        }
    }

    fun tvActionTextLiveData(): LiveData<Int> {
        // Unknown actions get a LiveData with no value, so observers receive nothing and keep
        // their current text.
        return safeApprovalActionLiveData.switchMap { safeApprovalAction ->
            when (safeApprovalAction) {
                is WorkerSafeApprovalSettings.SafeApprovalData.NoPTTOrIM -> MutableLiveData(R.string.no_ptt_im)
                is WorkerSafeApprovalSettings.SafeApprovalData.IAmOK -> MutableLiveData(R.string.check_in)
                is WorkerSafeApprovalSettings.SafeApprovalData.WrongPIN -> MutableLiveData(R.string.enter_pin)
                else -> MutableLiveData<Int>()
            }
        }
    }

    fun safeApprovalVisibilityLiveData(): LiveData<Boolean> {
        // True once monitoring is on and the reset window has passed. For example,
        // lastActivityTime 100_000 plus timerReset 60_000 at now 160_001 gives -1, so approval is
        // shown.
        return MTService.currentTimeLiveData.switchMap { currentTime01Sec ->
            val remainingMillis = MTService.lastActivityTime + timerReset - timerTTClient.getTimeLong()
            return@switchMap MutableLiveData(
                isLWMonitorOn.value == true && remainingMillis < 0L
            ).distinctUntilChanged()
        }
    }

    fun workInfoStateLiveData(): LiveData<List<WorkInfo>?> {
        // Because of switchMap, changing the saved work name drops the observer on the old unique
        // work. Posting null stops observation altogether.
        return workRequestNameLiveData.switchMap { workRequestName ->
            if (workRequestName == null) {
                return@switchMap MutableLiveData<List<WorkInfo>?>(null)
            }
            return@switchMap object : MediatorLiveData<List<WorkInfo>?>() {
                init {
                    addSource(
                        WorkManager.getInstance(JalsaNoApplication.appContext)
                            .getWorkInfosForUniqueWorkLiveData(workRequestName)
                    ) { workInfos ->
                        if (workInfos != null) {
                            // Every WorkInfo is handled before the list is published, so progress
                            // and monitoring state are updated by the time observers see it.
                            for (info in workInfos) {
                                Log.d("PTT", "LW workInfo: $info")
                                if (info != null) {
                                    handleWorkInfoResult(info)
                                }
                            }
                            value = workInfos
                        }
                    }
                    value = null
                }
            }
        }
    }

    fun sendAlert(safeApprovalData: String? = null) {
        // Refreshing the last activity time restarts the window used by
        // safeApprovalVisibilityLiveData.
        MTService.theInst.updateLastActivityTime()
        progressSafeApprovalVisible.value = false
        MTService.sendLWAlert()
    }

    fun sendSafeApproval(safeApprovalData: String? = null) {
        // Shown until handleWorkInfoResult or postSuccessFailureOperations clears it after the
        // work finishes.
        progressSafeApprovalVisible.value = true
        if (JalsaNoMain.getInstance() != null && MTService.isManDownRaise)
            JalsaNoMain.getInstance().sendSos(false, 0)
        // A missing "lw_user_id" becomes an empty string. The timestamp is UTC with milliseconds,
        // taken from timerTTClient rather than the device clock.
        val workRequest: OneTimeWorkRequest = LWUserProfileSyncService.generateRequest(
            sharedPreferences.getString(
                "lw_user_id",
                ""
            ) ?: "", Action.SEND_SAFE_APPROVAL, safeApprovalData,
            timestamp = DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timerTTClient.getTimeLong(), Locale.ENGLISH)
        )
        // REPLACE discards any unfinished request with the same name, so at most one safe-approval
        // send is queued.
        WorkManager.getInstance(JalsaNoApplication.appContext)
            .beginUniqueWork("workRequestSendSafeApproval", ExistingWorkPolicy.REPLACE, workRequest)
            .enqueue()
        Log.d("PTT", "LW workRequestName: workRequestSendSafeApproval")
        // Posting the name makes workInfoStateLiveData start observing this work. Saving it lets a
        // new ViewModel find the same work again.
        workRequestNameLiveData.postValue("workRequestSendSafeApproval")
        sharedPreferences.edit {
            putString(
                "lw_work_request", "workRequestSendSafeApproval"
            )
        }
    }

    /**
     * Unlike sendSafeApproval, this does not set the safe-approval progress flag.
     */
    fun sendWrongPinAlert(safeApprovalData: String? = null) {
        val workRequest: OneTimeWorkRequest = LWUserProfileSyncService.generateRequest(
            sharedPreferences.getString(
                "lw_user_id",
                ""
            ) ?: "", Action.SEND_ALERT, safeApprovalData,
            timestamp = DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timerTTClient.getTimeLong(), Locale.ENGLISH
            )
        )
        WorkManager.getInstance(JalsaNoApplication.appContext)
            .beginUniqueWork("workRequestSendAlert", ExistingWorkPolicy.REPLACE, workRequest)
            .enqueue()
        Log.d("PTT", "LW workRequestName: workRequestSendAlert")
        workRequestNameLiveData.postValue("workRequestSendAlert")
        sharedPreferences.edit {
            putString(
                "lw_work_request", "workRequestSendAlert"
            )
        }
    }

    /**
     * Called on the main thread from the MediatorLiveData source, which is why setValue is used
     * throughout.
     */
    private fun handleWorkInfoResult(workInfo: WorkInfo) {
        when (workInfo.state) {
            WorkInfo.State.SUCCEEDED -> {
                progressVisible.value = false
                if (workInfo.tags.contains("START_MONITORING")) {
                    changeMonitoringStatus(true)
                    // Times are reloaded in milliseconds, so 60 seconds becomes 60_000.
                    timerReset = WorkerSafeApprovalSettings.currentSafeApprovalData
                        .timerResetInSeconds *
                            1000
                    preAlarmTimer = AlarmGeneralSettings.preAlarmTimeInSeconds.toInt() *
                            1000
                    safeApprovalActionLiveData.postValue(WorkerSafeApprovalSettings.currentSafeApprovalData)
                }
                if (workInfo.tags.contains("END_MONITORING")) {
                    changeMonitoringStatus(false)
                    // Ending monitoring also cancels MTService's lone-worker timer, if there is
                    // one.
                    MTService.lwTimer?.cancel()
                }
                if (workInfo.tags.contains("SEND_SAFE_APPROVAL") || workInfo.tags.contains("SEND_ALERT")) {
                    progressSafeApprovalVisible.value = false
                    // Clearing the saved name and posting null ends observation of the finished
                    // work.
                    sharedPreferences.edit { remove("lw_work_request") }
                    workRequestNameLiveData.postValue(null)
                }
            }

            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                // Removes the pending cancel-button runnable so it cannot show the button after
                // the work has ended.
                handler.removeCallbacks(runnable)
                postSuccessFailureOperations()
            }

            WorkInfo.State.ENQUEUED -> {
                // The cancel option appears only if the work stays enqueued for 200 ms. A RUNNING,
                // FAILED or CANCELLED state first removes the runnable.
                handler.postDelayed(runnable, 200L)
            }

            WorkInfo.State.RUNNING -> {
                handler.removeCallbacks(runnable)
                cancelRequestVisible.value = false
            }

            else -> {

            }
        }
    }

    /**
     * Bound to the main looper, so the runnable's setValue is legal.
     */
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable { cancelRequestVisible.value = true }

    /**
     * Resets both progress flags and forgets the saved work, leaving the screen idle.
     */
    private fun postSuccessFailureOperations() {
        progressVisible.value = false
        progressSafeApprovalVisible.value = false
        sharedPreferences.edit { remove("lw_work_request") }
        workRequestNameLiveData.postValue(null)
    }

    private var timerReset = WorkerSafeApprovalSettings.currentSafeApprovalData
        .timerResetInSeconds *
            1000
    private var preAlarmTimer = AlarmGeneralSettings.preAlarmTimeInSeconds.toInt() *
            1000
    /**
     * Makes sure each elapsed countdown sends at most one alert.
     */
    private var alertSent = false
    /**
     * 1500 ms when the short-press emergency right is granted, otherwise 2500 ms.
     */
    private val sosTime: Long
        get() = if (UserAccessRightsProvider.getSendEmergencyAlertShortPress()
                .isSendEmergecyAlertShortPress
        ) 1500L else 2500L

    public override fun onCleared() {
        // Stops the ticks so nothing is posted once the ViewModel is gone.
        timer.cancel()
        super.onCleared()
    }

    private fun changeMonitoringStatus(status: Boolean) {
        WorkerSafeApprovalSettings.toggleLWMonitor(status)
        // Reads the flag back from the settings, so the LiveData holds whatever the toggle stored.
        isLWMonitorOn.value = WorkerSafeApprovalSettings.isLWMonitorOn()
        MTService.theInst.updateLastActivityTime()
        // Also clears the saved work name and progress flags, so a monitoring change finishes the
        // tracked request.
        postSuccessFailureOperations()
    }
}
