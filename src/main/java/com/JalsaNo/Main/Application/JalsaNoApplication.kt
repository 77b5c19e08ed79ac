/*
 * Starts up the app process. In onCreate it sets up logging, audio, Firebase, notification
 * channels and device-specific key and button hardware, and it schedules cleanup and sync jobs
 * through WorkManager. Sign-in state in LiveData and three RxJava subjects drive the WFM flow: a
 * core sign-in pushes a time into subjectPostLogin, and a changed stored server address pushes
 * into subjectWfmAddressChange. Once both have fired, combineLatest may start token generation.
 * TokenObserver follows that token work; on success it appends a request-queue resend, schedules
 * renewal, fetches configuration and fires reloadShiftAssignments. Coroutines started through
 * launchCoroutine are tracked so onTerminate can cancel them, and the companion object exposes the
 * instance and context once onCreate has stored them.
 */
package com.JalsaNo.Main.Application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.JalsaNo.Audio.MTAudioManager
import com.JalsaNo.DB.ptt_new.entity.Profile
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.AirplaneMode
import com.JalsaNo.Main.HyteraHardKeyListener
import com.JalsaNo.Main.MDM
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.ViewModelSingleton
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Manager.ButtonEventDispatcher
import com.JalsaNo.Manager.FileLogManager
import com.JalsaNo.Manager.PttButtonServiceManager
import com.JalsaNo.Manager.WfmAuthManager
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.request.RequestRepository
import com.JalsaNo.Repository.request.RequestTypeRepository
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.DeviceModel
import com.JalsaNo.Util.NotificationUtils
import com.JalsaNo.Util.UtilFunction
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.kiosk.manager.AppManager
import com.JalsaNo.logs.ILogWriter
import com.JalsaNo.logs.Log
import com.JalsaNo.network.GetWfmConfigurationRequest
import com.JalsaNo.sync.LWCountSchedularService
import com.JalsaNo.sync.LWUserProfileSyncService
import com.JalsaNo.sync.PTTCallLogAudioCleanupService
import com.JalsaNo.sync.WFMRenewRequestsService
import com.JalsaNo.sync.WFMRenewTokenService
import com.JalsaNo.sync.WfmCleanupService
import com.JalsaNo.sync.WfmGenerateTokenService
import com.JalsaNo.sync.WfmSyncService
import com.JalsaNo.sync.WorkManagerUtils
import com.JalsaNo.truetime.TimerTTClient
import com.dream.api.infc.CallManager
import com.dream.api.infc.CallManagerListener
import com.dream.api.infc.SideKeyManager
import com.dream.api.manager.SDKManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lordatia.bridge.PocBridgeManager
import com.britetia.spcclib.SPCCServiceProvider
import com.britetia.spcclib.control.SPCCControlManager
import dagger.hilt.android.HiltAndroidApp
import io.flic.flic2libandroid.Flic2Button
import io.flic.flic2libandroid.Flic2ButtonListener
import io.flic.flic2libandroid.Flic2Manager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import tracer.ExceptionHandler

/**
 * Application class of the app
 */
