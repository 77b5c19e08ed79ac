/*
 * Sends the value into confirmPendingMissionsChannel, suspending while that channel cannot accept
 * it.
 */
package com.JalsaNo.Main.ui.viemodels

suspend fun DashBoardViewModel.sendStopShift(value: Int) {
    confirmPendingMissionsChannel.send(value)
}
