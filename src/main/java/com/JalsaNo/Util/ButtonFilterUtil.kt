package com.JalsaNo.Util

import android.content.Context
import android.view.KeyEvent

import androidx.annotation.StringRes

import com.JalsaNo.Main.R

/**
 * Classifies hardware keys for user button mapping: blocked keys are refused, warned keys are
 * allowed with a reason string, and all others pass.
 */
object ButtonFilterUtil {

    /**
     * Result of filtering a key for button mapping.
     */
    sealed class ButtonFilterResult {
        object Allowed : ButtonFilterResult()
        data class Warning(@StringRes val reasonResId: Int) : ButtonFilterResult()
        data class Blocked(@StringRes val reasonResId: Int) : ButtonFilterResult()

        /**
         * Warning still permits mapping; only Blocked refuses it.
         */
        fun canMap(): Boolean = this is Allowed || this is Warning
        /**
         * For the three subclasses this is always the exact opposite of canMap().
         */
        val isBlocked: Boolean get() = this is Blocked
    }


    /**
     * Keys that may never be remapped.
     */
    private val BLOCKED_KEYCODES = setOf(
        KeyEvent.KEYCODE_POWER,              // 26 - Device sleep/wake
        KeyEvent.KEYCODE_HOME,               // 3  - System navigation
        KeyEvent.KEYCODE_BACK,               // 4  - System navigation
        KeyEvent.KEYCODE_MENU,               // 82 - System menu access
        KeyEvent.KEYCODE_APP_SWITCH,         // 187 - Recent apps, system navigation
        KeyEvent.KEYCODE_SLEEP,              // 223 - Device sleep
        KeyEvent.KEYCODE_WAKEUP,             // 224 - Device wake
        276,                                 // 276
        KeyEvent.KEYCODE_CALL,               // 5  - Dialer calls
        KeyEvent.KEYCODE_ENDCALL,            // 6  - Call management
        KeyEvent.KEYCODE_ASSIST,             // 219 - Assistant launch
        KeyEvent.KEYCODE_VOICE_ASSIST,       // 231 - Voice assistant
        280,                                 // 280
        281,                                 // 281
        282,                                 // 282
        283,                                 // 283
    )

    /**
     * Cautionary - allow mapping but warn user about potential side effects.
     */
    private val WARN_KEYCODES = setOf(
        // Volume controls
        KeyEvent.KEYCODE_VOLUME_UP,              // 24 - Volume/alert control
        KeyEvent.KEYCODE_VOLUME_DOWN,            // 25 - Volume/alert control
        KeyEvent.KEYCODE_VOLUME_MUTE,            // 164 - Mute controls

        // Camera controls
        KeyEvent.KEYCODE_CAMERA,                 // 27 - Camera functionality
        KeyEvent.KEYCODE_FOCUS,                  // 80 - Camera focus control

        // System notifications
        KeyEvent.KEYCODE_NOTIFICATION,           // 83 - Notification panel access

        // Brightness controls
        KeyEvent.KEYCODE_BRIGHTNESS_DOWN,        // 220 - Display brightness
        KeyEvent.KEYCODE_BRIGHTNESS_UP,          // 221 - Display brightness
    )

    /**
     * Media control keys, checked through isMediaControl().
     */
    private val MEDIA_CONTROL_KEYCODES = setOf(
        KeyEvent.KEYCODE_MEDIA_PLAY,         // 126 - Explicit play
        KeyEvent.KEYCODE_MEDIA_PAUSE,        // 127 - Explicit pause
        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,   // 85 - Play/Pause toggle
        KeyEvent.KEYCODE_MEDIA_NEXT,         // 87 - Next track
        KeyEvent.KEYCODE_MEDIA_PREVIOUS,     // 88 - Previous track
        KeyEvent.KEYCODE_MEDIA_STOP,         // 86 - Stop playback
        KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, // 90 - Fast forward
        KeyEvent.KEYCODE_MEDIA_REWIND,       // 89 - Rewind
        KeyEvent.KEYCODE_HEADSETHOOK,        // 79 - Bluetooth/headset button
        KeyEvent.KEYCODE_VOLUME_UP,          // 24 - Volume control
        KeyEvent.KEYCODE_VOLUME_DOWN,        // 25 - Volume control
        KeyEvent.KEYCODE_VOLUME_MUTE,        // 164 - Mute control
    )

    /**
     * Filter a keycode for button mapping.
     *
     * @param keyCode The Android KEYCODE_* constant
     * @return ButtonFilterResult indicating allowance, warning, or blocked state
     */
    fun isAllowedForMapping(keyCode: Int): ButtonFilterResult {
        // BLOCKED_KEYCODES is checked first, so a code added to both sets is blocked, not warned.
        // Media membership is separate: volume keys get a warning here and also count as media
        // controls.
        return when {
            keyCode in BLOCKED_KEYCODES ->
                ButtonFilterResult.Blocked(getBlockedReasonResId(keyCode))

            keyCode in WARN_KEYCODES ->
                ButtonFilterResult.Warning(getWarningReasonResId(keyCode))

            else ->
                ButtonFilterResult.Allowed
        }
    }

    /**
     * Get the blocked reason string resource for a keycode.
     */
    @StringRes
    private fun getBlockedReasonResId(keyCode: Int): Int {
        // Codes without their own case, such as MENU, APP_SWITCH, SLEEP, WAKEUP and the bare
        // numeric entries, share blocked_system_critical.
        return when (keyCode) {
            KeyEvent.KEYCODE_POWER ->
                R.string.blocked_power_button
            KeyEvent.KEYCODE_HOME ->
                R.string.blocked_home_button
            KeyEvent.KEYCODE_BACK ->
                R.string.blocked_back_button
            KeyEvent.KEYCODE_CALL, KeyEvent.KEYCODE_ENDCALL ->
                R.string.blocked_call_buttons
            KeyEvent.KEYCODE_ASSIST, KeyEvent.KEYCODE_VOICE_ASSIST ->
                R.string.blocked_assistant_buttons
            else ->
                R.string.blocked_system_critical
        }
    }

