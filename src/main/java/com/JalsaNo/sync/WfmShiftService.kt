/*
 * Runs as a WorkManager coroutine worker that refreshes the user's shift and mission assignments
 * from the GraphQL server. It reports each stage to observers through the repository's
 * fetchShiftAssignmentsLiveData as PROGRESS, ERROR or SUCCESS envelopes. doWork reads the request
 * name from the input data and picks the real reload or the dummy one. reloadShiftAssignment
 * checks the stored wfm_token and then queries assigned shifts. A non-empty shift list goes to
 * ShiftAssignmentsLoader and ShiftAssignmentsPoster; otherwise the assigned-missions query decides
 * whether a CLOCK_IN sync request is enqueued. Server errors with ERROR_CODE 401 lead to
 * handleUnAuthorized, and handleForbidden is reached after a 403 on the missions query or after a
 * 401 on the shifts query.
 */
package com.JalsaNo.sync

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.ShiftEntity
import com.JalsaNo.Main.GetAssignedMissionsQuery
import com.JalsaNo.Main.GetAssignedShiftsListQuery
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.shift.ShiftRepository
import com.JalsaNo.Repository.shift.model.ShiftAssignments
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Worker that reloads the shift assignments:
 *   1. [GetAssignedShiftsListQuery] for the shifts assigned to the user.
 *   2. [GetAssignedMissionsQuery] for the assigned missions.
 *   3. If missions are found, enqueues CLOCK_IN.
 */
