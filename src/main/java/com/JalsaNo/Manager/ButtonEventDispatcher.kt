package com.JalsaNo.Manager

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import com.JalsaNo.DB.button_mapping.entity.ButtonMappingEntity
import com.JalsaNo.Main.Application.ApplicationScope
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Repository.ButtonMappingRepository
import com.JalsaNo.logs.Log

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

private const val TAG = "ButtonEventDispatcher"

/**
 * Decides what a press or release of a user-mapped button means for PTT. Enabled mappings are held
 * in memory (refreshCacheAndAwait) and mirrored into PTT_PREFS so a receiver can still recognise a
 * mapped key when the app process was killed.
 *
 * A media-control mapping works in toggle mode (one click starts PTT, the next click stops it); any
 * other mapping works in hold mode (PTT while the key is held). The callers carry out the returned
 * action; only a delayed hold release (releaseJob) stops PTT from here.
 */
@Singleton
class ButtonEventDispatcher @Inject constructor(
    internal val repository: ButtonMappingRepository,
    @ApplicationContext private val context: Context,
    @ApplicationScope private val scope: CoroutineScope,
    private val sharedPreferences: SharedPreferences
) {

    enum class HoldAction { OPEN_APP, START_PTT, STOP_PTT, NO_OP }

    enum class ToggleAction { OPEN_APP, START_PTT, STOP_PTT, NO_OP }

    sealed class ButtonEvent {
        data class PttStarted(val keyCode: Int, val triggeredBy: String) : ButtonEvent()
        data class PttStopped(val keyCode: Int, val triggeredBy: String) : ButtonEvent()
    }

    internal val _buttonEvents = MutableSharedFlow<ButtonEvent>(extraBufferCapacity = 16)
    val buttonEvents: SharedFlow<ButtonEvent> = _buttonEvents

    /** Enabled mappings by key code. */
    @Volatile
    private var mappings: Map<Int, ButtonMappingEntity> = emptyMap()

    /** Keys that are down now (hold mode). */
    internal val pressedKeys: MutableSet<Int> = ConcurrentHashMap.newKeySet()

    /** Delayed hold releases by key code; a new DOWN of the same key cancels its job. */
    internal val pendingReleases = ConcurrentHashMap<Int, Job>()

    @Volatile
    internal var isPttTransmitting = false

    /** Key that started the running PTT, -1 when none. */
    @Volatile
    internal var pttInitiatorKeyCode = -1

    @Volatile
    internal var pttStartedInToggleMode = false

    private val lastToggleTime = ConcurrentHashMap<Int, Long>()

    /**
     * With PTT debounce on (the same setting PTTButtonReceiver uses), a hold release waits this long
     * so a key that bounces up and down keeps PTT on.
     */
    internal val releaseDelayMs: Long
        get() = if (sharedPreferences.getBoolean(PREF_PTT_DEBOUNCE, false)) RELEASE_DELAY_MS else 0L

    val stateDebugString: String
        get() = "state: transmitting=$isPttTransmitting initiator=$pttInitiatorKeyCode " +
                "toggleStarted=$pttStartedInToggleMode pressed=$pressedKeys " +
                "pendingReleases=${pendingReleases.keys} mapped=${mappings.keys}"

    init {
        scope.launch {
            try {
                refreshCacheAndAwait()
            } catch (e: Exception) {
                Log.e(TAG, "Initial mapping load failed: ${e.message}", e)
            }
        }
    }

    /**
     * Reloads the enabled mappings and writes the mapped and toggle-mode key codes to PTT_PREFS.
     */
    suspend fun refreshCacheAndAwait() {
        val enabled = fetchEnabledMappings()
        mappings = enabled.associateBy { it.keyCode }
        sharedPreferences.edit()
            .putStringSet(PREF_MAPPED_KEYCODES, enabled.map { it.keyCode.toString() }.toSet())
            .putStringSet(PREF_TOGGLE_KEYCODES, enabled.filter { it.isMediaControl }.map { it.keyCode.toString() }.toSet())
            .apply()
        Log.d(TAG, "Mappings refreshed: ${mappings.keys}")
    }

    fun isEnabledMappedKeyCode(keyCode: Int): Boolean = mappings.containsKey(keyCode)

    fun isToggleModeKeyCode(keyCode: Int): Boolean = mappings[keyCode]?.isMediaControl == true

    /**
     * Key down in hold mode. A repeat of a held key, or a press while another key transmits, is a
     * NO_OP; a press inside the delayed-release window keeps the running PTT. With no main screen
     * the app is launched to start PTT itself (OPEN_APP).
     */
    fun handleHoldModePress(keyCode: Int): HoldAction {
        if (!pressedKeys.add(keyCode)) {
            return HoldAction.NO_OP
        }
        val pending = pendingReleases.remove(keyCode)
        if (pending != null) {
            pending.cancel()
            if (isPttTransmitting && pttInitiatorKeyCode == keyCode) {
                Log.d(TAG, "    Pending release for keyCode=$keyCode cancelled, PTT continues")
                return HoldAction.NO_OP
            }
        }
        if (isPttTransmitting) {
            return HoldAction.NO_OP
        }
        if (JalsaNoMain.getInstance() == null) {
            launchApp(keyCode, isToggle = false)
            return HoldAction.OPEN_APP
        }
        Log.i(TAG, "=== PTT HOLD START === keyCode=$keyCode")
        isPttTransmitting = true
        pttInitiatorKeyCode = keyCode
        pttStartedInToggleMode = false
        _buttonEvents.tryEmit(ButtonEvent.PttStarted(keyCode, "hold"))
        return HoldAction.START_PTT
    }

    /**
     * Key up in hold mode. Only the key that started PTT stops it: at once (STOP_PTT), or after
     * releaseDelayMs through releaseJob (NO_OP here).
     */
    fun handleHoldModeRelease(keyCode: Int): HoldAction {
        pressedKeys.remove(keyCode)
        if (!isPttTransmitting || pttStartedInToggleMode || pttInitiatorKeyCode != keyCode) {
            return HoldAction.NO_OP
        }
        val delayMs = releaseDelayMs
        if (delayMs > 0) {
            pendingReleases.remove(keyCode)?.cancel()
            pendingReleases[keyCode] = scope.launch { releaseJob(keyCode, "hold release") }
            return HoldAction.NO_OP
        }
        Log.i(TAG, "=== PTT HOLD STOP === keyCode=$keyCode")
        isPttTransmitting = false
        pttInitiatorKeyCode = -1
        _buttonEvents.tryEmit(ButtonEvent.PttStopped(keyCode, "hold release"))
        return HoldAction.STOP_PTT
    }

    /**
     * Click (key up) in toggle mode. A second click within TOGGLE_DEBOUNCE_MS is a NO_OP. With no
     * main screen the first click opens the app (OPEN_APP); after that clicks start and stop PTT.
     */
    fun handleToggleModeRelease(keyCode: Int): ToggleAction {
        val now = System.currentTimeMillis()
        val last = lastToggleTime[keyCode]
        if (last != null && now - last < TOGGLE_DEBOUNCE_MS) {
            return ToggleAction.NO_OP
        }
        lastToggleTime[keyCode] = now

        val main = JalsaNoMain.getInstance()
        if (main == null) {
            launchApp(keyCode, isToggle = true)
            return ToggleAction.OPEN_APP
        }
        if (isPttTransmitting && pttStartedInToggleMode && !JalsaNoMain.isPttPressed) {
            // PTT was ended elsewhere (call end, server), so this click starts a new one.
            isPttTransmitting = false
            pttInitiatorKeyCode = -1
            pttStartedInToggleMode = false
        }
        if (isPttTransmitting) {
            if (!pttStartedInToggleMode) {
                return ToggleAction.NO_OP
            }
            Log.i(TAG, "=== PTT TOGGLE STOP === keyCode=$keyCode")
            isPttTransmitting = false
            pttInitiatorKeyCode = -1
            pttStartedInToggleMode = false
            _buttonEvents.tryEmit(ButtonEvent.PttStopped(keyCode, "toggle"))
            return ToggleAction.STOP_PTT
        }
        Log.i(TAG, "=== PTT TOGGLE START === keyCode=$keyCode")
        isPttTransmitting = true
        pttInitiatorKeyCode = keyCode
        pttStartedInToggleMode = true
        _buttonEvents.tryEmit(ButtonEvent.PttStarted(keyCode, "toggle"))
        return ToggleAction.START_PTT
    }

    /**
     * Forgets a key whose mapping is disabled or deleted; a PTT that key started is stopped.
     */
    fun releaseKey(keyCode: Int) {
        pressedKeys.remove(keyCode)
        pendingReleases.remove(keyCode)?.cancel()
        lastToggleTime.remove(keyCode)
        if (isPttTransmitting && pttInitiatorKeyCode == keyCode) {
            isPttTransmitting = false
            pttInitiatorKeyCode = -1
            pttStartedInToggleMode = false
            _buttonEvents.tryEmit(ButtonEvent.PttStopped(keyCode, "mapping released"))
            triggerPttUp("mapping released")
        }
    }

    internal fun triggerPttUp(triggeredBy: String) {
        Log.d(TAG, "triggerPttUp by $triggeredBy")
        JalsaNoMain.getInstance()?.onPTTRelease()
    }

    private fun launchApp(keyCode: Int, isToggle: Boolean) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        launchIntent.putExtra("PTT_BUTTON_TRIGGER", true)
        launchIntent.putExtra("PTT_TRIGGER_KEYCODE", keyCode)
        launchIntent.putExtra("PTT_TRIGGER_IS_TOGGLE_MODE", isToggle)
        launchIntent.putExtra("PTT_AUTO_START", !isToggle)
        context.startActivity(launchIntent)
        Log.i(TAG, "App launched for mapped keyCode=$keyCode toggle=$isToggle")
    }

    companion object {
        const val PREFS_NAME = "PTT_PREFS"
        const val PREF_MAPPED_KEYCODES = "custom_button_mapped_keycodes"
        const val PREF_TOGGLE_KEYCODES = "custom_button_toggle_keycodes"
        private const val PREF_PTT_DEBOUNCE = "ptt_debounce"
        private const val RELEASE_DELAY_MS = 200L
        private const val TOGGLE_DEBOUNCE_MS = 300L

        @JvmStatic
        fun isEnabledMappedKeyCodeFromPrefs(context: Context, keyCode: Int): Boolean =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getStringSet(PREF_MAPPED_KEYCODES, emptySet())!!.contains(keyCode.toString())

        @JvmStatic
        fun isToggleModeKeyCodeFromPrefs(context: Context, keyCode: Int): Boolean =
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getStringSet(PREF_TOGGLE_KEYCODES, emptySet())!!.contains(keyCode.toString())
    }
}
