/*
 * Compresses one media attachment of a report or request as a WorkManager job and records the
 * outcome on that attachment's database row. startWork wraps runStartWork in a future.
 * runStartWork reads ids and a report type from the input Data on an IO coroutine, picks one of
 * three DAOs, loads the row and branches on its media type. Images are compressed inline. Videos
 * are either marked done at once or handed to FFmpegKit, whose callback finishes the job in one of
 * the three on...Compressed helpers. Results go through one shared completer, with output Data
 * carrying FILE_COMPRESSED as 1 or 0.
 */
package com.JalsaNo.sync

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.JalsaNo.DB.ptt_new.PttNewDatabase
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.DB.ptt_new.entity.FileCompressionState
import com.JalsaNo.DB.ptt_new.entity.LWReportDataEntity
import com.JalsaNo.DB.ptt_new.entity.RequestDataEntity
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Util.ImageUtils
import com.JalsaNo.Util.MediaUtils
import com.JalsaNo.Util.VideoUtils
import com.JalsaNo.logs.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.SessionState
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import java.io.File

/**
 * The constructor takes a PttNewDatabase besides the two standard parameters, so WorkManager's
 * default reflective factory cannot build this worker; a WorkerFactory that supplies db has to
 * create it. The logic lives in companion helpers that receive the worker explicitly. As companion
 * members they can still reach its private db, classTag and createOutputData.
 */
