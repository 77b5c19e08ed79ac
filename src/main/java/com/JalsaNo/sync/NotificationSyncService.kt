/*
 * Turns a server push notification into local work inside a WorkManager coroutine worker.
 * generateRequest packs an Action name and the notification's document id into input data, and
 * doWork dispatches on that name to one handler. Mission and leave handlers fetch fresh data over
 * GraphQL, map the response into local entities or ShiftMissions models, and write them through
 * the Room DAOs or MissionRepository before raising a system notification. Shift and profile
 * handlers act on local state, and the profile handlers also enqueue a config sync. GraphQL error
 * responses go through handleError, thrown query exceptions become retry, and several handlers
 * also publish a WFMPublishObject to JalsaNoMain's alert subject.
 */
package com.JalsaNo.sync

import android.content.Context
import android.content.SharedPreferences

import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.MissionActivityType
import com.JalsaNo.DB.ptt_new.entity.MissionEntity
import com.JalsaNo.DB.ptt_new.entity.MissionEntityStatus
import com.JalsaNo.DB.ptt_new.entity.MissionPriority
import com.JalsaNo.DB.ptt_new.entity.OrderType
import com.JalsaNo.DB.ptt_new.entity.RequestEntity
import com.JalsaNo.DB.ptt_new.entity.RequestStatus
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.DB.ptt_new.entity.TaskCategory
import com.JalsaNo.Main.AddTaskQuery
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.RequestsListQuery
import com.JalsaNo.Main.UserMissionListQuery
import com.JalsaNo.Main.type.Activity
import com.JalsaNo.Main.type.LeaveStatus
import com.JalsaNo.Main.type.MissionStatus
import com.JalsaNo.Main.type.OneToTenPriority
import com.JalsaNo.Main.type.OrderTypeEnum
import com.JalsaNo.Main.type.QuestionEnum
import com.JalsaNo.Main.type.TaskCategoryEnum
import com.JalsaNo.Model.Notification
import com.JalsaNo.Model.WFMPublishObject
import com.JalsaNo.Repository.mission.MissionRepository
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.AttachMentsFiles
import com.JalsaNo.Repository.shift.model.ChecklistQuestions
import com.JalsaNo.Repository.shift.model.GeoCords
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.JalsaNo.Repository.shift.model.QuestionType
import com.JalsaNo.Repository.shift.model.ShiftMissions
import com.JalsaNo.Util.DateUtil
import com.JalsaNo.Util.DateUtil.formatISO8601StringToDate
import com.JalsaNo.Util.NotificationUtils
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.Optional
import com.JalsaNo.truetime.TimerTTClient

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Its dependencies arrive through the constructor rather than WorkManager's default (Context,
 * WorkerParameters) form, so it has to be built by a WorkerFactory that supplies them;
 * graphQLClient is read only once, to obtain apolloClient.
 */
