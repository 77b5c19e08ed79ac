/*
 * Three no-argument callbacks: sign in, open the clock, or open PTT.
 */
package com.JalsaNo.Main.ui.Interface

interface WFMSignInListener {
    fun signIn()
    fun openClock()
    fun openPTT()
}
