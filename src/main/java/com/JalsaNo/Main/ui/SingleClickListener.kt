package com.JalsaNo.Main.ui

import android.os.SystemClock
import android.view.View

/**
 *
 * This class can be used to throttle click event. So user cannot spam the button.
 *
 * defaultInterval: milliseconds need to wait till the next click accepted
 * onSafeClick: callback on an approved click event
 */
class SingleClickListener(
    private var defaultInterval: Int = 2500,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    /**
     * Starting at 0 lets the first click through once the device has been up longer than the
     * interval.
     */
    private var lastTimeClicked: Long = 0
    override fun onClick(v: View) {
        // elapsedRealtime does not change when the wall clock is set. With 2500 ms, after a click
        // at 10000, one at 11000 is dropped and one at 12500 is accepted.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        // Only accepted clicks restart the window, so steady tapping still lets one click through
        // per interval.
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

    /**
     * This extension is only in scope inside SingleClickListener. It uses the default 2500 ms
     * interval.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SingleClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }
}
