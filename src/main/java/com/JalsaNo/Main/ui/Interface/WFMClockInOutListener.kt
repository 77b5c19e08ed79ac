/*
 * Four no-argument navigation callbacks: request, time sheet, PTT and dashboard.
 */
package com.JalsaNo.Main.ui.Interface

interface WFMClockInOutListener {
    fun openRequest()
    fun openTimeSheet()
    fun openPTT()
    fun openDashboard()
}
