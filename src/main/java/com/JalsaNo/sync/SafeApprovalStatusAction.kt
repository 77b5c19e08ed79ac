/*
 * Restarts the service's no-location countdown with the reset interval and the GPS and
 * Wi-Fi/cellular flags from the given settings. A null location does nothing.
 */
package com.JalsaNo.sync

import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.lw.LWUserProfileProvider

internal class SafeApprovalStatusAction(
  private val location: LWUserProfileProvider.DeviceStatusSettings.StatusBaseData.NoLocation?,
) {
  fun run() {
    location?.let {
      MTService.theInst.noLocationCountDownTimer(
          it.noLocationTimerResetInSeconds,
          it.isGPSEnabled,
          it.isWifiCellularLocationEnabled,
      )
    }
  }
}
