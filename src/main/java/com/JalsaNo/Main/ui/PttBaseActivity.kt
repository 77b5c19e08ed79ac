package com.JalsaNo.Main.ui

import android.content.SharedPreferences
import android.view.KeyEvent

import androidx.appcompat.app.AppCompatActivity

import com.JalsaNo.Main.HmctVolumeKeyReceiver
import com.JalsaNo.Main.MTPTTSOSReceiver
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Manager.ButtonEventDispatcher
import com.JalsaNo.logs.Log

import javax.inject.Inject

/**
 * Base activity class for PTT-capable activities in JalsaNo
 * 
 * This abstract class provides:
 * - Foreground PTT handling of custom mapped keys (toggle and hold mode)
 * - Injection of ButtonEventDispatcher and SharedPreferences
 * 
 * Usage:
 * ```
 * class MyActivity : PttBaseActivity() {
 *     override fun onCreate(savedInstanceState: Bundle?) {
 *         super.onCreate(savedInstanceState)
 *         // Activity setup code here
 *     }
 * }
 * ```
 */
abstract class PttBaseActivity : AppCompatActivity() {
    
    companion object {
        private const val TAG = "PttBaseActivity"
    }
    
    @Inject
    lateinit var buttonEventDispatcher: ButtonEventDispatcher
    
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    
    /**
     * Override onKeyDown to handle PTT with ButtonEventDispatcher
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Both guards are needed. If injection has not run yet, or the key is not mapped, the
        // event falls through to default handling.
        if (this::buttonEventDispatcher.isInitialized && buttonEventDispatcher.isEnabledMappedKeyCode(keyCode)) {
            val isToggleMode = buttonEventDispatcher.isToggleModeKeyCode(keyCode)
            
            // Only the first down event of a press is acted on. Auto-repeats while the key is held
            // are consumed silently, and a null event also does nothing.
            if (event?.repeatCount == 0) {
                Log.d(TAG, "${javaClass.simpleName} Custom mapped button pressed: keyCode=$keyCode mode=${if (isToggleMode) "toggle" else "hold"}")
                Log.d(TAG, "    " + buttonEventDispatcher.stateDebugString)
            }
            
            // In toggle mode, key down is only consumed and every action waits for key up.
            if (isToggleMode) {
                // TOGGLE MODE: actions are handled on key UP
                if (event?.repeatCount == 0) {
                    Log.d(TAG, "${javaClass.simpleName} Toggle mode - waiting for release")
                }
            } else {
                // HOLD MODE: Core PTT only
                if (event?.repeatCount == 0) {
                    // The press is still consumed while Core is not signed in, so it never reaches
                    // default handling.
                    if (!MTService.isCoreSignInSuccess) {
                        Log.d(TAG, "${javaClass.simpleName} Core not signed in, ignoring hold mode press")
                        return true
                    }
                    
                    // The dispatcher decides what this press means from its own state.
                    val holdAction = buttonEventDispatcher.handleHoldModePress(keyCode)
                    Log.d(TAG, "${javaClass.simpleName} Hold mode action: $holdAction")
                    
                    // Execute hold mode action
                    val mainInstance = JalsaNoMain.getInstance()
                    when (holdAction) {
                        ButtonEventDispatcher.HoldAction.OPEN_APP -> {
                            // App opening is only logged here
                            Log.d(TAG, "${javaClass.simpleName} Hold mode - app opening")
                        }
                        
                        ButtonEventDispatcher.HoldAction.START_PTT -> {
                            // sharedPreferences is checked separately because it can still be
                            // uninjected even when the dispatcher is ready.
                            if (mainInstance != null && this::sharedPreferences.isInitialized) {
                                // Use existing PTT handler
                                MTPTTSOSReceiver.onPTTHardKeyPress(mainInstance, sharedPreferences)
                            } else {
                                Log.w(TAG, "${javaClass.simpleName} Cannot start PTT - mainInstance=${if (mainInstance != null) "OK" else "NULL"}")
                            }
                        }
                        
                        ButtonEventDispatcher.HoldAction.STOP_PTT,
                        ButtonEventDispatcher.HoldAction.NO_OP -> {
                            // No action for PTT-stopping or no-op key presses
                            Log.d(TAG, "${javaClass.simpleName} Hold press ignored")
                        }
                    }
                }
            }
            
            // Every mapped key is consumed, including repeats and ignored presses.
            return true // Consume the mapped key event
        }
        
        // Not a mapped key - let system handle
        return super.onKeyDown(keyCode, event)
    }

        /**
     * Override onKeyUp to handle PTT release with ButtonEventDispatcher
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The guards mirror onKeyDown, so a key consumed on the way down is also consumed on the
        // way up.
        if (this::buttonEventDispatcher.isInitialized && buttonEventDispatcher.isEnabledMappedKeyCode(keyCode)) {
            val isToggleMode = buttonEventDispatcher.isToggleModeKeyCode(keyCode)
            
            Log.d(TAG, "${javaClass.simpleName} Custom mapped button released: keyCode=$keyCode mode=${if (isToggleMode) "toggle" else "hold"}")
            Log.d(TAG, "    " + buttonEventDispatcher.stateDebugString)
            
            // While Core is not signed in, the release is consumed but nothing is stopped.
            if (!MTService.isCoreSignInSuccess) {
                Log.d(TAG, "${javaClass.simpleName} Core not signed in, ignoring custom mapped button")
                return true
            }
            
            val mainInstance = JalsaNoMain.getInstance()
            
            if (isToggleMode) {
                // TOGGLE MODE: Handle first click (launch app) or start/stop PTT
                val toggleAction = buttonEventDispatcher.handleToggleModeRelease(keyCode)
                Log.d(TAG, "${javaClass.simpleName} Toggle mode action: $toggleAction")
                
                when (toggleAction) {
                    ButtonEventDispatcher.ToggleAction.OPEN_APP -> {
                        // App opening is only logged here
                        Log.d(TAG, "${javaClass.simpleName} App opened via toggle mode")
                    }
                    
                    ButtonEventDispatcher.ToggleAction.START_PTT -> {
                        // Use existing PTT handler (handles PTT start)
                        if (mainInstance != null && this::sharedPreferences.isInitialized) {
                            MTPTTSOSReceiver.onPTTHardKeyPress(mainInstance, sharedPreferences)
                        } else {
                            Log.w(TAG, "${javaClass.simpleName} Cannot start PTT - mainInstance=${if (mainInstance != null) "OK" else "NULL"}")
                        }
                    }
                    
                    ButtonEventDispatcher.ToggleAction.STOP_PTT -> {
                        // Toggle off PTT (custom mapped mode)
                        if (mainInstance != null) {
                            mainInstance.onPTTRelease()
                        } else {
                            Log.w(TAG, "${javaClass.simpleName} Cannot stop PTT - mainInstance is NULL")
                        }
                    }
                    
                    ButtonEventDispatcher.ToggleAction.NO_OP -> {
                        // Event was debounced - ignore
                        Log.d(TAG, "${javaClass.simpleName} Toggle event debounced (NO_OP)")
                    }
                }
            } else {
                // HOLD MODE: Check if PTT was started via HMCT hardware key receiver
                val holdAction = buttonEventDispatcher.handleHoldModeRelease(keyCode)
                Log.d(TAG, "${javaClass.simpleName} Hold mode action: $holdAction")
                
                when (holdAction) {
                    ButtonEventDispatcher.HoldAction.STOP_PTT -> {
                        // Stop PTT and clear the HMCT receiver flag
                        if (mainInstance != null) {
                            mainInstance.onPTTRelease()
                        } else {
                            Log.w(TAG, "${javaClass.simpleName} Cannot stop PTT - mainInstance is NULL")
                        }
                        // The flag is cleared even when mainInstance is null, so a later release
                        // does not try to stop again.
                        HmctVolumeKeyReceiver.pttStartedViaHmctReceiver = false
                    }
                    
                    ButtonEventDispatcher.HoldAction.START_PTT,
                    ButtonEventDispatcher.HoldAction.NO_OP,
                    ButtonEventDispatcher.HoldAction.OPEN_APP -> {
                        // Only stop PTT if it was actually started and is running
                        val isPttPressed = JalsaNoMain.isPttPressed
                        // PTT may also have been started through HmctVolumeKeyReceiver rather than
                        // this dispatcher.
                        val pttStartedViaHmct = HmctVolumeKeyReceiver.pttStartedViaHmctReceiver
                        
                        // Both conditions must hold. Otherwise a release could end a PTT that was
                        // started some other way.
                        if (isPttPressed && pttStartedViaHmct) {
                            Log.i(TAG, "=== PTT HOLD STOP (HMCT FALLBACK) === ${javaClass.simpleName} keyCode=$keyCode")
                            if (mainInstance != null) {
                                mainInstance.onPTTRelease()
                            }
                            HmctVolumeKeyReceiver.pttStartedViaHmctReceiver = false
                        } else {
                            Log.d(TAG, "${javaClass.simpleName} Hold release - no action needed (isPttPressed=$isPttPressed, hmctStarted=$pttStartedViaHmct)")
                        }
                    }
                }
            }
            
            // Releases of mapped keys are always consumed once the guards pass.
            return true
        }
        
        return super.onKeyUp(keyCode, event)
    }
}
