/*
 * Runs one capture-and-confirm cycle that records a single button and saves it as a PTT mapping
 * through the injected use case. onCreate opens three input paths: key dispatch, a MediaSession
 * callback and a dynamically registered broadcast receiver. All three lead to handleButtonCapture
 * or handleOemButtonCapture on the main thread. Those handlers fill the shared capturedKeyCode,
 * capturedKeyName, hasWarning and warningMessage fields, and a non-null capturedKeyCode makes any
 * later capture return early. showConfirmation then stops the countdown and reveals the confirm
 * button, whose click runs saveMapping in a coroutine and routes each use-case result to success,
 * error or conflict handling. The activity finishes with RESULT_OK plus key extras or with
 * RESULT_CANCELED, and onDestroy tears down the timer, the session and the receiver.
 */
package com.JalsaNo.Main.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.ActivityButtonCaptureBinding
import com.JalsaNo.Manager.ButtonMappingConflictDetector
import com.JalsaNo.Util.ButtonFilterUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.usecase.button_mapping.MapButtonToPttUseCase

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Transparent activity that captures a hardware button press and maps it to PTT.
 *
 * Flow:
 * 1. This activity opens with a transparent window
 * 2. User presses a hardware, headset or OEM button
 * 3. Activity captures keyCode and shows confirmation UI
 * 4. User confirms mapping
 * 5. Activity saves the mapping and finishes with the result
 *
 * Buttons are captured through key events, a MediaSession for headset buttons and a
 * receiver for OEM broadcast actions. Capture is cancelled after 30 seconds.
 */
@AndroidEntryPoint
class ButtonCaptureActivity : Hilt_ButtonCaptureActivity() {

    /**
     * Assigned in onCreate before the timer starts and before any input path is opened, so onTick
     * and the capture handlers can touch views safely.
     */
    private lateinit var binding: ActivityButtonCaptureBinding

    /**
     * Filled in by the Hilt-generated base class during super.onCreate. saveMapping invokes it
     * like a function inside a lifecycleScope coroutine, once for the captured key and once per
     * paired media key.
     */
    @Inject
    lateinit var mapButtonUseCase: MapButtonToPttUseCase

    /**
     * Stays null while waiting for a press. Once either capture handler sets it, both handlers
     * return early, so only the first accepted button is kept. A blocked button never sets it. The
     * value is either a platform keyCode or a negative code from generateOemKeyCode.
     */
    private var capturedKeyCode: Int? = null
    /**
     * Label shown in the confirmation text and saved with the mapping; saveMapping does nothing
     * unless both this and capturedKeyCode are set.
     */
    private var capturedKeyName: String? = null
    /**
     * Passed as the third argument of the use case. A Warning filter result, every broadcast
     * capture and handleConflicts set it to true; only an Allowed filter result sets it back to
     * false.
     */
    private var hasWarning: Boolean = false
    /**
     * Shown under the button name only when hasWarning is also true; a null message hides the
     * warning even if the flag is set.
     */
    private var warningMessage: String? = null
    /**
     * Non-null only between setupMediaSession succeeding and releaseMediaSession.
     */
    private var mediaSession: MediaSessionCompat? = null
    /**
     * Stays set even if registration throws after the object is created, so the release step must
     * tolerate an unregistered receiver.
     */
    private var oemButtonReceiver: BroadcastReceiver? = null

    // Data class for built-in PTT info
    data class BuiltInPttInfo(
        val manufacturerName: String,
        val description: String,
        val hasHardwarePtt: Boolean,
        val usesOemIntents: Boolean
    )

    companion object {
        private const val TAG = "ButtonCaptureActivity"
        /**
         * Extras that saveMapping adds to the returned intent on success; EXTRA_MAPPING_ID carries
         * the id of the saved primary mapping.
         */
        const val EXTRA_KEY_CODE = "extra_key_code"
        const val EXTRA_KEY_NAME = "extra_key_name"
        const val EXTRA_MAPPING_ID = "extra_mapping_id"

        // Generate a unique negative keyCode for OEM buttons based on action
        // Using negative values to avoid conflicts with standard Android keyCodes
        private fun generateOemKeyCode(action: String): Int {
            // String.hashCode depends only on the characters, so the same action gives the same
            // code on every run and its saved mapping can be matched again later.
            val hash = action.hashCode()
            // The result is always at or below -10000. For example, a hash of -42 becomes -(42 +
            // 10000) = -10042. Two different actions whose hashes share an absolute value get the
            // same code.
            return -(Math.abs(hash) + 10000)
        }
    }

