/*
 * Runs as a WorkManager worker that rebuilds pending WFM sync work from rows in the event sync
 * table. doWork loads rows by state, walks them by their stored HTTP status and passes the ones to
 * renew to recreateRequestsQueue. That method first calls retryFailedRequests, which can cancel a
 * row whose stored user no longer matches the signed-in one. Each renewed row gets a fresh request
 * from WfmSyncService.generateRequest and a new row recording that request. The request is
 * enqueued after the one renewed before it, held in otReq, and the old row is then marked RENEWED.
 * doWork must set regenerateReqQueue before any renewal, because retryFailedRequests reads it.
 */
package com.JalsaNo.sync

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.EventSyncEntity
import com.JalsaNo.DB.ptt_new.entity.UserEventsType
import com.JalsaNo.DB.ptt_new.entity.WorkInfoStates
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Built through injection with the database, shared preferences and time client. WorkManager
 * creates a new worker for each run, so otReq and regenerateReqQueue start fresh every time.
 */
class WFMRenewRequestsService  @Inject constructor(private val context: Context,
                                                   workerParameters: WorkerParameters,
                                                   application: Application,
                                                   private val db: PttNewDatabase,
                                                   private val preferences: SharedPreferences,
                                                   val timerTTClient: TimerTTClient)
    : CoroutineWorker(context, workerParameters) {
    /**
     * Holds the last request enqueued during this run, so each new request can be chained after it
     * and renewed requests run in the order the rows were processed. It stays null until the first
     * renewal, which is enqueued on its own.
     */
    private var otReq: OneTimeWorkRequest? = null
    /**
     * Set from input data in doWork. When true, the run rebuilds the queue from scratch:
     * retryFailedRequests skips its user check, and only ENQUEUED rows are loaded.
     */
    private var regenerateReqQueue = false
    /**
     * This is a direct cast, so building the worker throws ClassCastException if the injected
     * Application is some other class.
     */
    private val myApp = application as JalsaNoApplication
    private val classTag = WFMRenewRequestsService::class.java.simpleName
    /**
     * Read once when the worker is built. retryFailedRequests compares each row against this value
     * and iprsUserId, while doWork reads the same key again to decide whether a user is active.
     */
    private val userId = preferences.getString("wfm_user_id", null)
    /**
     * Defaults to 0 when the key is absent, so a row with iprsUserId 0 matches a missing
     * preference.
     */
    private val iprsUserId = preferences.getLong("wfm_iprs_user_id", 0)

    companion object {
        // Input key the caller must set to a Boolean, or doWork fails the run. True regenerates
        // the whole queue; false retries both failed and enqueued rows.
        const val EXTRA_REGENERATE_REQUESTS_QUEUE = "REGENERATE_REQUESTS_QUEUE"
    }

    /**
     * Renews one sync row. It builds the request for the row's type, stores a new row for it,
     * enqueues it after the previous renewal, then marks the old row RENEWED. Every branch repeats
     * these steps and differs only in the action and ids passed to generateRequest and in the
     * server id copied to the new row. When a referenced mission row is missing, the method
     * returns before anything is generated or enqueued.
     */
    private suspend fun recreateRequestsQueue(item: EventSyncEntity) {
        val newReq: OneTimeWorkRequest? = when (item.type) {
            UserEventsType.SHIFT_START -> {
                // retryFailedRequests only updates the item's state. A row it cancels ends the
                // renewal here.
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // The shift actions pass the row's localId as their only id.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.SHIFT_START,
                    item.localId,
                )
                // The new row copies type, ids, user ids and shiftId from the old one and records
                // req.id, the id of the new WorkManager request. createdDate comes from the time
                // given by timerTTClient, formatted in UTC with milliseconds and a literal Z.
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                // Each branch yields its request as the value of the when, which feeds the enqueue
                // step below.
                req
            }
            UserEventsType.SHIFT_END -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.SHIFT_END,
                    item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.MISSION_START -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // Mission start and stop send the row's serverId as missionId and its localId as
                // the local mission id.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.START_MISSION,
                    missionId = item.serverId,
                    localMissionId = item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.MISSION_END -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.STOP_MISSION,
                    missionId = item.serverId,
                    localMissionId = item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.SEND_MISSION_REPORT -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // The row's localId is a mission id here. If no mission has that id, nothing is
                // generated or enqueued for this row.
                val mission =
                    db.missionDao().getMissionById(item.localId)
                        ?: return
                val incidentReport2 =
                    db.reportDao().getByMissionId(item.localId)!!
                // shiftId is taken from the mission rather than the row, while the new row below
                // still takes item.shiftId.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.SEND_REPORT,
                    shiftId = mission.shiftId!!,
                    missionId = item.serverId,
                    reportId = incidentReport2.id,
                    localMissionId = mission.id,
                )
                // Unlike most branches, the new row's server id comes from the mission and becomes
                // "" when the mission has none.
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        mission.serverId ?: "",
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.SEND_INCIDENT_REPORT -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // The row's localId is a report id here. A report tied to a mission sends that
                // mission's serverId as missionId; a report without a mission sends a null
                // missionId.
                val incidentReport =
                    db.reportDao().getById(item.localId)!!
                var missionServerId: String? = null
                if (incidentReport.missionId != null) {
                    val mission = db.missionDao()
                        .getMissionById(incidentReport.missionId!!)
                        ?: return
                    missionServerId = mission.serverId
                }
                // With no mission, localMissionId falls back to 0 here, while the update branch
                // below passes the null through.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.SEND_REPORT,
                    shiftId = incidentReport.shiftId,
                    missionId = missionServerId,
                    reportId = incidentReport.id,
                    localMissionId = incidentReport.missionId ?: 0,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        incidentReport.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.UPDATE_INCIDENT_REPORT -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                val incidentReport =
                    db.reportDao().getById(item.localId)!!
                var missionServerId: String? = null
                if (incidentReport.missionId != null) {
                    val mission = db.missionDao()
                        .getMissionById(incidentReport.missionId!!)
                        ?: return
                    missionServerId = mission.serverId
                }
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.UPDATE_REPORT,
                    shiftId = incidentReport.shiftId,
                    missionId = missionServerId,
                    reportId = incidentReport.id,
                    localMissionId = incidentReport.missionId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        incidentReport.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.SEND_MISSION_CHECKLIST -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.SEND_MISSION_CHECKLIST,
                    checklistId = item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.CLOCK_OUT -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // Clock out and GET_INCIDENTS both send the row's localId as the shift id.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.CLOCK_OUT,
                    shiftId = item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.GET_INCIDENTS -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.GET_INCIDENTS,
                    shiftId = item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.BREAK_START -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // Break events send the row's localId as breakId.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.BREAK_START,
                    breakId = item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.BREAK_END -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.BREAK_END,
                    breakId = item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.MEDIA_OPEN -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // Looks up the attachment by the row's serverId parsed as a Long, or 0 when
                // serverId is null, together with its localId.
                val attachment = db.attachmentsDao()
                    .getAttachmentById(item.serverId?.toLong() ?: 0, item.localId)
                // When no attachment is found, isMediaOpen is sent as false.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.MEDIA_OPEN,
                    missionId = attachment?.missionId.toString(),
                    mediaId = attachment?.mediaID,
                    isMediaOpen = attachment?.isMediaOpen ?: false,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            UserEventsType.SEND_REPORT_CHECKLIST -> {
                retryFailedRequests(item)
                if (item.workInfoState == WorkInfoStates.CANCELLED) return
                // These arguments are positional, so their meaning follows the order of
                // generateRequest's parameters after the action. serverId is parsed to a Long or
                // left null.
                val req = WfmSyncService.generateRequest(
                    WfmSyncService.Action.SEND_REPORT_CHECKLIST,
                    null,
                    null,
                    item.serverId?.toLong(),
                    item.localId,
                )
                db.eventSyncDao().insert(
                    EventSyncEntity(
                        item.type,
                        item.serverId,
                        item.localId,
                        req.id,
                        item.userId,
                        item.iprsUserId,
                        createdDate =
                        DateUtil.getFormattedDateStringUTC(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            timerTTClient.getTimeLong(),
                            Locale.ENGLISH,
                        ),
                        shiftId = item.shiftId,
                    )
                )
                req
            }
            else -> null
        }
        // newReq is null only for types that fall to the else branch.
        if (newReq != null) {
            // Hands the request to the application object before it is enqueued.
            myApp.addIntoWorkManagerList(newReq)
            // The work name is built here only for the log line.
            val workName = WfmSyncService.generateWorkName(item.shiftId, item.type, item.localId)
            Log.d(
                "PTT",
                "wfm $classTag : item renewed: $workName"
            )

            // The first renewal of the run starts a new chain. Later ones use
            // beginWith(otReq).then(newReq), so WorkManager starts newReq after the previously
            // renewed request. If that chained enqueue gives back null, newReq is enqueued alone.
            if (otReq == null) {
                WorkManager.getInstance(context).enqueue(newReq)
            } else {
                if (WorkManager.getInstance(context).beginWith(otReq!!).then(newReq)
                        .enqueue() == null
                ) {
                    WorkManager.getInstance(context).enqueue(newReq)
                }
            }
            // The next renewal in this run chains after this request.
            otReq = newReq
        }

        // This runs for every item that reaches here, including types in the else branch that get
        // no new request. A row cancelled by retryFailedRequests returns before this and keeps its
        // CANCELLED state. The early returns above skip this, so those rows keep
        // their old state.
        item.workInfoState = WorkInfoStates.RENEWED
        db.eventSyncDao().update(item)
    }

    /**
     * Decides whether a row may be renewed. It checks the stored user ids against the signed-in
     * user, but only when the row's WorkManager request is gone or has FAILED. A mismatch marks
     * the row CANCELLED with a skip message and saves it. Every other case returns without
     * touching the row, so the caller goes on to renew it.
     */
    private suspend fun retryFailedRequests(item: EventSyncEntity) {
        // In regenerate mode the check is skipped, so rows of any user are renewed.
        if (regenerateReqQueue)
            return

        // Looks up the request recorded in the row's syncId. Any exception from WorkManager is
        // logged and treated like a missing request.
        val workInfo: WorkInfo? = try {
            val wm = WorkManager.getInstance(this.applicationContext)
            wm.getWorkInfoById(item.syncId).await()
        }
        catch (e: java.lang.Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
            null
        }

        // Requests in any other state, such as enqueued, running or succeeded, skip the user check
        // and are renewed by the caller as they are.
        if (workInfo == null || (workInfo.state == WorkInfo.State.FAILED)) {
            // 1. Check for userId, iprsId Mismatch
            if (userId != null
                && item.userId == userId
                && item.iprsUserId == iprsUserId
            ) {
                // Both ids match a non-null signed-in user, so the row is left unchanged and gets
                // renewed. Example: with userId "a" and iprsUserId 5, a row holding "a" and 5
                // returns here. A row holding "a" and 6 is cancelled, and so is any row while
                // userId is null.
                return
            }

            Log.e(
                "PTT", "WFM $classTag userDiff:${item.type.name}\n" +
                        "wfmUser: $userId <-> ${item.userId}\n" +
                        "iprsUser: $iprsUserId <-> ${item.iprsUserId}"
            )

            // mark request as cancelled
            item.apply {
                // CANCELLED makes the caller stop before generating a request, and syncError
                // stores a localized message explaining the skip.
                workInfoState = WorkInfoStates.CANCELLED
                syncError = applicationContext.getString(R.string.data_upload_skip_for_user_mismatch)
            }
            // Saved at once, because the caller returns right after and never writes this row
            // again.
            db.eventSyncDao().update(item)
        } else {
            // Only logs; the row is left as it is, and renewal continues in the caller.
            Log.d("PTT", "WFM $classTag Skipped as not FAILED: ${item.type}, WMState: ${workInfo.state}")
        }
    }

    /**
     * Entry point WorkManager calls for each run. It validates input, optionally cancels existing
     * WFM work, loads rows and renews them in list order. Result.failure is returned only when the
     * input key is missing or of the wrong type; every other return is success, including when
     * there is no user or nothing to renew.
     */
    override suspend fun doWork(): Result {
        // Database and WorkManager lookups run on the IO dispatcher rather than the worker's
        // default one.
        return withContext(Dispatchers.IO) {
            // javaObjectType gives the boxed java.lang.Boolean class, which is what Data holds for
            // a stored Boolean. A missing key, or a value of another type, fails the run.
            if (!inputData.hasKeyWithValueOfType(
                    EXTRA_REGENERATE_REQUESTS_QUEUE,
                    Boolean::class.javaObjectType
                )
            ) {
                Log.d(
                    "PTT",
                    "WFM $classTag : missing input data Tag with Boolean type value: $EXTRA_REGENERATE_REQUESTS_QUEUE"
                )
                return@withContext Result.failure()
            }

            Log.d(
                "PTT",
                "WFM $classTag : started"
            )

            // Must be set before any renewal, since retryFailedRequests and the status list below
            // both depend on it.
            regenerateReqQueue =
                inputData.getBoolean(EXTRA_REGENERATE_REQUESTS_QUEUE, false)
            if (regenerateReqQueue) {
                // Cancels every request tagged TAG_WFM_EVENT before the rows are rebuilt.
                WorkManager.getInstance(applicationContext).cancelAllWorkByTag("TAG_WFM_EVENT")
            }

            // Read fresh from preferences here instead of using the userId field. A null or blank
            // value means no user is active, and the run ends with success without touching any
            // row.
            val uId = preferences.getString("wfm_user_id", null)
            if (uId == null || uId.trim() == "") {
                Log.d(
                    "PTT",
                    "WFM $classTag : no active user"
                )
                Log.d("PTT", "WFM $classTag : end")
                return@withContext Result.success()
            }

            // check failed requests
            val inputStatuses: MutableList<WorkInfoStates> = mutableListOf(WorkInfoStates.ENQUEUED)
            // Regenerate mode loads only ENQUEUED rows; otherwise FAILED rows are loaded too.
            // Example: false gives [ENQUEUED, FAILED], and true gives [ENQUEUED].
            if (!regenerateReqQueue) {
                inputStatuses.add(WorkInfoStates.FAILED)
            }
            Log.d("PTT", "WFM $classTag : DB requestTypes: $inputStatuses")

            // Null entries from the DAO are dropped, and the remaining rows are processed in the
            // order the query returns them.
            val dBRequests = db.eventSyncDao().getFailedSyncItems(inputStatuses).filterNotNull()
            if (dBRequests.isNullOrEmpty()) {
                Log.d(
                    "PTT",
                    "WFM $classTag : no active DB requests"
                )
                Log.d("PTT", "WFM $classTag : end")
                return@withContext Result.success()
            }

            Log.d(
                "PTT",
                "WFM $classTag : dBRequests count: ${dBRequests.size}"
            )
            Log.d("PTT", "WFM $classTag recreateReqOnly: $regenerateReqQueue")
            // until the first renewed or conflicting request, successful ones are skipped; everything after it is renewed
            var done = false
            // Walks the rows by stored HTTP status. Example: for codes 200, 404, 0, 500, 201, rows
            // 200 and 404 are skipped and row 0 is renewed and sets done. Rows 500 and 201 are
            // then renewed through the done branch, whatever their code.
            for (dbRequest in dBRequests) {
                if (done) {
                    recreateRequestsQueue(dbRequest)
                    continue
                }

                if (dbRequest.httpStatusCode in 200..399) {
                    Log.d(
                        "PTT",
                        "WFM $classTag : item skipped 1: $dbRequest"
                    )
                    continue
                } else if (dbRequest.httpStatusCode >= 409) {
                    // A code of 409 or more is not renewed itself, but it sets done, so every row
                    // after it is renewed.
                    Log.d(
                        "PTT",
                        "WFM $classTag : item skipped 2: $dbRequest"
                    )
                } else if (dbRequest.httpStatusCode < 200) {
                    // Codes below 200, such as 0, are renewed and also set done.
                    recreateRequestsQueue(dbRequest)
                } else {
                    // Codes 400 to 408 are skipped like successes and leave done false.
                    continue
                }
                done = true
            }

            Log.d(
                "PTT",
                "WFM $classTag : end"
            )
            // Success is returned even when rows were cancelled or left unrenewed.
            return@withContext Result.success()
        }
    }
}
