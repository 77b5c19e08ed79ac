/*
 * Holds at most one AcousticEchoCanceler for the process, creating it on an audio session,
 * switching it on or off, and releasing it. initAcousticEchoCanceler always releases any earlier
 * instance before creating a new one. The enable and release calls act only while an instance is
 * held, so calling them before a successful init does nothing.
 */
package com.JalsaNo.Audio.AudioFX

import android.media.audiofx.AcousticEchoCanceler
import com.JalsaNo.logs.Log

object AcousticEchoCancelerFX {
    private var acousticEchoCanceler: AcousticEchoCanceler? = null

    private var isAcousticEchoCancelerSupported = false

    private fun handleException(errorLocation: String) {
        Log.e("PTT", "AcousticEchoCancelerFX setAcousticEchoCancelerGain() $errorLocation")
        isAcousticEchoCancelerSupported = true
    }

    /**
     * Releases the native effect and clears the field, so later calls see no instance and a second
     * release does nothing.
     */
    private fun stopAcousticEchoCanceler() {
        if (null != acousticEchoCanceler) {
            acousticEchoCanceler!!.release()
            acousticEchoCanceler = null
        }
    }
    /** Public Methods Start */

    fun initAcousticEchoCanceler(audioID: Int, flag: Boolean): Boolean {
        stopAcousticEchoCanceler()
        try {
            // create can return null, and that case is reported as false. Any exception thrown
            // here is logged and also gives false.
            acousticEchoCanceler = AcousticEchoCanceler.create(audioID)
            if (null != acousticEchoCanceler) {
                Log.d("PTT", "AcousticEchoCancelerFX AcousticEchoCancelers is applying")
                return true
            } else {
                Log.e(
                    "PTT",
                    "AcousticEchoCancelerFX AcousticEchoCancelers is not supported"
                )
                return false
            }
        } catch (e: Exception) {
            Log.e(
                "PTT",
                "AcousticEchoCancelerFX initAcousticEchoCanceler() " + e.message,
                e
            )
        }
        return false
    }

    fun releaseAcousticEchoCanceler() {
        stopAcousticEchoCanceler()
    }

    fun setAcousticEchoCancelerGain(flag: Boolean) {
        Log.d("PTT", "AcousticEchoCancelers setAcousticEchoCancelerGain flag  $flag")
        if (null != acousticEchoCanceler) {
            try {
                acousticEchoCanceler?.enabled = flag
            } catch (iSE: IllegalStateException) {
                handleException("acousticEchoCanceler cannot get supported")
            } catch (nFE: Exception) {
                handleException("acousticEchoCanceler effect not found")
            }
        }
    }

    /**
     * Unlike setAcousticEchoCancelerGain, this does not catch exceptions from the enabled setter,
     * so they reach the caller.
     */
    fun setEnabled(enabled: Boolean) {
        if (null != acousticEchoCanceler) {
            Log.d("PTT", "AcousticEchoCancelers " + acousticEchoCanceler)
            acousticEchoCanceler!!.enabled = enabled
        }
    }
}
