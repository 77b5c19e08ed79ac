/*
 * Declares a single back-press hook that returns a Boolean result to its caller.
 */
package com.JalsaNo.Main.ui.Interface

interface IOnBackPressed{
    abstract fun onBackPressed(): Boolean
}
