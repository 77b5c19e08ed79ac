package com.JalsaNo.Main.ui

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints what a swiped list row uncovers: a coloured background with a label, on the side the
 * row moves away from.
 */
class ItemDecorator private constructor() {

    /**
     * Holds one frame's draw state. dX is the row's horizontal offset in pixels, negative when it
     * moves left.
     */
    class Builder(
        private val canvas: Canvas,
        private val recyclerView: RecyclerView,
        private val viewHolder: RecyclerView.ViewHolder,
        private val dX: Float,
        private val actionState: Int,
    ) {
        /**
         * Draws nothing unless the row is being swiped. A swipe to the left uncovers the right
         * edge (left colours), a swipe to the right the left edge. The icon tints apply to the
         * label when no label colour is given.
         */
        fun set(
            swipeLeftBackgroundColor: Int,
            swipeRightBackgroundColor: Int,
            swipeLeftActionIconTint: Int,
            swipeRightActionIconTint: Int,
            swipeLeftLabel: String,
            swipeRightLabel: String,
            swipeLeftLabelColor: Int = swipeLeftActionIconTint,
            swipeRightLabelColor: Int = swipeRightActionIconTint,
        ) {
            // A row at rest, or one being dragged rather than swiped, uncovers nothing.
            if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE || dX == 0f) return
            val item = viewHolder.itemView
            val background = Paint()
            val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                // 14sp, so the label follows the user's font scale: scaledDensity 3 gives 42px.
                textSize = 14 * recyclerView.resources.displayMetrics.scaledDensity
            }
            // 16dp inset from the uncovered edge: density 2.75 gives 44px.
            val margin = 16 * recyclerView.resources.displayMetrics.density
            // Centres the text vertically. ascent is negative, so ascent -30 and descent 8 put the
            // baseline 11px below the row's middle.
            val baseline = item.top + item.height / 2f - (text.descent() + text.ascent()) / 2
            if (dX > 0) {
                background.color = swipeRightBackgroundColor
                // The strip widens with the swipe, from the left edge to left + dX.
                canvas.drawRect(item.left.toFloat(), item.top.toFloat(), item.left + dX, item.bottom.toFloat(), background)
                text.color = swipeRightLabelColor
                text.textAlign = Paint.Align.LEFT
                canvas.drawText(swipeRightLabel, item.left + margin, baseline, text)
            } else {
                background.color = swipeLeftBackgroundColor
                // dX is negative here, so the strip runs from right + dX up to the right edge.
                canvas.drawRect(item.right + dX, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat(), background)
                text.color = swipeLeftLabelColor
                text.textAlign = Paint.Align.RIGHT
                canvas.drawText(swipeLeftLabel, item.right - margin, baseline, text)
            }
        }
    }
}
