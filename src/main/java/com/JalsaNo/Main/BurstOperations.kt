/*
 * Encodes PCM audio to an AAC track in an MPEG-4 file and manages the saved burst log files.
 * Recording runs in a fixed order. startRecording creates the encoder and muxer, each
 * writeRecording call queues one chunk with a running timestamp and drains one output buffer, and
 * stopRecording sends end of stream, drains the rest and releases both; the muxer itself starts
 * only when the encoder reports its output format. audioCodec, mediaMuxer, bufferInfo and
 * presentationTimeUs are the shared recording state, and a non-null mediaMuxer marks a recording
 * in progress. Log listing parses file names, and both playback methods reuse the single
 * mediaPlayer field.
 */
package com.JalsaNo.Main

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMuxer
import android.media.MediaPlayer
import android.os.Environment
import com.JalsaNo.Audio.AudioFocusManager
import com.JalsaNo.DB.DbAdapter
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.logs.Log
import com.JalsaNo.usecase.calllog.CallLogFileNameGenerator
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val TAG = "BurstOperations"

// Records call audio and plays, lists and deletes burst audio logs.
class BurstOperations(val appContext: Context) {
    /**
     * Recordings go into this folder under the app's external files directory; init creates it if
     * missing and getCallLogFile resolves names against it.
     */
    val callLogDirectory: File = File("${appContext.getExternalFilesDir(null)}/CallLogAudio")
    private var mediaMuxer: MediaMuxer? = null
    private var audioCodec: MediaCodec? = null
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var bufferInfo: MediaCodec.BufferInfo
    /**
     * Track index returned by addTrack once the encoder reports its format; presentationTimeUs
     * accumulates the duration of all queued input in microseconds.
     */
    private var audioTrackIndex = 0
    private var presentationTimeUs: Long = 0
    private var sampleRate = 0
    private lateinit var callLogFile: File

    init {
        if (!callLogDirectory.exists()) {
            val success = callLogDirectory.mkdirs()
            Log.d(TAG, "Call log directory creation success: $success")
        }
    }

    /**
     * Lists the files of a folder under the application's external files directory. Only mounted
     * storage with an existing folder succeeds, and even then the list may be null if listing
     * fails. Each other checked storage state fails with that state string as the reason, while a
     * missing folder or an unknown state fails with a null reason.
     */
    private fun getFilesFromFolder(folderName: String?): GetFilesResult {
        when (Environment.getExternalStorageState()) {
            Environment.MEDIA_MOUNTED -> {
                val rootPath = JalsaNoApplication.getAppContext().getExternalFilesDir(null)
                val dirPath = File("$rootPath/$folderName")
                if (rootPath != null && dirPath.exists()) return GetFilesResult.Success(dirPath.listFiles()
                    ?.toList())
                return GetFilesResult.Failure(null)
            }

            Environment.MEDIA_UNMOUNTED -> {
                return GetFilesResult.Failure(Environment.MEDIA_UNMOUNTED)
            }

            Environment.MEDIA_SHARED -> {
                return GetFilesResult.Failure(Environment.MEDIA_SHARED)
            }

            Environment.MEDIA_NOFS -> {
                return GetFilesResult.Failure(Environment.MEDIA_NOFS)
            }

            Environment.MEDIA_MOUNTED_READ_ONLY -> {
                return GetFilesResult.Failure(Environment.MEDIA_MOUNTED_READ_ONLY)
            }

            Environment.MEDIA_CHECKING -> {
                return GetFilesResult.Failure(Environment.MEDIA_CHECKING)
            }

            else -> return GetFilesResult.Failure(null)
        }
    }

    /**
     * Stores the read flag for the log, keyed by its file name and id.
     */
    fun toggleMarking(data: BurstLogRowData, isRead: Boolean, adapter: DbAdapter) {
        if (!isRead) {
            Log.i(TAG, "Index: Update Name" + data.audioFile.name + " id " + data.id + " id from obj : " + data.id)
        }


        adapter.updateReadUnread(data.audioFile.name, data.id, isRead)
    }

