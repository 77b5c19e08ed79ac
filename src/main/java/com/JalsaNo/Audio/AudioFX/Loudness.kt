/*
 * Keeps one LoudnessEnhancer for an audio session and pushes a 0..10 gain to it as a target gain
 * in millibels. initLoudnessEnhancer releases any old enhancer, builds a new one, marks its gain
 * as pending and then calls setLoudnessEnhancerGain, which skips repeats of the stored loudness.
 * If a gain call fails, the failure flag is set and written to shared preferences; nothing shown
 * here ever clears it.
 */
package com.JalsaNo.Audio.AudioFX

import android.media.audiofx.LoudnessEnhancer
import android.os.Build

import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.logs.Log

object Loudness {
    private const val TAG = "Loudness"

    private var loudnessEnhancer: LoudnessEnhancer? = null

    // the code is do not support loudness enhancer
    private var mLoudNotSupport = false

    /**
     * Last gain applied, in the range 0..10. A request equal to it is skipped unless a new
     * enhancer still waits for its first gain.
     */
    var loudness:  Short = 10

    // a new enhancer has not yet been given a target gain
    private var mGainPending = false

    /**
     * init Loudness by set level
     * @param gain for value 0 even 10
     */
    @JvmStatic
    fun initLoudnessEnhancer(audioID: Int, gain: Int) {
        stopLoudnessEnhancer()
        try {
            if (audioID != -1) {
                loudnessEnhancer = LoudnessEnhancer(audioID)
            }
            // The constructor either returns an enhancer or throws, so this branch is only reached
            // when audioID is -1; stopLoudnessEnhancer has already nulled the field, and session 0
            // is used instead.
            if (loudnessEnhancer == null) {
                loudnessEnhancer = LoudnessEnhancer(0)
                Log.d(TAG, "loudnessEnhancer is applying after hacking")
            }
            Log.d(TAG, "initLoudnessEnhancer: audioID= $audioID")
            // This forces the first gain through even when it equals the stored loudness. For
            // example, with loudness 10 and gain 10, the new enhancer still gets 10000.
            mGainPending = true
            // Negative gains become 0. Gains above 10 are passed on and then ignored by
            // setLoudnessEnhancerGain's range check.
            if (gain > 0) {
                setLoudnessEnhancerGain(gain)
            } else {
                setLoudnessEnhancerGain(0)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initLoudnessEnhancer() ${e.message}", e)
        }
    }

    @JvmStatic
    fun releaseLoudnessEnhancer() {
        stopLoudnessEnhancer()
    }

    private fun saveLoudnessSupport() {
        JalsaNoMain.getInstance()?.sharedPreferences?.let { shared ->
            val editor = shared.edit()
            editor.putBoolean("audioLoudnessGainSetting", mLoudNotSupport)
            editor.apply()
        }
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        loudnessEnhancer?.let { loudnessEnhancer->
            loudnessEnhancer.setEnabled(enabled) }
    }

    @JvmStatic
    fun setLoudnessEnhancerGain(gain: Int) {
        Log.d(TAG, "setLoudnessEnhancerGain: gain=$gain loudness=$loudness")
        if(gain >= 0) {
            if (gain <= 10) {
                val gainShort = gain.toShort()
                // With loudness 4, a request of 4 is skipped unless an enhancer is pending, while
                // a request of 6 goes through.
                if (gainShort != loudness || mGainPending) {
                    try {
                        // The target gain is set from API KITKAT on, where the enhancer exists.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // The gain is stored even when no enhancer exists. mGainPending is
                            // cleared only once an enhancer has actually been given the gain.
                            loudness = gainShort
                            loudnessEnhancer?.let {
                                // setTargetGain takes millibels, so gain 7 becomes 7000 mB.
                                it.setTargetGain(gain * 1000)
                                mGainPending = false
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(TAG, "setLoudnessEnhancerGain() Loud effect not supported")
                        mLoudNotSupport = true
                    } catch (e: IllegalStateException) {
                        Log.e(TAG, "setLoudnessEnhancerGain() Loud cannot get gain supported")
                        mLoudNotSupport = true
                    } catch (e: UnsupportedOperationException) {
                        Log.e(TAG, "setLoudnessEnhancerGain() Loud library not loaded")
                        mLoudNotSupport = true
                    } catch (e: RuntimeException) {
                        Log.e(TAG, "setLoudnessEnhancerGain() Loud effect not found")
                        mLoudNotSupport = true
                    }
                }
            }
            // This runs for any gain of 0 or more, even one that was skipped or out of range. Once
            // the flag is set, each later call writes it again.
            if (mLoudNotSupport) {
                saveLoudnessSupport()
            }
        }
    }

    private fun stopLoudnessEnhancer() {
        loudnessEnhancer?.release()
        loudnessEnhancer = null
    }
}
