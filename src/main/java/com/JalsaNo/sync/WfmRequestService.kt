/*
 * Runs as a WorkManager coroutine worker that keeps leave requests, request types and request
 * attachments in step between the local database and a GraphQL server. A caller builds the job
 * with generateRequest, which stores a RequestAction name and, for send, update and cancel, a
 * local request row id; doWork reads these back and hands off to one fetch or mutation method.
 * Each network method catches thrown failures, pushes an ERROR envelope to
 * requestRepo.requestsLiveData and returns retry. GraphQL error lists go to handleError instead,
 * which picks retry or failure from the server's error code and may renew the token or clear shift
 * data. Successful responses are written back through the request, request type and request data
 * DAOs, and attachment rows are upserted by server media id.
 */
package com.JalsaNo.sync

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.hasKeyWithValueOfType
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.ReportDataType
import com.JalsaNo.DB.ptt_new.entity.ReportSaveStatus
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.DB.ptt_new.entity.RequestEntity
import com.JalsaNo.DB.ptt_new.entity.RequestStatus
import com.JalsaNo.DB.ptt_new.entity.RequestTypeEntity
import com.JalsaNo.Main.AddLeaveMutation
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.CancelLeaveMutation
import com.JalsaNo.Main.GetRequestTypesQuery
import com.JalsaNo.Main.R
import com.JalsaNo.Main.RequestsListQuery
import com.JalsaNo.Main.UpdateLeaveMutation
import com.JalsaNo.Main.type.LeaveStatus
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.ApolloResponseEnvelope
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Repository.request.RequestRepository
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.JalsaNo.truetime.TimerTTClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Upload
import com.apollographql.apollo3.api.toUpload
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URLConnection
import java.time.LocalDate

/**
 * The constructor takes the repository, database, preferences, time client and application besides
 * Context and WorkerParameters, so WorkManager can build it only through a WorkerFactory that
 * supplies them. Every method reports to the same requestRepo.requestsLiveData channel, whichever
 * action is running, so observers cannot tell from an envelope alone which action produced it.
 */