    /**
     * Blocks until the encoder hands out an input buffer, waiting up to 10 ms (10000 µs) per try.
     * Between tries it drains one output buffer so the encoder can free input space. Returns 0
     * when there is no encoder.
     */
    private fun getInputBufferIndex(): Int {
        val codec = audioCodec ?: return 0
        var index =
            codec.dequeueInputBuffer(10000L)
        while (index < 0) {
            Log.v(TAG, "Draining output to free buffers")
            writeCodecOutput()
            index =
                codec.dequeueInputBuffer(10000L)
        }
        return index
    }

    @SuppressLint("LogConditional")
    private fun writeCodecOutput(): Boolean {
        if (!::bufferInfo.isInitialized) {
            return false
        }
        val codec = audioCodec ?: return false
        val outputBufferIndex =
            codec.dequeueOutputBuffer(bufferInfo, 10000L)
        // The format-change signal comes before any encoded data, and the muxer needs the track
        // added and start called before it accepts samples, so this is where the muxer starts.
        if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
            Log.d(TAG, "Starting muxer")
            audioTrackIndex = mediaMuxer?.addTrack(codec.outputFormat) ?: 0
            mediaMuxer?.start()
            return true
        }
        if (outputBufferIndex < 0) {
            Log.i(
                TAG, "audioCodec.dequeueOutputBuffer not ready: "
                        + "code=" + outputBufferIndex
            )
            return false
        }
        val encoderOutputBuffer =
            codec.getOutputBuffer(outputBufferIndex)
        // Empty buffers, such as the end-of-stream one, are released without being written;
        // position and limit narrow the buffer to the encoded bytes.
        if (bufferInfo.size > 0 && encoderOutputBuffer != null) {
            encoderOutputBuffer.position(bufferInfo.offset)
            encoderOutputBuffer.limit(bufferInfo.offset + bufferInfo.size)
            mediaMuxer?.writeSampleData(audioTrackIndex, encoderOutputBuffer, bufferInfo)
            Log.v(
                TAG,
                "Wrote " + bufferInfo.size
                        + " bytes to muxer, presentationTimeUs=" + bufferInfo.presentationTimeUs
                        + ", index=" + outputBufferIndex
            )
        }
        codec.releaseOutputBuffer(outputBufferIndex, false)
        return (bufferInfo.flags
                and MediaCodec.BUFFER_FLAG_END_OF_STREAM == 0)
    }

    /**
     * A null name gives null; the file is not checked for existence.
     */
    fun getCallLogFile(callLogFileName: String?): File? {
        var file: File? = null
        if (callLogFileName != null) {
            file = File(callLogDirectory, callLogFileName)
        }
        return file
    }

    /**
     * Starts a new recording when call-log mode or local recording is enabled, and does nothing
     * otherwise. Outside call-log mode the previous recording file is deleted first, so only the
     * latest one is kept; the isInitialized check skips this step on the first call.
     */
    fun startRecording(sampleRate: Int) {
        val isCallLogMode = UserAccessRightsProvider.getLiteAppMode().isCallLogMode
        if (isCallLogMode || UserAccessRightsProvider.getLocalCallRecordingEnabled().isEnableRecording) {
            if (!isCallLogMode && ::callLogFile.isInitialized) {
                Log.d(
                    TAG,
                    "No call log so deleting old recording " + callLogFile.absolutePath
                )

                // No call log so delete old one.
                try {
                    val success = callLogFile.delete()
                    Log.d(TAG, "Call log file delete success: $success")
                } catch (e: Exception) {
                    Log.e(TAG, "Could not delete old recording " + callLogFile.absolutePath, e)
                }
            }
            // The file takes the name generated for the current call's log entry.
            callLogFile = File(
                callLogDirectory,
                CallLogFileNameGenerator.callLogFileName
            )
            Log.d(TAG, "New recording file: " + callLogFile.absolutePath)
            try {
                // Mono AAC-LC at 64 kbit/s; KEY_MAX_INPUT_SIZE asks for input buffers of 16384
                // bytes.
                val mediaFormat =
                    MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, 1)
                mediaFormat.setInteger(
                    MediaFormat.KEY_BIT_RATE,
                    64000
                )
                mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 16384)
                mediaFormat.setInteger(
                    MediaFormat.KEY_AAC_PROFILE,
                    MediaCodecInfo.CodecProfileLevel.AACObjectLC
                )
                val mimeType =
                    mediaFormat.getString(MediaFormat.KEY_MIME)
                if (mimeType != null) {
                    audioCodec = MediaCodec.createEncoderByType(mimeType)
                    audioCodec?.configure(
                        mediaFormat,
                        /* surface= */ null,  /* crypto= */
                        null,
                        MediaCodec.CONFIGURE_FLAG_ENCODE
                    )
                    audioCodec?.start()
                    val callLogFilepath =
                        callLogFile.absolutePath
                    // The muxer is created here but started only in writeCodecOutput, once the
                    // encoder reports its format.
                    mediaMuxer =
                        MediaMuxer(callLogFilepath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                    // A fresh BufferInfo and a zero timestamp make each new file start its
                    // timeline at 0.
                    bufferInfo = MediaCodec.BufferInfo()
                    presentationTimeUs = 0
                    this.sampleRate = sampleRate
                    Log.i(
                        TAG,
                        "Started recording: sampleRate=" + sampleRate + ", file=" + callLogFile.absolutePath
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "Could not start recording " + callLogFile.absolutePath, e)
            }
        }
    }

    /**
     * Does nothing unless a recording is active; errors are logged and the chunk is dropped.
     */
    fun writeRecording(samples: ByteArray) {
        if (mediaMuxer != null) {
            try {
                val inputIndex = getInputBufferIndex()
                if (inputIndex < 0) {
                    // Fail to get a buffer is not expected.
                    throw IllegalStateException("No available input buffer: code=$inputIndex")
                }
                val encoderInputBuffer =
                    audioCodec?.getInputBuffer(inputIndex)
                encoderInputBuffer?.put(samples, 0, samples.size)
                // Samples are taken as 16-bit mono PCM, two bytes per frame. Example: 640 bytes at
                // 16000 Hz is 320 frames, so 1000000 * 320 / 16000 = 20000 µs. The total is
                // advanced before queueing, so the first chunk is stamped 20000 rather than 0.
                val pt = 1000000L * (samples.size / 2) / sampleRate
                presentationTimeUs += pt
                audioCodec?.queueInputBuffer(
                    inputIndex,
                    0 /* offset */,
                    samples.size,
                    presentationTimeUs,
                    0 /* flags */
                )
                Log.v(
                    TAG,
                    "Queued " + samples.size
                            + " bytes of audio data to encoder, presentationTimeUs=" + presentationTimeUs
                            + ", index=" + inputIndex
                )
                // One output buffer is drained per chunk; any backlog is drained by
                // getInputBufferIndex or stopRecording.
                writeCodecOutput()
            } catch (e: Exception) {
                Log.e(TAG, "Could not write sample data", e)
            }
        }
    }

    @SuppressLint("LogConditional")
    fun stopRecording() {
        if (mediaMuxer != null) {
            val finalInputIndex = audioCodec?.dequeueInputBuffer(10000L)
            Log.v(
                TAG,
                "Flushing recording: presentationTimeUs=" + presentationTimeUs + ", index=" + finalInputIndex
            )
            if (finalInputIndex != null && finalInputIndex >= 0) {
                audioCodec?.queueInputBuffer(
                    finalInputIndex,
                    0,
                    0,
                    presentationTimeUs,
                    MediaCodec.BUFFER_FLAG_END_OF_STREAM
                )
            }
            while (writeCodecOutput()) {
            }
            try {
                audioCodec?.stop()
            } catch (e: Exception) {
                Log.e(TAG, "Could not stop audio codec", e)
            }
            audioCodec?.release()
            audioCodec = null
            try {
                mediaMuxer?.stop()
            } catch (e: Exception) {
                Log.e(TAG, "Could not stop media muxer", e)
            }
            mediaMuxer?.release()
            mediaMuxer = null
            Log.d(
                TAG,
                "Stopped recording " + callLogFile.absolutePath + ", size=" + callLogFile.length()
            )


        }
    }

    /**
     * Builds a row for each file whose name parses as prefix_name_millis.extension; for example,
     * "og_Alpha_1234.aac" gives type 3, name "Alpha" and time 1234. Files that fail to parse are
     * logged and skipped, such as names without a dot or with an underscore inside the name
     * ("og_My_Team_1234.aac" makes "Team" the time). The index is the position in the folder
     * listing, so skipped files leave gaps.
     */
    fun getLastBurstLogs(logType: String?): GetLastBurstLogsResult {
        val files = getFilesFromFolder(logType)
        if (files is GetFilesResult.Success) {
            val burstLogs: MutableList<BurstLogRowData> = ArrayList()
            files.files?.forEachIndexed { index, it ->
                try {
                    val fileName: String = it.name.substring(0, it.name.lastIndexOf('.'))
                    val elements: Array<String> =
                        fileName.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                    // A prefix starting with "og" gives type 3; anything else gives type 1.
                    val burstType: Int = if (elements[0].startsWith("og")) 3 else 1
                    val burstName: String = elements[1]
                    val time: Long = elements[2].toLong()
                    val burstDate: Date = java.util.Date(time)

                    burstLogs.add(
                        BurstLogRowData(
                            index, time,
                            burstName, burstType, burstDate, it, "0", "0"
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "Problem while getting long id" + e.message, e)
                }
            }
            return GetLastBurstLogsResult.Success(burstLogs)
        } else {
            // The sealed interface has only Success and Failure, so this cast always holds.
            return GetLastBurstLogsResult.Failure((files as GetFilesResult.Failure).reason)
        }
    }

    /**
     * Plays the file at MTService.audioFilepath, releasing any earlier player first; an empty path
     * plays nothing. Preparation is asynchronous, so playback starts later in the prepared
     * listener, which requests ducking audio focus; completion and error both abandon it.
     */
    fun playLastBurst(adapter: MTBurstLogAdapter): Boolean {
        var success = true
        try {
            val audioFilepath: String = MTService.audioFilepath
            if (audioFilepath.length > 0) {
                if (mediaPlayer != null) {
                    mediaPlayer!!.release()
                    mediaPlayer = null
                }
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setDataSource(MTService.audioFilepath)
                mediaPlayer?.setOnCompletionListener { mp ->
                    mp?.reset()
                    AudioFocusManager.getInstance(appContext).abandonAudioFocusDuck()
                }
                mediaPlayer?.setOnErrorListener { mp, what, extra ->
                    Log.v(TAG, "Get exception media player ")
                    AudioFocusManager.getInstance(appContext).abandonAudioFocusDuck()
                    // Returning true marks the error as handled, so the completion listener is not
                    // called; returning false lets MediaPlayer call it.
                    if (extra == -17) {
                        // Error code -17 ends playback as failed.
                        success = false
                        adapter.tryFinishing()
                        return@setOnErrorListener true
                    } else {
                        return@setOnErrorListener false
                    }
                }
                mediaPlayer?.setOnPreparedListener { mp ->
                    AudioFocusManager.getInstance(appContext).requestAudioFocusDuck()
                    mp?.start()
                }
                mediaPlayer?.prepareAsync()
            }
        } catch (e: Exception) {
            Log.v(TAG, "Exception while reading file", e)
        }

        return success
    }

    /**
     * Plays one burst log synchronously from its file descriptor, with the completion listener
     * supplied by the adapter. The duration is read right after prepare and written to the
     * database on an IO coroutine, after which the list is refreshed. Exceptions while opening or
     * preparing are logged.
     */
    fun playBurst(
        item: BurstLogRowData,
        adapter: MTBurstLogAdapter,
        mainFile: JalsaNoMain,
        databaseAdapter: DbAdapter
    ): Boolean {
        var success = true
        try {
            FileInputStream(item.audioFile).use { fis ->
                val mediaPlayer = MediaPlayer()
                this.mediaPlayer = mediaPlayer
                mediaPlayer.setDataSource(fis.fd)
                this.mediaPlayer?.setOnCompletionListener(
                    adapter.finishPlaying(item, mainFile)
                )

                this.mediaPlayer?.setOnErrorListener { mp, what, extra ->
                    if (extra == -17) {
                        // Error code -17 ends playback as failed and marks the log unread.
                        success = false
                        adapter.tryFinishing()
                        mainFile.toggleMarking(item, false)
                        return@setOnErrorListener true
                    } else {
                        return@setOnErrorListener false
                    }
                }
                this.mediaPlayer?.prepare()
                val duration: Int = mediaPlayer.duration

                CoroutineScope(Dispatchers.IO).launch {
                    delay(100) // short wait before storing the player's duration
                    // The duration was read from this player right after preparation. The stored
                    // duration is in milliseconds.
                    val fileName: String = item.audioFile.name
                    val id: Long = item.id
                    databaseAdapter.updateDuration(fileName, id, duration)
                    mainFile.refreshBurstLogList()
                }
                this.mediaPlayer?.start()
            }
        } catch (e: FileNotFoundException) {
            Log.e(TAG, "File not found Exception while reading file " + e.message, e)
        } catch (e: IOException) {
            Log.e(TAG, "IO Exception while reading file " + e.message, e)
        } catch (e: Exception) {
            Log.v(TAG, "Exception while reading file " + e.message, e)
        }
        return success
    }

    /**
     * Tries every file even after a failure and returns true only if all deletes succeed; a null
     * list returns true.
     */
    fun deleteBurstLogs(burstLogRowDataData: List<BurstLogRowData>?): Boolean {
        var isAllFileDeleted = true
        if (burstLogRowDataData != null) {
            for (element in burstLogRowDataData) {
                if (!deleteBurstLog(element)) {
                    isAllFileDeleted = false
                }
            }
        }

        return isAllFileDeleted
    }

    fun deleteBurstLog(burstLogRowDataData: BurstLogRowData?): Boolean {
        // A null row or a null file counts as not deleted.
        return burstLogRowDataData?.audioFile?.delete() ?: run { false }
    }

    /**
     * Returns early when there is no player or it is not playing. Each step swallows its own
     * exception, so a failed stop still leads to reset and release.
     */
    fun stopBurstAudioPlayer() {
        try {
            if (mediaPlayer == null || mediaPlayer?.isPlaying == false) {
                return
            }
        } catch (e: Exception) {
        }
        try {
            mediaPlayer?.stop()
        } catch (e: IllegalStateException) {
        }
        try {
            mediaPlayer?.reset()
        } catch (e: Exception) {
        }
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
        }
    }

    /**
     * Failure carries the storage state string, or null when the folder is missing or the state is
     * not one of those checked.
     */
    sealed interface GetFilesResult {
        data class Success(val files: List<File>?) : GetFilesResult

        data class Failure(val reason: String?) : GetFilesResult
    }

    sealed interface GetLastBurstLogsResult {
        data class Success(val burstLogs: List<BurstLogRowData>) : GetLastBurstLogsResult

        data class Failure(val reason: String?) : GetLastBurstLogsResult
    }
}
