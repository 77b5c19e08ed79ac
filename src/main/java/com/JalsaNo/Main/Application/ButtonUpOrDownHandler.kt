/*
 * Routes a Flic button edge to PTT or SOS handling by matching the button's address against the
 * stored button list, which is read again on every event. A matching entry with hasPTT drives the
 * PTT hard-key press or release; any other matching entry sends an SOS key code instead.
 */
package com.JalsaNo.Main.Application

import com.JalsaNo.Main.MTPTTSOSReceiver
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.ui.model.FlicButtonRepository
import com.JalsaNo.logs.Log
import io.flic.flic2libandroid.Flic2Button

suspend fun handleButtonUpOrDown(isUp: Boolean, button: Flic2Button, jalsaNoApplication: JalsaNoApplication) {
    val flicButtons = FlicButtonRepository(JalsaNoApplication.getInstance()).readFlicButtonsList()

    // Every stored entry is checked, so an address listed twice fires its action twice, and an
    // unlisted button does nothing.
    for (i in flicButtons.indices) {
        if (isUp) {
            if (flicButtons[i].hasPTT && button.bdAddr == flicButtons[i].address) {
                Log.d("PTT", "MTA onButtonUpOrDown PTT Press " + flicButtons[i].address)
                MTPTTSOSReceiver.onPTTHardKeyPress(JalsaNoMain.getInstance(), jalsaNoApplication.sharedPreferences)
            } else if (!flicButtons[i].hasPTT && button.bdAddr == flicButtons[i].address) {
                Log.d("PTT", "MTA onButtonUpOrDown: SOS PRESSED " + flicButtons[i].address)
                // SOS codes are 1 on the up edge and 2 on the down edge; nothing is sent while the
                // service instance is null.
                MTService.theInst?.hardSosKeyPress(1)
            }
        } else {
            if (flicButtons[i].hasPTT && button.bdAddr == flicButtons[i].address) {
                MTPTTSOSReceiver.onPTTHardKeyRelease(JalsaNoMain.getInstance(), jalsaNoApplication.sharedPreferences)
            } else if (!flicButtons[i].hasPTT && button.bdAddr == flicButtons[i].address) {
                MTService.theInst?.hardSosKeyPress(2)
            }
        }
    }
}
