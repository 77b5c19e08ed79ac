/*
 * Single callback fired when a ReportObject item in a report list is selected.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.dao.ReportObject

interface WFMReportListItemListener  {
    fun onReportItemSelected(selectedvalue :  ReportObject)
}