    // Countdown timer for capturing button
    private val captureTimeout = object : CountDownTimer(30000, 1000) { // 30 seconds
        override fun onTick(millisUntilFinished: Long) {
            // Integer division floors the value, so 29,400 ms left shows as 29 seconds.
            val secondsRemaining = (millisUntilFinished / 1000).toInt()
            // Once a key is captured the ticks stop rewriting the text, so the confirmation
            // instruction is not overwritten.
            if (capturedKeyCode == null) {
                binding.instructionText.text = getString(R.string.capture_button_instruction) +
                        "\n" + getString(R.string.timeout_remaining, secondsRemaining)
            }
        }

        // Runs only when the countdown reaches zero without being cancelled. The activity closes
        // with RESULT_CANCELED and no extras.
        override fun onFinish() {
            Log.d(TAG, "Button capture timed out")
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Steps run in a fixed order: the window is configured, the binding is inflated, the listeners
     * are wired, the device check runs, and then the input paths are opened. Orientation is locked
     * because nothing here saves the captured key into the instance state, so a configuration
     * recreate would lose it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(TAG, "ButtonCaptureActivity: onCreate() called")
        super.onCreate(savedInstanceState)
        Log.d(TAG, "ButtonCaptureActivity: super.onCreate() completed")

        // SCREEN_ORIENTATION_LOCKED (14) keeps the current orientation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED

        Log.d(TAG, "ButtonCaptureActivity: orientation locked")

        // Make window transparent and keep the screen on
        window.apply {
            // With a transparent background, only the layout's own views are drawn over whatever
            // lies beneath the activity.
            setBackgroundDrawableResource(android.R.color.transparent)
            // NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, while
            // key events still arrive here. WATCH_OUTSIDE_TOUCH reports those touches as
            // ACTION_OUTSIDE, and KEEP_SCREEN_ON keeps the display awake during the wait.
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        binding = ActivityButtonCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Hide UI elements initially
        binding.buttonNameText.visibility = View.GONE
        // The confirm button stays hidden until showConfirmation, so saveMapping cannot be reached
        // before something is captured; its own null checks cover the same case.
        binding.warningText.visibility = View.GONE
        binding.confirmButton.visibility = View.GONE

        // Set up cancel button
        binding.cancelButton.setOnClickListener {
            // Cancelling returns no extras; onDestroy then cancels the timer and releases the
            // session and the receiver.
            Log.d(TAG, "User canceled button capture")
            setResult(RESULT_CANCELED)
            finish()
        }

        // Set up confirm button
        binding.confirmButton.setOnClickListener {
            // This can fire more than once: after an overridable conflict, handleConflicts
            // re-enables the button and another click runs the save again.
            saveMapping()
        }

        // Check for built-in PTT support
        checkBuiltInPttSupport()

        // Start capture timeout
        captureTimeout.start()

        // Set up MediaSession to capture headset button presses
        setupMediaSession()

        // Set up OEM button receiver for built-in PTT devices
        setupOemButtonReceiver()

        Log.d(TAG, "Button capture activity started")
    }

    /**
     * Set up MediaSession to capture button presses from wired headsets and BT PTT devices.
     */
    private fun setupMediaSession() {
        // A failure here is only logged. mediaSession stays null, and key dispatch and the
        // broadcast receiver keep working.
        try {
            mediaSession = MediaSessionCompat(this, "ButtonCaptureActivity").apply {
                setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )

                // The callback consumes any intent that carries a KeyEvent, so media presses are
                // not turned into play or pause calls on this session.
                setCallback(MediaSessionCaptureCallback())

                // Stopped state that accepts play, pause and skip actions so media buttons are delivered
                setPlaybackState(
                    PlaybackStateCompat.Builder()
                        .setActions(
                            PlaybackStateCompat.ACTION_PLAY_PAUSE or
                            PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                            PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                            PlaybackStateCompat.ACTION_PLAY or
                            PlaybackStateCompat.ACTION_PAUSE
                        )
                        .setState(PlaybackStateCompat.STATE_STOPPED, 0L, 0.0f)
                        .build()
                )

                // Activate the MediaSession to receive button events
                isActive = true
            }

            Log.d(TAG, "MediaSession set up for headset button capture")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to set up MediaSession: ${e.message}")
        }
    }

    /**
     * Set up BroadcastReceiver to capture OEM-specific button actions.
     * This is needed for built-in PTT devices like Sonim, Galmerio, Zebra, etc.
     *
     * Captured OEM buttons get generated negative keyCodes to avoid conflicts with standard Android keycodes.
     */
    private fun setupOemButtonReceiver() {
        // A failure is logged and swallowed, so capture falls back to key dispatch and the
        // MediaSession.
        try {
            oemButtonReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    // An intent with no action is ignored because the action is the only identity
                    // a broadcast button gets here.
                    if (intent == null) return

                    val action = intent.action ?: return
                    Log.d(TAG, "OEM button event received: action=$action")

                    // Log all intent extras for debugging
                    intent.extras?.let { extras ->
                        Log.d(TAG, "OEM intent extras: ${extras.keySet().joinToString { "$it=${extras.get(it)}" }}")
                    }

                    // Only capture on key-down events (not key-up)
                    val isDown = isDownAction(action)
                    // Actions judged as releases are dropped here, so pressing and releasing a
                    // button yields one capture rather than two codes.
                    if (isDown) {
                        // A receiver registered without a handler already runs on the main thread,
                        // so this runs the capture at once; it keeps every write to the capture
                        // fields on one thread.
                        runOnUiThread {
                            handleOemButtonCapture(action)
                        }
                    }
                }
            }

            // Register with high priority for all OEM actions
            val intentFilter = IntentFilter().apply {
                // oemButtonActions is a property initialised when the object is constructed, so
                // the list is filled before onCreate calls this method even though it is declared
                // further down.
                for (action in oemButtonActions) {
                    addAction(action)
                }
                // Ordered broadcasts reach higher-priority receivers first. This receiver never
                // aborts a broadcast, so other receivers still get it.
                priority = 1000
            }

            // From Tiramisu onward the exported flag is passed, which lets broadcasts sent by
            // other apps reach this context-registered receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(oemButtonReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                @Suppress("UnspecifiedRegisterReceiverFlag")
                registerReceiver(oemButtonReceiver, intentFilter)
            }

