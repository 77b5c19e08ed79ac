package com.JalsaNo.Audio.AudioFX

import android.media.audiofx.EnvironmentalReverb

import com.JalsaNo.logs.Log

/**
 * Holds at most one reverb: each init releases the previous instance before building the next one.
 */
object EnvironmentalReverbFX {
    // EnvironmentalReverb object for accessing the EnvironmentalReverbs
    private var environmentalReverb: EnvironmentalReverb? = null

    // Set once a call on the EnvironmentalReverb has failed
    private var isEnvironmentalReverbSupported = false

    // Utility function to handle exceptions
    private fun handleException(message: String) {
        Log.e("PTT", "EnvironmentalReverbFX setEnvironmentalReverbGain() $message")
        isEnvironmentalReverbSupported = true
    }

    // Stop and release the current EnvironmentalReverb instance
    private fun stopEnvironmentalReverb() {
        environmentalReverb?.let {
            it.release()
            environmentalReverb = null
        }
    }

    // Initialize or restart the EnvironmentalReverb for the given audio session
    fun initEnvironmentalReverb(
        audioID: Int,
        modifyAudioSettings_PERMISSION_GRANTED: Boolean,
        priority: Int
    ): Boolean {
        // Clean up existing EnvironmentalReverb instance
        stopEnvironmentalReverb()
        // If the constructor throws, the field stays null because stop already cleared it, so the
        // setters below do nothing.
        try {
            // Create new EnvironmentalReverb with given priority and audio session
            environmentalReverb = EnvironmentalReverb(priority, audioID)

            Log.d("PTT", "EnvironmentalReverbFX EnvironmentalReverbs is applying")
            return true
        } catch (e: Exception) {
            // modifyAudioSettings_PERMISSION_GRANTED is not consulted; any failure returns false.
            Log.e("PTT", "EnvironmentalReverbFX initEnvironmentalReverb() ${e.message}", e)
            return false
        }
    }

    // Public method to release EnvironmentalReverb resources
    fun releaseEnvironmentalReverb() {
        stopEnvironmentalReverb()
    }

    // Enable or disable the EnvironmentalReverb
    fun setEnabled(enabled:Boolean) {
        // Exceptions from the effect propagate to the caller here; setEnvironmentalReverbGain
        // catches and logs them instead.
        environmentalReverb?.let {
            Log.d("PTT", "EnvironmentalReverbs $it")
            it.setEnabled(enabled)
        }
    }

    // Enable or disable the EnvironmentalReverb and handle exceptions
    fun setEnvironmentalReverbGain(flag: Boolean) {
        Log.d("PTT", "EnvironmentalReverbs setEnvironmentalReverbGain flag  $flag")
        environmentalReverb?.let {
            try {
                // IllegalStateException is caught ahead of the general Exception so each case gets
                // its own log message.
                it.setEnabled(flag)
            } catch (e: IllegalStateException) {
                handleException("environmentalReverb cannot get  supported")
            } catch (e: Exception) {
                handleException("environmentalReverb effect not found")
            }
        }
    }

}
