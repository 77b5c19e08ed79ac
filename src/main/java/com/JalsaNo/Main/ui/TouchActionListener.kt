/*
 * Callback that hands an integer action code to its implementer.
 */
package com.JalsaNo.Main.ui

interface TouchActionListener {
    fun getActionCode(actionCode: Int)
}
