package com.JalsaNo.Model.preference

/**
 * The microphone the user picked, stored as "microphone_type": Unspecified leaves the choice to the
 * server's access right, Primary is the voice-communication microphone, Secondary the plain one.
 */
enum class MicrophonePreferenceValue(val value: Int) {
    Unspecified(0),
    Primary(1),
    Secondary(2);

    companion object {
        /**
         * An unknown stored value counts as Unspecified.
         */
        @JvmStatic
        fun getForValue(value: Int): MicrophonePreferenceValue =
            entries.firstOrNull { it.value == value } ?: Unspecified
    }
}