class WfmCompressListenableWorker(
    context: Context,
    workerParameters: WorkerParameters,
    private val db: PttNewDatabase
) : ListenableWorker(context, workerParameters){

    /**
     * Used only as a prefix in the log messages of this worker.
     */
    private val classTag = WfmCompressListenableWorker::class.java.simpleName

    companion object {

        /**
         * Keys of the input Data read in runStartWork. Missing ids read as 0, and REPORT_ID 0 with
         * a type other than LW_REPORT sends the job down the request branch.
         */
        const val DATA_ENTITY_ID = "DATA_ENTITY_ID"
        const val REQUEST_DATA_ENTITY_ID = "REQUEST_DATA_ENTITY_ID"
        const val REPORT_ID = "REPORT_ID"
        const val REQUEST_ID = "REQUEST_ID"
        const val TAG_FILE_COMPRESSION = "TAG_FILE_COMPRESSION"
        const val TAG_WFM_EVENT = "TAG_WFM_EVENT"
        const val REPORT_TYPE = "REPORT_TYPE"

        /**
         * FFmpegKit calls this when the session for a DataEntity video ends. The row is mutated in
         * memory first, then written by dataDao in an IO coroutine. The completer is set only
         * after that update returns, so WorkManager sees the result after the new state is stored.
         */
        private fun onDataCompressed(
            worker: WfmCompressListenableWorker,
            dataEntity: DataEntity,
            compressedFilePath: String,
            completer: CallbackToFutureAdapter.Completer<Result>,
            session: FFmpegSession
        ) {
            val state: SessionState = session.getState()
            val returnCode: ReturnCode = session.getReturnCode()
            Log.d("PTT", String.format("WFM  ${worker.classTag} FFmpeg: process exited with state %s and rc %s.%s", state, returnCode.getValue(), session.getFailStackTrace()))
            // Both conditions are required. A session whose state is not COMPLETED, or one that
            // completed with any other return code, takes the failure branch.
            if (returnCode.getValue() == ReturnCode.SUCCESS && state == SessionState.COMPLETED) {
                Log.d("PTT", "WFM  ${worker.classTag} FFmpeg: onSuccess compressed video file")
                // The stored path is the one VideoUtils computed before the run, which the FFmpeg
                // command is expected to write to; nothing is read back from the session here.
                dataEntity.compressedFilePath = compressedFilePath
                dataEntity.fileCompressionState =FileCompressionState.SUCCESS
                try {
                    JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
                        worker.db.dataDao().update(dataEntity)
                        // Output FILE_COMPRESSED 1 tells the caller the row now points at a
                        // compressed file.
                        completer.set(Result.success(worker.createOutputData(1)))
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                }
            } else {
                Log.i("PTT", "WFM  ${worker.classTag} FFmpeg: onFailure when execute FFmpeg command, message:$state")
                // On failure compressedFilePath is left as it was; only the state changes to
                // FAILURE before the update.
                dataEntity.fileCompressionState =FileCompressionState.FAILURE
                try {
                    JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
                        worker.db.dataDao().update(dataEntity)
                        completer.set(Result.failure(worker.createOutputData(0)))
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                    // If launching the coroutine itself throws, the job is still settled as a
                    // failure, so the future does not stay pending on this path.
                    completer.set(Result.failure(worker.createOutputData(0)))
                }
            }
        }


        /**
         * Same decision and ordering as onDataCompressed, but for a RequestDataEntity written
         * through requestDataDao. It is chosen when the job has no report id and is not an LW
         * report.
         */
        private fun onRequestDataCompressed(
            worker: WfmCompressListenableWorker,
            requestDataEntity: RequestDataEntity,
            compressedFilePath: String,
            completer: CallbackToFutureAdapter.Completer<Result>,
            session: FFmpegSession
        ) {
            val state: SessionState = session.getState()
            val returnCode: ReturnCode = session.getReturnCode()
            Log.d("PTT", String.format("WFM  ${worker.classTag} FFmpeg: process exited with state %s and rc %s.%s", state, returnCode.getValue(), session.getFailStackTrace()))
            // Success needs the SUCCESS return code and the COMPLETED state together, exactly as
            // in the other two callbacks.
            if (returnCode.getValue() == ReturnCode.SUCCESS && state == SessionState.COMPLETED) {
                Log.d("PTT", "WFM  ${worker.classTag} FFmpeg: onSuccess compressed video file")
                requestDataEntity.compressedFilePath = compressedFilePath
                requestDataEntity.fileCompressionState =FileCompressionState.SUCCESS
                try {
                    JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
                        worker.db.requestDataDao().update(requestDataEntity)
                        completer.set(Result.success(worker.createOutputData(1)))
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                }
            } else {
                Log.i("PTT", "WFM  ${worker.classTag} FFmpeg: onFailure when execute FFmpeg command, message:$state")
                requestDataEntity.fileCompressionState =FileCompressionState.FAILURE
                try {
                    JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
                        worker.db.requestDataDao().update(requestDataEntity)
                        completer.set(Result.failure(worker.createOutputData(0)))
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                    // Failure result with FILE_COMPRESSED 0 when the update coroutine could not be
                    // launched.
                    completer.set(Result.failure(worker.createOutputData(0)))
                }
            }
        }

        /**
         * Same flow as onDataCompressed, but for an LWReportDataEntity written through
         * lwReportDataDao. It is used only by the LW_REPORT branch of runStartWork.
         */
        private fun onLwReportCompressed(
            worker: WfmCompressListenableWorker,
            lwReportDataEntity: LWReportDataEntity,
            compressedFilePath: String,
            completer: CallbackToFutureAdapter.Completer<Result>,
            session: FFmpegSession
        ) {
            val state: SessionState = session.getState()
            val returnCode: ReturnCode = session.getReturnCode()
            Log.d("PTT", String.format("WFM  ${worker.classTag} FFmpeg: process exited with state %s and rc %s.%s", state, returnCode.getValue(), session.getFailStackTrace()))
            if (returnCode.getValue() == ReturnCode.SUCCESS && state == SessionState.COMPLETED) {
                Log.d("PTT", "WFM  ${worker.classTag} FFmpeg: onSuccess compressed video file")
                lwReportDataEntity.compressedFilePath = compressedFilePath
                lwReportDataEntity.fileCompressionState =FileCompressionState.SUCCESS
                try {
                    JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
                        worker.db.lwReportDataDao().update(lwReportDataEntity)
                        completer.set(Result.success(worker.createOutputData(1)))
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                }
            } else {
                Log.i("PTT", "WFM  ${worker.classTag} FFmpeg: onFailure when execute FFmpeg command, message:$state")
                lwReportDataEntity.fileCompressionState =FileCompressionState.FAILURE
                try {
                    JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
                        worker.db.lwReportDataDao().update(lwReportDataEntity)
                        completer.set(Result.failure(worker.createOutputData(0)))
                    }
                } catch (e: java.lang.Exception) {
                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                    completer.set(Result.failure(worker.createOutputData(0)))
                }
            }
        }

        /**
         * Routes the job in a fixed order. REPORT_TYPE "LW_REPORT" selects lwReportDataDao by type
         * alone. Any other type, or none, falls to reportId: for example "WFM_REPORT" with
         * REPORT_ID 42 uses dataDao, while REPORT_ID absent (0) uses requestDataDao with
         * REQUEST_ID and REQUEST_DATA_ENTITY_ID. Each branch checks the parent list, loads the
         * single row, then compresses by media type.
         */
        private fun runStartWork(
            worker: WfmCompressListenableWorker,
            completer: CallbackToFutureAdapter.Completer<Result>)
        {
            // WorkManager calls startWork on the main thread, so the database reads and image
            // compression run in this IO coroutine. The returned future completes later through
            // completer, not when this block returns.
            JalsaNoApplication.instance.launchCoroutine(Dispatchers.IO) {
                val reportId = worker.inputData.getLong(REPORT_ID, 0)
                val dataEntityId = worker.inputData.getLong(DATA_ENTITY_ID, 0)
                val requestId = worker.inputData.getLong(REQUEST_ID, 0)
                val requestDataEntityId = worker.inputData.getLong(REQUEST_DATA_ENTITY_ID, 0)
                // getString yields null when the key is missing. A null type never equals
                // "LW_REPORT", so such jobs are routed by reportId.
                val type = worker.inputData.getString(REPORT_TYPE)
                ///LW reports
                if (type == ReportType.LW_REPORT.toString()) {
                    // The list serves only as an emptiness check. A report with no data rows
                    // finishes as success (1) without looking up DATA_ENTITY_ID.
                    val dataEntityList = try {
                        worker.db.lwReportDataDao().getDataOfReport(reportId)
                    } catch (e: Exception) {
                        completer.set(Result.failure(worker.createOutputData(0)))
                        return@launchCoroutine
                    }
                    if (dataEntityList.isEmpty()) {
                        completer.set(Result.success(worker.createOutputData(1)))
                        return@launchCoroutine
                    }
                    // A DAO exception is logged and turned into null. The Elvis run block then
                    // handles both that case and a missing row by failing the job with 0 and
                    // leaving the coroutine.
                    val entity: LWReportDataEntity = try {
                        worker.db.lwReportDataDao().getDataEntity(dataEntityId)
                    } catch (e: Exception) {
                        Log.e("PTT", "WFM ${worker.classTag} Exception ${e.stackTrace}")
                        null
                    } ?: run {
                        completer.set(Result.failure(worker.createOutputData(0)))
                        return@launchCoroutine
                    }
                    try {
                        // An empty filePath gives a null media type, which lands in the else
                        // branch and counts as success without touching the row.
                        val mediaType =
                            if (entity.filePath.isNotEmpty()) MediaUtils.guessType(entity.filePath) else null
                        when (mediaType) {
                            MediaUtils.MediaType.VIDEO -> {
                                Log.i("PTT", "WFM ${worker.classTag} compression start")
                                // Both the FFmpeg command and the target path are derived from the
                                // source path, so the callback stores the same path the command
                                // writes.
                                val cmdStr: String =
                                    VideoUtils.getInstance().getCommandStr(entity.filePath)
                                val compressedOutputPath: String =
                                    VideoUtils.getInstance().getCompressedPath(entity.filePath)
                                // The check runs on the source file. If it already counts as
                                // compressed, FFmpeg is skipped and the row is marked SUCCESS
                                // pointing at compressedOutputPath.
                                val exists: Boolean = MediaUtils.isFileCompressed(File(entity.filePath))
                                if (exists) { // do not compress
                                    Log.i("PTT", "WFM ${worker.classTag} file already compressed")
                                    entity.compressedFilePath = compressedOutputPath
                                    entity.fileCompressionState = FileCompressionState.SUCCESS
                                    try {
                                        worker.db.lwReportDataDao().update(entity)
                                        completer.set(Result.success(worker.createOutputData(1)))
                                    } catch (e: Exception) {
                                        Log.e("PTT", "WFM ${worker.classTag} Exception ${e.stackTrace}")
                                    }
                                } else {
                                    // executeAsync returns at once and the coroutine ends. The
                                    // completer is settled later by onLwReportCompressed when the
                                    // session finishes.
                                    FFmpegKit.executeAsync(cmdStr) { session ->
                                        onLwReportCompressed(worker, entity, compressedOutputPath, completer, session)
                                    }
                                }
                            }

                            MediaUtils.MediaType.IMAGE -> {
                                val path = entity.filePath
                                val outputDir =
                                    MediaUtils.getWfmCompressedDir(worker.applicationContext)
                                // Runs synchronously on this IO coroutine and writes into the
                                // worker's WFM compressed directory. The row stores whatever path
                                // compressImage returns.
                                val compressedOutputPath = ImageUtils.compressImage(outputDir, path)

                                entity.compressedFilePath = compressedOutputPath
                                entity.fileCompressionState = FileCompressionState.SUCCESS
                                try {
                                    worker.db.lwReportDataDao().update(entity)
                                    completer.set(Result.success(worker.createOutputData(1)))
                                } catch (e: Exception) {
                                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                                    completer.set(Result.failure(worker.createOutputData(0)))
                                }

                                Log.i("PTT", "WFM  ${worker.classTag} Image Compression done")
                            }
                            else -> {
                                // Media that is neither video nor image is left unchanged and
                                // reported as success with FILE_COMPRESSED 1, so dependent work is
                                // not blocked.
                                Log.i("PTT", "WFM  ${worker.classTag} different MEDIA TYPE so skip")
                                completer.set(Result.success(worker.createOutputData(1)))
                            }
                        }
                    } catch (e: Exception) {
                        // Catches exceptions from media detection, VideoUtils, the file check or
                        // image compression in this branch and fails the job with 0.
                        Log.e("PTT", "wfm ${e.stackTrace}")
                        completer.set(Result.failure(worker.createOutputData(0)))
                    }
                }
                ///Normal Reports
                else if (reportId != 0L) {
                    // Normal report branch, reached when the type is not LW_REPORT and REPORT_ID
                    // is non-zero. It mirrors the LW branch step for step, but uses dataDao and
                    // finishes videos through onDataCompressed.
                    val dataEntityList = try {
                        worker.db.dataDao().getDataOfReport(reportId)
                    } catch (e: Exception) {
                        completer.set(Result.failure(worker.createOutputData(0)))
                        return@launchCoroutine
                    }
                    if (dataEntityList.isEmpty()) {
                        completer.set(Result.success(worker.createOutputData(1)))
                        return@launchCoroutine
                    }
                    // Exception and missing row both end as failure, the same way as in the LW
                    // branch.
                    val entity = try {
                        worker.db.dataDao().getDataEntity(dataEntityId)
                    } catch (e: Exception) {
                        Log.e("PTT", "WFM ${worker.classTag} Exception ${e.stackTrace}")
                        null
                    } ?: run {
                        completer.set(Result.failure(worker.createOutputData(0)))
                        return@launchCoroutine
                    }
                    try {
                        val mediaType =
                            if (entity.filePath.isNotEmpty()) MediaUtils.guessType(entity.filePath) else null
                        when (mediaType) {
                            MediaUtils.MediaType.VIDEO -> {
                                Log.i("PTT", "WFM ${worker.classTag} compression start")
                                val cmdStr: String =
                                    VideoUtils.getInstance().getCommandStr(entity.filePath)
                                val compressedOutputPath: String =
                                    VideoUtils.getInstance().getCompressedPath(entity.filePath)
                                // When the source already counts as compressed, the FFmpeg run is
                                // skipped and the row is marked SUCCESS.
                                val exists: Boolean = MediaUtils.isFileCompressed(File(entity.filePath))
                                if (exists) { // do not compress
                                    Log.i("PTT", "WFM ${worker.classTag} file already compressed")
                                    entity.compressedFilePath = compressedOutputPath
                                    entity.fileCompressionState = FileCompressionState.SUCCESS
                                    try {
                                        worker.db.dataDao().update(entity)
                                        completer.set(Result.success(worker.createOutputData(1)))
                                    } catch (e: Exception) {
                                        Log.e("PTT", "WFM ${worker.classTag} Exception ${e.stackTrace}")
                                    }
                                } else {
                                    // The job stays pending until onDataCompressed sets the
                                    // completer.
                                    FFmpegKit.executeAsync(cmdStr) { session ->
                                        onDataCompressed(worker, entity, compressedOutputPath, completer, session)
                                    }
                                }
                            }

                            MediaUtils.MediaType.IMAGE -> {
                                val path = entity.filePath
                                val outputDir =
                                    MediaUtils.getWfmCompressedDir(worker.applicationContext)
                                // The image is compressed inline before the update, so the row
                                // stores the returned path in the same coroutine.
                                val compressedOutputPath = ImageUtils.compressImage(outputDir, path)

                                entity.compressedFilePath = compressedOutputPath
                                entity.fileCompressionState = FileCompressionState.SUCCESS
                                try {
                                    worker.db.dataDao().update(entity)
                                    completer.set(Result.success(worker.createOutputData(1)))
                                } catch (e: Exception) {
                                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                                    completer.set(Result.failure(worker.createOutputData(0)))
                                }

                                Log.i("PTT", "WFM  ${worker.classTag} Image Compression done")
                            }
                            else -> {
                                Log.i("PTT", "WFM  ${worker.classTag} different MEDIA TYPE so skip")
                                // Unsupported or empty-path media counts as success with 1 and
                                // leaves the row as it was.
                                completer.set(Result.success(worker.createOutputData(1)))
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("PTT", "wfm ${e.stackTrace}")
                        completer.set(Result.failure(worker.createOutputData(0)))
                    }
                }
                ///Request Reports
                else {
                    // Request branch: reached when the type is not LW_REPORT and REPORT_ID is 0.
                    // Data comes from requestDataDao keyed by REQUEST_ID and
                    // REQUEST_DATA_ENTITY_ID.
                    val requestDataEntityList = try {
                        // orEmpty turns a null list into an empty one, so a request with no data
                        // finishes as success instead of throwing.
                        worker.db.requestDataDao().getRequestData(requestId).orEmpty()
                    } catch (e: Exception) {
                        completer.set(Result.failure(worker.createOutputData(0)))
                        return@launchCoroutine
                    }
                    if (requestDataEntityList.isEmpty()) {
                        completer.set(Result.success(worker.createOutputData(1)))
                        return@launchCoroutine
                    }
                    // An exception or a missing row for REQUEST_DATA_ENTITY_ID fails the job with
                    // 0.
                    val requestDataEntity = try {
                        worker.db.requestDataDao().getRequestDataEntity(requestDataEntityId)
                    } catch (e: Exception) {
                        Log.e("PTT", "WFM ${worker.classTag} Exception ${e.stackTrace}")
                        null
                    } ?: run {
                        completer.set(Result.failure(worker.createOutputData(0)))
                        return@launchCoroutine
                    }
                    try {
                        val mediaType =
                            if (requestDataEntity.filePath.isNotEmpty()) MediaUtils.guessType(requestDataEntity.filePath) else null
                        when (mediaType) {
                            MediaUtils.MediaType.VIDEO -> {
                                Log.i("PTT", "WFM ${worker.classTag} compression start")
                                val cmdStr: String =
                                    VideoUtils.getInstance().getCommandStr(requestDataEntity.filePath)
                                val compressedOutputPath: String =
                                    VideoUtils.getInstance().getCompressedPath(requestDataEntity.filePath)
                                // A source that already counts as compressed skips FFmpeg and
                                // marks the row SUCCESS.
                                val exists: Boolean = MediaUtils.isFileCompressed(File(requestDataEntity.filePath))
                                if (exists) { // do not compress
                                    Log.i("PTT", "WFM ${worker.classTag} file already compressed")
                                    requestDataEntity.compressedFilePath = compressedOutputPath
                                    requestDataEntity.fileCompressionState = FileCompressionState.SUCCESS
                                    try {
                                        worker.db.requestDataDao().update(requestDataEntity)
                                        completer.set(Result.success(worker.createOutputData(1)))
                                    } catch (e: Exception) {
                                        Log.e("PTT", "WFM ${worker.classTag} Exception ${e.stackTrace}")
                                    }
                                } else {
                                    // onRequestDataCompressed settles the completer once FFmpeg
                                    // finishes.
                                    FFmpegKit.executeAsync(cmdStr) { session ->
                                        onRequestDataCompressed(worker, requestDataEntity, compressedOutputPath, completer, session)
                                    }
                                }
                            }

                            MediaUtils.MediaType.IMAGE -> {
                                val path = requestDataEntity.filePath
                                val outputDir =
                                    MediaUtils.getWfmCompressedDir(worker.applicationContext)
                                // Synchronous image compression into the WFM compressed directory,
                                // followed by the update in this same coroutine.
                                val compressedOutputPath = ImageUtils.compressImage(outputDir, path)

                                requestDataEntity.compressedFilePath = compressedOutputPath
                                requestDataEntity.fileCompressionState = FileCompressionState.SUCCESS
                                try {
                                    worker.db.requestDataDao().update(requestDataEntity)
                                    completer.set(Result.success(worker.createOutputData(1)))
                                } catch (e: Exception) {
                                    Log.e("PTT", "WFM  ${worker.classTag} Exception ${e.stackTrace}")
                                    completer.set(Result.failure(worker.createOutputData(0)))
                                }

                                Log.i("PTT", "WFM  ${worker.classTag} Image Compression done")
                            }
                            else -> {
                                Log.i("PTT", "WFM  ${worker.classTag} different MEDIA TYPE so skip")
                                // Other media types succeed with 1 and leave the row unchanged.
                                completer.set(Result.success(worker.createOutputData(1)))
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("PTT", "wfm ${e.stackTrace}")
                        // Any exception thrown while handling the request row's media fails the
                        // job with 0.
                        completer.set(Result.failure(worker.createOutputData(0)))
                    }
                }
            }
        }
    }

    /**
     * Only LW_REPORT is compared in runStartWork, and it is compared through its name. Every other
     * value, including WFM_REPORT, is routed by whether REPORT_ID is 0.
     */
    enum class ReportType(){
        WFM_REPORT,
        LW_REPORT
    }

    /**
     * Wraps the flag under the key FILE_COMPRESSED. The callers pass 1 for compressed, already
     * compressed or skipped media, and 0 for failures.
     */
    private fun createOutputData(isFileCompressed:Int): Data {
        return Data.Builder().putInt("FILE_COMPRESSED", isFileCompressed).build()
    }

    /**
     * CallbackToFutureAdapter hands its completer to runStartWork. The returned future completes
     * whenever a branch or an FFmpeg callback calls completer.set, which can be well after this
     * method returns.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture { completer ->
            runStartWork(this@WfmCompressListenableWorker, completer)
        }
    }
}
