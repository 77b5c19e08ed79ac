/*
 * Picks the MediaRecorder audio source for recording. A stored microphone preference decides it
 * when present, and otherwise an access-right microphone setting decides it.
 */
package com.JalsaNo.usecase.audio

import android.media.MediaRecorder
import com.JalsaNo.Main.AccessRight.UserAccessRightType
import com.JalsaNo.Model.preference.MicrophonePreferenceValue
import com.JalsaNo.usecase.preference.microphone.GetMicPreferenceUseCase

class GetAudioSourceUseCase(
    private val getMicPreferenceUseCase: GetMicPreferenceUseCase?,
    private val microphoneSource: UserAccessRightType.MicrophoneSource?
) {
    fun execute(): Int {
        // A null use case or a null result counts as Unspecified. Secondary maps to MIC and
        // Primary to VOICE_COMMUNICATION. Any other value falls back to microphoneSource, where a
        // null source also gives VOICE_COMMUNICATION.
        return when (getMicPreferenceUseCase?.execute() ?: MicrophonePreferenceValue.Unspecified) {
            MicrophonePreferenceValue.Secondary -> MediaRecorder.AudioSource.MIC
            MicrophonePreferenceValue.Primary -> MediaRecorder.AudioSource.VOICE_COMMUNICATION
            else -> if (microphoneSource?.IsMicrophoneSourceMic() == true) MediaRecorder.AudioSource.MIC else MediaRecorder.AudioSource.VOICE_COMMUNICATION
        }
    }
}
