/*
 * Downloads one media file for a WFM attachment or request as a WorkManager job. generateRequest
 * packs the action, media id and mission id into input data, and doWork routes on the action to
 * one of two download paths. Each path loads its database row, picks a target file inside the
 * download document directory, marks the row in progress and runs DownloadMediaFileQuery. A thrown
 * exception then goes to handleRetry, GraphQL errors go to handleError, and returned data goes to
 * a success handler that Base64-decodes the media into the file. The row and target file live in
 * instance fields between these steps, so the handlers rely on the download method having set them
 * first.
 */
package com.JalsaNo.sync

import android.content.Context
import android.util.Base64

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.AttachmentsEntity
import com.JalsaNo.DB.ptt_new.entity.DownLoadStatus
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.DownloadMediaFileQuery
import com.JalsaNo.Main.R
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.graphql_client.GraphQLClient
import com.JalsaNo.logs.Log
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * WorkManager builds a new worker for each run, so the entity and file fields below only ever
 * describe that run's single target. The extra graphQLClient and db constructor parameters mean
 * instances must come from a worker factory that supplies them.
 */
class WFMFileDownloadService(
    context: Context,
    workerParameters: WorkerParameters,
    graphQLClient: GraphQLClient,
    val db: PttNewDatabase
) : CoroutineWorker(context, workerParameters) {

    /**
     * Resolved once at construction and shared by both query paths.
     */
    private val apolloClient = graphQLClient.getClient()

    companion object {
        const val EXTRA_ACTIONS = "EXTRA_ACTIONS"

        const val WFM_MISSION_ID = "WFM_MISSION_ID"
        const val WFM_MEDIA_ID = "WFM_MEDIA_ID"

        const val TAG_DOWNLOAD = "WFM_FILE_DOWNLOAD"

        // Builds the one-shot job for either action. Both actions produce the same constraints and
        // tags, and differ only in the action name stored in the input data.
        fun generateRequest(
            action: DownloadAction,
            mediaID: String,
            missionID: Long
        ): OneTimeWorkRequest {
            val dataBuilder = Data.Builder()
            // doWork reads this back by name through DownloadAction.valueOf, so renaming an enum
            // constant breaks requests that are already queued.
            dataBuilder.putString(EXTRA_ACTIONS, action.name)
            // Stored for both actions, but only the attachment path reads it back.
            dataBuilder.putLong(WFM_MISSION_ID, missionID)

            return when (action) {
                // Both constants share one branch so the when stays exhaustive. A new
                // DownloadAction constant needs a branch here before this compiles.
                DownloadAction.DOWNLOAD_ATTACHMENT_FILE,
                DownloadAction.DOWNLOAD_REQUEST_FILE -> {
                    dataBuilder.putString(WFM_MEDIA_ID, mediaID)

                    OneTimeWorkRequest.Builder(WFMFileDownloadService::class.java)
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(WorkManagerUtils.getNetworkConstraint().requiredNetworkType)
                                .setRequiresBatteryNotLow(true)
                                .setRequiresStorageNotLow(true)
                                .build()
                        )
                        .addTag(TAG_DOWNLOAD)
                        .addTag("TAG_WFM_EVENT")
                        .setInputData(dataBuilder.build())
                        .build()
                }
            }
        }
    }

    private val classTag = "WFMFileDownloadService"
    /**
     * Only one of these two is loaded in a run, chosen by the action. The handlers' fromRequest
     * flag picks which one they update.
     */
    private var attachmentsEntity: AttachmentsEntity? = null
    private var requestDataEntity: RequestDataEntity? = null

    /**
     * The handlers write to and refresh these without checking them. This holds because a response
     * only exists once a download method has assigned both.
     */
    private lateinit var downloadFile: File
    private lateinit var directory: File

    override suspend fun doWork(): Result =
        withContext(Dispatchers.IO) {
            val actionFromInput = inputData.getString(EXTRA_ACTIONS)
            // Rejects a missing, non-string or blank action before valueOf is called. A non-blank
            // name that matches no constant still reaches valueOf, which throws.
            if (!inputData.hasKeyWithValueOfType(EXTRA_ACTIONS, String::class.java) ||
                actionFromInput == null ||
                actionFromInput.isBlank()
            ) {
                Log.d("PTT", "WFM $classTag : missing input data for Action to perform")
                return@withContext Result.failure()
            }

            Log.d("PTT", "wfm $classTag doWork")
            when (DownloadAction.valueOf(actionFromInput)) {
                DownloadAction.DOWNLOAD_ATTACHMENT_FILE -> {
                    // A missing media id becomes "0" rather than failing. The lookup then simply
                    // finds no row and the run ends in failure.
                    val mediaId = inputData.getString(WFM_MEDIA_ID) ?: "0"
                    val missionId = inputData.getLong(WFM_MISSION_ID, 0)

                    downloadMediaFile(mediaId, missionId)
                }

                DownloadAction.DOWNLOAD_REQUEST_FILE -> {
                    val mediaId = inputData.getString(WFM_MEDIA_ID) ?: "0"
                    downloadRequestMediaFile(mediaId)
                }
            }
        }

    /**
     * Gets its Result from one of the three handlers, or fails early when the row is missing or
     * its media name would escape the download directory.
     */
    private suspend fun downloadMediaFile(mediaId: String, missionId: Long): Result {
        var response: ApolloResponse<DownloadMediaFileQuery.Data>? = null
        var error: Exception? = null

        try {
            // Looks up the row by both media id and mission id, so the same media id under another
            // mission is a separate row.
            attachmentsEntity = db.attachmentsDao().getAttachmentByMediaId(mediaId, missionId)
            if (attachmentsEntity == null) {
                Log.d("PTT", "WFM $classTag attachmentEntity not found")
                return Result.failure()
            }
            directory = MediaUtils.getWfmHsDownloadDocumentDir(false)
            // mediaName comes from the database and is used as a path segment, which is why it is
            // checked against the directory next.
            downloadFile = File(directory, attachmentsEntity!!.mediaName)
            if (!isInsideDirectory(downloadFile, directory)) {
                Log.d("PTT", "WFM $classTag invalid media name for attachment")
                return Result.failure()
            }

            Log.d("PTT", "WFM $classTag Download File Path : $downloadFile")
            MediaUtils.refreshMedia(applicationContext, downloadFile.absolutePath)

            // Removes any earlier copy so the later write starts from an empty file.
            if (downloadFile.exists()) {
                downloadFile.delete()
                Log.d("PTT", "WFM $classTag Already Download deleted File Path : $downloadFile")
            }
            // The row is saved as in progress before the network call. Every handler later
            // overwrites this status with pending, failed or success.
            attachmentsEntity?.downLoadStatus = DownLoadStatus.DOWNLOAD_IN_PROGRESS
            db.attachmentsDao().update(attachmentsEntity!!)

            response = apolloClient
                .query(DownloadMediaFileQuery(mediaId))
                .addHttpHeader("Request.WFM", "true")
                .execute()
        } catch (e: Exception) {
            // Any exception, including a DAO failure before the query, ends here with response
            // still null, so it is handled as retryable.
            error = e
        }

        return when {
            response == null -> handleRetry(error?.toString() ?: "", false)
            response.hasErrors() -> handleError(response.errors, false)
            else -> handleSuccessFileDownload(response.data)
        }
    }

    /**
     * Same flow as downloadMediaFile, but the row is found by media id alone and the request-side
     * handlers are used.
     */
    private suspend fun downloadRequestMediaFile(mediaId: String): Result {
        var response: ApolloResponse<DownloadMediaFileQuery.Data>? = null
        var error: Exception? = null

        try {
            requestDataEntity = db.requestDataDao().getRequestDataFromMediaId(mediaId)
            if (requestDataEntity == null) {
                Log.d("PTT", "WFM $classTag attachmentEntity not found")
                return Result.failure()
            }
            directory = MediaUtils.getWfmHsDownloadDocumentDir(false)
            downloadFile = File(directory, requestDataEntity!!.mediaName)
            if (!isInsideDirectory(downloadFile, directory)) {
                Log.d("PTT", "WFM $classTag invalid media name for request")
                return Result.failure()
            }

            Log.d("PTT", "WFM $classTag Download File Path : $downloadFile")
            MediaUtils.refreshMedia(applicationContext, downloadFile.absolutePath)

            if (downloadFile.exists()) {
                downloadFile.delete()
                Log.d("PTT", "WFM $classTag Already Download deleted File Path : $downloadFile")
            }
            requestDataEntity?.downLoadStatus = DownLoadStatus.DOWNLOAD_IN_PROGRESS
            db.requestDataDao().update(requestDataEntity!!)

            response = apolloClient
                .query(DownloadMediaFileQuery(mediaId))
                .addHttpHeader("Request.WFM", "true")
                .execute()
        } catch (e: Exception) {
            error = e
        }

        return when {
            response == null -> handleRetry(error?.toString() ?: "", true)
            response.hasErrors() -> handleError(response.errors, true)
            else -> handleSuccessRequestFileDownload(response.data)
        }
    }

    /**
     * Marks the current row failed and then decides the Result from the first error only. Only
     * ERROR_CODE 401 and 500 lead to a retry; every other case, including no errors and 403,
     * returns failure.
     */
    private suspend fun handleError(errors: List<Error>?, fromRequest: Boolean): Result {
        Log.d("PTT", "WFM $classTag error failure")
        if (fromRequest) {
            requestDataEntity?.let {
                it.downLoadStatus = DownLoadStatus.DOWNLOAD_FAILED
                db.requestDataDao().update(it)
            }
        } else {
            attachmentsEntity?.let {
                it.downLoadStatus = DownLoadStatus.DOWNLOAD_FAILED
                db.attachmentsDao().update(it)
            }
        }
        if (errors.isNullOrEmpty().not()) {
            val error = errors!![0]
            // The code must be stored as an Int. A missing field or any other type yields null,
            // matches no branch and falls through to failure.
            when (error.nonStandardFields?.let { it["ERROR_CODE"] as? Int }) {
                401 -> {
                    // Asks the application for a new token and retries, so the next run can use
                    // it.
                    JalsaNoApplication.getInstance().generateToken(true)
                    return Result.retry()
                }

                403 -> {
                    Log.i("PTT", "WFM $classTag: Cancel all work")
                    // Uses the MESSAGE field when present, otherwise the localized unknown-error
                    // string. The cast to String assumes MESSAGE holds a string.
                    val errorMessage = (error.nonStandardFields?.get("MESSAGE")
                        ?: applicationContext.getString(R.string.unknown_error)) as String
                    JalsaNoApplication.getInstance()
                        .clearShiftAssignments(errorMessage, RetryRequest.HTTP_403)
                    JalsaNoApplication.getInstance().generateToken(false)
                    JalsaNoApplication.getInstance().clearAllWorkByTag()
                    // Deleting the open shift is best effort. An exception is only logged, so the
                    // 403 path still reaches the failure return below.
                    try {
                        val shiftEntity = db.shiftDao().getCurrentlyOpenedShiftSync()
                        if (shiftEntity != null) {
                            db.shiftDao().delete(shiftEntity)
                        }
                    } catch (exception: Exception) {
                        Log.e("PTT", "Exception: ${exception.message}", exception)
                    }
                }

                500 -> {
                    return Result.retry()
                }
            }
            return Result.failure()
        }
        return Result.failure()
    }

    /**
     * Used when no response arrived. The row goes back to pending and WorkManager reruns the job
     * under its backoff policy.
     */
    private suspend fun handleRetry(errorString: String, fromRequest: Boolean): Result {
        Log.e("PTT", "WFM $classTag retry download file $errorString failure")
        if (fromRequest) {
            requestDataEntity?.let {
                it.downLoadStatus = DownLoadStatus.DOWNLOAD_PENDING
                db.requestDataDao().update(it)
            }
        } else {
            attachmentsEntity?.let {
                it.downLoadStatus = DownLoadStatus.DOWNLOAD_PENDING
                db.attachmentsDao().update(it)
            }
        }

        return Result.retry()
    }

    /**
     * A null data block counts as failed without touching the file. Otherwise the decoded bytes
     * are written to downloadFile, and the row records the path on success.
     */
    private suspend fun handleSuccessFileDownload(data: DownloadMediaFileQuery.Data?): Result {
        Log.i("PTT", "WFM $classTag API Response Data : $data")
        if (data == null) {
            attachmentsEntity?.let {
                it.downLoadStatus = DownLoadStatus.DOWNLOAD_FAILED
                db.attachmentsDao().update(it)
            }
            return Result.failure()
        }

        var finalResult: Result = Result.success()

        try {
            // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException, which
            // the catch below turns into a failed status.
            val bytes = Base64.decode(data.get_media.toString(), 0)

            withContext(Dispatchers.IO) {
                val fos = FileOutputStream(downloadFile)
                fos.write(bytes)
                fos.flush()
                fos.close()
            }
            attachmentsEntity?.mediaFilePath = downloadFile.absolutePath
            attachmentsEntity?.downLoadStatus = DownLoadStatus.DOWNLOAD_SUCCESS

        } catch (e: Exception) {
            Log.e("PTT", "WFM Failed to generate file from base64", e)
            attachmentsEntity?.downLoadStatus = DownLoadStatus.DOWNLOAD_FAILED
            finalResult = Result.failure()
        }

        // One update persists whichever status the try or catch set, so both outcomes reach the
        // database.
        if (attachmentsEntity != null) {
            db.attachmentsDao().update(attachmentsEntity!!)
        }
        MediaUtils.refreshMedia(applicationContext, downloadFile.absolutePath)
        return finalResult
    }

    /**
     * Mirrors handleSuccessFileDownload for request rows, but stores the same written path as both
     * filePath and compressedFilePath.
     */
    private suspend fun handleSuccessRequestFileDownload(data: DownloadMediaFileQuery.Data?): Result {
        Log.i("PTT", "WFM $classTag API Response Data : $data")
        if (data == null) {
            requestDataEntity?.let {
                it.downLoadStatus = DownLoadStatus.DOWNLOAD_FAILED
                db.requestDataDao().update(it)
            }
            return Result.failure()
        }

        var finalResult: Result = Result.success()

        try {
            val bytes = Base64.decode(data.get_media.toString(), 0)

            withContext(Dispatchers.IO) {
                val fos = FileOutputStream(downloadFile)
                fos.write(bytes)
                fos.flush()
                fos.close()
            }
            requestDataEntity?.filePath = downloadFile.absolutePath
            requestDataEntity?.compressedFilePath = downloadFile.absolutePath
            requestDataEntity?.downLoadStatus = DownLoadStatus.DOWNLOAD_SUCCESS

        } catch (e: Exception) {
            Log.e("PTT", "WFM Failed to generate file from base64", e)
            requestDataEntity?.downLoadStatus = DownLoadStatus.DOWNLOAD_FAILED
            finalResult = Result.failure()
        }

        if (requestDataEntity != null) {
            db.requestDataDao().update(requestDataEntity!!)
        }
        MediaUtils.refreshMedia(applicationContext, downloadFile.absolutePath)
        return finalResult
    }

    /**
     * Compares canonical paths, which resolves ".." and symlinks. For example, base /d/docs and
     * name "../x.pdf" give /d/x.pdf, which lacks the prefix /d/docs/ and returns false.
     */
    private fun isInsideDirectory(file: File, base: File): Boolean {
        val basePath = base.canonicalFile.path
        val filePath = file.canonicalFile.path
        // The trailing separator stops a sibling such as /d/docs2/a.pdf from matching base
        // /d/docs. It also makes the directory itself fail the check.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return filePath.startsWith(prefix)
    }

    enum class DownloadAction {
        DOWNLOAD_REQUEST_FILE,
        DOWNLOAD_ATTACHMENT_FILE
    }
}
