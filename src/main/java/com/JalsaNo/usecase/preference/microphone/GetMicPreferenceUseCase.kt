/*
 * Reads the stored microphone type and maps it to a MicrophonePreferenceValue, using 0 when the
 * key is missing or preferences are null.
 */
package com.JalsaNo.usecase.preference.microphone

import android.content.SharedPreferences
import com.JalsaNo.Model.preference.MicrophonePreferenceValue

class GetMicPreferenceUseCase(private val sharedPreferences: SharedPreferences?) {

    fun execute(): MicrophonePreferenceValue {
        val value = sharedPreferences?.getInt("microphone_type", 0) ?: 0
        return MicrophonePreferenceValue.getForValue(value)
    }
}
