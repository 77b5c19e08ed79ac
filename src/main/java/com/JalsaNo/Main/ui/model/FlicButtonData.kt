/*
 * Keeps per-button state for Flic 2 buttons behind one shared instance. ButtonData ties a button
 * to its listener, view holder and press and PTT flags, and derives a display color.
 */
package com.JalsaNo.Main.ui.model

import android.graphics.Color
import com.JalsaNo.Main.adapter.FlicButtonRecyclerViewAdapter
import io.flic.flic2libandroid.Flic2Button
import io.flic.flic2libandroid.Flic2ButtonListener

public class FlicButtonData internal constructor() {

    companion object {
        /**
         * Created on first access under a lock, so every thread sees the same instance.
         */
        val INSTANCE: FlicButtonData  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FlicButtonData()
        }
    }

    data class FlicButton(var address: String,
                     var hasPTT: Boolean
    )

    public class ButtonData(button: Flic2Button) {
        var button = button
        var listener: Flic2ButtonListener? = null
        var holder: FlicButtonRecyclerViewAdapter.FlicViewHolder? = null
        var isDown = false
        var hasPTT = false
        val shapeColor: Int
            get() {
                // State 3 gives blue while isDown is set and green otherwise; 1 gives red, 2
                // yellow, any other value black.
                return when (button.connectionState) {
                    3 -> {
                        if (isDown) Color.BLUE else Color.GREEN
                    }
                    1 -> Color.RED
                    2 -> Color.YELLOW
                    else -> Color.BLACK
                }
            }
    }
}
