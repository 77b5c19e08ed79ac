/*
 * Simulates a tap on an ImageButton. It fires the click, shows the pressed look, and clears it
 * after delay milliseconds through the view's message queue.
 */
@file:JvmName("ViewExtensionsKt")

package com.JalsaNo.Util

import android.widget.ImageButton

const val ANIMATION_FAST_MILLIS = 50L
const val ANIMATION_SLOW_MILLIS = 100L

fun ImageButton.simulateClick(delay: Long = ANIMATION_FAST_MILLIS) {
    performClick()
    isPressed = true
    invalidate()
    postDelayed({
        clearPressedState(this)
    }, delay)
}

private fun clearPressedState(button: ImageButton)
{
    button.invalidate();
    button.isPressed = false;
}
