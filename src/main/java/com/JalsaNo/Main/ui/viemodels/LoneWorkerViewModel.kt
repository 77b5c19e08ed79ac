/*
 * Drives the lone-worker monitoring screen. toggleLWMonitor enqueues a unique WorkManager job that
 * starts or ends monitoring, and stores the job's name both in SharedPreferences and in
 * workRequestNameLiveData. workInfoStateLiveData watches that unique work, and
 * handleWorkInfoResult turns each state change into updates of the progress, cancel-button and
 * monitoring flags, clearing the stored name when the job ends. Because the name is persisted
 * under "lw_work_request", a new instance goes back to watching a job that is still pending. The
 * other getters are switchMap projections of these flags and of MTService's clock for the layout.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.R
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.lw.LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData
import com.JalsaNo.Repository.lw.LoneWorkerRepository
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Util.DateUtil.getFormattedTimeForWFMSeconds
import com.JalsaNo.logs.Log
import com.JalsaNo.sync.LWUserProfileSyncService
import com.JalsaNo.truetime.TimerTTClient

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.ceil

import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel
class LoneWorkerViewModel @Inject constructor(
    application: Application,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient,
    private val loneWorkerRepository: LoneWorkerRepository
) : BaseViewModel(application) {
    val loneWorkerRequestDataProgress: SharedFlow<ApolloResponseEnvelope> =
        loneWorkerRepository.loneWorkerRequestLiveData

    /**
     * True while a start or end monitoring job is pending: toggleLWMonitor sets it, and success,
     * failure or cancellation clears it.
     */
    private val progressVisible = MutableLiveData(false)
    /**
     * Set to true by runnable once a job has stayed enqueued for 200 ms, and reset when the job
     * runs; the UI sees it only through cancelRequestVisibilityLiveData while progressVisible is
     * true.
     */
    val cancelRequestVisible = MutableLiveData(false)
    val isLwTrackingOn: MutableLiveData<Boolean> =
        MutableLiveData(LWUserProfileProvider.ActivationSettings.isTracking)
    /**
     * Holds the provider's own LiveData instance, so values written here reach every other
     * observer of the provider.
     */
    val isLWMonitorOn: MutableLiveData<Boolean> =
        LWUserProfileProvider.WorkerSafeApprovalSettings.isLWMonitoringOnLiveData
    var safeApprovalActionLiveData: MutableLiveData<SafeApprovalData> =
        MutableLiveData(LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData)

    /**
     * Null means there is no job to watch. On construction it takes the name a previous instance
     * saved, so a job that is still pending gets observed again.
     */
    private val workRequestNameLiveData = MutableLiveData<String?>(
        if (sharedPreferences.contains("lw_work_request"))
            sharedPreferences.getString("lw_work_request", "")
        else null
    )

    private val progressSafeApprovalVisible = MutableLiveData(false)


    /**
     * In milliseconds; re-read when a start-monitoring job succeeds.
     */
    private var timerReset =
        LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData.timerResetInSeconds * 1000

    private var preAlarmTimer =
        LWUserProfileProvider.AlarmGeneralSettings.preAlarmTimeInSeconds.toInt() * 1000

    /**
     * Bound to the main looper, so runnable can set LiveData.value directly; removeCallbacks needs
     * this same runnable instance to cancel it.
     */
    val handler = Handler(Looper.getMainLooper())
    val runnable = Runnable {
        cancelRequestVisible.value = true
    }

    /**
     * A countdown to the next check-in. For example, with lastActivityTime 10000, lwTimerReset 60
     * and currentTime 10500, timeLeft is 59500 ms; ceil gives 60 s, so "60000" ms is formatted and
     * a second is not dropped early. At zero or below, the placeholder string is shown.
     */
    fun tvTimerTextLiveData(): LiveData<String> = MTService.currentTimeLiveData.switchMap { currentTime ->
        val lastActivityTime = MTService.lastActivityTime
        val nextTickTime = lastActivityTime + TimeUnit.SECONDS.toMillis(MTService.lwTimerReset.toLong())
        val timeLeft = nextTickTime - currentTime
        if (timeLeft > 0) {
            val secondsLeft = ceil(timeLeft / 1000.0).toLong()
            MutableLiveData((secondsLeft * 1000).getFormattedTimeForWFMSeconds())
        } else {
            MutableLiveData(getApplication<JalsaNoApplication>().getString(R.string.init_time_value))
        }
    }

    fun monitoringStatusLiveData(): LiveData<Boolean> = isLWMonitorOn.switchMap { status ->
        when (status) {
            true -> MutableLiveData(true)
            false -> MutableLiveData(false)
        }
    }

    fun progressVisibilityLiveData(): LiveData<Boolean> = progressVisible.switchMap { progressVisible ->
        when (progressVisible) {
            true -> MutableLiveData(true)
            false -> MutableLiveData(false)
        }
    }

    /**
     * While progress is hidden this always emits false. Each time progress turns on, a new
     * mediator starts at false and then follows cancelRequestVisible, including its current value
     * once it becomes active.
     */
    fun cancelRequestVisibilityLiveData(): LiveData<Boolean> = progressVisible.switchMap { visible ->
        when (visible) {
            false -> MutableLiveData(false)
            true -> {
                CancelRequestVisibilityLiveData().apply {
                    this.addSource(this@LoneWorkerViewModel.cancelRequestVisible) {
                        this.value = it
                    }
                    this.value = false
                }
            }
        }
    }

    /**
     * The error layout is shown only when the approval data is NoProfile.
     */
    fun errorLayoutVisibleLiveData(): LiveData<Boolean> = safeApprovalActionLiveData.switchMap { approvalData ->
        when (approvalData) {
            is SafeApprovalData.NoProfile -> MutableLiveData(true)
            else -> MutableLiveData(false)
        }
    }

    /**
     * Emits a string resource id, not text.
     */
    fun switchMonitoringTextLiveData(): LiveData<Int> = isLWMonitorOn.switchMap { status ->
        when (status) {
            true -> MutableLiveData(R.string.monitoring_on)
            false -> MutableLiveData(R.string.monitoring_off)
        }
    }

    /**
     * handleWorkInfoResult runs only while the returned LiveData has an active observer, because a
     * mediator forwards from its sources only while it is active. Each new name builds a new
     * mediator, and a null name detaches it from the finished work.
     */
    fun workInfoStateLiveData(): LiveData<List<WorkInfo>?> = workRequestNameLiveData.switchMap { requestName ->
        if (requestName == null) {
            MutableLiveData<List<WorkInfo>?>(null)
        } else {
            WorkInfoStateLiveData().apply {
                this.addSource(
                    WorkManager.getInstance(JalsaNoApplication.appContext)
                        .getWorkInfosForUniqueWorkLiveData(requestName)
                ) {
                    // A null list is ignored, and the previous value is kept.
                    if (it != null) {
                        it.forEach { workInfo ->
                            Log.d("PTT", "LW workInfo: $workInfo")
                            workInfo?.run {
                                handleWorkInfoResult(this)
                            }
                        }
                        this@apply.value = it
                    }
                }
                // Stays null until WorkManager delivers the first list of infos.
                value = null
            }
        }
    }

    /**
     * Runs on the main thread as an observer callback, which lets it assign .value synchronously.
     */
    private fun handleWorkInfoResult(workInfo: WorkInfo) {
        when (workInfo.state) {
            WorkInfo.State.ENQUEUED -> {
                // Any further ENQUEUED emission queues another copy; a later removeCallbacks drops
                // all of them.
                handler.postDelayed(runnable, 200)
            }
            WorkInfo.State.RUNNING -> {
                handler.removeCallbacks(runnable)
                cancelRequestVisible.value = false
            }
            // Tags decide which kind of job finished. The branches are checked independently, so a
            // job carrying several tags runs each matching branch.
            WorkInfo.State.SUCCEEDED -> {
                progressVisible.value = false
                safeApprovalActionLiveData.postValue(LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData)
                if (workInfo.tags.contains("START_MONITORING")) {
                    changeMonitoringStatus(true)

                    // Refreshed after monitoring starts so the fields match the provider's
                    // settings at that moment.
                    timerReset =
                        LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData.timerResetInSeconds * 1000
                    preAlarmTimer = LWUserProfileProvider.AlarmGeneralSettings
                        .preAlarmTimeInSeconds
                        .toInt() * 1000
                }
                if (workInfo.tags.contains("END_MONITORING")) {
                    changeMonitoringStatus(false)
                    // Does nothing when no timer exists.
                    MTService.lwTimer?.cancel()
                }
                if (workInfo.tags.contains("SEND_SAFE_APPROVAL") || workInfo.tags.contains(
                        "SEND_ALERT"
                    )
                ) {
                    // Safe-approval and alert jobs clear only their own progress flag and the
                    // stored name; progressVisible was already cleared above.
                    progressSafeApprovalVisible.value = false
                    with(sharedPreferences.edit()) {
                        remove("lw_work_request")
                        apply()
                    }
                    workRequestNameLiveData.postValue(null)
                }
            }
            // The monitoring status is left as it was; only the pending cancel-button display and
            // the job bookkeeping are cleared.
            WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                handler.removeCallbacks(runnable)
                postSuccessFailureOperations()
            }
            else -> {}
        }
    }

    /**
     * Reads the state back from the provider instead of trusting status. Resetting the activity
     * time makes the countdown start again from the full lwTimerReset.
     */
    private fun changeMonitoringStatus(status: Boolean) {
        LWUserProfileProvider.WorkerSafeApprovalSettings.toggleLWMonitor(status)
        isLWMonitorOn.value = LWUserProfileProvider.WorkerSafeApprovalSettings.isLWMonitorOn()
        MTService.theInst.updateLastActivityTime()
        postSuccessFailureOperations()
    }

    /**
     * Clears both progress flags and the saved name so that a recreated view model does not attach
     * to this job again.
     */
    private fun postSuccessFailureOperations() {
        progressVisible.value = false
        progressSafeApprovalVisible.value = false
        with(sharedPreferences.edit()) {
            remove("lw_work_request")
            apply()
        }
        workRequestNameLiveData.postValue(null)
    }

    /**
     * Must be called on the main thread, because it assigns progressVisible.value. Both requests
     * are built even though only one is enqueued. A missing user id becomes an empty string.
     */
    fun toggleLWMonitor(checked: Boolean) {
        progressVisible.value = true
        val workRequestName: String
        val encodedAuthentication = sharedPreferences.getString("lw_user_id", "")
        val workRequestStartMonitor = LWUserProfileSyncService.generateRequest(
            encodedAuthentication.orEmpty(),
            LWUserProfileSyncService.Action.START_MONITORING
        )
        val workRequestEndMonitoring = LWUserProfileSyncService.generateRequest(
            encodedAuthentication.orEmpty(),
            LWUserProfileSyncService.Action.END_MONITORING
        )
        if (checked) {
            workRequestName = "workRequestConfigStartMonitor"
            // REPLACE cancels any pending job with the same unique name before the new one is
            // enqueued.
            WorkManager.getInstance(JalsaNoApplication.appContext)
                .beginUniqueWork(
                    "workRequestConfigStartMonitor",
                    ExistingWorkPolicy.REPLACE,
                    workRequestStartMonitor
                ).enqueue()
        } else {
            workRequestName = "workRequestEndMonitoring"
            WorkManager.getInstance(JalsaNoApplication.appContext)
                .beginUniqueWork(
                    "workRequestEndMonitoring",
                    ExistingWorkPolicy.REPLACE,
                    workRequestEndMonitoring
                ).enqueue()
        }
        Log.d("PTT", "LW workRequestName: $workRequestName")
        // postValue delivers the name later on the main thread, and workInfoStateLiveData then
        // switches to watching this job.
        workRequestNameLiveData.postValue(workRequestName)
        safeApprovalActionLiveData.postValue(LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData)
        // Persisted so that a recreated view model can resume watching the job.
        with(sharedPreferences.edit()) {
            putString("lw_work_request", workRequestName)
            apply()
        }
    }
}
