/*
 * Updates the last activity time and publishes it to currentTimeLiveData. Then it starts lwTimer
 * if it is set, and restarts the no-location countdown when noLocation settings exist.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.lw.LWUserProfileProvider

internal class StartMonitoringAction {
  fun run() {
    MTService.theInst.updateLastActivityTime()
    MTService.currentTimeLiveData.value = MTService.lastActivityTime
    MTService.lwTimer?.start()
    LWUserProfileProvider.DeviceStatusSettings.noLocation?.let { value ->

      MTService.theInst.noLocationCountDownTimer(
          value.noLocationTimerResetInSeconds,
          value.isGPSEnabled,
          value.isWifiCellularLocationEnabled,
      )
    }
  }
}