class WfmRequestService(
    context: Context,
    workerParameters: WorkerParameters,
    graphQLClient: GraphQLClient,
    requestRepository: RequestRepository,
    val db: PttNewDatabase,
    private val sharedPreferences: SharedPreferences,
    val timerTTClient: TimerTTClient,
    internal val application: Application
) :
    CoroutineWorker(context, workerParameters) {
    /**
     * DAO handles are taken once per worker run; several methods below call db.requestDao() and
     * db.requestDataDao() again directly, and both routes come from the same database object.
     */
    private val requestDao = db.requestDao()
    private val requestTypeDao = db.requestTypeDao()
    private val requestDataDao = db.requestDataDao()
    internal val requestRepo = requestRepository
    /**
     * The Apollo client is fetched when the worker is built, and every call in this run uses it
     * together with the Request.WFM header that each call adds.
     */
    private val apolloClient = graphQLClient.getClient()
    private val classTag = "WfmRequestService"

    /**
     * The whole body runs on Dispatchers.IO because the DAO calls and file checks below block. The
     * action must be present as a String and not blank; otherwise the work fails at once, with no
     * retry and no envelope emitted.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val actionName = inputData.getString(EXTRA_ACTIONS)
        if (!inputData.hasKeyWithValueOfType<String>(EXTRA_ACTIONS) || (actionName.isNullOrBlank())) {
            Log.d("PTT", "WFM $classTag : missing input data for Action to perform")
            return@withContext Result.failure()
        } else {
            Log.d("PTT", "wfm $classTag doWork")
        }
        // User and org ids are read from shared preferences when the work executes, not when it
        // was queued. A missing user id stays null, and a missing org id reads as 0.
        val userId = sharedPreferences.getString("wfm_user_id", null) as String?
        val orgId = sharedPreferences.getInt("wfm_org_id", 0)
        // Only send, update and cancel jobs carry this row id. For the two fetch actions the key
        // is absent, dataId is 0, and those branches never use it.
        val dataId = inputData.getLong(WFM_REQUEST_DATA, 0)

        // valueOf needs the exact constant name, which generateRequest writes from action.name.
        // Renaming a constant therefore breaks jobs already queued under the old name, because
        // valueOf throws for a name it does not know.
        return@withContext when (RequestAction.valueOf(actionName)) {
            RequestAction.GET_REQUEST_TYPE -> fetchRequestTypeData(orgId)
            RequestAction.GET_REQUEST -> fetchRequestsData(userId)
            RequestAction.SEND_REQUEST -> createRequest(userId, dataId)
            RequestAction.UPDATE_REQUEST -> updateRequest(dataId)
            RequestAction.CANCEL_REQUEST -> cancelRequest(dataId)
        }
    }

    /**
     * Loads the stored user's leave requests for the calendar month of the device clock and
     * mirrors them into the local database. PROGRESS is emitted before the query so observers can
     * show loading, and each later exit emits again through a catch block, handleError or
     * handleSuccessRequestsList.
     */
    private suspend fun fetchRequestsData(userId: String?): Result {
        withContext(Dispatchers.Main) {
            requestRepo.requestsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.PROGRESS))
        }
        // The window runs from day 1 to the month's last day, found as the next month's first day
        // minus one day. In a 31-day month the range is day 1 through day 31, and in February it
        // ends on the 28th or 29th. Both calls use the system clock, not timerTTClient.
        val firstDayOfCurrentMonth: LocalDate = LocalDate.now().withDayOfMonth(1)
        val lastDayOfCurrentMonth: LocalDate =
            LocalDate.now().plusMonths(1).withDayOfMonth(1).minusDays(1)

        val response: ApolloResponse<RequestsListQuery.Data>

        try {
            // The dates go out as yyyy-MM-dd strings from LocalDate.toString. presentIfNotNull
            // sends an absent user_id when no id is stored, rather than an explicit null.
            response = apolloClient.query(
                RequestsListQuery(
                    user_id = Optional.presentIfNotNull(userId),
                    from = Optional.presentIfNotNull(firstDayOfCurrentMonth.toString()),
                    to = Optional.presentIfNotNull(lastDayOfCurrentMonth.toString())
                )
            ).addHttpHeader("Request.WFM", "true").execute()
        } catch (exception: ApolloNetworkException) {
            // The three catches differ only in their log label. Kotlin takes the first matching
            // block, so ApolloNetworkException, a subclass of ApolloException, must stay first for
            // its label to appear.
            Log.e("PTT", "wfm $classTag Response ApolloNetworkException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            // Every thrown failure is retried by WorkManager, not failed, including ones that are
            // not network related.
            return handleRetry()
        } catch (exception: ApolloException) {
            Log.e("PTT", "wfm $classTag Response ApolloException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: Exception) {
            Log.e("PTT", "wfm $classTag Response Exception: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        }

        // A GraphQL errors list is returned, not thrown, so it must be checked here and routed to
        // handleError for handling by error code.
        if (response.hasErrors())
            return handleError(response.errors)

        // The month window is passed on so that an empty server list can clear exactly this
        // month's submitted rows.
        return handleSuccessRequestsList(response.data, firstDayOfCurrentMonth, lastDayOfCurrentMonth)
    }

    /**
     * Downloads the request types for the stored org id and upserts them. Unlike fetchRequestsData
     * it emits no PROGRESS or SUCCESS, only ERROR on failure, and that ERROR lands on the same
     * requestsLiveData channel the request list uses.
     */
    private suspend fun fetchRequestTypeData(orgId: Int): Result {
        val response: ApolloResponse<GetRequestTypesQuery.Data>

        try {
            // When preferences lack an org id, 0 is still sent, because presentIfNotNull only
            // omits a null.
            response = apolloClient.query(GetRequestTypesQuery(Optional.presentIfNotNull(orgId)))
                .addHttpHeader("Request.WFM", "true").execute()
        } catch (exception: ApolloNetworkException) {
            Log.e("PTT", "wfm $classTag Response ApolloNetworkException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: ApolloException) {
            Log.e("PTT", "wfm $classTag Response ApolloException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: Exception) {
            Log.e("PTT", "wfm $classTag Response Exception: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        }

        if (response.hasErrors())
            return handleError(response.errors)

        Log.d("PTT", "wfm $classTag success API Response Data : ${response.data}")

        // All types are collected and written in one insertOrUpdate call. A null or empty server
        // list leaves the stored types untouched and still returns success.
        val typesList = mutableListOf<RequestTypeEntity>()
        val requestTypesList = response.data?.requestTypes
        if (!requestTypesList.isNullOrEmpty()) {
            for (type in requestTypesList) {
                // toString turns a null id or name into the text "null" rather than throwing.
                // isDeleted and org_id go through !!, so each returned type must carry both
                // fields.
                typesList.add(
                    RequestTypeEntity(
                        type?._id.toString(),
                        type?.name.toString(),
                        type?.isDeleted!!,
                        type?.org_id!!
                    )
                )
            }
            requestTypeDao.insertOrUpdate(typesList)
        }

        return Result.success()
    }

    /**
     * Uploads a locally saved leave request, named by its local row id, together with its
     * attachment files. It then stores the server id and creation time on the row and replaces the
     * local attachment rows with the media list the server echoes back.
     */
    private suspend fun createRequest(userId: String?, leaveId: Long): Result {
        val filesList = arrayListOf<Upload>()

        val response: ApolloResponse<AddLeaveMutation.Data>

        try {
            // Attachments are filtered through a mutable copy, so iterator.remove only drops
            // skipped entries from that copy and never deletes stored rows.
            val requestDataList = db.requestDataDao().getRequestData(leaveId).orEmpty()
            val iterator = requestDataList.toMutableList().iterator()
            try {
                while (iterator.hasNext()) {
                    val requestData = iterator.next()
                    // Only IMAGE, AUDIO and FILE rows become uploads; any other ReportDataType is
                    // passed over.
                    when (requestData.type) {
                        ReportDataType.IMAGE,
                        ReportDataType.AUDIO,
                        ReportDataType.FILE -> {
                            // The compressed file is used whenever its path is not blank. An empty
                            // or blank compressedFilePath falls back to the original filePath.
                            val requestDataFilePath = if (requestData.compressedFilePath.isNotBlank()) {
                                requestData.compressedFilePath
                            } else {
                                requestData.filePath
                            }
                            val file = File(requestDataFilePath)

                            // Existence and readability are checked on the chosen path only. A
                            // compressed path whose file is gone skips the attachment rather than
                            // falling back to the original, and the request is still sent without
                            // it.
                            if (!file.exists()) {
                                Log.d(
                                    "PTT",
                                    "wfm $classTag file not exist so skipped: $file"
                                )
                                iterator.remove()
                                continue
                            } else if (!file.canRead()) {
                                Log.d(
                                    "PTT",
                                    "wfm $classTag file has no read permission: $file"
                                )
                                iterator.remove()
                                continue
                            }

                            val path = requestDataFilePath
                            val fileUri = Uri.fromFile(file)
                            // The MIME type is tried three ways in turn: a guess from the file
                            // name, then MimeTypeMap, then the content resolver. If all three
                            // return null it ends as an empty string, so toUpload is never given
                            // null.
                            var fileMimeType: String? = null

                            // Try to guess the MIME type from the file name
                            fileMimeType = (URLConnection.guessContentTypeFromName(path));
                            if (fileMimeType != null) {
                                Log.d(
                                    "PTT",
                                    "wfm $classTag filemimetype temp1: $fileMimeType"
                                )
                            } else {
                                // If not found, try mimeTypeMap
                                fileMimeType =
                                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                        fileUri.toString()
                                    )
                                if (fileMimeType != null)
                                    Log.d(
                                        "PTT",
                                        "wfm $classTag filemimetype temp2: $fileMimeType"
                                    );
                                else {
                                    // If not found, try to get filemimetype from Content Resolver
                                    fileMimeType = applicationContext.contentResolver.getType(fileUri);
                                    if (fileMimeType != null)
                                        Log.d(
                                            "PTT",
                                            "wfm $classTag filemimetype temp3: $fileMimeType"
                                        );
                                    else fileMimeType = "";
                                }
                            }
                            Log.d(
                                "PTT",
                                "wfm $classTag filemimetype - path: $path, \nuri: $fileUri,\nfilemimetype: $fileMimeType"
                            )

                            // Uploads keep the order of the attachment rows that passed the
                            // checks.
                            filesList.add(file.toUpload(fileMimeType))
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                // A failure while building uploads is logged and ends the loop, but the mutation
                // below still runs with the files gathered up to that point.
                Log.e("PTT", "wfm syncservice report data adding loop exception: ${e.message}", e)
            }

            // This lookup sits inside the outer try. A missing row makes !! throw a
            // NullPointerException, which the general catch turns into an ERROR emit and a retry.
            val leaveEntity = db.requestDao().getById(leaveId)!!

            // isAllDay is always sent as true. An empty files list becomes null, which
            // presentIfNotNull turns into an absent uploadMedia rather than an empty list.
            response = apolloClient.mutation(
                AddLeaveMutation(
                    user_id = Optional.presentIfNotNull(userId),
                    requestType = leaveEntity.typeId,
                    isAllDay = Optional.presentIfNotNull(true),
                    from = leaveEntity.fromDate,
                    to = leaveEntity.toDate,
                    uploadMedia = Optional.presentIfNotNull(if (filesList.isEmpty()) null else filesList),
                    description = Optional.presentIfNotNull(leaveEntity.details)
                )
            ).addHttpHeader("Request.WFM", "true").execute()

        } catch (exception: ApolloNetworkException) {
            Log.e("PTT", "wfm $classTag Response ApolloNetworkException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: ApolloException) {
            Log.e("PTT", "wfm $classTag Response ApolloException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: Exception) {
            Log.e("PTT", "wfm $classTag Response Exception: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        }
        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        Log.d("PTT", "wfm $classTag success API Response Data : ${response.data}")

        // Update request data
        val lData = response.data ?: return Result.success()
        val reportApiResponse = lData.addLeave ?: return Result.success()
        // The row is read again after the call, so the values written below start from its current
        // stored state rather than from leaveEntity.
        val requestData = db.requestDao().getById(leaveId)!!


        // The server's createdAt and _id are stored via toString, and SUBMITTED marks the row as
        // synced. cancelRequest and updateRequest later send this stored requestId.
        requestData.requestedDate = reportApiResponse.createdAt.toString()
        requestData.requestId = reportApiResponse._id.toString()
        requestData.saveStatus = ReportSaveStatus.SUBMITTED
        db.requestDao().update(requestData)

        // Delete local stored reports data
        val localReportDataList = db.requestDataDao().getRequestData(requestData.id).orEmpty()
        db.requestDataDao().delete(localReportDataList)
        if (reportApiResponse.media.isNullOrEmpty()) return Result.success()

        // Each media entry is upserted by media_id through updateRequestMediaData; null entries
        // are skipped.
        for (requestMedia in reportApiResponse.media) {
            requestMedia?.let {
                updateRequestMediaData(requestData.id, it.media_id, it.name)
            }
        }
        return Result.success()
    }

    /**
     * Cancels a leave on the server using the server requestId kept on the local row, then marks
     * that row CANCELLED; the row stays in the database. The !! lookup is outside the try, so the
     * row must exist when the work runs.
     */
    private suspend fun cancelRequest(dbId: Long): Result {

        val reportData = db.requestDao().getById(dbId)!!

        val response: ApolloResponse<CancelLeaveMutation.Data>

        try {
            // The mutation's only argument is the server id that createRequest or the list sync
            // stored on the row.
            response = apolloClient.mutation(
                CancelLeaveMutation(
                    reportData.requestId
                )
            ).addHttpHeader("Request.WFM", "true").execute()

        } catch (exception: ApolloNetworkException) {
            Log.e("PTT", "wfm $classTag Response ApolloNetworkException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: ApolloException) {
            Log.e("PTT", "wfm $classTag Response ApolloException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: Exception) {
            Log.e("PTT", "wfm $classTag Response Exception: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        }

        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        Log.d("PTT", "wfm $classTag leave delete API Response Data : ${response.data}")

        // The status changes only after a response without GraphQL errors; a null data payload
        // still counts as cancelled.
        reportData.requestStatus = RequestStatus.CANCELLED
        db.requestDao().update(reportData)

        return Result.success()
    }

    /**
     * Sends edits for a request already on the server. Its attachments are split into new files to
     * upload and existing server media ids to keep, and the local row and its attachment rows are
     * then rebuilt from the server's copy.
     */
    private suspend fun updateRequest(dbId: Long): Result {
        val filesList = arrayListOf<Upload>()
        val mediaIds = arrayListOf<String>()

        val response: ApolloResponse<UpdateLeaveMutation.Data>

        try {
            val requestDataList = db.requestDataDao().getRequestData(dbId).orEmpty()
            val iterator = requestDataList.toMutableList().iterator()
            try {
                while (iterator.hasNext()) {
                    val requestData = iterator.next()
                    // Rows dropped by the file checks below are neither uploaded nor listed in
                    // mediaIds, so the server gets no reference to them.
                    if (requestData.serverId == null) {
                        when (requestData.type) {
                            ReportDataType.IMAGE,
                            ReportDataType.AUDIO,
                            ReportDataType.FILE -> {
                                val requestDataFilePath = if (requestData.compressedFilePath.isNotBlank()) {
                                    requestData.compressedFilePath
                                } else {
                                    requestData.filePath
                                }
                                val file = File(requestDataFilePath)

                                if (!file.exists()) {
                                    Log.d(
                                        "PTT",
                                        "wfm $classTag file not exist so skipped: $file"
                                    )
                                    iterator.remove()
                                    continue
                                } else if (!file.canRead()) {
                                    Log.d(
                                        "PTT",
                                        "wfm $classTag file has no read permission: $file"
                                    )
                                    iterator.remove()
                                    continue
                                }

                                val path = requestDataFilePath
                                val fileUri = Uri.fromFile(file)
                                var fileMimeType: String? = null

                                // Try to guess the MIME type from the file name
                                fileMimeType = (URLConnection.guessContentTypeFromName(path));
                                if (fileMimeType != null) {
                                    Log.d(
                                        "PTT",
                                        "wfm $classTag filemimetype temp1: $fileMimeType"
                                    )
                                } else {
                                    // If not found, try mimeTypeMap
                                    fileMimeType =
                                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                                            fileUri.toString()
                                        )
                                    if (fileMimeType != null)
                                        Log.d(
                                            "PTT",
                                            "wfm $classTag filemimetype temp2: $fileMimeType"
                                        );
                                    else {
                                        // If not found, try to get filemimetype from Content Resolver
                                        fileMimeType = applicationContext.contentResolver.getType(fileUri);
                                        if (fileMimeType != null)
                                            Log.d(
                                                "PTT",
                                                "wfm $classTag filemimetype temp3: $fileMimeType"
                                            );
                                        else fileMimeType = "";
                                    }
                                }
                                Log.d(
                                    "PTT",
                                    "wfm $classTag filemimetype - path: $path, \nuri: $fileUri,\nfilemimetype: $fileMimeType"
                                )

                                filesList.add(file.toUpload(fileMimeType))
                            }
                            else -> {}
                        }
                    } else {
                        // Attachments that already carry a server id are not uploaded again. Their
                        // ids go into oldUploadedMedia, and only rows without a serverId are sent as
                        // new files.
                        mediaIds.add(requestData.serverId!!)
                    }
                }
            } catch (e: Exception) {
                Log.e("PTT", "wfm syncservice report data adding loop exception: ${e.message}", e)
            }

            val leaveEntity = db.requestDao().getById(dbId)!!

            // Both media lists are sent as absent when empty. For example, two kept ids and no new
            // files sends oldUploadedMedia with two entries and no uploadMedia.
            response = apolloClient.mutation(
                UpdateLeaveMutation(
                    requestId = leaveEntity.requestId,
                    requestType = leaveEntity.typeId,
                    isAllDay = Optional.presentIfNotNull(true),
                    from = leaveEntity.fromDate,
                    to = leaveEntity.toDate,
                    uploadMedia = Optional.presentIfNotNull(if (filesList.isEmpty()) null else filesList),
                    oldUploadedMedia = Optional.presentIfNotNull(if (mediaIds.isEmpty()) null else mediaIds),
                    description = Optional.presentIfNotNull(leaveEntity.details)
                )
            ).addHttpHeader("Request.WFM", "true").execute()
        } catch (exception: ApolloNetworkException) {
            Log.e("PTT", "wfm $classTag Response ApolloNetworkException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: ApolloException) {
            Log.e("PTT", "wfm $classTag Response ApolloException: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        } catch (exception: Exception) {
            Log.e("PTT", "wfm $classTag Response Exception: ${exception.message}")
            withContext(Dispatchers.Main) {
                requestRepo.requestsLiveData.emit(
                    ApolloResponseEnvelope(
                        status = ApolloRequestStatus.ERROR,
                        error = exception.message,
                    )
                )
            }
            return handleRetry()
        }

        if (response.hasErrors()) {
            return handleError(response.errors)
        }

        Log.d("PTT", "wfm $classTag success update API Response Data : ${response.data}")

        // Update request data
        val lData = response.data ?: return Result.success()
        // Missing data or a missing updateLeave object ends in success with the local row
        // unchanged.
        val reportApiResponse = lData.updateLeave ?: return Result.success()
        val requestData = db.requestDao().getById(dbId)!!

        // Each editable field is replaced with the server's value via toString, so a null
        // description or date is stored as the text "null". type takes the type's name and typeId
        // its id.
        requestData.requestedDate = reportApiResponse.createdAt.toString()
        requestData.details = reportApiResponse.description.toString()
        requestData.toDate = reportApiResponse.to.toString()
        requestData.fromDate = reportApiResponse.from.toString()
        requestData.typeId = reportApiResponse.requestType.toString()
        requestData.type = reportApiResponse.requestTypeDetails?.name.toString()
        requestData.reason = reportApiResponse.reason
        requestData.saveStatus = ReportSaveStatus.SUBMITTED
        db.requestDao().update(requestData)

        // Delete local stored reports data
        val localReportDataList = db.requestDataDao().getRequestData(requestData.id).orEmpty()
        db.requestDataDao().delete(localReportDataList)
        if (reportApiResponse.media.isNullOrEmpty()) return Result.success()

        for (requestMedia in reportApiResponse.media) {
            requestMedia?.let {
                updateRequestMediaData(requestData.id, it.media_id, it.name)
            }
        }
        return Result.success()
    }

    /**
     * Turns a GraphQL error list into a WorkManager result. A null list gives failure with no
     * emit, and an empty list emits the unknown_error text and fails. Otherwise only the first
     * error's non-standard MESSAGE and ERROR_CODE fields decide the outcome.
     */
    private suspend fun handleError(errors: List<Error>?): Result {
        Log.d("PTT", "wfm $classTag  error failure")
        var result = Result.failure()
        if (errors == null) return result
        if (errors.isEmpty()) {
            requestRepo.requestsLiveData.emit(
                ApolloResponseEnvelope(
                    status = ApolloRequestStatus.ERROR,
                    error = application.getString(R.string.unknown_error),
                )
            )
        } else {
            // The server message may carry a prefix separated by "|"
            val errorMsg: String = errors[0].nonStandardFields?.let {
                // The part after the first "|" is shown, so "E7|Dates overlap" becomes "Dates
                // overlap", while a message with no pipe is shown whole and trimmed. A missing or
                // non-String MESSAGE falls back to unknown_error.
                val message = it["MESSAGE"] as? String ?: return@let null
                val stList = message.split("|")
                if (stList.size > 1) {
                    stList[1].trim()
                } else {
                    message.trim()
                }
            } ?: applicationContext.getString(R.string.unknown_error)

            // ERROR_CODE is read only if it arrives as an Int. A missing code, or one parsed as a
            // Long or Double, becomes 500 and so leads to retry.
            val errorCode: Int =
                errors[0].nonStandardFields?.let { it["ERROR_CODE"] as? Int } ?: 500

            when (errorCode) {
                // For 401 the envelope stays at PROGRESS with an authenticating message, the
                // application is asked to generate a token, and this work is retried.
                401 -> {
                    requestRepo.requestsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.PROGRESS,
                            message = application.getString(R.string.authenticating),
                            error = errorMsg,
                        )
                    )
                    JalsaNoApplication.instance.generateToken(true)
                    result = Result.retry()
                }
                // 403 is final: it emits the error, clears shift assignments, calls
                // generateToken(false) and cancels all work tagged token_renew or TAG_WFM_EVENT.
                // That tag is on every job generateRequest builds, including other queued request
                // jobs. It then deletes the currently open shift.
                403 -> {
                    Log.i("PTT", "WFM $classTag: Cancel all work")
                    requestRepo.requestsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = errorMsg,
                        )
                    )
                    JalsaNoApplication.instance.clearShiftAssignments(
                        errorMsg,
                        RetryRequest.HTTP_403
                    )
                    JalsaNoApplication.instance.generateToken(false)
                    WorkManager.getInstance(applicationContext).cancelAllWorkByTag("token_renew")
                    WorkManager.getInstance(applicationContext).cancelAllWorkByTag("TAG_WFM_EVENT")
                    // A failure while removing the open shift is only logged, so the 403 path
                    // still ends with failure.
                    try {
                        db.shiftDao().getCurrentlyOpenedShiftSync()?.let {
                            db.shiftDao().delete(it)
                        }
                    } catch (e: Exception) {
                        Log.e("PTT", "Exception: ${e.message}", e)
                    }
                    result = Result.failure()
                }
                // 500, which is also the default when no usable code arrived, emits the error but
                // retries.
                500 -> {
                    requestRepo.requestsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = errorMsg,
                        )
                    )
                    result = Result.retry()
                }
                else -> {
                    requestRepo.requestsLiveData.emit(
                        ApolloResponseEnvelope(
                            status = ApolloRequestStatus.ERROR,
                            error = errorMsg,
                        )
                    )
                    result = Result.failure()
                }
            }
        }
        return result
    }

    /**
     * Upserts each returned leave request by its server _id and each of its media entries by
     * media_id, then emits SUCCESS.
     */
    private suspend fun handleSuccessRequestsList(data: RequestsListQuery.Data?, from: LocalDate, to: LocalDate): Result {
        Log.d("PTT", "wfm $classTag success API Response Data : $data")
        // A null leaveApplications skips all writes but still emits SUCCESS. A non-empty list only
        // inserts or updates, so stored requests the server no longer returns stay in place.
        data?.leaveApplications?.let { requestList ->
            if (requestList.isNotEmpty()) {

                for (request in requestList) {

                    // Null entries in the server list are skipped.
                    if (request == null) continue

                    // The lookup by server id decides between insert and update.
                    val requestEntity =
                        requestDao.getRequestById(request._id.toString())

                    // The new entity takes the found local id, or 0 when there is none, so update
                    // replaces the existing row. Server rows are always marked SUBMITTED, which is
                    // the status the empty-list delete below matches.
                    val requestData = RequestEntity(
                        requestId = request._id.toString(),
                        fromDate = request.from.toString(),
                        toDate = request.to.toString(),
                        type = request.requestTypeDetails?.name.toString(),
                        typeId = request.requestType.toString(),
                        details = request.description.toString(),
                        reason = request.reason,
                        requestedDate = request.createdAt.toString(),
                        approvedDate = request.updatedAt.toString(),
                        requestedBy = request.reportedBy.toString(),
                        approvedBy = request.approverUser?.name,
                        requestStatus = when (request.status) {
                            LeaveStatus.PENDING -> RequestStatus.PENDING
                            LeaveStatus.APPROVED -> RequestStatus.APPROVED
                            LeaveStatus.REJECTED -> RequestStatus.REJECTED
                            LeaveStatus.RESCHEDULED -> RequestStatus.RESCHEDULED
                            LeaveStatus.CANCELLED -> RequestStatus.CANCELLED
                            else -> RequestStatus.PENDING
                        },
                        saveStatus = ReportSaveStatus.SUBMITTED
                    ).also { it.id = requestEntity?.id ?: 0 }

                    // On insert, the result of requestDao.insert becomes the local key; on update,
                    // the existing local id is used. Either way requestId is what the media rows
                    // below point to.
                    val requestId = if (requestEntity == null) {
                        Log.i("PTT", "wfm $classTag insert request = ${requestData.requestStatus}")
                        requestDao.insert(requestData)
                    } else {
                        Log.i("PTT", "wfm $classTag update request = ${requestData.requestStatus}")
                        requestDao.update(requestData)
                        requestEntity.id
                    }
                    Log.i(
                        "PTT",
                        "wfm $classTag request id = $requestId ----  $request"
                    )

                    // Insert request media
                    request.media?.let {
                        if (it.isNotEmpty()) {
                            for (mediaData in it) {
                                // The attachment type is guessed from the media name alone.
                                val dataType = getRequestFileType(mediaData?.name)
                                // A null media_id makes the lookup use "0".
                                val dbData =
                                    requestDataDao.getRequestDataFromMediaId(mediaData?.media_id ?: "0")
                                // An existing row keeps its id, file paths, record time, download
                                // status and sync id, so a file already on the device keeps its
                                // state. archiverKey and text are reset to empty, and the row is
                                // pointed at this request.
                                dbData?.let { data ->
                                    // Data already in local db, update it with the server values
                                    Log.i("PTT", "wfm $classTag get request Up")
                                    requestDataDao.update(
                                        RequestDataEntity(
                                            serverId = mediaData?.media_id,
                                            type = dataType,
                                            recordTime = data.recordTime,
                                            filePath = data.filePath,
                                            compressedFilePath = data.compressedFilePath,
                                            archiverKey = "",
                                            text = "",
                                            mediaName = mediaData?.name.toString(),
                                            downLoadStatus = data.downLoadStatus,
                                            mediaSyncId = data.mediaSyncId,
                                            requestId = requestId,
                                            fileCompressionState = FileCompressionState.SUCCESS,
                                        ).also { requestDataEntity ->
                                            requestDataEntity.id = data.id
                                        }
                                    )
                                } ?: run {
                                    // No data available locally so get newly from server
                                    val requestData = RequestDataEntity(
                                        serverId = mediaData?.media_id,
                                        type = dataType,
                                        recordTime = timerTTClient.getTimeLong(),
                                        filePath = "",
                                        compressedFilePath = "",
                                        archiverKey = "",
                                        text = "",
                                        mediaName = mediaData?.name.toString(),
                                        downLoadStatus = DownLoadStatus.DOWNLOAD_PENDING,
                                        mediaSyncId = null,
                                        requestId = requestId,
                                        fileCompressionState = FileCompressionState.SUCCESS,
                                    )
                                    Log.i("PTT", "wfm $classTag get request In")
                                    // New rows have empty paths, DOWNLOAD_PENDING, no mediaSyncId,
                                    // and timerTTClient.getTimeLong() as recordTime.
                                    requestDataDao.insert(requestData)
                                }
                            }
                        }
                    }
                }
            } else {
                // Delete the sent requests of the asked month: the list holds only that month's, and
                // stored requests of other months or not yet sent are kept.
                requestDao.deleteRequestsFrom(ReportSaveStatus.SUBMITTED, from.toString(), to.toString())
            }
        }
        // SUCCESS is emitted only after every insert, update or delete above has returned.
        withContext(Dispatchers.Main) {
            requestRepo.requestsLiveData.emit(ApolloResponseEnvelope(status = ApolloRequestStatus.SUCCESS))
        }
        return Result.success()
    }

    /**
     * Upserts one attachment row from a server media entry after a create or update. A row with
     * the same media id keeps its id, paths, record time and sync id; otherwise a new row gets
     * empty paths and the timerTTClient time. Unlike the list sync, downLoadStatus is set to
     * DOWNLOAD_PENDING in both cases.
     */
    private suspend fun updateRequestMediaData(requestId: Long, mediaID: String?, mediaName: String?) {
        val dataType = getRequestFileType(mediaName)
        val dbData =
            requestDataDao.getRequestDataFromMediaId(mediaID ?: "0")
        var requestData = RequestDataEntity(
            serverId = mediaID,
            type = dataType,
            recordTime = dbData?.recordTime ?: timerTTClient.getTimeLong(),
            filePath = dbData?.filePath ?: "",
            compressedFilePath = dbData?.compressedFilePath ?: "",
            archiverKey = "",
            text = "",
            mediaName = mediaName ?: "",
            downLoadStatus = DownLoadStatus.DOWNLOAD_PENDING,
            mediaSyncId = dbData?.mediaSyncId,
            requestId = requestId,
            fileCompressionState = FileCompressionState.SUCCESS,
        )

        // also returns the same object, so this assignment only sets its id to the found row's id,
        // which makes update overwrite that row instead of adding one.
        dbData?.let {
            requestData = requestData.also {
                it.id = dbData.id
            }
            Log.i(
                "PTT",
                "wfm updateRequestMediaData Up: ${requestData.serverId}"
            )
            requestDataDao.update(requestData)
        } ?: run {
            Log.i(
                "PTT",
                "wfm updateRequestMediaData IN: ${requestData.serverId}"
            )
            requestDataDao.insert(requestData)
        }
    }

    /**
     * Maps a media name to a stored attachment type through MediaUtils.guessType. Images and
     * videos both become IMAGE, audio becomes AUDIO, and anything else, or a null name, becomes
     * FILE.
     */
    private fun getRequestFileType(fileName: String?): ReportDataType {
        return fileName?.let {
            when (MediaUtils.guessType(fileName)) {
                MediaUtils.MediaType.IMAGE,
                MediaUtils.MediaType.VIDEO -> ReportDataType.IMAGE
                MediaUtils.MediaType.AUDIO -> ReportDataType.AUDIO
                else -> ReportDataType.FILE
            }
        } ?: ReportDataType.FILE
    }

    /**
     * Shared by every catch block: it only logs and returns retry, leaving the delay and attempt
     * count to WorkManager's backoff policy.
     */
    private fun handleRetry(): Result {
        Log.i("PTT", "wfm $classTag Result retry TAG_WFM_REQUESTS")
        return Result.retry()
    }

    /**
     * Constant names travel as strings in the work input and as a tag on each job, and doWork
     * parses them back with valueOf.
     */
    enum class RequestAction {
        GET_REQUEST_TYPE,
        GET_REQUEST,
        SEND_REQUEST,
        UPDATE_REQUEST,
        CANCEL_REQUEST,
    }

    companion object {
        /**
         * Added to every job built below, so callers can observe or cancel all of this worker's
         * jobs together.
         */
        const val TAG_WFM_REQUESTS = "TAG_WFM_REQUESTS"
        const val EXTRA_ACTIONS = "EXTRA_ACTIONS"
        /**
         * Input key for the local database row id of the request, stored as a Long.
         */
        const val WFM_REQUEST_DATA = "WFM_REQUEST_DATA"

        /**
         * Builds a one-time job for one action. requestId is stored only for send, update and
         * cancel and is ignored for the two fetch actions, so any value may be passed for those.
         */
        fun generateRequest(
            action: RequestAction,
            requestId: Long
        ): OneTimeWorkRequest {
            val requestExtras = Data.Builder().putString(EXTRA_ACTIONS, action.name)

            when (action) {
                RequestAction.SEND_REQUEST,
                RequestAction.UPDATE_REQUEST,
                RequestAction.CANCEL_REQUEST -> requestExtras.putLong(WFM_REQUEST_DATA, requestId)
                else -> {}
            }
            // Each job gets three tags: the shared service tag, the action name for lookup by
            // action, and TAG_WFM_EVENT, which handleError's 403 path cancels along with
            // token_renew. Constraints come from WorkManagerUtils.getNetworkConstraint.
            return OneTimeWorkRequest.Builder(WfmRequestService::class.java)
                .setConstraints(WorkManagerUtils.getNetworkConstraint())
                .addTag(TAG_WFM_REQUESTS)
                .addTag(action.name)
                .addTag("TAG_WFM_EVENT")
                .setInputData(requestExtras.build())
                .build()
        }
    }
}
