/*
 * Report-screen callbacks: toggle the WFM page, or move to clock in/out with a Boolean.
 */
package com.JalsaNo.Main.ui.Interface

interface WFMReportListener {
    fun toggleWFMPage()
    fun moveToClockInOut(selectedvalue : Boolean)
}
