/*
 * Single callback asking the host to open a TimeSheet's detail view from the list.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.Model.TimeSheet

interface WFMTimeSheetListListener {
    fun openTimeSheetDetailView(selectable : TimeSheet)
}
