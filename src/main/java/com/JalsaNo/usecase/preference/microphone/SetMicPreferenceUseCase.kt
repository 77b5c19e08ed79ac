/*
 * Stores the chosen microphone's value under the same "microphone_type" key the getter reads,
 * written asynchronously by apply; a null microphone or preferences stores nothing.
 */
package com.JalsaNo.usecase.preference.microphone

import android.content.SharedPreferences
import com.JalsaNo.Model.preference.MicrophonePreferenceValue

class SetMicPreferenceUseCase(
    private val microphone: MicrophonePreferenceValue?,
    private val sharedPreferences: SharedPreferences?
) {

    fun execute() {
        microphone?.let { _microphone ->
            sharedPreferences?.let { _sharedPreferences ->
                _sharedPreferences.edit()?.putInt("microphone_type", _microphone.value)?.apply()
            }
        }
    }
}
