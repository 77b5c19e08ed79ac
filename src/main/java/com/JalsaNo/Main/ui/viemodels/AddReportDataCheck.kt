/*
 * Checks an entity against the current report through the repository, sending a toast when no
 * report is loaded or the check returns false.
 */
package com.JalsaNo.Main.ui.viemodels

import android.app.Application
import com.JalsaNo.DB.ptt_new.entity.DataEntity
import com.JalsaNo.Main.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ReportViewModel.addReportDataCheck(
    entity: DataEntity
) {
    val report = reportLiveData.value
    // With no report there is no id to check against, so the repository is never called.
    if (report == null) {
        withContext(Dispatchers.Main) {
            toast.send(getApplication<Application>().getString(R.string.empty_data))
        }
        return
    }
    // false means the data is already part of the report
    val ok = reportRepository.checkReportData(entity, report.id)
    if (!ok) toast.send(getApplication<Application>().resources.getString(R.string.qr_exist_error))
}
