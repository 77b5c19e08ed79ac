package com.JalsaNo.Main.ui.calenderview.ui

import android.view.View
import com.JalsaNo.Main.ui.calenderview.model.CalendarMonth

/**
 * Creates and binds the header shown above each month page.
 */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    /**
     * Called only when monthHeaderResource is set.
     */
    fun create(view: View): T
    /**
     * Called on every bind of a page, including recycled ones.
     */
    fun bind(container: T, month: CalendarMonth)
}
