/*
 * Holds one AutomaticGainControl for the process and lets callers create it on an audio session,
 * switch it on or off, and release it. Creating a new one always releases the previous instance
 * first. When enabling fails with an exception, the holder's support flag is written to the app's
 * shared preferences through the main instance.
 */
package com.JalsaNo.Audio.AudioFX

import android.media.audiofx.AutomaticGainControl
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.logs.Log

object AutomaticGainControls {
    private var automaticGainControl: AutomaticGainControl? = null
    private var isAutomaticGainControlSupported = false

    /**
     * The flag is set before saving, so the stored preference holds the value from this call.
     */
    private fun handleException(errorLocation: String) {
        Log.e("PTT", "AutomaticGainControls setAutomaticGainControlGain() $errorLocation")
        isAutomaticGainControlSupported = true
        saveLoudnessSupport()
    }

    /**
     * Nothing is written if the main instance or its SharedPreferences is null. apply() stores the
     * value asynchronously.
     */
    private fun saveLoudnessSupport() {
        val main = JalsaNoMain.getInstance()
        if (main != null ) {
            val sharedPreferences = main.sharedPreferences
            if (sharedPreferences != null) {
                sharedPreferences.edit()?.putBoolean("prefs_audio_player_agc_setting", isAutomaticGainControlSupported)?.apply()

            }
        }
    }

    private fun stopAutomaticGainControl() {
        if (null != automaticGainControl) {
            automaticGainControl!!.release()
            automaticGainControl = null
        }
    }
    /** Public Methods Start */

    fun initAutomaticGainControl(
        audioID: Int, flag: Boolean,
    ): Boolean {
        stopAutomaticGainControl()
        try {
            // A null result is reported as false, and the log also records isAvailable() alongside
            // it. Exceptions are logged and give false.
            automaticGainControl = AutomaticGainControl.create(audioID)
            return if (null != automaticGainControl) {
                Log.d("PTT", "AutomaticGainControls AutomaticGainControls is applying")
                true
            } else {
                Log.e(
                    "PTT",
                    "AutomaticGainControls AutomaticGainControls is not supported and is available? " +
                            AutomaticGainControl.isAvailable()
                )
                false
            }
        } catch (e: Exception) {
            Log.e(
                "PTT",
                "AutomaticGainControls " + "initAutomaticGainControl() " + e.message,
                e
            )
        }
        return false
    }

    fun releaseAutomaticGainControl() {
        stopAutomaticGainControl()
    }

    /**
     * Both catch branches go to handleException, so an IllegalStateException and any other
     * exception end the same way and differ only in the logged text.
     */
    fun setAutomaticGainControlGain(flag: Boolean) {
        if (automaticGainControl != null) {
            try {
                automaticGainControl!!.enabled = flag
            } catch (iSE: IllegalStateException) {
                handleException("Loud cannot get gain supported")
            } catch (nFE: Exception) {
                handleException("Loud effect not found")
            }
        }
    }

    fun setEnabled(enabled: Boolean) {
        if (null != automaticGainControl) {
            Log.d("PTT", " AudioPlayer AutomaticGainControls $automaticGainControl")
            automaticGainControl?.enabled = enabled
        } else {
            Log.d("PTT", "AudioPlayer AutomaticGainControls is null. Cannot set enabled = $enabled")

        }
    }
}
