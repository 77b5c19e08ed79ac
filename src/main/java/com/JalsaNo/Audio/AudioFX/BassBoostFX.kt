/*
 * Holds one BassBoost effect for the process, built directly with its constructor on a given
 * session and priority, and switched on, off or released through this object. Each init first
 * releases any earlier instance. The enable calls do nothing until an init has succeeded.
 */
package com.JalsaNo.Audio.AudioFX

import android.media.audiofx.BassBoost
import com.JalsaNo.logs.Log

object BassBoostFX {
    private var bassBoost: BassBoost? = null
    private var isBassBoostSupported = false

    private fun handleException(errorLocation: String) {
        Log.e("PTT", "BassBoostFX setBassBoostGain() $errorLocation")
        isBassBoostSupported = true
    }

    private fun stopBassBoost() {
        if (null != bassBoost) {
            bassBoost!!.release()
            bassBoost = null
        }
    }
    /** Public Methods Start */

    fun initBassBoost(audioID: Int, flag: Boolean, priority: Int): Boolean {
        stopBassBoost()
        try {
            // The constructor never returns null, so reaching the next line means success. Any
            // failure arrives as an exception and gives false.
            bassBoost = BassBoost(priority, audioID)
            Log.d("PTT", "BassBoostFXBassBoosts is applying")
            return true
        } catch (e: Exception) {
            Log.e(
                "PTT",
                "BassBoostFX" + "initBassBoost() " + e.message,
                e
            )
            return false
        }
    }

    fun releaseBassBoost() {
        stopBassBoost()
    }

    fun setBassBoostGain(flag: Boolean) {
        Log.d("PTT", "BassBoosts setBassBoostGain flag  $flag")
        if (null != bassBoost) {
            try {
                bassBoost?.enabled = flag
            } catch (iSE: IllegalStateException) {
                handleException("BassBoosts cannot get supported")
            } catch (nFE: Exception) {
                handleException("BassBoosts effect not found")
            }
        }
    }

    /**
     * Unlike setBassBoostGain, this does not catch exceptions from the enabled setter.
     */
    fun setEnabled(enabled: Boolean) {
        if (null != bassBoost) {
            Log.d("PTT", "BassBoosts $bassBoost")
            bassBoost!!.enabled = enabled
        }
    }
}
