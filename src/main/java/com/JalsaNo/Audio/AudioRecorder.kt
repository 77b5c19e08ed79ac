package com.JalsaNo.Audio

import android.media.AudioFormat
import android.media.AudioRecord
import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.MTService
import com.JalsaNo.logs.Log
import com.JalsaNo.usecase.audio.GetAudioSourceUseCase
import com.JalsaNo.usecase.preference.microphone.GetMicPreferenceUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private const val TAG = "AudioRecorder"

/**
 * Records the microphone while this user holds the floor (engine events 40 start, 41 stop) and
 * writes the audio into MTService's burst recording (BurstOperations), 100 ms of 16-bit mono PCM
 * at a time. On GPRS/EDGE the sample rate is 8 kHz, otherwise 16 kHz.
 *
 * The engine thread calls start and stop; the recording file is opened and closed on the given
 * scope (the main thread), after the talker event that named it.
 */
class AudioRecorder {
    /** Used on the scope's thread only. */
    private var audioRecord: AudioRecord? = null
    /** Used on the calling (engine) thread only. */
    private var recordJob: Job? = null

    /**
     * A start while recording is ignored. Without the service, the record permission or a working
     * microphone nothing is recorded; that is only logged.
     */
    fun startRecord(isGPRS: Boolean, scope: CoroutineScope) {
        // recordJob is set before this method returns, so a second start is caught even if the
        // first job has not run yet. It stays set when the job ends early, until stopRecord clears
        // it.
        if (recordJob != null) {
            Log.w(TAG, "startRecord while recording")
            return
        }
        val sampleRate = if (isGPRS) 8000 else 16000
        recordJob = scope.launch {
            val service = MTService.theInst ?: return@launch
            val burstOperations = service.burstOperations ?: return@launch
            val record = openMicrophone(service, sampleRate) ?: return@launch
            audioRecord = record
            // The burst file is opened before the microphone starts, so the first chunk read has a
            // file to go into.
            burstOperations.startRecording(sampleRate)
            record.startRecording()
            Log.i(TAG, "Recording started: sampleRate=$sampleRate")
            // The blocking reads run on the IO pool, not on the scope's thread. The loop ends when
            // stopRecord cancels the job.
            withContext(Dispatchers.IO) {
                // 100 ms of 16-bit mono: 16000 / 10 samples × 2 bytes = 3200 bytes, or 1600 bytes
                // at 8 kHz.
                val buffer = ByteArray(sampleRate / 10 * 2)
                while (isActive) {
                    val read = record.read(buffer, 0, buffer.size)
                    // A negative count is an AudioRecord error code. The loop ends, but the burst
                    // file stays open until stopRecord.
                    if (read < 0) {
                        Log.e(TAG, "Microphone read failed: $read")
                        break
                    }
                    if (read > 0) {
                        // The buffer is reused by the next read, so each write gets its own array
                        // holding only the bytes read.
                        burstOperations.writeRecording(buffer.copyOf(read))
                    }
                }
            }
        }
    }

    /**
     * Stops the microphone, waits for the last chunk to be written and closes the burst file. A stop
     * without a start does nothing.
     */
    fun stopRecord(scope: CoroutineScope) {
        val job = recordJob ?: return
        // The job is cleared on the calling thread, so a start that follows at once is accepted.
        recordJob = null
        scope.launch {
            val record = audioRecord ?: return@launch
            audioRecord = null
            // The job is cancelled before the microphone stops, so a read that returns after the
            // stop finds the loop no longer active.
            job.cancel()
            try {
                record.stop()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "Could not stop the microphone", e)
            }
            // Waiting for the loop means the AudioRecord is released only after its last read, and
            // the last chunk is written before the burst file closes.
            job.join()
            record.release()
            MTService.theInst?.burstOperations?.stopRecording()
            Log.i(TAG, "Recording stopped")
        }
    }

    private fun openMicrophone(service: MTService, sampleRate: Int): AudioRecord? {
        val source = GetAudioSourceUseCase(
            GetMicPreferenceUseCase(service.preferences),
            UserAccessRightsProvider.getMicrophoneSource()
        ).execute()
        // At least 200 ms of audio: 16000 / 10 × 2 bytes × 2 = 6400 bytes at 16 kHz, twice one
        // read. When getMinBufferSize returns a negative error code, this size is used.
        val bufferSize = maxOf(
            AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT),
            sampleRate / 10 * 2 * 2
        )
        val record = try {
            AudioRecord(source, sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize)
        } catch (e: Exception) {
            Log.e(TAG, "Could not open the microphone: " + e.message, e)
            return null
        }
        // The constructor can return an unusable recorder without throwing. Releasing it frees the
        // native side.
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            Log.e(TAG, "Microphone not initialized, source=$source")
            record.release()
            return null
        }
        return record
    }

    companion object {
        /**
         * With a Bluetooth headset connected, the microphone is taken from it (SCO).
         */
        @JvmStatic
        fun configureBluetoothHeadset() {
            // Nothing changes when no headset is connected.
            if (Bluetooth.getBT().isBluetoothHeadsetConnected) {
                MTAudioManager.getAudioManager().StartSCO(true)
                MTAudioManager.getAudioManager().SetSCO(true)
            }
        }
    }
}
