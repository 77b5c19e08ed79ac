package com.JalsaNo.Main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import com.JalsaNo.Manager.ButtonEventDispatcher
import com.JalsaNo.logs.Log

/**
 * Key broadcasts (KeyEvent extra) of devices that report their volume keys that way. A press of a
 * key mapped in hold mode starts PTT here and marks it with pttStartedViaHmctReceiver; the release
 * is handled by the mapped-button handlers, which stop PTT only when this flag is set.
 */
class HmctVolumeKeyReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val keyEvent: KeyEvent = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT) ?: return
        val keyCode = keyEvent.keyCode
        if (!ButtonEventDispatcher.isEnabledMappedKeyCodeFromPrefs(context, keyCode) ||
            ButtonEventDispatcher.isToggleModeKeyCodeFromPrefs(context, keyCode)
        ) {
            return
        }
        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.repeatCount == 0 && !JalsaNoMain.isPttPressed) {
            val main = JalsaNoMain.getInstance() ?: return
            Log.i("PTT", "HmctVolumeKeyReceiver PTT start keyCode=$keyCode")
            pttStartedViaHmctReceiver = true
            MTPTTSOSReceiver.onPTTHardKeyPress(main, main.sharedPreferences)
        }
    }

    companion object {
        @JvmStatic
        var pttStartedViaHmctReceiver = false
    }
}
