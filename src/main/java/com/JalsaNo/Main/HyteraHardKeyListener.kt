package com.JalsaNo.Main

import android.content.SharedPreferences

import com.JalsaNo.logs.Log
import com.dream.api.infc.SideKeyListener

/**
 * Side keys of Hytera PNC and P50 radios, reported by the SDK's SideKeyManager.
 */
object HyteraHardKeyListener {
    /** SDK key number of the PTT key. */
    const val KEY_PTT = 1001

    /** SDK key number of the top (emergency) key. */
    const val KEY_TOP = 1002

    private const val OPERATION_DOWN = 0
    private const val OPERATION_UP = 1

    /**
     * PTT key down/up starts/ends PTT; the top key held down sends SOS (MTService hold timer).
     */
    class SideKeyListenerPNC(private val sharedPreferences: SharedPreferences) {
        val sideKeyListener = SideKeyListener { keyCode, keyOperation ->
            Log.d("PTT", "SideKeyListenerPNC keyCode=$keyCode operation=$keyOperation")
            when (keyCode) {
                KEY_PTT -> when (keyOperation) {
                    OPERATION_DOWN -> MTPTTSOSReceiver.onPTTHardKeyPress(JalsaNoMain.getInstance(), sharedPreferences)
                    OPERATION_UP -> MTPTTSOSReceiver.onPTTHardKeyRelease(JalsaNoMain.getInstance(), sharedPreferences)
                }

                KEY_TOP -> when (keyOperation) {
                    OPERATION_DOWN -> MTService.theInst?.hardSosKeyPress(1)
                    OPERATION_UP -> MTService.theInst?.hardSosKeyPress(2)
                }
            }
        }
    }
}
