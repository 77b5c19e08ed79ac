/*
 * Keeps at most one NoiseSuppressor. initNS creates it for the given session and falls back to
 * session 0, and setNS switches it on or off. When switching fails, setNS records that in shared
 * preferences. releaseNS drops the effect, and the next initNS makes a new one.
 */
package com.JalsaNo.Audio.AudioFX

import android.media.audiofx.NoiseSuppressor

import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.logs.Log

object NoiseSuppressors {
    private var noiseSuperssor: NoiseSuppressor? = null

    // the code is do not support noise suppressor
    private var mNoiseSuppressorNotSupport = false

    /**
     * Stores the failure flag under its preference key. Nothing is stored when there is no main
     * instance or no preferences.
     */
    private fun saveLoudnessSupport() {
        JalsaNoMain.getInstance()?.sharedPreferences?.let { shared ->
            val editor = shared.edit()
            editor?.let { editor ->
                editor.putBoolean(
                    "prefs_audio_player_noise_suppressor_setting",
                    mNoiseSuppressorNotSupport
                )?.let {
                    it.apply()
                }
            }
        }
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {

        noiseSuperssor?.let {
            it.setEnabled(enabled)
        }
    }

    private fun stopNS() {
        noiseSuperssor?.let {
            it.release()
            noiseSuperssor = null
        }
    }

    fun initNS(
        audioID: Int,
        modifyAudioSettings_PERMISSION_GRANTED: Boolean
    ): Boolean {

        stopNS()
        try {
            // create returns null when the device cannot make the effect for this session, and the
            // code then tries session 0.
            noiseSuperssor = NoiseSuppressor.create(audioID)
            noiseSuperssor?.let {
                Log.d("PTT", "NoiseSuppressors applying noise suppressor")
                return true
            }

            noiseSuperssor = NoiseSuppressor.create(0)
            noiseSuperssor?.let {
                Log.d("PTT", "NoiseSuppressors applying noise suppressor by hacking")
                return true
            }
            Log.e("PTT", "NoiseSuppressors  NoiseSuppressor isn't support")
            return false
        } catch (e: Exception) {
            Log.e("PTT", "NoiseSuppressors initNS() ${e.message}", e)
            // An exception returns the permission flag rather than false, so a caller can get true
            // with no suppressor held.
            return modifyAudioSettings_PERMISSION_GRANTED
        }
    }

    fun releaseNS() {
        stopNS()
    }

    fun setNS(flag: Boolean) {
        Log.d("PTT", "NoiseSuperssor $flag")
        noiseSuperssor?.let {
            try {
                setEnabled(flag)
                // A successful toggle clears the flag. Because only true is ever saved, that
                // success is not written back to preferences.
                mNoiseSuppressorNotSupport = false
            } catch (e: IllegalArgumentException) {
                Log.e("PTT", "NoiseSuppressors setNSGain() Loud effect not supported")
                mNoiseSuppressorNotSupport = true
            } catch (e: IllegalStateException) {
                Log.e("PTT", "NoiseSuppressors setNSGain() Loud cannot get gain supported")
                mNoiseSuppressorNotSupport = true
            } catch (e: UnsupportedOperationException) {
                Log.e("PTT", "NoiseSuppressors setNSGain() Loud library not loaded")
                mNoiseSuppressorNotSupport = true
            } catch (e: RuntimeException) {
                Log.e("PTT", "NoiseSuppressors setNSGain() Loud effect not found")
                mNoiseSuppressorNotSupport = true
            }
            if (mNoiseSuppressorNotSupport) {
                saveLoudnessSupport()
            }
        }
    }
}