class NotificationSyncService(
    val context: Context,
    workerParameters: WorkerParameters,
    graphQLClient: GraphQLClient,
    private val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient,
    val missionRepository: MissionRepository,
    val shiftRepository: ShiftRepository
) :
    CoroutineWorker(context, workerParameters) {

    // Input Data Expects One of the value
    enum class Action {
        /**
         * Each constant's name is stored as a string under EXTRA_ACTIONS and also added as a work
         * tag; doWork turns it back into a constant with valueOf, and several handlers compare it
         * against literal strings, so renaming a constant affects both sides.
         */
        ADD_USER_ADHOC_MISSION,
        UPDATE_USER_ADHOC_MISSION,
        DELETE_USER_ADHOC_MISSION,
        /**
         * UPDATE_USER_SHIFT carries a mission list id under EXTRA_MISSION_ID, and that list is
         * refetched into the open shift.
         */
        UPDATE_USER_SHIFT,
        /**
         * Both shift assignment actions also read EXTRA_MISSION_ID, because generateRequest puts
         * the id under that key for every action outside the leave and profile groups.
         */
        ADD_SHIFT_ASSIGNMENT_TO_USER,
        DELETE_SHIFT_ASSIGNMENT_TO_USER,
        /**
         * The two leave actions are the only ones whose id travels under EXTRA_LEAVE_REQUEST_ID.
         */
        CANCEL_USER_LEAVE,
        UPDATE_USER_LEAVE,
        /**
         * ADD_PROFILE_ASSIGNMENT and UPDATE_PROFILE_ASSIGNMENT reach the same handler, which
         * differ only in the title and body texts chosen from the action name.
         */
        ADD_PROFILE_ASSIGNMENT,
        UPDATE_PROFILE_ASSIGNMENT,
        DELETE_PROFILE_ASSIGNMENT
    }

    /**
     * These keys are private, so code outside this class cannot build the input data by hand and
     * has to go through generateRequest.
     */
    companion object {
        // Flags to identify worker
        private const val TAG_NOTIFICATION_SYNC_EVENT = "TAG_NOTIFICATION_SYNC_EVENT"

        // Input data keys
        private const val EXTRA_ACTIONS = "EXTRA_ACTIONS"
        /**
         * generateRequest sets exactly one of these three id keys per request, chosen by the
         * action group; doWork falls back to "0" when the key it expects is absent.
         */
        private const val EXTRA_MISSION_ID = "EXTRA_MISSION_ID"
        private const val EXTRA_LEAVE_REQUEST_ID = "EXTRA_LEAVE_REQUEST_ID"
        private const val EXTRA_PROFILE_ASSIGNMENT_ID = "EXTRA_PROFILE_ASSIGNMENT_ID"

        /**
         * Builds the request but does not enqueue it; the caller decides how to enqueue it.
         * Example: UPDATE_USER_LEAVE with notificationDocumentId "abc" yields input
         * EXTRA_ACTIONS="UPDATE_USER_LEAVE" and EXTRA_LEAVE_REQUEST_ID="abc", tagged
         * TAG_NOTIFICATION_SYNC_EVENT and UPDATE_USER_LEAVE.
         */
        fun generateRequest(
            action: Action,
            notification: Notification
        ): OneTimeWorkRequest {
            // The action name is always written; doWork fails the work outright when this key is
            // missing or blank.
            val dataBuilder = Data.Builder().putString(EXTRA_ACTIONS, action.name)
            // The key chosen here has to match the key doWork reads for the same action, so a new
            // action needs both places updated together.
            when (action) {
                Action.CANCEL_USER_LEAVE, Action.UPDATE_USER_LEAVE -> {
                    dataBuilder.putString(
                        EXTRA_LEAVE_REQUEST_ID,
                        notification.notificationDocumentId
                    )
                }
                // All three profile actions put the id under EXTRA_PROFILE_ASSIGNMENT_ID, even
                // though the handlers shown do not read it back beyond passing it along.
                Action.DELETE_PROFILE_ASSIGNMENT, Action.ADD_PROFILE_ASSIGNMENT, Action.UPDATE_PROFILE_ASSIGNMENT -> {
                    dataBuilder.putString(
                        EXTRA_PROFILE_ASSIGNMENT_ID,
                        notification.notificationDocumentId
                    )
                }
                else -> {
                    // Covers the ad hoc mission actions and the three shift actions; the id may be
                    // a mission id, a mission list id or a shift template id, depending on the
                    // action.
                    dataBuilder.putString(EXTRA_MISSION_ID, notification.notificationDocumentId)
                }
            }

            // Constraints come from WorkManagerUtils; the generic tag groups every request from
            // this worker, while the action-name tag tells them apart by action.
            return OneTimeWorkRequestBuilder<NotificationSyncService>()
                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                .addTag(TAG_NOTIFICATION_SYNC_EVENT)
                .addTag(action.name)
                .setInputData(dataBuilder.build())
                .build()
        }
    }

    /**
     * The class simple name, used as a prefix in this worker's log lines.
     */
    private val classTag = NotificationSyncService::class.java.simpleName

    /**
     * Obtained once, when the worker is constructed; every GraphQL query in this worker goes
     * through this client.
     */
    private val apolloClient = graphQLClient.getClient()

    /**
     * Returns whatever Result the chosen handler returns: the when is the last expression of the
     * withContext block, so each branch's value becomes the worker's result.
     */
    override suspend fun doWork(): Result {
        // Moves all handler work, including the DAO calls and network queries, onto
        // Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            val action = inputData.getString(EXTRA_ACTIONS)
            // hasKeyWithValueOfType confirms the value was stored as a String. Together with the
            // blank check, this makes a request without a usable action fail permanently instead
            // of reaching valueOf.
            if (!inputData.hasKeyWithValueOfType<String>(EXTRA_ACTIONS) || action.isNullOrBlank()) {
                Log.d("PTT", "WFM $classTag : missing input data for Action to perform")
                return@withContext Result.failure()
            }

            Log.d("PTT", "wfm $classTag doWork : $action")
            // valueOf throws IllegalArgumentException for a name that is not an Action constant,
            // and nothing in this method catches it.
            when (Action.valueOf(action)) {
                Action.ADD_USER_ADHOC_MISSION -> {
                    // Each branch reads its id with a "0" fallback. For the UUID-validated
                    // handlers "0" is not a valid UUID. Example: with no EXTRA_MISSION_ID,
                    // ADD_USER_ADHOC_MISSION gets "0", UUID.fromString throws, and addAdhocMission
                    // returns failure.
                    val missionId = inputData.getString(EXTRA_MISSION_ID) ?: "0"
                    addAdhocMission(missionId, action)
                }
                Action.UPDATE_USER_ADHOC_MISSION -> {
                    val missionId = inputData.getString(EXTRA_MISSION_ID) ?: "0"
                    updateAdhocMission(missionId, action)
                }
                Action.DELETE_USER_ADHOC_MISSION -> {
                    val missionId = inputData.getString(EXTRA_MISSION_ID) ?: "0"
                    deleteAdhocMission(missionId, action)
                }
                Action.UPDATE_USER_SHIFT -> {
                    val missionId = inputData.getString(EXTRA_MISSION_ID) ?: "0"
                    // The id is both the query argument and, unparsed, the value compared with the
                    // open shift's serverId in handleSuccessUserMissionList.
                    updateUserTaskList(missionId, action)
                }
                Action.ADD_SHIFT_ASSIGNMENT_TO_USER -> {
                    val shiftTemplate = inputData.getString(EXTRA_MISSION_ID) ?: "0"
                    assignShiftToUser(shiftTemplate, action)
                }
                Action.DELETE_SHIFT_ASSIGNMENT_TO_USER -> {
                    val shiftId = inputData.getString(EXTRA_MISSION_ID) ?: "0"
                    // The id read here is compared with the open shift's shiftTemplateId in
                    // deleteUserShift.
                    deleteUserShift(shiftId, action)
                }
                Action.CANCEL_USER_LEAVE -> {
                    val leaveID = inputData.getString(EXTRA_LEAVE_REQUEST_ID) ?: "0"
                    // cancelUserLeave takes the action first and the id second, the reverse of the
                    // other handlers.
                    cancelUserLeave(action, leaveID)
                }
                Action.UPDATE_USER_LEAVE -> {
                    val leaveID = inputData.getString(EXTRA_LEAVE_REQUEST_ID) ?: "0"
                    updateUserLeave(leaveID, action)
                }
                Action.ADD_PROFILE_ASSIGNMENT -> {
                    val profileAssignmentID = inputData.getString(EXTRA_PROFILE_ASSIGNMENT_ID)
                    // ADD and UPDATE profile actions share one handler, which picks its texts from
                    // the action string.
                    updateProfileAssignment(profileAssignmentID ?: "0", action)
                }
                Action.DELETE_PROFILE_ASSIGNMENT -> {
                    val profileAssignmentID = inputData.getString(EXTRA_PROFILE_ASSIGNMENT_ID) ?: "0"
                    deleteProfileAssignment(profileAssignmentID, action)
                }
                Action.UPDATE_PROFILE_ASSIGNMENT -> {
                    val profileAssignmentID = inputData.getString(EXTRA_PROFILE_ASSIGNMENT_ID)
                    updateProfileAssignment(profileAssignmentID ?: "0", action)
                }
            }
        }
    }

    /**
     * Refreshes profile configuration without reading any profile data itself. It resets cached LW
     * data, enqueues a GET_CONFIG sync for the stored user id, and then notifies. It returns
     * success as soon as the request is enqueued, so the outcome of that sync does not affect this
     * worker's result.
     */
    private fun updateProfileAssignment(profileID: String, action: String): Result {
        JalsaNoApplication.instance.resetLWData()
        // lw_user_id falls back to an empty string when absent, and the request is still built and
        // enqueued with it.
        val lwId: String = sharedPreferences.getString("lw_user_id", "") ?: ""

        val request = LWUserProfileSyncService.generateRequest(
            lwId,
            LWUserProfileSyncService.Action.GET_CONFIG,
        )

        val workManager = WorkManager.getInstance(JalsaNoApplication.getAppContext())

        // Unique work named workRequestConfig with REPLACE cancels any unfinished request of that
        // name and keeps only this one. The name is shared with deleteProfileAssignment, so either
        // handler replaces a pending request from the other, and bursts of profile notifications
        // collapse into a single sync.
        workManager
            .beginUniqueWork(
                "workRequestConfig",
                ExistingWorkPolicy.REPLACE,
                request
            )
            .enqueue()
        // Any action other than ADD_PROFILE_ASSIGNMENT gets the update texts; doWork routes only
        // ADD and UPDATE here.
        val title = when (action) {
            "ADD_PROFILE_ASSIGNMENT" -> {
                context.getString(R.string.add_profile_assignment_title)
            }

            else -> context.getString(R.string.update_profile_assignment_title)
        }
        val message = when (action) {
            "ADD_PROFILE_ASSIGNMENT" -> {
                context.getString(R.string.add_profile_assignment_body)
            }

            else -> context.getString(R.string.update_profile_assignment_body)
        }
        // The system notification is raised before the in-app alert is published.
        NotificationUtils.createNotification(
            title,
            message,
                context
        )
        // The message goes before the title here, the same order used in assignShiftToUser and
        // handleSuccess.
        JalsaNoMain.subjectShowNewTaskNotificationAlert.onNext(
            WFMPublishObject(
                false,
                message,
                title,
                action
            )
        )

        return Result.success()
    }

    /**
     * Follows the same flow as updateProfileAssignment with one extra step: deleteAllProfileData
     * on the profile DAO runs before the GET_CONFIG request is enqueued, and it always returns
     * success.
     */
    private suspend fun deleteProfileAssignment(profileID: String, action: String): Result {
        JalsaNoApplication.instance.resetLWData()
        val lwId: String = sharedPreferences.getString("lw_user_id", "") ?: ""

        // The wipe finishes before the replacement config request is scheduled, because the DAO
        // call is awaited first.
        db.lwUserProfileDao().deleteAllProfileData()
        val request = LWUserProfileSyncService.generateRequest(
            lwId,
            LWUserProfileSyncService.Action.GET_CONFIG,
        )
        val workManager = WorkManager.getInstance(JalsaNoApplication.getAppContext())

        workManager
            .beginUniqueWork(
                "workRequestConfig",
                ExistingWorkPolicy.REPLACE,
                request
            )
            .enqueue()

        // One string resource serves as both title and message, for the notification and for the
        // published object.
        val title = context.getString(R.string.delete_profile_assignment_body)
        NotificationUtils.createNotification(
            title,
            title,
                context
        )

        JalsaNoMain.subjectShowNewTaskNotificationAlert.onNext(
            WFMPublishObject(
                false,
                title,
                title,
                action
            )
        )
        return Result.success()
    }

    /**
     * Works purely on local state, with no server query: the stored request is marked CANCELLED
     * and a notification is raised. A missing request is only logged, and the worker still
     * succeeds, so the work is not run again.
     */
    private suspend fun cancelUserLeave(action: String, leaveID: String): Result {
        Log.i("PTT", "wfm $classTag - $action leaveID: $leaveID")
        val requestEntity: RequestEntity? = db.requestDao().getRequestById(leaveID)

        if (requestEntity == null) {
            Log.i("PTT", "wfm $classTag - $action : request not found")
        }
        requestEntity?.let {
            val title = context.getString(R.string.cancel_leave_title)
            val body = context.getString(R.string.cancel_leave_body)

            // The notification is shown before the DAO update, so it appears even if the update
            // then throws.
            NotificationUtils.createNotification(
                title,
                body,
                context
            )

            // The local status is set to CANCELLED here.
            requestEntity.requestStatus = RequestStatus.CANCELLED
            db.requestDao().update(requestEntity)
        }

        return Result.success()
    }

    /**
     * Refetches one leave application from the server and merges it into the local request through
     * handleSuccessRequest. The local row is checked first, so a leave that was never stored
     * locally causes no network call and counts as success.
     */
    private suspend fun updateUserLeave(leaveID: String, action: String): Result {
        Log.i("PTT", "wfm $classTag - $action leaveID: $leaveID")
        val requestEntity: RequestEntity? = db.requestDao().getRequestById(leaveID)

        if (requestEntity == null) {
            Log.i("PTT", "wfm $classTag - $action : request not found")
            return Result.success()
        }

        // UUID.fromString runs inside this try block, so a leaveID that is not a UUID, such as the
        // "0" fallback, is caught along with network errors and yields retry, not failure. Like
        // every query here, it sends the Request.WFM header set to true.
        val response = try {
            apolloClient
                .query(
                    RequestsListQuery(
                        id = Optional.presentIfNotNull(UUID.fromString(leaveID).toString()),
                    )
                )
                .addHttpHeader("Request.WFM", "true")
                .execute()
        } catch (e: Exception) {
            Log.e("PTT", "wfm $classTag Response Exception: ${e.message}")
            return handleRetry()
        }

        // Errors in the response go to handleError; otherwise the data is merged, and null data
        // still counts as success.
        return if (response.hasErrors()) {
            handleError(response.errors, action)
        } else {
            handleSuccessRequest(response.data)
        }
    }

    /**
     * Maps each returned leave application onto its local RequestEntity by id, overwrites status,
     * reason, dates and people, and raises one notification per updated row. Applications with no
     * local match are skipped, not inserted.
     */
    private suspend fun handleSuccessRequest(data: RequestsListQuery.Data?): Result {
        Log.d("PTT", "wfm $classTag success update API Response Data : $data")

        data?.let {
            // Null data and a null or empty list both end in success with nothing written.
            if (data.leaveApplications.isNullOrEmpty()) return Result.success()

            data.leaveApplications.forEach { leaveApplication ->
                leaveApplication?.let {
                    val leave: RequestEntity? =
                        db.requestDao().getRequestById(leaveApplication._id.toString())

                    leave?.let {
                        // Each server status maps to the local status of the same name; any other
                        // value falls back to PENDING.
                        val status = when (leaveApplication.status) {
                            LeaveStatus.PENDING -> {
                                RequestStatus.PENDING
                            }
                            LeaveStatus.APPROVED -> {
                                RequestStatus.APPROVED
                            }
                            LeaveStatus.REJECTED -> {
                                RequestStatus.REJECTED
                            }
                            LeaveStatus.RESCHEDULED -> {
                                RequestStatus.RESCHEDULED
                            }
                            LeaveStatus.CANCELLED -> {
                                RequestStatus.CANCELLED
                            }
                            else -> {
                                RequestStatus.PENDING
                            }
                        }

                        leave.requestStatus = status
                        leave.reason = leaveApplication.reason
                        // toString on a nullable value yields the text "null", so a missing
                        // updatedAt or reportedBy is stored as that string, while a missing
                        // approver name stays null.
                        leave.approvedDate = leaveApplication.updatedAt.toString()
                        leave.requestedBy = leaveApplication.reportedBy.toString()
                        leave.approvedBy = leaveApplication.approverUser?.name

                        Log.i("PTT", "wfm $classTag update request = ${leave.requestStatus}")

                        // Each matched leave is written separately, followed by its own
                        // notification.
                        db.requestDao().update(leave)

                        val title = context.getString(R.string.update_leave_title)
                        val message = context.getString(R.string.update_leave_body)
                        NotificationUtils.createNotification(title, message, context)
                    }
                }
            }
        }

        return Result.success()
    }

    // Fetches the mission list from the server and syncs it into the currently opened shift
    private suspend fun updateUserTaskList(missionId: String, action: String): Result {
        // The parse result is discarded; its only purpose is to reject a malformed id with
        // failure, so WorkManager does not run the same input again.
        try {
            UUID.fromString(missionId)
        } catch (e: Exception) {
            Log.d("PTT", "WFM $classTag UpdateMission uuid invalid: $e")
            return Result.failure()
        }
        // Reparsing normalises the id to lowercase canonical form, for example
        // "ABCDEF00-0000-0000-0000-000000000001" becomes "abcdef00-0000-0000-0000-000000000001".
        // The query receives this form, while handleSuccessUserMissionList receives the raw
        // missionId.
        val missionListId = UUID.fromString(missionId).toString()

        // Any exception while building or executing the query becomes retry, so network failures
        // are attempted again under WorkManager's backoff.
        val call = try {
            apolloClient
                .query(UserMissionListQuery(missionListId))
                .addHttpHeader("Request.WFM", "true")
                .execute()
        } catch (e: Exception) {
            Log.e("PTT", "$classTag - $action : ${e.message}", e)
            return handleRetry()
        }

        return call?.let {
            if (call.hasErrors()) {
                handleError(call.errors, action)
            } else {
                // A response without errors is applied to the open shift by
                // handleSuccessUserMissionList.
                handleSuccessUserMissionList(call.data, action, missionId)
            }
        } ?: handleRetry()
    }

    /**
     * Applies a refetched mission list only when a shift is open and its serverId equals the
     * notification id; every other case returns success without changes. Example: an open shift
     * with serverId "s1" and notification id "s2" returns early; a null serverId is compared as ""
     * and never matches a non-empty id.
     */
    private suspend fun handleSuccessUserMissionList(
        successData: UserMissionListQuery.Data?,
        action: String,
        shiftId: String
    ): Result {
        Log.i("PTT", "wfm $classTag $action API Response Data : $successData")
        val currentShift: ShiftEntity? = db.shiftDao().getCurrentlyOpenedShiftSync()

        // Elvis binds tighter than !=, so this reads (serverId ?: "") != shiftId; the case with no
        // open shift falls through to the next check.
        if (currentShift != null && currentShift.serverId ?: "" != shiftId) {
            Log.i("PTT", "wfm $classTag $action ShiftId not match with current shift")
            return Result.success()
        }

        if (currentShift == null) {
            Log.i("PTT", "wfm $classTag $action : Currently no running shift")
            return Result.success()
        }

        val missions = parseMissionList(successData)
        // An empty parsed list means there is nothing to apply, so no notification is raised and
        // no repository call is made.
        if (missions.size <= 0) {
            Log.i("PTT", "wfm $classTag $action : empty mission list")
            return Result.success()
        }

        val title = context.getString(R.string.title_task_list_is_updated)
        val body = context.getString(R.string.update_task_list_body)

        // The notification is raised before the shift record is touched.
        NotificationUtils.createNotification(
            title,
            body,
                context
        )

        // Reopens the shift record by clearing a positive endTime. Example: start 1000, end 2000
        // becomes end 0 and is saved; start 0, end 0 stays 0 but is saved anyway; start 1000, end
        // 0 is left untouched.
        if (currentShift.endTime > 0 || (currentShift.startTime == 0.toLong()
                    && currentShift.endTime == 0.toLong() )
        ) {
            currentShift.endTime = 0
            db.shiftDao().update(currentShift)
        }

        // The repository receives the local shift id, not the server id, together with the parsed
        // missions; its callback messages only go to the log.
        missionRepository.updateShiftData(currentShift.id, missions) { message ->
            Log.i("PTT", "wfm $classTag - $action : $message")
        }

        return Result.success()
    }

    /**
     * Flattens the user_missions of every mission list into ShiftMissions, one per entry. A null
     * entry still produces a mission whose fields are mostly empty. Limits and serial numbers come
     * from the list's ordered_missions, matched by mission _id. Ids are normalised by UUID
     * parsing, so one malformed id throws and aborts the whole parse, and no code in this worker
     * catches that exception.
     */
    private fun parseMissionList(successData: UserMissionListQuery.Data?): MutableList<ShiftMissions> {
        val parsedMissions = mutableListOf<ShiftMissions>()

        successData?.let {
            successData.userMissionList?.forEach { missionList ->
                missionList?.let {
                    missionList.user_missions?.forEach { usermission ->
                        val checklistId =
                            usermission?.mission?.checklist?._id?.let {
                                UUID.fromString(it as String).toString()
                            } ?: ""
                        val checklistName = usermission?.mission?.checklist?.name ?: ""

                        // Null and unrecognised order values both default to FREE.
                        val checklistOrder = when (usermission?.mission?.checklist?.order) {
                            OrderTypeEnum.Free -> {
                                OrderType.FREE
                            }
                            OrderTypeEnum.Reverse -> {
                                OrderType.REVERSE
                            }
                            OrderTypeEnum.Random -> {
                                OrderType.RANDOM
                            }
                            OrderTypeEnum.Straight -> {
                                OrderType.STRAIGHT
                            }
                            null -> {
                                OrderType.FREE
                            }
                            else -> {
                                OrderType.FREE
                            }
                        }

                        val questions = mutableListOf<ChecklistQuestions>()
                        // Declared fresh for each user mission; the ordered-mission lookup further
                        // down overwrites it, and its final value becomes the mission's
                        // serialNumber.
                        var issuedQuesSerial = 0
                        // Questions from orderQuestions carry their own serial_number, or 0 when
                        // it is missing. Each entry needs a non-null question with a String _id,
                        // otherwise the cast or the !! throws.
                        usermission?.mission?.checklist?.orderQuestions?.forEach { orderQues ->
                            val quesId = UUID.fromString(
                                orderQues?.question?._id as String
                            ).toString()
                            val ques = orderQues!!.question!!

                            val element = ChecklistQuestions(
                                checklistId,
                                checklistName,
                                questionId = quesId,
                                questionName = ques.question,
                                isRequired = ques.is_required ?: false,
                                questionType = when (ques.questionsType) {
                                    // Question types map by name; null or unrecognised types fall
                                    // through to TEXT_INPUT.
                                    QuestionEnum.MULTIPLE_CHOICE -> {
                                        QuestionType.MULTIPLE_CHOICE
                                    }
                                    QuestionEnum.SINGLE_CHOICE -> {
                                        QuestionType.SINGLE_CHOICE
                                    }
                                    QuestionEnum.TEXT_INPUT -> {
                                        QuestionType.TEXT_INPUT
                                    }
                                    QuestionEnum.YES_NO -> {
                                        QuestionType.YES_NO
                                    }
                                    else -> {
                                        QuestionType.TEXT_INPUT
                                    }
                                },
                                options = ques.options ?: listOf(),
                                expectedAns = ques.expectedAns ?: listOf(),
                                checklistOrder,
                                orderQues.serial_number ?: 0
                            )
                            questions.add(element)
                        }
                        // Plain questions are read only when orderQuestions produced nothing. They
                        // take issuedQuesSerial, which at this point still holds its initial 0,
                        // because the ordered-mission lookup runs afterwards.
                        if (questions.isEmpty() && usermission != null) {
                            usermission.mission?.checklist?.questions?.forEach { ques ->
                                val quesId = UUID.fromString(
                                    ques?._id as String
                                ).toString()

                                val element = ChecklistQuestions(
                                    checklistId,
                                    checklistName,
                                    questionId = quesId,
                                    questionName = ques!!.question,
                                    isRequired = ques.is_required ?: false,
                                    questionType = when (ques.questionsType) {
                                        QuestionEnum.MULTIPLE_CHOICE -> {
                                            QuestionType.MULTIPLE_CHOICE
                                        }
                                        QuestionEnum.SINGLE_CHOICE -> {
                                            QuestionType.SINGLE_CHOICE
                                        }
                                        QuestionEnum.TEXT_INPUT -> {
                                            QuestionType.TEXT_INPUT
                                        }
                                        QuestionEnum.YES_NO -> {
                                            QuestionType.YES_NO
                                        }
                                        else -> {
                                            QuestionType.TEXT_INPUT
                                        }
                                    },
                                    options = ques.options ?: listOf(),
                                    expectedAns = ques.expectedAns ?: listOf(),
                                    checklistOrder,
                                    issuedQuesSerial
                                )
                                questions.add(element)
                            }
                        }

                        // Attachment fields are interpolated into strings, so a null media_id,
                        // media_type or name becomes the text "null".
                        val attachmentFiles = mutableListOf<AttachMentsFiles>()
                        usermission?.mission?.attachments?.forEach {
                            it?.let { attachment ->
                                val file = AttachMentsFiles(
                                    mediaID = "${attachment.media_id}",
                                    mediaType = "${attachment.media_type}",
                                    mediaName = "${attachment.name}"
                                )
                                attachmentFiles.add(file)
                            }
                        }

                        // When the mission is not found in ordered_missions, the defaults are min
                        // 1, max 1 and serial 0. If several ordered entries share the mission's
                        // _id, the last one wins. Example: entries with min 2/max 3 and then min
                        // 1/max 5 for the same id leave 1 and 5.
                        var minTime = 1
                        var maxTimes = 1
                        missionList.missionList?.ordered_missions?.forEach { ordered_mission ->
                            if (usermission?.mission?._id == ordered_mission?.mission?._id) {
                                minTime = ordered_mission?.min_times ?: 1
                                maxTimes = ordered_mission?.max_times ?: 1
                                issuedQuesSerial =
                                    ordered_mission?.serial_number ?: 0
                            }
                        }

                        // missionId is the user-mission _id, not the mission's own _id. Priority
                        // is fixed at TEN here, while the ad hoc parser reads it from the
                        // assignment.
                        val shiftMission = ShiftMissions(
                            missionId = usermission?._id?.let {
                                UUID
                                    .fromString(
                                        it as String
                                    ).toString()
                            } ?: "",
                            missionName = usermission?.mission?.name ?: "",
                            missionDescription = usermission?.mission?.description,
                            activityType = when (usermission?.mission?.activity) {
                                // START_MISSIONLIST and END_MISSIONLIST become START_SHIFT and
                                // END_SHIFT; any other or null activity becomes NONE.
                                Activity.START_MISSIONLIST -> {
                                    MissionActivityType.START_SHIFT
                                }
                                Activity.END_MISSIONLIST -> {
                                    MissionActivityType.END_SHIFT
                                }
                                Activity.BREAK_START -> {
                                    MissionActivityType.BREAK_START
                                }
                                Activity.BREAK_END -> {
                                    MissionActivityType.BREAK_END
                                }
                                Activity.CLOCK_IN -> {
                                    MissionActivityType.CLOCK_IN
                                }
                                Activity.CLOCK_OUT -> {
                                    MissionActivityType.CLOCK_OUT
                                }
                                Activity.SCAN -> {
                                    MissionActivityType.SCAN
                                }
                                Activity.SEND_TEXT -> {
                                    MissionActivityType.SEND_TEXT
                                }
                                Activity.TAKE_PICTURE -> {
                                    MissionActivityType.TAKE_PICTURE
                                }
                                Activity.NFC -> {
                                    MissionActivityType.NFC
                                }
                                Activity.BREAK -> {
                                    MissionActivityType.BREAK
                                }
                                else -> {
                                    MissionActivityType.NONE
                                }
                            },
                            startTime = usermission?.mission?.startTime?.let {
                                (it as String).formatISO8601StringToDate()
                            },
                            duration = usermission?.mission?.duration,
                            geoCords = usermission?.mission?.location?.filterNotNull()?.map { loc ->
                                GeoCords(lat = loc.latitude, long = loc.longitude)
                            }?.toList() ?: listOf(),
                            checklistQuestions = questions,
                            PR_QRCode = usermission?.mission?.prQrCode,
                            NFC = usermission?.mission?.nfc,
                            status = when (usermission?.mission_status) {
                                // A null or unlisted mission status becomes PENDING.
                                MissionStatus.COMPLETED -> {
                                    MissionEntityStatus.COMPLETED
                                }
                                MissionStatus.IN_PROGRESS -> {
                                    MissionEntityStatus.IN_PROGRESS
                                }
                                MissionStatus.PENDING -> {
                                    MissionEntityStatus.PENDING
                                }
                                else -> {
                                    MissionEntityStatus.PENDING
                                }
                            },
                            priority = MissionPriority.TEN,
                            isDeleted = usermission?.isDeleted == true,
                            attachments = attachmentFiles,
                            supervisorID = usermission?.mission?.supervisorID,
                            locationOutPutDetails = usermission?.mission?.locationCollection?.filterNotNull()?.map { stringLocations ->
                                LocationOutPutDetails(
                                    name = stringLocations.name.toString(),
                                    locations = stringLocations.location?.filterNotNull()?.map { location ->
                                        GeoCords(
                                            lat = location.latitude,
                                            long = location.longitude
                                        )
                                    }?.toList() ?: listOf()
                                )
                            }?.toList() ?: listOf(),
                            breakCategory = when (usermission?.mission?.breakCategory) {
                                // Only MEAL and REST keep a break category; everything else,
                                // including null, becomes NONE.
                                TaskCategoryEnum.MEAL -> {
                                    TaskCategory.MEAL
                                }
                                TaskCategoryEnum.REST -> {
                                    TaskCategory.REST
                                }
                                else -> {
                                    TaskCategory.NONE
                                }
                            },
                            startReminderTime = usermission?.mission_assignment?.startReminderTime as String?,
                            endReminderTime = usermission?.mission_assignment?.endReminderTime as String?,
                            NFCCollection = (usermission?.mission?.NFCCollection?.toList() ?: listOf()) as List<String>,
                            PR_QRCodeCollection = (usermission?.mission?.PR_QRCodeCollection?.toList()
                                ?: listOf()) as List<String>,
                            CreatedAt = missionList.createdAt?.let {
                                (it as String).formatISO8601StringToDate()
                            },
                            minTime = minTime,
                            maxTime = maxTimes,
                            serialNumber = issuedQuesSerial
                        )
                        parsedMissions.add(shiftMission)
                    }
                }
            }
        }
        // Null data yields an empty list, which the caller treats as nothing to apply.
        return parsedMissions
    }

    /**
     * Handles removal of a shift assignment in three cases. With no open shift, it notifies and
     * asks the app to reload shift assignments. When the open shift's shiftTemplateId equals the
     * id, it completes that shift's in-progress missions with isDeleteShift set and then notifies.
     * Otherwise it only logs. Every case returns success.
     */
    private suspend fun deleteUserShift(missionListId: String, action: String): Result {
        Log.i("PTT", "wfm $classTag $action")
        val currentOpenedShift = db.shiftDao().getCurrentlyOpenedShiftSync()

        if (currentOpenedShift == null) {
            Log.i("PTT", "wfm $classTag $action current shift is not started")
            displayDeleteNotification()

            JalsaNoMain.subjectShowNewTaskNotificationAlert.onNext(
                WFMPublishObject(
                    false,
                    context.getString(R.string.delete_shift_title),
                    context.getString(R.string.delete_shift_title),
                    action
                )
            )
            // Only this branch, where no shift is open, triggers a reload of shift assignments.
            JalsaNoApplication.instance.reloadShiftAssignments.onNext(Unit)
        } else if (currentOpenedShift.shiftTemplateId == missionListId) {
            // The id is matched against shiftTemplateId here, whereas the UPDATE_USER_SHIFT path
            // matches serverId.
            Log.i("PTT", "wfm $classTag $action currently open shift deleting")

            // isDeleteShift = true is what separates this call from the one in assignShiftToUser,
            // which passes only the shift id and the callback.
            missionRepository.completeInProgressMissions(
                currentOpenedShift.id,
                { message -> Log.i("PTT", "wfm $classTag - $action : $message") },
                isDeleteShift = true
            )

            displayDeleteNotification()
            JalsaNoMain.subjectShowNewTaskNotificationAlert.onNext(
                WFMPublishObject(
                    false,
                    context.getString(R.string.delete_shift_title),
                    context.getString(R.string.delete_shift_title),
                    action
                )
            )
        } else {
            Log.i("PTT", "wfm $classTag $action no open shift for this templateId $missionListId")
        }
        return Result.success()
    }

    /**
     * Uses delete_shift_title for both the title and the body.
     */
    private fun displayDeleteNotification() {
        val title = context.getString(R.string.delete_shift_title)
        val body = context.getString(R.string.delete_shift_title)

        NotificationUtils.createNotification(
            title,
            body,
                context
        )
    }

    /**
     * Before announcing a new shift, completes the in-progress missions of whichever shift is
     * open, if any. The notification and the published alert follow whether or not a shift was
     * open, and the result is always success.
     */
    private suspend fun assignShiftToUser(missionListId: String, action: String): Result {
        Log.i("PTT", "wfm $classTag $action")
        val shiftTobeAdded: ShiftEntity? = db.shiftDao().getCurrentlyOpenedShiftSync()

        val title = context.getString(R.string.add_shift_title)
        val body = context.getString(R.string.add_shift_body)
        shiftTobeAdded?.let {
            missionRepository.completeInProgressMissions(it.id, { message ->
                Log.i("PTT", "wfm $classTag - $action : $message")
            })
        }

        NotificationUtils.createNotification(
            title,
            body,
                context
        )
        JalsaNoMain.subjectShowNewTaskNotificationAlert.onNext(
            WFMPublishObject(
                false,
                body,
                title,
                action
            )
        )

        return Result.success()
    }

    /**
     * Every caught query exception in this worker returns through here; WorkManager then reruns
     * the work under its backoff policy.
     */
    private fun handleRetry() = Result.retry()

    /**
     * Identical to addAdhocMission up to handleSuccess; the action string passed along is what
     * later selects the update branch in addOrUpdateNotificationTasks.
     */
    private suspend fun updateAdhocMission(missionId: String, action: String): Result {
        try {
            UUID.fromString(missionId)
        } catch (e: Exception) {
            Log.d("PTT", "WFM $classTag UpdateMission uuid invalid: $e")
            return Result.failure()
        }
        val adhocMissionId = UUID.fromString(missionId).toString()

        // Add and update both fetch the mission with the same AddTaskQuery.
        val call = try {
            apolloClient
                .query(AddTaskQuery(adhocMissionId))
                .addHttpHeader("Request.WFM", "true")
                .execute()
        } catch (e: Exception) {
            Log.e("PTT", "$classTag - $action : ${e.message}", e)
            return handleRetry()
        }

        return call?.let {
            if (call.hasErrors()) {
                handleError(call.errors, action)
            } else {
                handleSuccess(call.data, action, missionId)
            }
        } ?: handleRetry()
    }

    /**
     * Deletes a locally stored ad hoc mission from the open shift without any server call. It
     * needs an open shift and a local mission whose server id equals the raw notification id,
     * which, unlike in the add and update paths, is not normalised here. A missing shift or
     * mission returns success with nothing changed.
     */
    private suspend fun deleteAdhocMission(missionId: String, action: String): Result {
        val currentShift: ShiftEntity? = db.shiftDao().getCurrentlyOpenedShiftSync()
        if (currentShift == null) {
            Log.i("PTT", "wfm $classTag $action : Currently no running shift")
            return Result.success()
        }
        val mission: MissionEntity? = db.missionDao().getMissionByServerIdSync(missionId)
        if (mission == null) {
            Log.i("PTT", "wfm $classTag - $action : mission not found")
        }
        mission?.let {
            val title = context.getString(R.string.delete_task_title)
            // The mission's text is formatted into the body, so it is read before the delete below
            // removes the row.
            val body = context.getString(R.string.delete_task_body, mission.text)

            NotificationUtils.createNotification(
                title,
                body,
                    context
            )

            // Deletion is keyed by the open shift's local id and the server mission id, with
            // isMissionDeleteFromDB = true passed to the repository.
            missionRepository.deleteMissionFromDB(
                currentShift.id,
                missionId,
                isMissionDeleteFromDB = true
            ) { message ->
                Log.i("PTT", "wfm $classTag - $action : $message")
            }
        }
        return Result.success()
    }

    /**
     * Validates the id, fetches the mission with AddTaskQuery and hands the result to
     * handleSuccess. An invalid id fails, a thrown query retries, and GraphQL errors go to
     * handleError.
     */
    private suspend fun addAdhocMission(missionId: String, action: String): Result {
        try {
            UUID.fromString(missionId)
        } catch (e: Exception) {
            Log.d("PTT", "WFM $classTag addMission uuid invalid: $e")
            return Result.failure()
        }
        val adhocMissionId = UUID.fromString(missionId).toString()

        val call = try {
            apolloClient
                .query(AddTaskQuery(adhocMissionId))
                .addHttpHeader("Request.WFM", "true")
                .execute()
        } catch (e: Exception) {
            Log.e("PTT", "$classTag - $action : ${e.message}", e)
            return handleRetry()
        }

        return call?.let {
            if (call.hasErrors()) {
                handleError(call.errors, action)
            } else {
                handleSuccess(call.data, action, missionId)
            }
        } ?: handleRetry()
    }

    /**
     * Turns GraphQL errors into a WorkManager result using only the first error's ERROR_CODE.
     * Example: 401 regenerates the token and retries; 500 retries; 403 clears session state and
     * fails; any other code, or no code at all, fails. A null or empty error list also fails.
     */
    private suspend fun handleError(
        errors: List<com.apollographql.apollo3.api.Error>?,
        action: String
    ): Result {
        Log.d("PTT", "wfm $classTag $action error failure")
        errors?.let {
            if (errors.isEmpty()) return Result.failure()

            val statusCode = errors[0].nonStandardFields?.let {
                // A missing or non-Int ERROR_CODE, like a null nonStandardFields, gives a null
                // code, which is handled by the else branch.
                errors[0].nonStandardFields?.get("ERROR_CODE") as? Int
            }

            when (statusCode) {
                // Tears down local state in this order: clear shift assignments with the server
                // message and RetryRequest.HTTP_403, generate a token, clear work by tag, then
                // delete the open shift record. The result is failure, so this work is not run
                // again.
                403 -> {
                    Log.i("PTT", "WFM $classTag: Cancel all work")
                    // MESSAGE must be a String when present, otherwise this cast throws; when it
                    // is absent, the unknown_error resource is used instead.
                    val errorMessage = errors[0].nonStandardFields?.let {
                        errors[0].nonStandardFields?.get("MESSAGE") as String?
                    } ?: applicationContext.getString(R.string.unknown_error)

                    JalsaNoApplication.instance.clearShiftAssignments(errorMessage, RetryRequest.HTTP_403)
                    JalsaNoApplication.instance.generateToken(false)
                    JalsaNoApplication.instance.clearAllWorkByTag()
                    // The delete is wrapped so that a database error is only logged and the
                    // failure result is still returned.
                    try {
                        val responseShift = db.shiftDao().getCurrentlyOpenedShiftSync()
                        responseShift?.let {
                            db.shiftDao().delete(responseShift)
                        }
                    } catch (exp: Exception) {
                        Log.e("PTT", "Exception: ${exp.message}", exp)
                    }
                    return Result.failure()
                }
                401 -> {
                    // generateToken receives true here and false in the 403 branch; the retry lets
                    // the query run again on a later attempt.
                    JalsaNoApplication.instance.generateToken(true)
                    return Result.retry()
                }
                500 -> {
                    return Result.retry()
                }
                else -> {
                    return Result.failure()
                }
            }
        }

        // Reached only when errors is null.
        return Result.failure()
    }

    /**
     * With no open shift, the missions are only announced, one notification and one published
     * alert each, and nothing is stored. With an open shift, storing and notifying are delegated
     * to addOrUpdateNotificationTasks, which parses successData again itself. Both paths return
     * success.
     */
    private suspend fun handleSuccess(
        successData: AddTaskQuery.Data?,
        action: String,
        missionId: String
    ): Result {
        Log.i("PTT", "wfm $classTag $action API response Data : $successData")

        val currentShift: ShiftEntity? = db.shiftDao().getCurrentlyOpenedShiftSync()

        val allMission: MutableList<ShiftMissions> = parseAdhocMissionData(successData)

        if (currentShift == null) {
            Log.i("PTT", "wfm $classTag $action : Currently no running shift")
            if (allMission.size <= 0) {
                Log.i("PTT", "wfm $classTag $action : No mission in Response data")
            } else {
                allMission.forEach { mission ->
                    val title = context.getString(R.string.add_task_title)
                    val body = context.getString(R.string.add_task_body, mission.missionName)
                    NotificationUtils.createNotification(
                        title,
                        body,
                            context
                    )
                    JalsaNoMain.subjectShowNewTaskNotificationAlert.onNext(
                        WFMPublishObject(
                            false,
                            body,
                            title,
                            action
                        )
                    )
                }
            }
        } else {
            addOrUpdateNotificationTasks(currentShift, successData, action, missionId)
        }

        return Result.success()
    }

    /**
     * Parses AddTaskQuery data the same way parseMissionList does, with these differences:
     * missionId comes from the entry's own _id, startTime comes from the assignment rather than
     * the mission, priority is mapped from the assignment, and minTime, maxTime and serialNumber
     * are fixed at -1, -1 and 0.
     */
    private fun parseAdhocMissionData(successData: AddTaskQuery.Data?): MutableList<ShiftMissions> {
        val allMission = mutableListOf<ShiftMissions>()
        successData?.let {
            successData.userMission?.forEach { missionList ->
                missionList?.let {
                    val mission = missionList.mission
                    val missionAssignment = missionList.mission_assignment
                    val checklistId =
                        mission
                            ?.checklist
                            ?._id
                            ?.let { UUID.fromString(it as String).toString() }
                            ?: ""
                    val checklistName = mission?.checklist?.name ?: ""

                    val checklistOrder = when (mission?.checklist?.order) {
                        OrderTypeEnum.Free -> {
                            OrderType.FREE
                        }
                        OrderTypeEnum.Reverse -> {
                            OrderType.REVERSE
                        }
                        OrderTypeEnum.Random -> {
                            OrderType.RANDOM
                        }
                        OrderTypeEnum.Straight -> {
                            OrderType.STRAIGHT
                        }
                        null -> {
                            OrderType.FREE
                        }
                        else -> {
                            OrderType.FREE
                        }
                    }

                    val questions = mutableListOf<ChecklistQuestions>()
                    // Ordered questions keep their own serial_number; the plain fallback questions
                    // below get a fixed 0.
                    mission?.checklist?.orderQuestions?.forEach { orderQues ->
                        val quesId = UUID.fromString(
                            orderQues?.question?._id as String
                        ).toString()
                        val ques = orderQues!!.question!!

                        val element = ChecklistQuestions(
                            checklistId,
                            checklistName,
                            questionId = quesId,
                            questionName = ques.question,
                            isRequired = ques.is_required ?: false,
                            questionType = when (ques.questionsType) {
                                QuestionEnum.MULTIPLE_CHOICE -> {
                                    QuestionType.MULTIPLE_CHOICE
                                }
                                QuestionEnum.SINGLE_CHOICE -> {
                                    QuestionType.SINGLE_CHOICE
                                }
                                QuestionEnum.TEXT_INPUT -> {
                                    QuestionType.TEXT_INPUT
                                }
                                QuestionEnum.YES_NO -> {
                                    QuestionType.YES_NO
                                }
                                else -> {
                                    QuestionType.TEXT_INPUT
                                }
                            },
                            options = ques.options ?: listOf(),
                            expectedAns = ques.expectedAns ?: listOf(),
                            checklistOrder,
                            orderQues.serial_number ?: 0
                        )
                        questions.add(element)
                    }
                    // Plain questions are read only when no ordered questions were found and the
                    // mission itself is present.
                    if (questions.isEmpty() && mission != null) {
                        mission.checklist?.questions?.forEach { ques ->
                            val quesId = UUID.fromString(
                                ques?._id as String
                            ).toString()

                            val element = ChecklistQuestions(
                                checklistId,
                                checklistName,
                                questionId = quesId,
                                questionName = ques!!.question,
                                isRequired = ques.is_required ?: false,
                                questionType = when (ques.questionsType) {
                                    QuestionEnum.MULTIPLE_CHOICE -> {
                                        QuestionType.MULTIPLE_CHOICE
                                    }
                                    QuestionEnum.SINGLE_CHOICE -> {
                                        QuestionType.SINGLE_CHOICE
                                    }
                                    QuestionEnum.TEXT_INPUT -> {
                                        QuestionType.TEXT_INPUT
                                    }
                                    QuestionEnum.YES_NO -> {
                                        QuestionType.YES_NO
                                    }
                                    else -> {
                                        QuestionType.TEXT_INPUT
                                    }
                                },
                                options = ques.options ?: listOf(),
                                expectedAns = ques.expectedAns ?: listOf(),
                                checklistOrder,
                                0
                            )
                            questions.add(element)
                        }
                    }

                    val attachmentFiles = mutableListOf<AttachMentsFiles>()
                    mission?.attachments?.forEach {
                        it?.let { attachment ->
                            val file = AttachMentsFiles(
                                mediaID = "${attachment.media_id}",
                                mediaType = "${attachment.media_type}",
                                mediaName = "${attachment.name}"
                            )
                            attachmentFiles.add(file)
                        }
                    }

                    // _id is cast to String without a null check, so an entry without an id throws
                    // and aborts the whole parse.
                    val shiftMission = ShiftMissions(
                        missionId = UUID.fromString(missionList._id as String)
                            .toString(),
                        missionName = mission?.name ?: "",
                        missionDescription = mission?.description,
                        activityType = when (mission?.activity) {
                            Activity.START_MISSIONLIST -> {
                                MissionActivityType.START_SHIFT
                            }
                            Activity.END_MISSIONLIST -> {
                                MissionActivityType.END_SHIFT
                            }
                            Activity.BREAK_START -> {
                                MissionActivityType.BREAK_START
                            }
                            Activity.BREAK_END -> {
                                MissionActivityType.BREAK_END
                            }
                            Activity.CLOCK_IN -> {
                                MissionActivityType.CLOCK_IN
                            }
                            Activity.CLOCK_OUT -> {
                                MissionActivityType.CLOCK_OUT
                            }
                            Activity.SCAN -> {
                                MissionActivityType.SCAN
                            }
                            Activity.SEND_TEXT -> {
                                MissionActivityType.SEND_TEXT
                            }
                            Activity.TAKE_PICTURE -> {
                                MissionActivityType.TAKE_PICTURE
                            }
                            Activity.NFC -> {
                                MissionActivityType.NFC
                            }
                            Activity.BREAK -> {
                                MissionActivityType.BREAK
                            }
                            else -> {
                                MissionActivityType.NONE
                            }
                        },
                        startTime = missionAssignment?.startTime?.let {
                            (it as String).formatISO8601StringToDate()
                        },
                        duration = mission?.duration,
                        geoCords = mission?.location?.filterNotNull()?.map { loc ->
                            GeoCords(lat = loc.latitude, long = loc.longitude)
                        }?.toList() ?: listOf(),
                        checklistQuestions = questions,
                        PR_QRCode = mission?.prQrCode,
                        NFC = mission?.nfc,
                        status = when (missionList.mission_status) {
                            MissionStatus.COMPLETED -> {
                                MissionEntityStatus.COMPLETED
                            }
                            MissionStatus.IN_PROGRESS -> {
                                MissionEntityStatus.IN_PROGRESS
                            }
                            MissionStatus.PENDING -> {
                                MissionEntityStatus.PENDING
                            }
                            else -> {
                                MissionEntityStatus.PENDING
                            }
                        },
                        priority = when (missionAssignment?.priority) {
                            OneToTenPriority.ONE -> {
                                MissionPriority.ONE
                            }
                            OneToTenPriority.TWO -> {
                                MissionPriority.TWO
                            }
                            OneToTenPriority.THREE -> {
                                MissionPriority.THREE
                            }
                            OneToTenPriority.FOUR -> {
                                MissionPriority.FOUR
                            }
                            OneToTenPriority.FIVE -> {
                                MissionPriority.FIVE
                            }
                            OneToTenPriority.SIX -> {
                                MissionPriority.SIX
                            }
                            OneToTenPriority.SEVEN -> {
                                MissionPriority.SEVEN
                            }
                            OneToTenPriority.EIGHT -> {
                                MissionPriority.EIGHT
                            }
                            OneToTenPriority.NINE -> {
                                MissionPriority.NINE
                            }
                            OneToTenPriority.TEN -> {
                                MissionPriority.TEN
                            }
                            else -> {
                                MissionPriority.TEN
                            }
                        },
                        isDeleted = missionList.isDeleted ?: false,
                        attachments = attachmentFiles,
                        supervisorID = missionList.mission?.supervisorID,
                        locationOutPutDetails = mission?.locationCollection?.filterNotNull()?.map { stringLocations ->
                            LocationOutPutDetails(
                                name = stringLocations.name.toString(),
                                locations = stringLocations.location?.filterNotNull()?.map { location ->
                                    GeoCords(
                                        lat = location.latitude,
                                        long = location.longitude
                                    )
                                }?.toList() ?: listOf()
                            )
                        }?.toList() ?: listOf(),
                        breakCategory = when (mission?.breakCategory) {
                            TaskCategoryEnum.MEAL -> {
                                TaskCategory.MEAL
                            }
                            TaskCategoryEnum.REST -> {
                                TaskCategory.REST
                            }
                            else -> {
                                TaskCategory.NONE
                            }
                        },
                        startReminderTime = missionAssignment?.startReminderTime as String?,
                        endReminderTime = missionAssignment?.endReminderTime as String?,
                        NFCCollection = (mission?.nfcCollection?.toList() ?: listOf()) as List<String>,
                        PR_QRCodeCollection = (mission?.prQrCodeCollection?.toList() ?: listOf()) as List<String>,
                        CreatedAt = missionList.createdAt?.let {
                            (it as String).formatISO8601StringToDate()
                        },
                        minTime = -1,
                        maxTime = -1,
                        serialNumber = 0
                    )
                    allMission.add(shiftMission)
                }
            }
        }
        return allMission
    }

    /**
     * Stores parsed ad hoc missions into the open shift and notifies, branching on the action
     * string. ADD inserts the missions and announces each one. UPDATE writes the updates and then
     * chooses its notification by whether a local mission with that server id exists. Any other
     * action string gets only the shift reset.
     */
    private suspend fun addOrUpdateNotificationTasks(
        currentShift: ShiftEntity,
        successData: AddTaskQuery.Data?,
        action: String,
        missionId: String
    ) {
        val missions = parseAdhocMissionData(successData)

        // An empty parse result returns before the shift is touched, so there is no reopen and no
        // notification.
        if (missions.size <= 0) return

        // Applies the same reopen rule as handleSuccessUserMissionList: a positive endTime, or a
        // start and end that are both zero, leads to endTime 0 being saved.
        if (currentShift.endTime > 0 || (currentShift.startTime == 0L && currentShift.endTime == 0L)) {
            currentShift.endTime = 0
            db.shiftDao().update(currentShift)
        }

        when (action) {
            "ADD_USER_ADHOC_MISSION" -> {
                // The missions are inserted first, then one notification is raised per parsed
                // mission.
                missionRepository.addMissionsToDB(
                    currentShift.id,
                    missions
                ) { message ->
                    Log.i("PTT", "wfm $classTag - $action : $message")
                }
                missions.forEach { mission ->
                    val title = context.getString(R.string.add_task_title)
                    val body = context.getString(R.string.add_task_body, mission.missionName)
                    NotificationUtils.createNotification(
                        title,
                        body,
                            context
                    )
                }
            }
            "UPDATE_USER_ADHOC_MISSION" -> {
                missionRepository.updateShiftMissionsToDB(
                    currentShift.id,
                    missions
                ) { message ->
                    Log.i("PTT", "wfm $classTag - $action : $message")
                }

                // Looked up after the update call. A hit gives a single update notification with
                // the stored text; a miss announces each parsed mission as added.
                val mission: MissionEntity? = db.missionDao().getMissionByServerId(missionId)

                if (mission == null) {
                    missions.forEach { missionData ->
                        val title = context.getString(R.string.add_task_title)
                        val body = context.getString(R.string.add_task_body, missionData.missionName)
                        NotificationUtils.createNotification(
                            title,
                            body,
                                context
                        )
                    }
                } else {
                    val title = context.getString(R.string.update_task_title)
                    val body = context.getString(R.string.update_task_body, mission.text)
                    NotificationUtils.createNotification(
                        title,
                        body,
                            context
                    )
                }
            }
        }
    }
}
