/*
 * One callback that passes a number to call; the host returns a Boolean result.
 */
package com.JalsaNo.Main.ui.Interface

interface WFMMissionDetailListener {
    fun callSuperVisorUser(numberToCall:String): Boolean
}