    /**
     * Get the warning reason string resource for a keycode.
     */
    @StringRes
    private fun getWarningReasonResId(keyCode: Int): Int {
        // Every WARN_KEYCODES entry has a case here; warning_generic applies only to a code added
        // to that set without one.
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN,
            KeyEvent.KEYCODE_VOLUME_MUTE ->
                R.string.warning_volume_buttons
            KeyEvent.KEYCODE_CAMERA, KeyEvent.KEYCODE_FOCUS ->
                R.string.warning_camera_buttons
            KeyEvent.KEYCODE_NOTIFICATION ->
                R.string.warning_notification_button
            KeyEvent.KEYCODE_BRIGHTNESS_DOWN, KeyEvent.KEYCODE_BRIGHTNESS_UP ->
                R.string.warning_brightness_buttons
            else ->
                R.string.warning_generic
        }
    }

    /**
     * Check if a keycode belongs to media control.
     */
    fun isMediaControl(keyCode: Int): Boolean {
        // This does not consult the blocked or warn sets, so a key can be both a media control and
        // warned.
        return keyCode in MEDIA_CONTROL_KEYCODES
    }

    /**
     * Returns the same set instance, typed as a read-only Set.
     */
    fun getMEDIA_CONTROL_KEYCODES(): Set<Int> {
        return MEDIA_CONTROL_KEYCODES
    }

    /**
     * Get human-readable key name from keycode.
     * Uses Android KeyEvent class for standard names.
     */
    fun getKeyName(context: Context, keyCode: Int): String {
        // Check for special cases with better names (string resources for localization)
        val resId = getKeyNameResId(keyCode)
        // Resource names take priority so listed keys are localized; 0 means no resource and falls
        // through.
        if (resId != 0) {
            return context.getString(resId)
        }

        // Try to get human-readable name from Android's KeyEvent class
        val androidKeyName = KeyEvent.keyCodeToString(keyCode)
        // Other names are built from the constant name, e.g. KEYCODE_MEDIA_RECORD becomes "Media
        // Record"; these are not localized.
        if (androidKeyName != null) {
            // Format "KEYCODE_VOLUME_UP" -> "Volume Up"
            return androidKeyName
                .removePrefix("KEYCODE_")
                .replace("_", " ")
                .split(" ")
                .joinToString(" ") { word ->
                    word.lowercase().replaceFirstChar { it.uppercase() }
                }
        }

        // Reached only when keyCodeToString returns null; the raw keyCode fills the
        // key_button_format resource.
        return context.getString(R.string.key_button_format, keyCode)
    }

    /**
     * Get string resource ID for key name.
     * Returns 0 if no special name exists (will use KeyEvent.keyCodeToString()).
     * This method enables proper localization of key names.
     */
    @StringRes
    private fun getKeyNameResId(keyCode: Int): Int {
        // DPAD keys have names here though no filter set lists them, so they map freely and still
        // show a localized name.
        return when (keyCode) {
            KeyEvent.KEYCODE_HOME -> R.string.key_home
            KeyEvent.KEYCODE_BACK -> R.string.key_back
            KeyEvent.KEYCODE_MENU -> R.string.key_menu
            KeyEvent.KEYCODE_APP_SWITCH -> R.string.key_recent_apps
            KeyEvent.KEYCODE_POWER -> R.string.key_power
            KeyEvent.KEYCODE_VOLUME_UP -> R.string.key_volume_up
            KeyEvent.KEYCODE_VOLUME_DOWN -> R.string.key_volume_down
            KeyEvent.KEYCODE_VOLUME_MUTE -> R.string.key_volume_mute
            KeyEvent.KEYCODE_ASSIST -> R.string.key_assistant
            KeyEvent.KEYCODE_VOICE_ASSIST -> R.string.key_voice_assistant
            KeyEvent.KEYCODE_NOTIFICATION -> R.string.key_notification
            KeyEvent.KEYCODE_DPAD_UP -> R.string.key_dpad_up
            KeyEvent.KEYCODE_DPAD_DOWN -> R.string.key_dpad_down
            KeyEvent.KEYCODE_DPAD_LEFT -> R.string.key_dpad_left
            KeyEvent.KEYCODE_DPAD_RIGHT -> R.string.key_dpad_right
            KeyEvent.KEYCODE_DPAD_CENTER -> R.string.key_dpad_center
            KeyEvent.KEYCODE_BRIGHTNESS_DOWN -> R.string.key_brightness_down
            KeyEvent.KEYCODE_BRIGHTNESS_UP -> R.string.key_brightness_up
            KeyEvent.KEYCODE_HEADSETHOOK -> R.string.key_headset_button
            KeyEvent.KEYCODE_CAMERA -> R.string.key_camera_button
            KeyEvent.KEYCODE_FOCUS -> R.string.key_camera_focus
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> R.string.key_media_play_pause
            KeyEvent.KEYCODE_MEDIA_PLAY -> R.string.key_media_play
            KeyEvent.KEYCODE_MEDIA_PAUSE -> R.string.key_media_pause
            KeyEvent.KEYCODE_MEDIA_STOP -> R.string.key_media_stop
            KeyEvent.KEYCODE_MEDIA_NEXT -> R.string.key_media_next
            KeyEvent.KEYCODE_MEDIA_PREVIOUS -> R.string.key_media_previous
            else -> 0  // Will use KeyEvent.keyCodeToString() fallback
        }
    }
}
