package com.JalsaNo.Audio.AudioFX

import android.media.audiofx.PresetReverb

import com.JalsaNo.logs.Log

object PresetReverbFX {
    // PresetReverb object for accessing the ReverbFXs
    private var presetReverb: PresetReverb? = null

    // Set once a call on the PresetReverb has failed
    private var isPresetReverbFXSupported = false

    // Utility function to handle exceptions
    private fun handleException(message: String) {
        Log.e("PTT", "PresetReverbFX handleException() $message")
        isPresetReverbFXSupported = true
    }

    // Stop and release the current PresetReverb instance
    private fun stopPresetReverbFX() {
        presetReverb?.let {
            it.release()
            presetReverb = null
        }
    }

    // Initialize or restart the PresetReverb for the given audio session
    fun initPresetReverbFX(
        audioID: Int,
        modifyAudioSettings_PERMISSION_GRANTED: Boolean,
        priority: Int): Boolean {
        // Clean up existing PresetReverb instance
        stopPresetReverbFX()
        // Stop runs first, so even a rejected audioID leaves no reverb held.
        try {
            // Negative session ids are refused here before the constructor runs.
            if (audioID < 0) {
                Log.e("PTT", "Invalid PresetReverbFX audioID: $audioID")
                return false
            }

            // Create new PresetReverb with given priority and audio session
            presetReverb = PresetReverb(priority, audioID)
            Log.d("PTT", "PresetReverbFX PresetReverbFX is applying")

            return true
        } catch (e: Exception) {
            Log.e("PTT", "PresetReverbFX initAutomaticPresetReverbFX() ${e.message}", e)
            // modifyAudioSettings_PERMISSION_GRANTED is not consulted; any failure returns false.
            return false
        }
    }

    // Public method to release PresetReverb resources
    fun releasePresetReverbFX() {
        stopPresetReverbFX()
    }

    // Enable or disable the PresetReverb
    fun setEnabled(enabled:Boolean) {
        presetReverb?.let {
            Log.d("PTT", "AudioPlayer PresetReverbFX $it")
            // The LARGEHALL preset is reapplied on every call, including when disabling.
            it.setPreset(PresetReverb.PRESET_LARGEHALL)
            // Exceptions propagate to the caller here, unlike in setPresetReverbFX.
            it.setEnabled(enabled)
        }
    }

    // Apply the preset, enable or disable the PresetReverb and handle exceptions
    fun setPresetReverbFX(flag: Boolean) {
        Log.d("PTT", "PresetReverbFX setPresetReverbFX flag  $flag")
        presetReverb?.let {
            try {
                // If setPreset throws, setEnabled is skipped and the enabled state stays as it
                // was.
                it.setPreset(PresetReverb.PRESET_LARGEHALL)
                it.setEnabled(flag)
            } catch (e: IllegalStateException) {
                handleException("presetReverb cannot get supported")
            } catch (e: Exception) {
                handleException("presetReverb effect not found")
            }
        }
    }
}
