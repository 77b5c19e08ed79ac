/*
 * Single callback asking the host to open a TimeSheet detail view from a list item.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.Model.TimeSheet

interface WFMTimeSheetListItemListener {
    fun openTimeSheetDetailView(selectable : TimeSheet)
}
