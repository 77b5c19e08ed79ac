/*
 * Records microphone audio to a file as AAC in an MPEG-4 container. startRecording sets up one
 * MediaRecorder and sets both isRecording and the shared MTService.isMediaOpen flag. stopRecording
 * clears both flags, then stops and releases that recorder, so it expects a successful start to
 * have come first.
 */
package com.JalsaNo.Util

import android.content.Context
import android.media.MediaRecorder
import android.os.Build

import com.JalsaNo.Audio.AudioRecorder
import com.JalsaNo.Main.MTService
import com.JalsaNo.logs.Log

import dagger.hilt.android.qualifiers.ActivityContext

class WavRecorder(@ActivityContext val context: Context) {
    var isRecording = false
    private lateinit var rec: MediaRecorder

    companion object {
        const val RECORDER_MEDIA_SRC = MediaRecorder.AudioSource.MIC
        const val RECORDER_OUTPUT_FORMAT = MediaRecorder.OutputFormat.MPEG_4
        const val RECORDER_AUDIO_ENCODING = MediaRecorder.AudioEncoder.AAC
    }

    /**
     * If the Bluetooth headset setup fails, the failure is logged and recording still goes ahead.
     * A second call while already recording does nothing.
     */
    fun startRecording(filename: String) {
        try {
            AudioRecorder.configureBluetoothHeadset()
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }
        if (!isRecording) {
            try {
                // From Android S onward the constructor that takes a context is used.
                // MediaRecorder requires this setter order: source, format, encoder, file, then
                // prepare and start.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    rec = MediaRecorder(context).apply {
                        setAudioSource(RECORDER_MEDIA_SRC)
                        setOutputFormat(RECORDER_OUTPUT_FORMAT)
                        setAudioEncoder(RECORDER_AUDIO_ENCODING)
                        setOutputFile(filename)
                        prepare()
                        start()
                    }
                } else {
                    rec = MediaRecorder().apply {
                        setAudioSource(RECORDER_MEDIA_SRC)
                        setOutputFormat(RECORDER_OUTPUT_FORMAT)
                        setAudioEncoder(RECORDER_AUDIO_ENCODING)
                        setOutputFile(filename)
                        prepare()
                        start()
                    }
                }

                // Reached only if start succeeded. Otherwise the exception is logged and both
                // flags keep their previous values.
                isRecording = true
                MTService.isMediaOpen = true
            } catch (e: Exception) {
                Log.e("PTT", "Exception: ${e.message}", e)
            }
        }
    }

    fun stopRecording() {
        val rec = this.rec
        // The flags are cleared before stopping, so they read as stopped even when stop throws.
        isRecording = false
        MTService.isMediaOpen = false
        try {
            rec.stop();
            rec.reset()
            rec.release()
        } catch (e: Exception) {
            Log.e("PTT", "Exception: ${e.message}", e)
        }
    }
}
