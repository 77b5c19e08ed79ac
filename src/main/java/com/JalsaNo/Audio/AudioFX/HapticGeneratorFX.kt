package com.JalsaNo.Audio.AudioFX

import android.annotation.TargetApi
import android.media.audiofx.HapticGenerator
import android.os.Build

import androidx.annotation.RequiresApi

import com.JalsaNo.logs.Log

object HapticGeneratorFX {
    // HapticGenerator object for accessing the HapticGeneratoris
    private var hapticGenerator: HapticGenerator? = null

    // Set once a call on the HapticGenerator has failed
    private var isHapticGeneratorSupported = false

    // Utility function to handle exceptions
    private fun handleException(message: String) {
        Log.e("PTT", "HapticGeneratorFX setHapticGeneratorGain() $message")
        isHapticGeneratorSupported = true
    }

    // Stop and release the current HapticGenerator instance
    private fun stopHapticGenerator() {
        hapticGenerator?.let {
            it.release()
            hapticGenerator = null
        }
    }

    /**
     * Callers below API S must not reach this; the inner version check still guards the
     * HapticGenerator call.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    // Initialize or restart the HapticGenerator for the given audio session
    fun initHapticGenerator(audioID: Int,
                            modifyAudioSettings_PERMISSION_GRANTED: Boolean
    ): Boolean {
        // Clean up existing HapticGenerator instance
        stopHapticGenerator()

        // Stop ran first, so after any failure below no generator is held.
        try {
            // Create new HapticGenerator for the audio session
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // A null result is reported as unsupported and returns false, leaving the field
                // null.
                hapticGenerator = HapticGenerator.create(audioID)
                if(hapticGenerator != null) {
                    Log.d("PTT", "HapticGeneratorFX HapticGenerators is applying")
                    return true
                }else {
                    Log.e("PTT", "HapticGeneratorFX HapticGenerators is not supported")
                    return false
                }
            }else {
                // Below API S no generator is created; the result is just the permission flag
                // passed in.
                return modifyAudioSettings_PERMISSION_GRANTED
            }
        } catch (e: Exception) {
            Log.e("PTT", "HapticGeneratorFX initHapticGenerator() ${e.message}", e)
            return false
        }
    }

    // Public method to release HapticGenerator resources
    fun releaseHapticGenerator() {
        stopHapticGenerator()
    }

    // Enable or disable the HapticGenerator
    fun setEnabled(enabled:Boolean) {
        hapticGenerator?.let {
            Log.d("PTT", "HapticGenerators $it")
            // Exceptions propagate to the caller here; setHapticGeneratorGain catches and logs
            // them instead.
            it.setEnabled(enabled)
        }
    }

    // Enable or disable the HapticGenerator and handle exceptions
    @TargetApi(Build.VERSION_CODES.S)
    fun setHapticGeneratorGain(flag: Boolean) {
        Log.d("PTT", "HapticGenerators setHapticGeneratorGain flag  $flag")
        hapticGenerator?.let {
            try {
                // IllegalStateException is caught ahead of Exception so each case gets its own log
                // line.
                it.setEnabled(flag)
            } catch (e: IllegalStateException) {
                handleException("Loud cannot get gain supported")
            } catch (e: Exception) {
                handleException("Loud effect not found")
            }
        }
    }

}
