/*
 * Shows a draggable push-to-talk button over other apps and turns touches on it into PTT
 * broadcasts limited to this app's package. Each start command calls handleStart, which builds the
 * overlay only once and stops the service when the overlay permission is missing. Per-gesture
 * touch state lives in locals captured by the listener, and layoutParams is shared between the
 * listener and the window manager. onDestroy sends a final PTT-up and removes the view, so a press
 * is not left held when the service ends.
 */
package com.JalsaNo.Main

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager

import com.JalsaNo.Main.databinding.OverlayPttButtonLayoutBinding

import kotlin.math.abs

// Log tag for the floating button service
private val TAG: String = "FloatingButtonService"

/**
 * A PTT button floating over other apps (needs the overlay permission). Touching it sends the app's
 * PTT-down broadcast (PTTBroadcastReceiver starts PTT) and lifting the finger the PTT-up one;
 * moving the finger further than DRAG_SLOP_PX drags the button instead and ends the press.
 */
class FloatingButtonService : Service() {

    private var windowManager: WindowManager? = null
    /**
     * Non-null exactly while the overlay is attached; it also marks the button as already shown.
     */
    private var binding: OverlayPttButtonLayoutBinding? = null
    private lateinit var layoutParams: WindowManager.LayoutParams

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        handleStart()
        // The system will not recreate the service after killing it, so the button only returns
        // when it is started again.
        return START_NOT_STICKY
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleStart() {
        // Repeated starts reach here, and returning early prevents a second overlay window from
        // being added.
        if (binding != null) {
            return
        }
        if (!Settings.canDrawOverlays(this)) {
            Log.w(TAG, "No overlay permission, floating PTT button not shown")
            stopSelf()
            return
        }
        val overlay = OverlayPttButtonLayoutBinding.inflate(LayoutInflater.from(this))
        // TYPE_APPLICATION_OVERLAY needs the permission checked above, and FLAG_NOT_FOCUSABLE
        // leaves key focus with the app underneath.
        layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply {
            // With TOP|START gravity, x and y are offsets from the top-left corner, so drag deltas
            // add to them directly.
            gravity = Gravity.TOP or Gravity.START
        }

        // These values persist across the events of one gesture and are reset on each ACTION_DOWN.
        var startX = 0
        var startY = 0
        var touchX = 0f
        var touchY = 0f
        var dragging = false
        overlay.overlayPTTButton.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    startX = layoutParams.x
                    startY = layoutParams.y
                    // Screen coordinates are used because the view itself moves during a drag,
                    // which would shift view-relative ones.
                    touchX = event.rawX
                    touchY = event.rawY
                    dragging = false
                    sendPtt(ACTION_PTT_DOWN)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - touchX
                    val dy = event.rawY - touchY
                    // With a slop of 30, a move of dx=31 starts a drag and releases PTT, while
                    // dx=20, dy=-25 stays a press. While dragging, a start x of 100 plus dx=45
                    // places the button at x=145.
                    if (!dragging && (abs(dx) > DRAG_SLOP_PX || abs(dy) > DRAG_SLOP_PX)) {
                        dragging = true
                        sendPtt(ACTION_PTT_UP)
                    }
                    if (dragging) {
                        layoutParams.x = startX + dx.toInt()
                        layoutParams.y = startY + dy.toInt()
                        windowManager?.updateViewLayout(overlay.root, layoutParams)
                    }
                }

                // After a drag, PTT-up was already sent in ACTION_MOVE, so skipping it here avoids
                // a second release.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (!dragging) {
                        sendPtt(ACTION_PTT_UP)
                    }
                }
            }
            // Consuming every event keeps MOVE and UP events arriving after DOWN.
            true
        }

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager?.addView(overlay.root, layoutParams)
        binding = overlay
        Log.d(TAG, "Floating PTT button shown")
    }

    private fun sendPtt(action: String) {
        sendBroadcast(Intent(action).setPackage(packageName))
    }

    override fun onDestroy() {
        binding?.let {
            // Releases PTT in case the service ends mid-press; it is sent even when no press is
            // active.
            sendPtt(ACTION_PTT_UP)
            windowManager?.removeView(it.root)
        }
        binding = null
        super.onDestroy()
    }

    companion object {
        /**
         * Measured in raw pixels, not scaled by screen density.
         */
        private const val DRAG_SLOP_PX = 30
        private const val ACTION_PTT_DOWN = "com.android.ptt.down"
        private const val ACTION_PTT_UP = "com.android.ptt.up"
    }
}