            Log.d(TAG, "OEM button receiver registered for ${oemButtonActions.size} actions")
            Log.d(TAG, "Device info: manufacturer=${Build.MANUFACTURER}, model=${Build.MODEL}, sdk=${Build.VERSION.SDK_INT}")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to set up OEM button receiver: ${e.message}")
        }
    }

    // OEM button actions
    private val oemButtonActions = listOf(
        // Sonim
        "com.sonim.intent.action.PTT_KEY_DOWN",
        "com.sonim.intent.action.PTT_KEY_UP",
        "com.sonim.intent.action.SOS_KEY_DOWN",
        "com.sonim.intent.action.SOS_KEY_UP",
        "com.sonim.intent.action.END_KEY_UP",
        // Galmerio
        "com.galmerio.android.intent.action.PTT_BUTTON",
        "com.galmerio.android.intent.action.PHONE_SPEAKER_KEY",
        // RugGear
        "com.ruggear.intent.action.PTT.CHANNEL",
        // Ecom
        "com.ecom.intent.action.PTT_BUTTON_DOWN",
        "com.ecom.intent.action.PTT_BUTTON_UP",
        "com.ecom.intent.action.SOS_BUTTON_DOWN",
        "com.ecom.intent.action.SOS_BUTTON_UP",
        // Samsung Knox
        "com.samsung.android.knox.intent.action.HARD_KEY_PRESS",
        "com.samsung.android.knox.intent.action.HARD_KEY_REPORT",
        // Zebra/Symbol
        "com.symbol.button.L1",
        "com.symbol.button.L2",
        "com.symbol.button.R1",
        "com.symbol.button.R2",
        "com.symbol.intent.action.KEYEVENT",
        // BlueBird
        "com.bluebird.android.barcodeservice.KEY_PTT_PRESS",
        "com.bluebird.android.barcodeservice.KEY_PTT_RELEASE",
        "com.bluebird.android.keyevent",
        // Hytera/Dream
        "com.android.action.PTT_DOWN",
        "com.android.action.PTT_UP",
        "com.android.extKey.three.down",
        "com.android.extKey.three.up",
        "com.android.extKey.voice.down",
        "com.android.extKey.voice.up",
        "com.dream.api.action.SIDE_KEY",
        // Motorola
        "com.motorola.actions.PROGRAMMABLE_BUTTON_PRESSED",
        "com.motorola.actions.PROGRAMMABLE_BUTTON_RELEASED",
        "com.motorola.intent.action.PTT_KEY_DOWN",
        "com.motorola.intent.action.PTT_KEY_UP",
        "com.motorola.intent.action.PTT_BUTTON",
        "com.motorola.intent.action.PROGRAMMABLE_KEY",
        // Lenovo
        "com.lenovo.intent.action.PTT_KEY_DOWN",
        "com.lenovo.intent.action.PTT_KEY_UP",
        // Motorola Solutions
        "com.motorolasolutions.intent.action.PTT_KEY_DOWN",
        "com.motorolasolutions.intent.action.PTT_KEY_UP",
        "com.motorolasolutions.intent.action.SOS_KEY_DOWN",
        "com.motorolasolutions.intent.action.SOS_KEY_UP",
        // Generic patterns
        "android.intent.action.PTT.down",
        "android.intent.action.PTT.up",
        "com.android.ptt.down",
        "com.android.ptt.up",
        "com.zello.ptt.down",
        "com.zello.ptt.up",
        "android.intent.action.CAMERA_BUTTON",
        "android.intent.action.PROGRAMMABLE_KEY",
        "android.intent.action.SIDE_KEY_PRESS",
        "android.intent.action.SIDE_KEY_RELEASE"
    )

    /**
     * && binds tighter than ||, so any action containing "down" or "press" is a press, and
     * otherwise it is a press only when it contains none of "up", "release", "key_up" and
     * "button_up". For example, an action ending in "ptt_button_up" gives false, one ending in
     * "side_key" gives true, and one ending in "key_ptt_press" gives true through "press". Any
     * action whose text happens to contain "up" is treated as a release.
     */
    private fun isDownAction(action: String): Boolean {
        val lower = action.lowercase()
        return lower.contains("down") || lower.contains("press") ||
               lower.contains("key_down") || lower.contains("button_down") ||
               !lower.contains("up") && !lower.contains("release") &&
               !lower.contains("key_up") && !lower.contains("button_up")
    }

    /**
     * Tokens are matched case-sensitively in uppercase and the first match wins.
     * "android.intent.action.PTT.down" gives "PTT Button (…)" with the device label, while
     * "com.android.ptt.down" has no uppercase token and falls through to "OEM Button (down)".
     */
    private fun getOemButtonName(action: String): String {
        return when {
            action.contains("PTT") -> "PTT Button (${getDeviceName(action)})"
            action.contains("SOS") -> "SOS Button (${getDeviceName(action)})"
            action.contains("SIDE_KEY") -> "Side Key (${getDeviceName(action)})"
            action.contains("CAMERA") -> "Camera Button"
            action.contains("SPEAKER") -> "Speaker Key"
            action.contains("HARD_KEY") -> "Hardware Button (${getDeviceName(action)})"
            else -> "OEM Button (${action.substringAfterLast('.')})"
        }
    }

    /**
     * Each lowercase vendor token in the action maps to a fixed label. The checks run in order, so
     * an action holding two tokens gets the label of the first one checked. With no token, the
     * label is Build.MANUFACTURER, for example for the generic PTT actions.
     */
    private fun getDeviceName(action: String): String {
        return when {
            action.contains("sonim") -> "Sonim"
            action.contains("galmerio") -> "Galmerio"
            action.contains("ruggear") -> "RugGear"
            action.contains("ecom") -> "Ecom"
            action.contains("samsung") -> "Samsung"
            action.contains("symbol") || action.contains("zebra") -> "Zebra"
            action.contains("bluebird") -> "BlueBird"
            action.contains("dream") || action.contains("hytera") -> "Hytera"
            action.contains("zello") -> "Zello"
            action.contains("motorola") -> "Motorola"
            action.contains("lenovo") -> "Lenovo"
            else -> Build.MANUFACTURER
        }
    }

    /**
     * Get the media keyCodes that are mapped together with the given keyCode.
     * Returns an empty list if there is no paired keyCode.
     */
    private fun getPairedMediaKeyCodes(keyCode: Int): List<Pair<Int, String>> {
        // Only 126 and 127 pair with each other, so mapping either one also saves the other; every
        // other code, 85 included, adds nothing.
        return when (keyCode) {
            85 -> emptyList()
            126 -> listOf(Pair(127, "Media Pause")) // Play -> Pause
            127 -> listOf(Pair(126, "Media Play"))  // Pause -> Play
            else -> emptyList()
        }
    }

    /**
     * Runs on the main thread via runOnUiThread, so the early return and the field writes below
     * cannot interleave with handleButtonCapture.
     */
    private fun handleOemButtonCapture(action: String) {
        // Prevent multiple captures
        if (capturedKeyCode != null) return

        Log.d(TAG, "OEM Button captured: action=$action")

        // Generate a unique negative keyCode for this OEM action
        val oemKeyCode = generateOemKeyCode(action)
        // Labels come from the action text, not from any intent extra.
        val buttonName = getOemButtonName(action)

        // OEM buttons are always mapped with a warning
        hasWarning = true
        // Broadcast buttons skip ButtonFilterUtil, so this fixed warning is what makes the saved
        // mapping carry hasWarning = true.
        warningMessage = getString(R.string.oem_button_warning)

        // Setting the code here blocks both capture handlers from then on, including presses that
        // arrive through dispatchKeyEvent or the MediaSession.
        capturedKeyCode = oemKeyCode
        capturedKeyName = buttonName

        // Show confirmation UI
        showConfirmation(buttonName)
    }

    /**
     * The timer is cancelled first so that onFinish cannot call finish on an activity already
     * being destroyed; super runs last, after this class's own teardown.
     */
    override fun onDestroy() {
        captureTimeout.cancel()
        releaseMediaSession()
        releaseOemButtonReceiver()
        super.onDestroy()
    }

    private fun releaseMediaSession() {
        try {
            mediaSession?.apply {
                // The session is deactivated before release so it stops claiming media buttons at
                // once; the field is then cleared even when it was already null.
                isActive = false
                release()
            }
            mediaSession = null
            Log.d(TAG, "MediaSession released")
        } catch (e: Exception) {
            Log.e(TAG, "Failed to release MediaSession: ${e.message}")
        }
    }

    private fun releaseOemButtonReceiver() {
        try {
            oemButtonReceiver?.let {
                // If registration had failed after the receiver object was created,
                // unregisterReceiver throws, and the catch logs it while the field stays set.
                unregisterReceiver(it)
                oemButtonReceiver = null
                Log.d(TAG, "OEM button receiver released")
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to release OEM button receiver: ${e.message}")
        }
    }

    /**
     * Capture key events before the views handle them.
     * Consumes the first key-down and all key-up events.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Debug logging: Log all key events to show how buttons are reported on this device
        Log.d(TAG, "dispatchKeyEvent: keyCode=${event.keyCode}, " +
              "action=${if (event.action == KeyEvent.ACTION_DOWN) "DOWN" else "UP"}, " +
              "keyCodeString=${KeyEvent.keyCodeToString(event.keyCode)}, " +
              "scanCode=${event.scanCode}, device=${event.device?.name ?: "unknown"}")

        // A first key-down always counts as consumed, even when handleButtonCapture ignores it
        // because a key was already captured, so no first press reaches views or the system while
        // this window has focus. Held-key repeats go to the default dispatch.
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> {
                if (event.repeatCount == 0) {
                    // First press
                    handleButtonCapture(event.keyCode)
                    true // Consume the event
                } else {
                    super.dispatchKeyEvent(event)
                }
            }
            // Every key-up is consumed, including ups whose down was never seen here, so no
            // up-triggered system action fires while the window has focus.
            KeyEvent.ACTION_UP -> {
                // Consume UP events to prevent system handling
                true
            }
            else -> super.dispatchKeyEvent(event)
        }
    }

    /**
     * Shared by key dispatch and the MediaSession callback, and always entered on the main thread.
     */
    private fun handleButtonCapture(keyCode: Int) {
        // Prevent multiple captures while in confirmation mode
        if (capturedKeyCode != null) {
            return
        }

        Log.d(TAG, "Button captured: keyCode=$keyCode")

        // Check if button is allowed
        when (val result = ButtonFilterUtil.isAllowedForMapping(keyCode)) {
            is ButtonFilterUtil.ButtonFilterResult.Blocked -> {
                // Show error
                showError(getString(result.reasonResId))
                // Returning here leaves capturedKeyCode null, so another press is still accepted
                // while the error is shown before the 2-second close.
                return
            }
            is ButtonFilterUtil.ButtonFilterResult.Warning -> {
                // Show warning but allow
                hasWarning = true
                // The button is still captured below; the warning only changes the text and the
                // flag passed to the use case.
                warningMessage = getString(result.reasonResId)
            }
            ButtonFilterUtil.ButtonFilterResult.Allowed -> {
                // The flag is reset so that an allowed key is saved with no warning.
                hasWarning = false
                warningMessage = null
            }
        }

        // Get button name
        val buttonName = ButtonFilterUtil.getKeyName(this, keyCode)

        // From here on, both capture handlers ignore new presses.
        capturedKeyCode = keyCode
        capturedKeyName = buttonName

        // Show confirmation UI
        showConfirmation(buttonName)
    }

    private fun showConfirmation(buttonName: String) {
        // Stopping the countdown means the activity waits without a time limit for Confirm or
        // Cancel.
        captureTimeout.cancel()

        binding.instructionText.text = getString(R.string.release_button_instruction)
        binding.buttonNameText.text = getString(R.string.button_name_format, buttonName)
        binding.buttonNameText.visibility = View.VISIBLE

        // A null message hides the warning even when the flag is set.
        if (hasWarning && warningMessage != null) {
            binding.warningText.text = getString(R.string.warning_message_format, warningMessage)
            binding.warningText.visibility = View.VISIBLE
        }

        binding.confirmButton.visibility = View.VISIBLE
        binding.confirmButton.text = getString(R.string.confirm)
    }

    private fun showError(message: String) {
        // Leaves the confirm button as it was; the delayed finish below is what closes the
        // activity.
        binding.instructionText.text = getString(R.string.cannot_map_button)
        binding.warningText.text = message
        binding.warningText.visibility = View.VISIBLE

        // Auto-cancel after showing error
        window.decorView.postDelayed({
            setResult(RESULT_CANCELED)
            finish()
        }, 2000)
    }

    private fun saveMapping() {
        val keyCode = capturedKeyCode ?: return
        val keyName = capturedKeyName ?: return

        // Disabling the button stops a double tap from starting a second save while the first
        // coroutine is still running.
        binding.confirmButton.isEnabled = false
        binding.confirmButton.text = getString(R.string.saving_button)

        // lifecycleScope cancels this coroutine if the activity is destroyed, so no view updates
        // run after onDestroy.
        lifecycleScope.launch {
            // Results other than Success leave the activity open only long enough for showError's
            // delay, or for the override path in handleConflicts.
            when (val result = mapButtonUseCase(keyCode, keyName, hasWarning)) {
                is MapButtonToPttUseCase.Result.Success -> {
                    Log.d(TAG, "Button mapping saved successfully: id=${result.mapping.id}")

                    // For media buttons with a paired keyCode, also map the other half
                    val pairedKeyCodes = getPairedMediaKeyCodes(keyCode)
                    // For example, confirming keyCode 126 also saves 127 as "Media Pause" with the
                    // warning flag; a failed paired save is only logged and does not undo the
                    // primary one.
                    var pairedMappingsSaved = 0

                    for ((pairedCode, pairedName) in pairedKeyCodes) {
                        // Paired mappings always pass true for the warning flag, whatever the
                        // primary key's flag was.
                        val pairedResult = mapButtonUseCase(pairedCode, pairedName, true)
                        if (pairedResult is MapButtonToPttUseCase.Result.Success) {
                            Log.d(TAG, "Paired keycode mapping saved: $pairedCode ($pairedName)")
                            pairedMappingsSaved++
                        } else {
                            Log.w(TAG, "Failed to save paired keycode mapping: $pairedCode ($pairedName)")
                        }
                    }

                    // Show success
                    binding.instructionText.text = getString(R.string.button_mapped_successfully)

                    // Build status message
                    val statusMessages = result.infoMessages.toMutableList()
                    // The extra note is added only when at least one paired save succeeded.
                    if (pairedMappingsSaved > 0) {
                        statusMessages.add("ℹ️ Also mapped $pairedMappingsSaved related media button(s) for better Bluetooth headset compatibility.")
                    }

                    val finalMessage = statusMessages.joinToString("\n")

                    // When there is no message, the warning view keeps whatever it showed before,
                    // such as a filter warning.
                    if (finalMessage.isNotEmpty()) {
                        binding.warningText.text = finalMessage
                        binding.warningText.visibility = View.VISIBLE
                    }

                    // Return result after a brief delay
                    val returnIntent = intent.apply {
                        // intent.apply adds the extras to the activity's own launching intent and
                        // returns that same object as the result.
                        putExtra(EXTRA_KEY_CODE, keyCode)
                        putExtra(EXTRA_KEY_NAME, keyName)
                        putExtra(EXTRA_MAPPING_ID, result.mapping.id)
                    }

                    // The result is set before the delay, so a caller gets RESULT_OK even if the
                    // activity ends some other way during the 1500 ms in which the success text is
                    // shown.
                    setResult(RESULT_OK, returnIntent)
                    window.decorView.postDelayed({
                        finish()
                    }, 1500)
                }
                is MapButtonToPttUseCase.Result.Failure.ButtonBlocked -> {
                    // Ends in a cancelled result after 2 seconds; the mapping is not saved.
                    showError(result.reason)
                }
                is MapButtonToPttUseCase.Result.Failure.ConflictDetected -> {
                    // The flow continues in handleConflicts, which decides between closing and
                    // offering an override.
                    handleConflicts(result.conflicts, result.canOverride)
                }
                is MapButtonToPttUseCase.Result.Failure.DatabaseError -> {
                    // Folds the use case's error text into a string resource; the activity then
                    // closes as cancelled.
                    showError(getString(R.string.failed_to_save_mapping, result.message))
                }
            }
        }
    }

    private fun handleConflicts(conflicts: List<ButtonMappingConflictDetector.ConflictType>, canOverride: Boolean) {
        // Each conflict supplies its own message, and the messages are separated by a blank line.
        val message = conflicts.joinToString("\n\n") { it.getMessage(this) }

        // When override is not allowed, the confirm button stays disabled from saveMapping and the
        // activity closes after 2 seconds.
        if (!canOverride) {
            showError(message)
            return
        }

        // Show conflict warning and allow override
        binding.instructionText.text = getString(R.string.conflict_detected_title)
        binding.warningText.text = message
        binding.warningText.visibility = View.VISIBLE
        // Re-enabling the button lets the next click run saveMapping again, this time passing
        // hasWarning = true to the use case.
        binding.confirmButton.isEnabled = true
        binding.confirmButton.text = getString(R.string.continue_anyway)

        hasWarning = true
    }

    /**
     * Check if the current device has built-in PTT support via OEM intents.
     */
    private fun checkBuiltInPttSupport() {
        // Called from onCreate; a null result means no dialog is shown and capture proceeds
        // directly.
        val builtInPttInfo = getBuiltInPttSupportInfo()
        if (builtInPttInfo != null) {
            Log.d(TAG, "Device has built-in PTT support: ${builtInPttInfo.manufacturerName}")
            showBuiltInPttInfoDialog(builtInPttInfo)
        }
    }

    /**
     * Detect built-in PTT support on the current device based on manufacturer and model.
     */
    private fun getBuiltInPttSupportInfo(): BuiltInPttInfo? {
        // Both values are lowercased and the branches are tried in order, so the first match wins.
        // A model name containing "xp" or "dura" matches those branches whatever the manufacturer
        // is.
        val manufacturer = Build.MANUFACTURER.lowercase()
        val model = Build.MODEL.lowercase()

        return when {
            // Sonim devices
            manufacturer.contains("sonim") || model.contains("xp") -> {
                BuiltInPttInfo(
                    manufacturerName = "Sonim",
                    description = getString(R.string.builtin_ptt_sonim),
                    hasHardwarePtt = true,
                    usesOemIntents = true
                )
            }
            // Galmerio devices
            manufacturer.contains("galmerio") || model.contains("dura") -> {
                BuiltInPttInfo(
                    manufacturerName = "Galmerio",
                    description = getString(R.string.builtin_ptt_galmerio),
                    hasHardwarePtt = true,
                    usesOemIntents = true
                )
            }
            // RugGear devices
            manufacturer.contains("ruggear") -> {
                BuiltInPttInfo(
                    manufacturerName = "RugGear",
                    description = getString(R.string.builtin_ptt_ruggear),
                    hasHardwarePtt = true,
                    usesOemIntents = true
                )
            }
            // BlueBird devices
            manufacturer.contains("bluebird") -> {
                BuiltInPttInfo(
                    manufacturerName = "BlueBird",
                    description = getString(R.string.builtin_ptt_generic),
                    hasHardwarePtt = true,
                    usesOemIntents = true
                )
            }
            // Ecom devices
            manufacturer.contains("ecom") -> {
                BuiltInPttInfo(
                    manufacturerName = "Ecom",
                    description = getString(R.string.builtin_ptt_generic),
                    hasHardwarePtt = true,
                    usesOemIntents = true
                )
            }
            // Zebra/Symbol devices
            manufacturer.contains("zebra") || manufacturer.contains("symbol") -> {
                BuiltInPttInfo(
                    manufacturerName = "Zebra",
                    description = getString(R.string.builtin_ptt_zebra),
                    hasHardwarePtt = true,
                    usesOemIntents = true
                )
            }
            // Hytera devices
            manufacturer.contains("hytera") -> {
                BuiltInPttInfo(
                    manufacturerName = "Hytera",
                    description = getString(R.string.builtin_ptt_generic),
                    hasHardwarePtt = true,
                    usesOemIntents = true
                )
            }
            else -> null
        }
    }

    /**
     * manufacturerName and description are used only to fill the title and message strings.
     */
    private fun showBuiltInPttInfoDialog(info: BuiltInPttInfo) {
        captureTimeout.cancel()

        val message = getString(
            R.string.builtin_ptt_detected_message,
            info.manufacturerName,
            info.description
        )

        // With setCancelable(false), back and outside taps cannot dismiss the dialog, so the user
        // must pick one of the two buttons.
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setTitle(getString(R.string.builtin_ptt_detected_title, info.manufacturerName))
            .setMessage(message)
            .setPositiveButton(R.string.continue_anyway) { dialog, _ ->
                // User wants to continue capturing
                dialog.dismiss()
                // The countdown starts again from its full 30 seconds so the user gets the whole
                // window after reading the dialog.
                captureTimeout.start()

                // Update instruction text
                binding.instructionText.text = getString(
                    R.string.capture_button_instruction_with_builtin,
                    info.manufacturerName
                )
            }
            .setNegativeButton(R.string.understood_go_back) { dialog, _ ->
                // User wants to go back
                dialog.dismiss()
                // Going back ends the activity cancelled without capturing anything.
                setResult(RESULT_CANCELED)
                finish()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * MediaSession callback for capturing headset button presses.
     */
    inner class MediaSessionCaptureCallback : MediaSessionCompat.Callback() {
        /**
         * Returning true stops the session's default handling of the media button, so no playback
         * callback fires.
         */
        override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {
            // A missing intent or one without a KeyEvent falls through to false, and the session
            // handles it as usual.
            val keyEvent = mediaButtonEvent?.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
            if (keyEvent != null) {
                Log.d(TAG, "Media button event captured: keyCode=${keyEvent.keyCode}, action=${keyEvent.action}")

                // Only capture on key-down events
                if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.repeatCount == 0) {
                    // runOnUiThread runs the block at once when already on the main thread and
                    // otherwise posts it, so the capture fields are only touched from one thread.
                    runOnUiThread {
                        handleButtonCapture(keyEvent.keyCode)
                    }
                }
                // Ups and repeats are consumed too, so the release of the captured button is not
                // handled elsewhere.
                return true // consumed
            }
            return false
        }
    }
}
