package com.JalsaNo.Main.ui.stickyheader

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the topmost visible section over the list. Headers are the rows whose view
 * type is ItemType.STICKY; the next header pushes the drawn one up as it arrives.
 */
class StickyHeaderDecoration : RecyclerView.ItemDecoration() {

    /**
     * Reused across frames while the header's view type is unchanged; a new holder is created only
     * when the type differs.
     */
    private var headerHolder: RecyclerView.ViewHolder? = null

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        // With no children (an empty list, or before the first layout) nothing is drawn.
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        // The top child may have no adapter position, for example while it is being removed;
        // nothing is drawn for that frame.
        if (topPosition == RecyclerView.NO_POSITION) return
        val isHeaderPosition = StickyHeaderCallback(parent, 0)
        // Walks back from the top row to the nearest position the callback accepts; rows above the
        // first header get no sticky header.
        val headerPosition = (topPosition downTo 0).firstOrNull { isHeaderPosition.invoke(it) as Boolean } ?: return

        val holder = headerHolder?.takeIf { it.itemViewType == adapter.getItemViewType(headerPosition) }
            ?: adapter.createViewHolder(parent, adapter.getItemViewType(headerPosition)).also { headerHolder = it }
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, headerPosition)
        val header = holder.itemView
        // The header view is never attached to the list, so it has to be measured and laid out by
        // hand, or it would draw with zero size.
        measure(parent, header)

        // The next header on screen pushes this one up once it reaches its bottom edge.
        val isHeaderView = StickyHeaderCallback(parent, 1)
        // Children with top <= 0 are skipped, so the header row sitting under the drawn one does
        // not push it.
        val next = (0 until parent.childCount).map { parent.getChildAt(it) }
            .firstOrNull { it.top > 0 && isHeaderView.invoke(it) as Boolean }
        // Example: header height 48, next header top 30, giving offset -18, so the header is drawn
        // 18 px above the list's top.
        val offset = if (next != null && next.top < header.height) next.top - header.height else 0

        // Save and restore keep the translation from reaching anything drawn later on the same
        // canvas.
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun measure(parent: RecyclerView, header: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // An unspecified height lets the header take its natural height rather than the list's.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        // A freshly created view may have no layout params; it then takes the full width and wraps
        // its height.
        val lp = header.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        header.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight, lp.width),
            ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom, lp.height)
        )
        // Laid out at the origin; its place on screen comes only from the canvas translation.
        header.layout(0, 0, header.measuredWidth, header.measuredHeight)
    }

    /**
     * forPosition checks the adapter's view type against the ordinal, and forView checks the
     * holder's class. A header row must pass both, or the two lookups disagree.
     */
    companion object {
        /** True when the adapter row at position is a section header. */
        @JvmStatic
        fun forPosition(recyclerView: RecyclerView, position: Int): Any =
            recyclerView.adapter?.getItemViewType(position) == ItemType.STICKY.ordinal

        /** True when the child view on screen is a section header. */
        @JvmStatic
        fun forView(recyclerView: RecyclerView, view: View?): Any =
            view != null && recyclerView.getChildViewHolder(view) is StickyHeader
    }
}
