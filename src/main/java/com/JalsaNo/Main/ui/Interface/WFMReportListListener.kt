/*
 * Single callback asking the host to open a ReportObject's detail view.
 */
package com.JalsaNo.Main.ui.Interface

import com.JalsaNo.DB.ptt_new.dao.ReportObject

interface WFMReportListListener  {
    fun openReportDetailView(selectable :  ReportObject)
}