class WfmShiftService (context: Context,
                       workerParameters: WorkerParameters,
                       graphQLClient: GraphQLClient,
                       shiftRepository: ShiftRepository,
                       db: PttNewDatabase,
                       internal val sharedPreferences: SharedPreferences,
                       val timerTTClient: TimerTTClient,
                       internal val application: Application
 ) : CoroutineWorker(context, workerParameters) {

    /**
     * The client is obtained once, when the worker is built, and graphClient keeps the wrapper
     * itself. These four fields are internal rather than private, so module code that is handed
     * this worker, such as fetchAssignedShifts and the loader and poster, can read them.
     */
    internal val apolloClient = graphQLClient.getClient()
    internal val graphClient = graphQLClient
    internal val shiftDao = db.shiftDao()
    internal val shiftRepo = shiftRepository

    /**
     * Cancels the application's tagged work and then clears the assignments. postValue works from
     * any thread, which matters because this runs both inside a Main context and from
     * launchCoroutine. The opened shift is deleted only if the DAO returns one, so having no open
     * shift is a no-op.
     */
    internal suspend fun handleForbidden() {
        JalsaNoApplication.getInstance().clearAllWorkByTag()
        shiftRepo.shiftAssignmentsLiveData.postValue(null)

        // Drop the currently opened shift.
        val entity = shiftDao.getCurrentlyOpenedShiftSync()
        entity?.let { shiftDao.delete(it) }
    }

    /**
     * Switches itself to IO and clears the timer jobs, the token and the timer. It invokes
     * finished only at the end, so the caller's follow-up (clearing work or handleForbidden) runs
     * after the token write has been committed.
     */
    private suspend fun handleUnAuthorized(
        finished: () -> Unit,
    ) = withContext(Dispatchers.IO) {
        //эмулируем отлогаут
        timerTTClient.clearExistingJobs()
        // edit(true) commits synchronously instead of applying, so the blank token is stored
        // before finished() runs. A later reload then sees a blank token and takes its early
        // no-token branch.
        sharedPreferences
            .edit(true) { putString("wfm_token", "")
            }

        TimerObserver.deleteTimer(JalsaNoApplication.getAppContext())
        finished()
    }

    /** Loads a dummy shift assignment. */
    internal suspend fun reloadDummyShiftAssignment(): Result {
        // Runs WfmShiftServiceReloadDummy on the main dispatcher. The result is success unless run
        // throws.
        withContext(Dispatchers.Main) {
            WfmShiftServiceReloadDummy(this@WfmShiftService).run()
        }
        return Result.success()
    }

    /**
     * Get shift/mission assignments from the server
     * and propagate them through the repository.
     */
    internal suspend fun reloadShiftAssignment() :Result {

        val wfmToken = sharedPreferences.getString("wfm_token", null)
        // A missing or blank token, including the blank value that handleUnAuthorized writes,
        // skips both queries. The logout steps run, and the callback cancels tagged work
        // asynchronously. The worker still returns success, so WorkManager does not retry it.
        if (wfmToken.isNullOrBlank()) {
            handleUnAuthorized {
                JalsaNoApplication.getInstance().launchCoroutine {
                    JalsaNoApplication.getInstance().clearAllWorkByTag()
                }
            }
            return Result.success()
        }

        // This first PROGRESS envelope is emitted before any network call.
        shiftRepo.fetchShiftAssignmentsLiveData.emit(
            ApolloResponseEnvelope(
                ApolloRequestStatus.PROGRESS,
                application.getString(R.string.getting_shift_assignments_please_wait),
                application.getString(R.string.getting_shift_assignments_please_wait))
        )

        var assignedShiftsResponse: ApolloResponse<GetAssignedShiftsListQuery.Data>? = null
        var assignedShiftsException: Throwable? = null
        // fetchAssignedShifts reports through two Ref.ObjectRef holders used as out parameters.
        // The exception is read only when no response arrived, so a response that carries GraphQL
        // errors travels in result, not in error.
        withContext(Dispatchers.IO) {
            val result = Ref.ObjectRef<Any?>()
            val error = Ref.ObjectRef<Exception?>()
            fetchAssignedShifts(this@WfmShiftService, result, error)
            // The holder is typed Any?, so the response is cast back. Only the ApolloResponse
            // class is checked at runtime, not its type argument.
            @Suppress("UNCHECKED_CAST")
            assignedShiftsResponse = result.element as ApolloResponse<GetAssignedShiftsListQuery.Data>?
            if (assignedShiftsResponse == null) {
                assignedShiftsException = error.element
            }
        }

        assignedShiftsResponse?.let { response ->
            val errors = response.errors
            // Only a null or empty errors list counts as success. If data or
            // missionListAssignments is null, or the list is empty, this block does nothing and
            // execution continues to the missions query.
            if (errors.isNullOrEmpty()) {
                val listOfMissionAvailable = ArrayList<GetAssignedShiftsListQuery.MissionListAssignment?>()
                var shiftEntry: ShiftEntity? = null
                response.data?.missionListAssignments?.let { missionAssignments ->
                    if (missionAssignments.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            shiftRepo.fetchShiftAssignmentsLiveData.emit(
                                ApolloResponseEnvelope(
                                    status = ApolloRequestStatus.PROGRESS,
                                    message = application.getString(R.string.process_get_shift_mission_list),
                                )
                            )
                        }
                        // Reads the opened shift and copies the assignments outside the main
                        // thread, writing into locals from the enclosing scope.
                        withContext(Dispatchers.Default) {
                            shiftEntry = shiftDao.getCurrentlyOpenedShiftSync()
                            listOfMissionAvailable.addAll(missionAssignments)
                        }
                        withContext(Dispatchers.Main) {
                            val shiftAssignments = ArrayList<ShiftAssignments>()
                            val selectedShift = Ref.ObjectRef<ShiftAssignments?>()
                            // The loader and the poster share the same list and selection holder,
                            // and load runs before post. SUCCESS is emitted only after posting.
                            ShiftAssignmentsLoader(listOfMissionAvailable, this@WfmShiftService, shiftAssignments, selectedShift).load()
                            ShiftAssignmentsPoster(this@WfmShiftService, shiftAssignments, selectedShift).post()
                            shiftRepo.fetchShiftAssignmentsLiveData.emit(ApolloResponseEnvelope(ApolloRequestStatus.SUCCESS))
                        }
                        // A non-empty shift list ends the work here: the missions query is not
                        // run and CLOCK_IN is not enqueued. Only an empty list, or an error
                        // response, reaches the missions query.
                        return Result.success()
                    }
                }
            } else {
                // The first error carries ERROR_CODE and a MESSAGE of the form "prefix | text".
                val nonStandardFields = errors[0].nonStandardFields
                // For example, a MESSAGE of "E12 | Shift closed" splits into "E12 " and " Shift
                // closed", giving "Shift closed". Only the second piece is kept, so "a|b|c" gives
                // "b". Without "|" the whole trimmed text is used. A missing or non-string
                // MESSAGE, or null nonStandardFields, falls back to unknown_error.
                val errorMessage = nonStandardFields?.let {
                    val rawMessage = it["MESSAGE"] as? String ?: return@let null
                    val parts = rawMessage.split("|")
                    if (parts.size > 1) parts[1].trim() else rawMessage.trim()
                } ?: application.getString(R.string.unknown_error)
                // ERROR_CODE is read as a Number. A missing or non-numeric value becomes null and
                // lands in the generic error branch.
                val errorCode = nonStandardFields?.let { it["ERROR_CODE"] as? Number }

                // A 403 here only reports the error with retryRequest HTTP_403. Unlike the
                // missions branch, it does not call handleForbidden.
                if (errorCode == 403) {
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = errorMessage,
                        ).apply { retryRequest = RetryRequest.HTTP_403 }
                    )
                } else if (errorCode != 401) {
                    // Any other code, including null, forwards the raw GraphQL errors list instead
                    // of the parsed message.
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            errors = errors,
                        )
                    )
                } else {
                    // A 401 reports re-authentication in progress with retryRequest HTTP_401 and
                    // then logs out. The callback launches handleForbidden on the application's
                    // scope, so it can finish after this worker has moved on.
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.PROGRESS,
                            application.getString(R.string.authenticating),
                            errorMessage,
                        ).apply { retryRequest = RetryRequest.HTTP_401 }
                    )
                    handleUnAuthorized {
                        JalsaNoApplication.getInstance().launchCoroutine {
                            handleForbidden()
                        }
                    }
                }
            }
        }
        // A response also reaches this point, because the error branches above do not return.
        // After a GraphQL error, even a 401 that has just blanked the token, the missions query
        // still runs. Only a missing response ends the work here.
        if (assignedShiftsResponse == null) {
            val e = assignedShiftsException
            // A network failure reports the exception message. Any other failure reports toString,
            // which includes the class name; for a null exception that is the text "null".
            if (e is ApolloNetworkException) {
                Log.e("PTT", "wfm WorkManager ShiftService  ApolloNetworkException $e")
                withContext(Dispatchers.Main) {
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = assignedShiftsException?.message,
                        )
                    )
                }
            } else {
                Log.e("PTT", "wfm WorkManager ShiftService  Exception $e")
                withContext(Dispatchers.Main) {
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = assignedShiftsException.toString(),
                        )
                    )
                }
            }
            // Returns failure rather than retry, so WorkManager does not run this work again.
            return Result.failure()
        }

        var assignedMissionsResponse: ApolloResponse<GetAssignedMissionsQuery.Data>? = null
        var assignedMissionsException: Throwable? = null
        // The missions fetch uses a typed holder, so no cast is needed. As before, the exception
        // is consulted only when there is no response.
        withContext(Dispatchers.IO) {
            val result = Ref.ObjectRef<ApolloResponse<GetAssignedMissionsQuery.Data>?>()
            val error = Ref.ObjectRef<Exception?>()
            fetchAssignedMissions(result, error)
            assignedMissionsResponse = result.element
            if (assignedMissionsResponse == null) {
                assignedMissionsException = error.element
            }
        }

        // The result is copied into a val so the null check can smart-cast; a var captured and
        // changed in a lambda cannot be smart-cast.
        val missionsResponse = assignedMissionsResponse
        if (missionsResponse == null) {
            val e = assignedMissionsException
            if (e is ApolloNetworkException) {
                Log.e("PTT", "wfm WorkManager ShiftService  ApolloNetworkException $e")
                withContext(Dispatchers.Main) {
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = assignedMissionsException?.message,
                        )
                    )
                }
                return Result.failure()
            }
            Log.e("PTT", "wfm WorkManager ShiftService  Exception $e")
            withContext(Dispatchers.Main) {
                shiftRepo.fetchShiftAssignmentsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = assignedMissionsException.toString(),
                    )
                )
            }
            return Result.failure()
        }

        val missionErrors = missionsResponse.errors
        // Any mission-query error ends in failure. Here a 403 calls handleForbidden directly. A
        // 401 logs out with an empty callback, so tagged work is not cleared and the opened shift
        // is kept.
        if (!missionErrors.isNullOrEmpty()) {
            val nonStandardFields = missionErrors[0].nonStandardFields
            val errorMessage = nonStandardFields?.let {
                val rawMessage = it["MESSAGE"] as? String ?: return@let null
                val parts = rawMessage.split("|")
                if (parts.size > 1) parts[1].trim() else rawMessage.trim()
            } ?: application.getString(R.string.unknown_error)
            // ERROR_CODE is parsed the same way as above. handleUnAuthorized switches itself to IO
            // from this Main block.
            withContext(Dispatchers.Main) {
                val errorCode = nonStandardFields?.let { it["ERROR_CODE"] as? Number }
                if (errorCode == 403) {
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = errorMessage,
                        ).apply { retryRequest = RetryRequest.HTTP_403 }
                    )
                    handleForbidden()
                } else if (errorCode == 401) {
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            ApolloRequestStatus.PROGRESS,
                            application.getString(R.string.authenticating),
                            errorMessage,
                        ).apply { retryRequest = RetryRequest.HTTP_401 }
                    )
                    handleUnAuthorized { }
                } else {
                    shiftRepo.fetchShiftAssignmentsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            errors = missionErrors,
                        )
                    )
                }
            }
            return Result.failure()
        }

        val collectedErrors = ArrayList<Error>()
        val missionAssignments = missionsResponse.data?.missionAssignments
        if (missionAssignments != null) {
            // Only a non-empty missions list leads to clock-in. The request comes from
            // WfmSyncService.generateRequest with phase PHASE_2 and is enqueued as separate work,
            // so this method does not wait for it.
            if (missionAssignments.size > 0) {
                val request = WfmSyncService.generateRequest(WfmSyncService.Action.CLOCK_IN, phase = "PHASE_2")
                Log.d("PTT", "wfm workName: CLOCK_IN")
                WorkManager.getInstance(JalsaNoApplication.getAppContext())
                    .enqueue(request)
            } else {
                withContext(Dispatchers.Main) {
                    // Setting value directly must happen on the main thread, hence the Main
                    // context. An empty missions list clears the assignments.
                    shiftRepo.shiftAssignmentsLiveData.value = null
                }
            }
        } else {
            // Null missions data is reported as unknown_error.
            withContext(Dispatchers.Main) {
                shiftRepo.fetchShiftAssignmentsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = application.getString(R.string.unknown_error),
                    )
                )
            }
        }
        // Emitted after all three cases above, so when the missions data was null, observers
        // receive ERROR and then SUCCESS.
        withContext(Dispatchers.Main) {
            shiftRepo.fetchShiftAssignmentsLiveData.emit(
                ApolloResponseEnvelope(
                    status = ApolloRequestStatus.SUCCESS,
                    errors = collectedErrors,
                )
            )
        }
        return Result.success()
    }

     /**
      * The whole worker runs on IO. RELOAD and RELOAD_WITHOUT_SHIFT_CHANGE take the same path, and
      * a missing or unknown request name fails without doing any work.
      */
     override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
            when (inputData.getString(WfmSyncService.KEY_WFM_REQUEST_NAME)) {
                WfmSyncService.Action.RELOAD.name -> {
                        reloadShiftAssignment()
                }
                WfmSyncService.Action.RELOAD_WITHOUT_SHIFT_CHANGE.name  ->{
                        reloadShiftAssignment()
                }
                WfmSyncService.Action.RELOAD_DUMMY.name  ->{
                        reloadDummyShiftAssignment()
                }
                else -> Result.failure()
            }
    }
}