@HiltAndroidApp
class JalsaNoApplication : Hilt_JalsaNoApplication(),
    Application.ActivityLifecycleCallbacks,
    Configuration.Provider {

    /*For Sonim smart key*/
    private var ctrlManager: SPCCControlManager? = null

    /**
     * Scope behind launchCoroutine; blocks run on Dispatchers.Default unless a caller passes
     * another dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Each job started by launchCoroutine is appended here so clearAllJobs can cancel it in
     * onTerminate.
     */
    private val listOfJobs: MutableList<Job> = mutableListOf()

    @Inject
    lateinit var workerConfiguration: Configuration

    @Inject
    lateinit var graphQLClient: GraphQLClient

    @Inject
    lateinit var logWriter: ILogWriter

    @Inject
    lateinit var buttonEventDispatcher: ButtonEventDispatcher

    @Inject
    lateinit var wfmAuthManager: WfmAuthManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var timerTTClient: TimerTTClient

    @Inject
    lateinit var pttButtonServiceManager: PttButtonServiceManager

    @Inject
    lateinit var shiftRepository: ShiftRepository

    @Inject
    lateinit var requestRepository: RequestRepository

    @Inject
    lateinit var requestTypeRepository: RequestTypeRepository

    /**
     * Not injected: onCreate builds it from the injected graphQLClient and sharedPreferences, so
     * it is unset before then.
     */
    lateinit var getWfmConfigurationRequest: GetWfmConfigurationRequest

    /**
     * Fixed at true; isWFMSupport() returns it unchanged.
     */
    private val isWFMSupport = true

    private var callManager: CallManager? = null

    private var mSideKeyManager: SideKeyManager? = null

    /**
     * Subscriptions made in onCreate and initiateWfm; onTerminate disposes all four.
     */
    private var disposableReloadShift: Disposable? = null
    private var disposableInitWfm: Disposable? = null
    private var disposableWfm: Disposable? = null
    private var disposableLW: Disposable? = null
    /**
     * Starts false. setIsCoreSignInSuccess posts to it, and the observer registered in onCreate
     * runs the post-login steps for each true it receives.
     */
    private val isCoreSignInSuccess = MutableLiveData(false)
    /**
     * Starts at 0 and changes only through setWFMCapability, which posts the new value.
     */
    private val isWFMCapability = MutableLiveData(0)
    /**
     * Gets a signal every 10 seconds from invalidateDormantTimer while the dashboard preference is
     * on; it carries no payload.
     */
    val invalidateDormantLiveData = MutableLiveData<Unit>()


    /**
     * Assigned during side-key setup in init, and read in onTerminate under the same device-model
     * check.
     */
    private lateinit var sideKeyListenerPNC: HyteraHardKeyListener.SideKeyListenerPNC

    /**Fires when the shift assignments should be reloaded*/
    val reloadShiftAssignments = PublishSubject.create<Unit>()
    /**
     * Carries the timerTTClient time of each core sign-in; initiateWfm combines it with
     * subjectWfmAddressChange.
     */
    val subjectPostLogin = PublishSubject.create<Long>()
    /**
     * Both are fed by serverAddressListener with the newly stored address, or an empty string when
     * the key holds none.
     */
    val subjectWfmAddressChange = PublishSubject.create<String>()
    val subjectLWAddressChange = PublishSubject.create<String>()

    /**
     * Guarded by synchronized(this) in addIntoWorkManagerList.
     */
    private val workRequests = mutableListOf<OneTimeWorkRequest>()

    companion object {
        // Both are set in onCreate; reading appContext or instance before then throws
        // UninitializedPropertyAccessException because they are lateinit.
        private lateinit var context: Context
        private lateinit var application: JalsaNoApplication

        // Callers read both forms: appContext / instance and getAppContext() / getInstance().
        val appContext: Context
            @JvmName("appContext") get() = context

        @JvmStatic
        fun getAppContext(): Context = context

        val instance: JalsaNoApplication
            @JvmName("instance") get() = application

        @JvmStatic
        fun getInstance(): JalsaNoApplication = application

        // Written only by the resume and pause callbacks for JalsaNoMain, and read through
        // isInterestingActivityVisible().
        @JvmStatic
        private var isInterestingActivityVisibility = false
    }

    /**
     * Appends the request and returns the entry that was last before it, so a caller can chain
     * after that entry. With an empty list it adds A and returns null; with [A] it adds B and
     * returns A. The lock keeps reading the last entry and adding the new one together.
     */
    fun addIntoWorkManagerList(workRequest1: OneTimeWorkRequest): OneTimeWorkRequest? {
        synchronized(this) {
            val isExistRequest = if (workRequests.size > 0) {
                workRequests[workRequests.size - 1].also {
                    workRequests.add(workRequest1)
                }
            } else {
                workRequests.add(workRequest1)
                null
            }
            return isExistRequest
        }
    }

    /**
     * Cancels pending and running work that carries any of these four tags, including token_renew,
     * which setIsCoreSignInSuccess(false) also cancels.
     */
    fun clearAllWorkByTag() {
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("token_renew")
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("TAG_WFM_EVENT")
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("WFM_FILE_DOWNLOAD")
        WorkManager.getInstance(applicationContext).cancelAllWorkByTag("tag_user_profile")
    }

    /**
     * Asks WfmCleanupService for a CLEAR_DELETED_TASKS request with both flags false and a zero
     * day count, unlike the second call in oldWfmDBMediaCleanup.
     */
    fun clearDeletedTasks() {
        WfmCleanupService.generateRequest(this, WfmCleanupService.Action.CLEAR_DELETED_TASKS, false, false, 0L)
    }

    /**
     * Removes the lone-worker token, the monitoring flag and the user id. The androidx edit block
     * without commit = true applies the change asynchronously.
     */
    fun clearPreferenceLWDData() {
        Log.i("PTT", "LW clearPreferenceLWDData called")
        sharedPreferences.edit {
            remove("lw_token")
                .remove("lone_worker_monitoring_on")
                .remove("lw_user_id")

        }
    }


    /**
     * Its own thread runs the task that feeds invalidateDormantLiveData; nothing in this class
     * cancels it.
     */
    private val invalidateDormantTimer = Timer()
    /**
     * Order matters here. Injected fields are usable only after super.onCreate. The logger and the
     * companion context are set before anything logs or reads appContext. The WFM subscriptions
     * are made before initiateLW registers the preference listener that feeds them.
     */
    override fun onCreate() {
        super.onCreate()
        // Assigned first so every Log call that follows has a writer.
        Log.logWriter = logWriter
        context = applicationContext
        // The audio wrapper acts on the app's audio service; nothing else hands it one.
        MTAudioManager.getAudioManager().Init(getSystemService(AUDIO_SERVICE) as AudioManager)
        FirebaseApp.initializeApp(this)
        application = this
        ViewModelSingleton.getInstance(this)
        // Needs graphQLClient and sharedPreferences, which Hilt injects during super.onCreate.
        getWfmConfigurationRequest = GetWfmConfigurationRequest(graphQLClient, sharedPreferences)
        oldCallLogAudioCleanup()
        oldDirectoryCleanup()
        oldWfmDBMediaCleanup()
        NotificationUtils.createNotificationChannel(appContext)
        // The task runs on the Timer's own thread, first at once and then every 10,000 ms, so the
        // value is posted rather than set. When the preference is false or missing, nothing is
        // posted.
        invalidateDormantTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (sharedPreferences.getBoolean(
                        "wfm_show_dashboard_screen_by_default",
                        false
                    )
                ) {
                    invalidateDormantLiveData.postValue(Unit)
                }
            }
        }, 0, TimeUnit.SECONDS.toMillis(10))
        // This class receives its own activity callbacks, which track whether JalsaNoMain is in
        // the foreground.
        registerActivityLifecycleCallbacks(this)
        FirebaseCrashlytics.getInstance()
            .setCrashlyticsCollectionEnabled(true)

        // Sets up the position provider, Flic2 buttons, the exception handler, the kiosk manager
        // and the side-key SDK, each under its own condition.
        init()

        // Only devices selected by the AirplaneMode check get the SPCC control manager at start;
        // getCtrlManager retries later if it stays null.
        if (AirplaneMode.isWithAirplaneForSonimDevices())
            initSonimManager(this)

        // Device-specific bridge setup; on other models only a log line is written.
        if (DeviceModel.isLordatiaIRC380()) {
            Log.d("PTT", "onCreate: APPLICATION Lordatia loaded")
            PocBridgeManager.initial(this)
            PocBridgeManager.setFixedPTT(true)
            PocBridgeManager.setMasterMode(true)
            PocBridgeManager.getInstance()
                .setIntercomStatusListener(IntercomStatusLogger())
        } else
            Log.d("PTT", "onCreate: APPLICATION Lordatia failed to create")



        try {
            // Each reloadShiftAssignments emission starts a separate coroutine on Dispatchers.Default
            // that reloads the shift assignments. Errors in the stream are only logged.
            disposableReloadShift = reloadShiftAssignments.subscribe({
                launchCoroutine {
                    reloadShiftAssignments(this@JalsaNoApplication)
                }
            }, { ex ->
                Log.e("PTT", "Exception: ${ex.message}", ex)
            })
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }

        // The token work's outcome (TokenObserver) goes to the stream the WFM screens show.
        launchCoroutine(Dispatchers.Main) {
            wfmAuthManager.fetchTokenLiveData.collect { tokenObserverForwardEnvelope(it) }
        }

        // Must run before initiateLW. It subscribes to the address subjects that initiateLW's
        // preference listener feeds, and a PublishSubject replays nothing to late subscribers.
        initiateWfm()
        initiateLW()

        // observeForever delivers the current false at once and then each posted value. LiveData
        // does not drop repeats, so posting true twice runs these steps twice.
        isCoreSignInSuccess.observeForever {
            if (it) {
                // Feeds combineLatest in initiateWfm with the sign-in time.
                subjectPostLogin.onNext(timerTTClient.getTimeLong())
                pttButtonServiceManager.startIfNeeded()
                // The lone-worker profile lives in memory only: a lone worker still logged in (as after
                // a restart) gets it again.
                sharedPreferences.getString("lw_user_id", "").takeUnless { id -> id.isNullOrEmpty() }?.let { id ->
                    WorkManager.getInstance(this).beginUniqueWork("workRequestGETConfig", ExistingWorkPolicy.REPLACE,
                        LWUserProfileSyncService.generateRequest(id, LWUserProfileSyncService.Action.GET_CONFIG)).enqueue()
                }
            }
        }
    }


    /**
     * Schedules a daily PTTCallLogAudioCleanupService run, except on the screenless and
     * small-screen models checked here. KEEP leaves an existing schedule alone, so a process
     * restart does not reset the period.
     */
    private fun oldCallLogAudioCleanup() {
        if (!DeviceModel.isAllScreenLessDevices() &&
            !DeviceModel.isPNC360sHyteraDevice() &&
            !DeviceModel.isPNC380sHyteraDevice() &&
            !DeviceModel.isKeypadDeviceWithSmallScreen()
        ) {
            WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
                "PTTCallLogAudioCleanupService",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(PTTCallLogAudioCleanupService::class.java, 1, TimeUnit.DAYS)
                    .build()
            )
        }
    }

    /**
     * Deletes the MissionList storage directory and everything under it when it exists. A null
     * directory skips the block, and errors are only logged.
     */
    private fun oldDirectoryCleanup() {
        val fileLogManager = FileLogManager.init()
        fileLogManager.getStorageDir("MissionList")?.apply {
            try {
                if (exists()) {
                    deleteRecursively()
                }
            } catch (e: Exception) {
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }
    }

    /**
     * Issues two WfmCleanupService requests: CLEAR_SYNC_DATA_AND_MEDIA first, then
     * CLEAR_DELETED_TASKS with the day difference DateUtil.getDiff returns for the current
     * timerTTClient time.
     */
    private fun oldWfmDBMediaCleanup() {
        WfmCleanupService.generateRequest(this, WfmCleanupService.Action.CLEAR_SYNC_DATA_AND_MEDIA, true, false, 0L)
        val daysTalkingMinToThreshold = DateUtil.getDiff(timerTTClient.getTimeLong())
        WfmCleanupService.generateRequest(this, WfmCleanupService.Action.CLEAR_DELETED_TASKS, false, true, daysTalkingMinToThreshold)
    }

    /**
     * Removes the side-key listener under the same device check that added it, then disposes the
     * subscriptions and cancels the jobs.
     */
    override fun onTerminate() {
        if (DeviceModel.isHyteraPNCDevice() || DeviceModel.isP50HyteraDevice()) {
            mSideKeyManager?.removeSideKeyListener(sideKeyListenerPNC.sideKeyListener)
        }
        disposableReloadShift?.dispose()
        disposableInitWfm?.dispose()
        disposableWfm?.dispose()
        disposableLW?.dispose()
        clearAllJobs()
        super.onTerminate()
    }

    /**
     * To cancel all scheduled coroutine jobs before terminating the app
     */
    private fun clearAllJobs() {
        // Cancels each recorded job; jobs that already finished ignore the call.
        listOfJobs.forEach { job ->
            job.cancel()
        }
    }

    /**
     * Launch coroutine
     * @param dispatcher [kotlinx.coroutines.CoroutineDispatcher]
     * @param block suspendable function to execute
     */
    fun launchCoroutine(
        dispatcher: CoroutineDispatcher = Dispatchers.Default,
        block: suspend () -> Unit
    ) {
        // Always launched in the class scope; the dispatcher argument only replaces
        // Dispatchers.Default for this block.
        val job = scope.launch(dispatcher) {
            block()
        }
        // Recorded right after launch, so clearAllJobs can cancel the job while it still runs.
        listOfJobs += job
    }

    /**
     * Regenerate the WFM auth token and observe the result
     */
    fun generateToken(generateTokenOnly: Boolean) {
        // A null stored value is treated the same as the default one.
        val newUrl = sharedPreferences.getString("wfm_server_url", "http://www.test.com") ?: "http://www.test.com"
        // Only wfmUserTypeValue 1 starts token work. For any other value, the else branch clears
        // shift data, and only when a WFM token is stored.
        if (UserAccessRightsProvider.getSelectedPhaseValue().wfmUserTypeValue == 1) {
            // The default address means no WFM server is set, so shift data is cleared with a 404
            // retry type and no work starts.
            if (newUrl.isNotEmpty() && newUrl == "http://www.test.com") {
                clearShiftAssignments(getString(R.string.wfm_not_supported),RetryRequest.HTTP_404)
                return
            }

            // Read by shouldInitWfm when a later address change arrives.
            oldUrl = newUrl

            Log.d("PTT", "wfm - generateToken() Called ")
            // The network constraint keeps the work queued until a connection is available.
            // TokenObserver reads a flag named generate_token_only from the finished work's output
            // data.
            val workRequest = OneTimeWorkRequest.Builder(WfmGenerateTokenService::class.java)
                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                .setInputData(Data.Builder().putBoolean("generate_token_only", generateTokenOnly).build())
                .addTag("generateToken")
                .build()

            // REPLACE cancels an earlier generateToken request that is still pending; that
            // request's own TokenObserver then sees CANCELLED.
            WorkManager.getInstance(applicationContext).enqueueUniqueWork(
                "generateToken",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
            // Follows this request by its id on the main thread.
            observeTokenRequest(workRequest.id)
        } else {
            if (sharedPreferences.getString("wfm_token","").isNullOrEmpty().not())
                clearShiftAssignments(getString(R.string.wfm_not_supported),RetryRequest.HTTP_404)
        }
    }

    fun isInterestingActivityVisible(): Boolean {
        return isInterestingActivityVisibility
    }

    /**
     * False cancels the token_renew work at once. The value itself is posted, so observers see it
     * later on the main thread, and the post-login steps in onCreate run only for true.
     */
    public fun setIsCoreSignInSuccess(isCoreSignInSuccess: Boolean) {
        if (isCoreSignInSuccess.not()) {
            //If signIn is false then cancel the token renewal work
            WorkManager.getInstance(applicationContext).cancelAllWorkByTag("token_renew")
        }
        this.isCoreSignInSuccess.postValue(isCoreSignInSuccess)
    }

    /**
     * Returns the same LiveData that setIsCoreSignInSuccess posts to.
     */
    fun isIPRSLoggedIn(): LiveData<Boolean> {
        return isCoreSignInSuccess
    }

    fun setWFMCapability(wfmCap: Int) {
        isWFMCapability.postValue(wfmCap)
    }

    fun isWFMCapabilityOn(): LiveData<Int> {
        return isWFMCapability
    }

    /**
     * Exposes the mutable form, so callers can also set the value directly instead of going
     * through setWFMCapability.
     */
    fun isWFMCapability(): MutableLiveData<Int> {
        return isWFMCapability
    }

    fun isWFMSupport(): Boolean {
        return isWFMSupport
    }

    /**
     * Returns the backing list itself, not a copy, so later additions show through.
     */
    fun getWorkRequests(): List<OneTimeWorkRequest> {
        return workRequests
    }

    /**
     * Each call builds a new distinctUntilChanged LiveData, which passes a sign-in value only when
     * it differs from the previous one.
     */
    fun isWFMSignedIn(): LiveData<Boolean> {
        return wfmAuthManager.signInLiveData.distinctUntilChanged()
    }

    /**
     * The arguments are swapped on the way to generateWorkRequest: the periodic flag goes first.
     */
    fun renewToken(isWFMFCMSend: Boolean, isPeriodicWorkRequest: Boolean) {
        WFMRenewTokenService.generateWorkRequest(isPeriodicWorkRequest, isWFMFCMSend)
    }

    /**
     * TokenObserver's init calls observeForever, which LiveData allows only on the main thread,
     * hence Dispatchers.Main.
     */
    fun observeTokenRequest(id: UUID) {
        launchCoroutine(Dispatchers.Main) {
            TokenObserver(id, wfmAuthManager)
        }
    }

    /**
     * Sets up the WFM side. It resends queued requests, re-enqueues blocked sync work, rebuilds
     * GraphQL clients on address changes, and starts token generation when a sign-in and an
     * address change combine.
     */
    @SuppressLint("ApplySharedPref")
    fun initiateWfm() {

        //Resending requests from the queue
        val regenerateRequestQueue = Data.Builder().putBoolean("REGENERATE_REQUESTS_QUEUE", true).build()
        // The tag reads "REGENERATE_REQUESTS_QUEUE : true". APPEND puts this request after any
        // work already in the WFMRenewRequestsService chain instead of replacing it; TokenObserver
        // appends the false variant once a token is obtained.
        val workRequest = OneTimeWorkRequestBuilder<WFMRenewRequestsService>()
            .setInputData(regenerateRequestQueue)
            .addTag(String.format(Locale.getDefault(), "%s : %b", "REGENERATE_REQUESTS_QUEUE", true))
            .build()
        WorkManager.getInstance(applicationContext).beginUniqueWork(
            "WFMRenewRequestsService",
            ExistingWorkPolicy.APPEND,
            workRequest
        ).enqueue()

        resendBlockedOrPendingWork()

        //Regenerate the WFM Apollo client when the WFM address changes
        disposableWfm = subjectWfmAddressChange.subscribe({ urlChange ->
            val oldUrl = sharedPreferences.getString("wfm_server_url", null)
            // The client is rebuilt unless the address is non-blank, equals the stored value, and
            // that stored value is the default one.
            if (urlChange.isNullOrEmpty() || urlChange.isBlank() || urlChange != oldUrl || oldUrl != "http://www.test.com") {
                Log.d("PTT", "wfm - regenerateApolloClient - urlChange: $urlChange")
                graphQLClient.generateClient()
            }

        }, { throwable ->
            Log.e("PTT", throwable.toString())
        })

        //Regenerate the LW Apollo client when the LW address changes
        disposableLW = subjectLWAddressChange.subscribe({ lwUrlChange ->
            val oldLWUrl = sharedPreferences.getString("lw_server_url", null)
            // Same rule for the lone-worker address. After the LW client is rebuilt, a
            // GET_LW_TOKEN request with an empty id is queued when lone-worker support is on.
            if (lwUrlChange.isNullOrEmpty() || lwUrlChange.isBlank() || lwUrlChange != oldLWUrl || oldLWUrl != "http://www.test.com") {
                Log.d("PTT", "lw - regenerateApolloClient - urlChange: $lwUrlChange")
                graphQLClient.generateLwClient()
                if (UserAccessRightsProvider.getLoneWorkerData().isLoneWorkerSupported) {
                    WorkManager.getInstance(this@JalsaNoApplication)
                        .beginWith(
                            LWUserProfileSyncService.generateReq(
                                "",
                                LWUserProfileSyncService.Action.GET_LW_TOKEN
                            )
                        )
                        .enqueue()
                }
            }

        }, { throwable ->
            Log.e("PTT", throwable.toString())
        })

        val initWfmEPostLogin = subjectPostLogin.hide()
        val initWfmERewriteUrl = subjectWfmAddressChange.hide()
        // combineLatest emits nothing until both subjects have emitted. After that, each new item
        // from either subject is paired with the latest from the other; a sign-in at time 1000
        // followed by an address change gives (1000, address).
        disposableInitWfm =
            Observable.combineLatest(initWfmEPostLogin, initWfmERewriteUrl, { a, b -> Pair(a, b) })
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap {
                    // all() on an empty string is true, so an empty or whitespace-only address
                    // (every char code 32 or below) clears shift data. The item still flows on,
                    // and shouldInitWfm drops it because the address is blank.
                    if (it.second.all { char -> char.code <= 32 }) //If white space or empty string
                        clearShiftAssignments(getString(R.string.lw_not_supported), RetryRequest.HTTP_404)

                    // Adds the current time as a third value; shouldInitWfm compares it with the
                    // sign-in time.
                    Observable.just(Pair(it.first, Pair(it.second, timerTTClient.getTimeLong())))
                }
                .observeOn(Schedulers.computation())
                .filter { shouldInitWfm(it) }
                .switchMap { data ->
                    Observable.just(Pair(data.first, data.second.second))
                }
                .observeOn(Schedulers.computation())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Reads the address from preferences again instead of using the item, and
                    // starts token generation on IO only for a non-empty, non-default address.
                    Log.d("PTT", "wfm - initWfm: fqdn1 ${sharedPreferences.getString("wfm_server_url", "http://www.test.com")}")
                    val wfmUrl = sharedPreferences.getString("wfm_server_url", "http://www.test.com") ?: "http://www.test.com"
                    if (wfmUrl.isNotEmpty() && wfmUrl != "http://www.test.com") {
                        launchCoroutine(Dispatchers.IO) {
                            initiateWfmGenerateToken()
                        }
                    }

                }, { throwable ->
                    Log.e("PTT", "wfm - initWfmException:$throwable")
                })
    }

    /**
     * Last address accepted by generateToken; starts at the default value.
     */
    private var oldUrl = "http://www.test.com"
    /**
     * Returns false when wfmUserTypeValue is 0 or the address is blank or default. Past those
     * returns, both branches give the same result: current time greater than sign-in time. For
     * example, sign-in 1000 and now 1500 give true whether or not the address equals oldUrl, while
     * now 900 gives false.
     */
    private fun shouldInitWfm(data: Pair<Long, Pair<String, Long>>): Boolean {
        val tableVersion = data.first
        val currentPhaseStartDate = data.second.second
        Log.d("PTT", "wfm - initWfm filter:- first:$tableVersion, second: $currentPhaseStartDate")
        if (UserAccessRightsProvider.getSelectedPhaseValue().wfmUserTypeValue == 0) {
            return false
        }
        if (data.second.first.isNullOrBlank() || data.second.first == "http://www.test.com" || data.first == null) {
            return false
        } else if (data.second.second != null) {
            Log.d("PTT", "initiateWfm: oldUrl:$oldUrl newUrl:${data.second.first}")
            if (!data.second.first.isNullOrBlank()
                && oldUrl.isNotBlank()
                && data.second.first == oldUrl
                && data.second.second!! <= data.first!!
            ) {
                return false
            } else return data.second.second!! > data.first!!
        }
        return false
    }

    /**
     * Looks up the work in the WfmSyncService unique chain. The listener runs on the main executor
     * once the lookup has completed, so get() returns at once there.
     */
    fun resendBlockedOrPendingWork() {
        //Re-enqueue blocked WfmSyncService work
        val workManagerInstance = WorkManager.getInstance(applicationContext)
        val statuses = workManagerInstance.getWorkInfosForUniqueWork("WfmSyncService")
        statuses.addListener(
            {
                try {
                    for (info in statuses.get()) {
                        // Each blocked item gets a new WfmSyncService request named after the
                        // blocked item's id, and REPLACE drops anything already under that name.
                        // Work in other states is left alone.
                        if (info.state == WorkInfo.State.BLOCKED) {
                            Log.i(
                                "WFM",
                                " reWork _I= ${info.id} _T= ${info.tags} _P= ${info.progress} is blocked. Re-enqueuing work."
                            )
                            workManagerInstance.enqueueUniqueWork(
                                info.id.toString(),
                                ExistingWorkPolicy.REPLACE,
                                OneTimeWorkRequest.from(WfmSyncService::class.java)
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("WFM", " Error while fetching work info: ${e.message}")
                }
            },
            ContextCompat.getMainExecutor(applicationContext)
        )
    }

    /**
     * Enqueues a daily LWCountSchedularService run without a unique name, then starts forwarding
     * address preference changes.
     */
    private fun initiateLW() {
        WorkManager.getInstance(applicationContext).enqueue(PeriodicWorkRequest.Builder(
            LWCountSchedularService::class.java,
            1,
            TimeUnit.DAYS
        ).build())
        // The listener is held in a field whose initializer ran at construction, before onCreate
        // calls this.
        sharedPreferences.registerOnSharedPreferenceChangeListener(serverAddressListener)
    }

    /**
     * A new WFM or LW server address (prefs wfm_server_url, lw_server_url) goes to subjectWfmAddressChange or
     * subjectLWAddressChange; held here, as prefs keep listeners weakly.
     */
    private val serverAddressListener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == "wfm_server_url") subjectWfmAddressChange.onNext(prefs.getString(key, null) ?: "")
        if (key == "lw_server_url") subjectLWAddressChange.onNext(prefs.getString(key, null) ?: "")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // Only JalsaNoMain changes the flag, which is shared through the companion object
        // and set on the main thread.
        if (activity is JalsaNoMain) {
            Log.d("PTT", "onActivityResumed activity $activity")
            isInterestingActivityVisibility = true
        }
    }

    /**
     * Clears the flag that onActivityResumed sets, again only for JalsaNoMain.
     */
    override fun onActivityPaused(activity: Activity) {
        if (activity is JalsaNoMain) {
            Log.d("PTT", "onActivityPaused activity $activity")
            isInterestingActivityVisibility = false
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * WorkManager reads this when it initializes on demand. The injected configuration is ready
     * after super.onCreate, before the first WorkManager.getInstance call in onCreate.
     */
    override val workManagerConfiguration: Configuration
        get() {
            return workerConfiguration
        }


    /**
     * Handler() with no arguments binds to the calling thread's looper, which is the main looper
     * when called from onCreate.
     */
    private fun initFlicManger() {
        //init flic manager
        val manager = Flic2Manager.initAndGetInstance(
            this.applicationContext,
            Handler()
        )
        try {
            // Connect and listen to the already paired buttons
            for (b in manager.buttons) {
                b.connect() // Tries to connect eagerly
                // Already-paired buttons are registered with hasSOS false.
                listenToButtonWithToast(b, false)
            }
        } catch (e: SecurityException) {
            Log.e("PTT", "initFlicManger:  Bluetooth permissions have been revoked. Please re-enable for the app in system settings.")
        }
    }

    /**
     * Connects the side-key SDK. When its API reports a connection, the call manager is notified,
     * and side-key events go to a SideKeyListenerPNC built from sharedPreferences. A
     * RuntimeException is logged and leaves the later fields unset.
     */
    private fun initHyteraPNC() {
        try {
            SDKManager.init(this)
            callManager = SDKManager.getCallManager()
            callManager?.addCallManagerListener(object : CallManagerListener {
                override fun onApiConnected(connected: Boolean) {
                    if (connected) {
                        callManager?.notifyPocConnected()
                    }
                    Log.d("PTT", "initHyteraPNC onApiConnected: $connected")
                }

                override fun onApiDisconnected() {
                    Log.d("PTT", "initHyteraPNC onApiDisconnected:")
                }
            })
            mSideKeyManager = SDKManager.getCommonManager().sideKeyManager
            sideKeyListenerPNC = HyteraHardKeyListener.SideKeyListenerPNC(sharedPreferences)
            mSideKeyManager?.addSideKeyListener(sideKeyListenerPNC.sideKeyListener)
        } catch (e: RuntimeException) {
            Log.e("PTT", "initHyteraPNC: error ${e.message}", e)
        }
    }

    /**
     * A failed lookup or cast leaves ctrlManager null, and getCtrlManager tries again.
     */
    private fun initSonimManager(context: Context?) {
        Log.d("PTT", "InitSonim()")
        val pService = SPCCServiceProvider.get(context)
        try {
            // SPCC control service
            ctrlManager = pService.getSpccService(7) as SPCCControlManager
        } catch (e: Exception) {
            Log.e("PTT", e.message, e)
        }
    }


    /**
     * Presses pass the two checks below before handleButtonUpOrDown receives them on IO.
     */
    fun listenToButtonWithToast(button: Flic2Button, hasSOS: Boolean) {
        button.addListener(object : Flic2ButtonListener() {
            override fun onButtonUpOrDown(
                button: Flic2Button,
                wasQueued: Boolean,
                lastQueued: Boolean,
                timestamp: Long,
                isUp: Boolean,
                isDown: Boolean
            ) {
                if (wasQueued) {
                    // Queued events are dropped when they are more than 3000 ms older than the
                    // button's ready time. Ready at 10000 with an event at 6500 gives 3500, so it
                    // is dropped; an event at 7500 gives 2500, so it is handled.
                    if (button.readyTimestamp - timestamp > 3000) {
                        return
                    }
                }
                // Presses are ignored until core sign-in has succeeded.
                if (MTService.isCoreSignInSuccess.not()) {
                    return
                }
                // Uses its own IO scope, not launchCoroutine, so clearAllJobs does not cancel
                // these jobs.
                CoroutineScope(Dispatchers.IO).launch {
                    handleButtonUpOrDown(isDown, button, this@JalsaNoApplication)
                }
            }
        })
    }

    /**
     * While ctrlManager is null, each call reruns setup with appContext, so a failed setup is
     * retried on every call.
     */
    fun getCtrlManager(): SPCCControlManager? {
        if (ctrlManager == null) {
            initSonimManager(appContext)
        }
        return ctrlManager
    }

    fun init() {
        // runBlocking holds the main thread in onCreate until position setup returns.
        runBlocking {
            PositionProvider.getPositionProvider().Init(
                applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager,
                applicationContext
            )
        }

        //init flic manger
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            initFlicManger()
        }

        ExceptionHandler.register()

        if (UtilFunction.isKioskVersion()) {
            AppManager.getInstance().init()
        }

        if (DeviceModel.isHyteraPNCDevice() ||
            DeviceModel.isP50HyteraDevice()
        ) {
            initHyteraPNC()
        }
    }

    /**
     * errorMsg must be non-null, or the !! throws. Null assignments are posted at once. Then, on
     * the main thread, the error envelope is emitted before request data and request-type data are
     * cleared, in that order.
     */
    fun clearShiftAssignments(errorMsg: String?, retryRequest: RetryRequest?) {
        Log.i("PTT", "WFM clearShiftAssignments : $errorMsg")
        shiftRepository.shiftAssignmentsLiveData.postValue(null)

        val response = ApolloResponseEnvelope(ApolloRequestStatus.ERROR, errorMsg!!, errorMsg, null, null, null)
        response.retryRequest = retryRequest
        launchCoroutine(Dispatchers.Main) {
            shiftRepository.fetchShiftAssignmentsLiveData.emit(response)
            requestRepository.clearRequestData()
            requestTypeRepository.clearRequestTypeData()
        }
    }

    /**
     * Clear all of the shift-related data
     */
    fun clearShiftData(errorMsg: String?, retryRequest: RetryRequest?) {
        Log.i("PTT", "WFM clearShiftAssignments : $errorMsg")
        shiftRepository.shiftAssignmentsLiveData.postValue(null)

        // Builds the same envelope as clearShiftAssignments. After emitting it,
        // clearShiftDataInner runs on the IO dispatcher inside the same launched job.
        val response = ApolloResponseEnvelope(ApolloRequestStatus.ERROR, errorMsg!!, errorMsg, null, null, null)
        response.retryRequest = retryRequest
        launchCoroutine(Dispatchers.Main) {
            shiftRepository.fetchShiftAssignmentsLiveData.emit(response)
            withContext(Dispatchers.IO) {
                clearShiftDataInner()
            }
        }
    }

    /**
     * Delete shift data
     */
    fun deleteShift() {
        // Runs the repository delete on IO through launchCoroutine, so onTerminate can cancel it.
        launchCoroutine(Dispatchers.IO) {
            shiftRepository.deleteShift()
        }
    }

    /**
     * Resets the lone-worker state held in MTService: the location, temperature and battery
     * readings, charging mode, monitoring toggle and timer. It then refreshes the last activity
     * time, which is skipped when MTService.theInst is null.
     */
    fun resetLWData() {
        MTService.noLocationTime = null
        MTService.batteryHighTemp = null
        MTService.lowBatteryValue = null
        MTService.isBatteryChargingMode = false
        LWUserProfileProvider.WorkerSafeApprovalSettings.toggleLWMonitor(false)
        MTService.lwTimer?.cancel()
        MTService.theInst?.updateLastActivityTime()
    }

    fun sendSafeApprovalData() {
        val loweWorkerId = sharedPreferences.getString("lw_user_id", "")
        // The current time is read once for each formatted string, so the two values can differ by
        // the time between the calls. A missing lw_user_id is sent as an empty string.
        val safeApprovedTime = DateUtil.getFormattedDateStringUTC(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            timerTTClient.getTimeLong(),
            Locale.ENGLISH
        )
        val workRequest = LWUserProfileSyncService.generateRequest(
            loweWorkerId ?: "",
            LWUserProfileSyncService.Action.SEND_SAFE_APPROVAL,
            safeApprovedTime,
            0,
            DateUtil.getFormattedDateStringUTC(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                timerTTClient.getTimeLong(),
                Locale.ENGLISH
            ),
            null
        )
        val workRequestName = "workRequestSendSafeApproval"
        // REPLACE under a fixed name, so a send that is still pending is cancelled in favour of
        // this one.
        WorkManager.getInstance(appContext).beginUniqueWork(
            workRequestName,
            ExistingWorkPolicy.REPLACE,
            workRequest
        ).enqueue()
        Log.d("PTT", "LW workRequestName: $workRequestName")
    }

    /**
     * Acts only while monitoring is on. It uses a plain enqueue, so each call adds a separate
     * request carrying the profile name.
     */
    fun sendStatusAlert(profile: Profile) {
        if (LWUserProfileProvider.WorkerSafeApprovalSettings.isLWMonitorOn()) {
            val loweWorkerId = sharedPreferences.getString("lw_user_id", "")
            val workRequest = LWUserProfileSyncService.generateRequest(
                loweWorkerId ?: "",
                LWUserProfileSyncService.Action.SEND_ALERT_STATUS,
                null,
                0,
                null,
                profile.name
            )
            WorkManager.getInstance(appContext).enqueue(workRequest)
        }
    }

    /**
     * Follows one token work item by id from the moment it is built. Each state becomes a toast
     * and an envelope on the WFM streams, and the observer unregisters itself after SUCCEEDED,
     * FAILED or CANCELLED.
     */
    inner class TokenObserver(workId: UUID, private val wfmAuthManager: WfmAuthManager) : Observer<WorkInfo?> {
        private val liveData: LiveData<WorkInfo?> =
            WorkManager.getInstance(applicationContext).getWorkInfoByIdLiveData(workId)

        init {
            liveData.observeForever(this)
        }

        override fun onChanged(value: WorkInfo?) {
            if (value != null) {
                val state = value.state
                var errMsg : String? = null
                Log.d("PTT", "wfm - TokenObserver livedata $value")
                // Output data is filled only for finished work, so it is read in the SUCCEEDED and
                // FAILED branches.
                val d = value.outputData
                when (state) {

                    WorkInfo.State.ENQUEUED -> {
                        // MDM.isConnected decides which toast shows and which queued-state emit
                        // follows.
                        if (!MDM.isConnected()) {
                            launchCoroutine(Dispatchers.Main) {
                                Toast.makeText(
                                    applicationContext,
                                    applicationContext.getString(R.string.wfm_disconnected_phase_on),
                                    Toast.LENGTH_LONG
                                ).show()
                                tokenObserverEmitNoInternet()
                            }
                        } else {
                            launchCoroutine(Dispatchers.Main) {
                                Toast.makeText(
                                    applicationContext,
                                    applicationContext.getString(R.string.wfm_connected_phase_on),
                                    Toast.LENGTH_LONG
                                ).show()
                                tokenObserverEmitQueued()
                            }
                        }
                    }
                    WorkInfo.State.RUNNING -> {
                        launchCoroutine(Dispatchers.Main) {
                            Toast.makeText(
                                applicationContext,
                                applicationContext.getString(R.string.wfm_renewing_token),
                                Toast.LENGTH_LONG
                            ).show()
                            tokenObserverEmitAuthenticating()
                        }
                    }
                    WorkInfo.State.SUCCEEDED -> {
                        // Returns before every step below, including removeObserver, when the
                        // output marks the request as token-only.
                        if (d.getBoolean("generate_token_only",false)) {
                            return
                        }

                        //Resending requests from the queue
                        val regenerateRequestQueue = Data.Builder().putBoolean("REGENERATE_REQUESTS_QUEUE", false).build()
                        // Tagged "REGENERATE_REQUESTS_QUEUE : false" and appended to the same
                        // chain initiateWfm uses.
                        val workRequest = OneTimeWorkRequestBuilder<WFMRenewRequestsService>()
                            .setInputData(regenerateRequestQueue)
                            .addTag(String.format(Locale.getDefault(), "%s : %b", "REGENERATE_REQUESTS_QUEUE", false))
                            .build()

                        WorkManager.getInstance(applicationContext).beginUniqueWork(
                            "WFMRenewRequestsService",
                            ExistingWorkPolicy.APPEND,
                            workRequest
                        ).enqueue()

                        launchCoroutine(Dispatchers.Main) {
                            Toast.makeText(
                                applicationContext,
                                applicationContext.getString(R.string.authentication_successful),
                                Toast.LENGTH_LONG
                            ).show()
                            tokenObserverEmitSuccess()
                        }

                        // Starts renewal with both flags true, for the FCM renewal and the
                        // periodic renewal.
                        renewToken(true,true) //for renew FCM by wfm and for periodic renewal

                        launchCoroutine(Dispatchers.IO) {
                                tokenObserverFetchWfmConfiguration()
                        }

                        // This triggers the reloadShiftAssignments subscription from onCreate,
                        // which reloads the shift assignments.
                        reloadShiftAssignments.onNext(Unit)
                        // Marks the token available only after the reload has been requested, then
                        // stops observing.
                        wfmAuthManager.isTokenAvailable(true)
                        liveData.removeObserver(this)
                    }
                    WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                        if (state == WorkInfo.State.FAILED) {
                            var retryRequest=RetryRequest.UNKNOWN
                            // Compared by content: WorkManager hands back a new Data, empty when
                            // the work failed without output.
                            if (d == Data.EMPTY) {
                                errMsg = getString(R.string.unknown_error)
                                launchCoroutine(Dispatchers.Main) { tokenObserverEmitUnknownError() }
                            } else {
                                val msg = d.getString("msg")
                                // Splits the message on "|" and keeps the second part: "x|Token
                                // expired" gives "Token expired", and "a|b|c" gives "b". A message
                                // without "|" is trimmed whole, and a missing msg gives the
                                // unknown-error text.
                                val msgErrorArray = msg?.split("|")
                                errMsg = when(msgErrorArray?.size) {
                                    null,0,1->{ msg?.trim()?:getString(R.string.unknown_error) }
                                    else->msgErrorArray?.get(1)?.trim()
                                }

                                // A missing code reads as 0 and falls into the else branch.
                                val errCode = d.getInt(
                                    "code",
                                    0
                                )//403 Forbidden//401-UNAUTHORISED
                                // 401 and any unlisted code mark the token unavailable. 403 clears
                                // shift data with the parsed message. 500 only sets the retry
                                // type.
                                when (errCode) {
                                    401 -> {
                                        retryRequest=RetryRequest.HTTP_401
                                        wfmAuthManager.isTokenAvailable(false)
                                    }
                                    403 -> {
                                        retryRequest=RetryRequest.HTTP_403
                                        clearShiftAssignments(errMsg,retryRequest)
                                    }
                                    500 -> {
                                        retryRequest=RetryRequest.HTTP_500
                                    }
                                    else ->
                                        wfmAuthManager.isTokenAvailable(false)
                                }
                            }
                            // The summary stays the authenticating text and errMsg is the detail.
                            // retryRequest stays UNKNOWN unless a code above changed it.
                            val response = ApolloResponseEnvelope(
                                ApolloRequestStatus.ERROR,
                                getString(R.string.authenticating),
                                errMsg,
                                null,
                                null,
                                null
                            )
                            response.retryRequest=retryRequest
                            launchCoroutine(Dispatchers.Main) {
                                wfmAuthManager.fetchTokenLiveData.emit(response)
                            }

                        } else { //if canceled
                            // On cancellation, a CLEAR envelope replaces any error, and the token
                            // is marked unavailable.
                            launchCoroutine(Dispatchers.Main) {
                                wfmAuthManager.fetchTokenLiveData.emit(
                                    ApolloResponseEnvelope(
                                        ApolloRequestStatus.CLEAR,
                                        getString(R.string.wfm_token_cleared),
                                        null,
                                        null,
                                        null,
                                        null
                                    )
                                )
                            }
                            wfmAuthManager.isTokenAvailable(false)
                        }
                        // Both FAILED and CANCELLED end observation here; ENQUEUED and RUNNING
                        // keep the observer registered.
                        liveData.removeObserver(this)

                    }
                    else -> {}
                }
            } else return

        }
    }
}
